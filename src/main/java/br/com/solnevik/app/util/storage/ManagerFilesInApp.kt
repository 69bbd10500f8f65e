/*
 * Copies, moves, deletes and measures files in the app's private cache and files directories, and
 * imports content URIs and bitmaps into the files directory. Folder paths come from the
 * createCacheFolder and createFilesFolder extensions, which create the directory on demand, so
 * every lookup here also makes the folder. Content imports stream through writeFile, clear the
 * temp-image cache folder, and report the saved path or an error through a StorageFileDelegate.
 * moveFromFilesToCache picks a cache subfolder from the attachment-type prefix in the file name,
 * and FileProvider URIs use one fixed authority.
 */
package br.com.solnevik.app.util.storage

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.WorkerThread
import androidx.core.content.FileProvider
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.enums.AttachmentType
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object ManagerFilesInApp {

    /**
     * JPEG quality for Bitmap.compress in saveBitmap; 100 is the top of its 0–100 range.
     */
    const val FULL_QUALITY = 100
    /**
     * Buffer size for the chunked copy loop in writeFile.
     */
    const val FOUR_K_BYTES = 4096

    /**
     * FILES GENERALS------------------------------------------------------------------------------------------
     */
    fun copyFile(pathOrigin: String, pathDestination: String): Boolean {
        val fileOrigin = File(pathOrigin)
        val destinationFile = File(pathDestination)

        // A missing source gives false without touching the destination; an existing destination
        // is overwritten, and errors thrown by copyTo are not caught here.
        return if (fileOrigin.exists()) {
            fileOrigin.copyTo(target = destinationFile, overwrite = true)
            destinationFile.exists()
        } else {
            false
        }
    }

    fun deleteFolderInternalApp(context: Context, folderName: StorageFolder): Boolean {
        // The folder is created first if absent, so deleteRecursively always runs on a real
        // directory and removes it with its contents.
        val cacheDir = createCacheFolder(context, folderName)
        return cacheDir.deleteRecursively()
    }

    /**
     * Returns true on every path, so the caller learns the outcome only through the delegate; a
     * successful delete reports no path.
     */
    fun deleteFileFromInternalPath(pathFile: String, delegate: StorageFileDelegate?): Boolean {
        return try {
            if (File(pathFile).delete()) {
                delegate?.onSuccess("")
            } else {
                delegate?.onError("Problem to fetch file", null)
            }
            true
        } catch (e: NullPointerException) {
            BugMonitor.reportError(e)
            delegate?.onError(e.localizedMessage!!, e)
            true
        } catch (e: SecurityException) {
            BugMonitor.reportError(e)
            delegate?.onError(e.localizedMessage!!, e)
            true
        }
    }

    /**
     * The type prefix selects the cache subfolder, e.g. "IMAGE___x.jpg" has the base name
     * "IMAGE___x", prefix "IMAGE", and goes to FOLDER_ATTACHMENT. A null or any other type goes to
     * FOLDER_NEED_SYNC, and a prefix that is not an AttachmentType constant makes valueOf throw.
     */
    fun moveFromFilesToCache(pathOrigin: String): String {
        val fileOrigin = File(pathOrigin)
        if (fileOrigin.exists()) {
            val fileName = fileOrigin.name
            val withoutExtension = fileOrigin.nameWithoutExtension
            val type = ProviderFileName.fromImageRestoreType(withoutExtension)
            val cacheFolderMove = when (type) {
                AttachmentType.IMAGE -> StorageFolder.FOLDER_ATTACHMENT
                AttachmentType.CHECKLIST -> StorageFolder.FOLDER_CHECKLIST
                AttachmentType.SIGNATURE -> StorageFolder.FOLDER_SIGNATURE
                else -> StorageFolder.FOLDER_NEED_SYNC
            }
            // Uses the application instance because no context is passed in.
            val directory = createCacheFolder(SolnevikApplication.instance, cacheFolderMove)
            val fileInCache = File(directory, fileName)

            // Keep the original path when the move fails
            if (fileOrigin.renameTo(fileInCache)) {
                return fileInCache.path
            }
            return pathOrigin
        } else {
            // A missing source leaves only a breadcrumb and returns the input path unchanged.
            BugMonitor.leaveBreadcrumb("Try moveFromFileToCache: $pathOrigin")
            return pathOrigin
        }
    }

    fun getCacheFolder(context: Context, folderName: StorageFolder): File =
        createCacheFolder(context, folderName)

    fun getFolderSizeInCache(context: Context, folderName: StorageFolder): Long {
        // Sums the lengths of the folder's direct children only; see folderSize.
        return ManagerFilesInApp.folderSize(createCacheFolder(context, folderName))
    }

    fun getFolderSizeInFiles(context: Context, folderName: StorageFolder): Long {
        return ManagerFilesInApp.folderSize(createFilesFolder(context, folderName))
    }

    /**
     * CONTENT RESOLVER-----------------------------------------------------------------------------------------
     */
    fun openContentImageAndMoveToApp(
        context: Context,
        pathOrigin: Uri,
        folderNameToSave: StorageFolder,
        fileNameToSave: String,
        delegate: StorageFileDelegate
    ) {
        val fileDirectory = createFilesFolder(context, folderNameToSave)
        // The target lives in filesDir, and FileOutputStream in writeFile overwrites any file
        // already there with this name.
        val fileSave = File(fileDirectory, fileNameToSave)

        try {
            if (writeFile(context, pathOrigin, fileSave)) {
                // The temp-image cache folder is cleared after a successful write or an
                // IOException, but not when writeFile returns false.
                deleteTempImage(context)
                delegate.onSuccess(fileSave.path)
            } else {
                delegate.onError("Problem to fetch file", null)
            }
        } catch (e: IOException) {
            BugMonitor.reportError(e)
            deleteTempImage(context)
            delegate.onError(e.localizedMessage!!, null)
        }
    }

    /**
     * Does the same steps as openContentImageAndMoveToApp; the blocking stream I/O is why it is
     * marked for a worker thread.
     */
    @WorkerThread
    suspend fun openContentImageAndMoveToAppCoroutines(
        context: Context,
        uri: Uri,
        folderNameToSave: StorageFolder,
        fileNameToSave: String,
        delegate: StorageFileDelegate
    ) {
        val fileDirectory = createFilesFolder(context, folderNameToSave)
        val fileSave = File(fileDirectory, fileNameToSave)

        try {
            if (writeFile(context, uri, fileSave)) {
                deleteTempImage(context)
                delegate.onSuccess(fileSave.path)
            } else {
                delegate.onError("Problem to fetch file", null)
            }
        } catch (e: IOException) {
            BugMonitor.reportError(e)
            deleteTempImage(context)
            delegate.onError(e.localizedMessage!!, null)
        }

    }

    /**
     * Returns false when the URI cannot be opened or the output file cannot be created. Other
     * IOExceptions reach the caller, and both import methods catch them.
     */
    @Throws(IOException::class)
    fun writeFile(context: Context, uri: Uri, file: File): Boolean {
        val inputStream: InputStream? = try {
            context.contentResolver?.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            BugMonitor.reportError(e)
            return false
        }

        try {
            inputStream.use {
                FileOutputStream(file).use { output ->
                    val buffer =
                        ByteArray(FOUR_K_BYTES)
                    var read: Int
                    // Copies in chunks until read returns -1, e.g. a 10000-byte source is written
                    // as 4096, 4096 and 1808 bytes. A null stream ends the loop at once and leaves
                    // an empty file.
                    while ((inputStream?.read(buffer) ?: -1).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                    }
                    output.flush()
                }
            }
        } catch (e: FileNotFoundException) {
            BugMonitor.reportError(e)
            return false
        }
        return true
    }

    fun saveBitmap(
        context: Context,
        folderName: StorageFolder,
        fileName: String,
        bmp: Bitmap
    ): String? {
        // Stays null unless the bitmap is fully compressed and written, so null is the failure
        // signal to callers.
        var result: String? = null

        val localImageFolder = createFilesFolder(context, folderName)
        val file = File(localImageFolder, fileName)

        try {
            FileOutputStream(file).use { out ->
                val isCompress = bmp.compress(
                    Bitmap.CompressFormat.JPEG,
                    FULL_QUALITY,
                    out
                )

                if (!isCompress) {
                    // Throwing inside use closes the stream and sends a failed compress to the
                    // same catch as write errors.
                    throw IOException("Couldn't save bitmap. With: FileName: $fileName, in path: ${localImageFolder.path}")
                }
            }
            result = file.toString()

        } catch (e: IOException) {
            BugMonitor.reportError(e)
            e.printStackTrace();
        }
        return result
    }

    fun providerUriFileWithAuthority(context: Context, pathFile: String): Uri? {
        val file = File(pathFile)
        val uri: Uri? = try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths; that case yields null.
            FileProvider.getUriForFile(
                context, "br.com.jalvanex.formapp_android", file
            )
        } catch (e: IllegalArgumentException) {
            BugMonitor.reportError(e)
            null
        }
        return uri
    }

    fun provideUriFileWithAuthorityInCacheFolder(
        context: Context,
        folderName: StorageFolder,
        fileName: String
    ): Uri? {
        // Builds the path in the cache folder, creating the folder if needed, whether or not the
        // file itself exists.
        val folder = createCacheFolder(context, folderName)
        val file = File(folder, fileName)

        return ManagerFilesInApp.providerUriFileWithAuthority(context, file.toString())
    }
}
