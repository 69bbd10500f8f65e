/*
 * Extensions on ManagerFilesInApp that resolve named subfolders of the cache and files
 * directories, creating them on demand, clear the temp-image folder, and sum file sizes in a
 * folder.
 */
package br.com.solnevik.app.util.storage

import android.content.Context
import java.io.File

fun ManagerFilesInApp.createCacheFolder(context: Context, folderName: StorageFolder): File {
    val cacheFileDirectory = context.cacheDir
    // mkdirs' result is ignored; the File is returned whether or not creation succeeded.
    return File(cacheFileDirectory, folderName.folderName).apply { mkdirs() }
}

fun ManagerFilesInApp.createFilesFolder(context: Context, folderName: StorageFolder): File {
    return File(context.filesDir, folderName.folderName).apply { mkdirs() }
}

fun ManagerFilesInApp.deleteTempImage(context: Context): Boolean =
    createCacheFolder(context, StorageFolder.TEMP_IMAGE).let {
        if (it.exists()) it.deleteRecursively() else false
    }

/**
 * Only direct children count; a subdirectory adds its own length, not its contents.
 */
fun ManagerFilesInApp.folderSize(folder: File): Long {
    var length: Long = 0
    if (folder.exists()) {
        folder.listFiles()?.let { files ->
            for (file in files) {
                length += file.length()
            }
        }
    }
    return length
}
