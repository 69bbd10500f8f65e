package br.com.solnevik.app.util.storage

/**
 * Folders the app keeps under filesDir or cacheDir. FOLDER_NEED_SYNC lives in filesDir and holds
 * files still waiting for upload; the others are cache folders. The names must match the paths
 * shared by the FileProvider in xml/file_paths.
 */
enum class StorageFolder(val folderName: String) {
    FOLDER_ATTACHMENT("attachment"),
    FOLDER_BACKUP_DB("backup_db"),
    FOLDER_CHECKLIST("checklist"),
    FOLDER_EXPORT("export"),
    FOLDER_NEED_SYNC("need_sync"),
    FOLDER_SIGNATURE("signature"),
    TEMP_IMAGE("temp_image"),
}
