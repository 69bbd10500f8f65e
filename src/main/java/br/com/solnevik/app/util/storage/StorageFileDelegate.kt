package br.com.solnevik.app.util.storage

/**
 * Result of a file operation in ManagerFilesInApp: onSuccess gets the resulting path.
 */
abstract class StorageFileDelegate {
    abstract fun onSuccess(filePath: String)

    abstract fun onError(msgError: String, e: Exception?)
}
