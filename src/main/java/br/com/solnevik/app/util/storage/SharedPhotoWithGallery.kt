/*
 * Saves a bitmap as a JPEG into the shared DCIM/Solnevik folder through MediaStore and returns the
 * new entry's content Uri. saveBitmap only forwards to saveBitmapInMediaStore, which inserts a
 * record, writes the compressed image into it, and deletes the record if any step fails.
 */
package br.com.solnevik.app.util.storage

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.IOException

/**
 * Grava fotos no armazenamento compartilhado (DCIM) para aparecerem no app Galeria.
 */
object SharedPhotoWithGallery {

    /**
     * JPEG quality passed to Bitmap.compress, the top of its 0–100 range.
     */
    const val FULL_QUALITY = 100

    /**
     * Salva em DCIM/Solnevik/.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        displayName: String
    ): Uri = saveBitmapInMediaStore(
        context = context,
        bitmap = bitmap,
        displayName = displayName
    )

    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveBitmapInMediaStore(
        context: Context,
        bitmap: Bitmap,
        displayName: String
    ): Uri {
        // RELATIVE_PATH exists only from API 29, hence @RequiresApi(Q).
        val folder = Environment.DIRECTORY_DCIM + "/Solnevik"
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
        }

        // Declared outside try so the catch block can delete a record inserted before the failure.
        var item: Uri? = null
        try {
            val resolver = context.contentResolver
            item = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                ?: throw IOException("Failed to create new MediaStore record.")

            // A null stream and a false compress result both become IOException, so cleanup runs.
            resolver.openOutputStream(item)?.use { output ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, FULL_QUALITY, output)) {
                    throw IOException("Failed to save bitmap.")
                }
            } ?: throw IOException("Failed to open output stream.")

            return item
        } catch (e: Throwable) {
            // Remove o registro criado para não deixar uma entrada vazia na Galeria
            item?.let { context.contentResolver.delete(it, null, null) }
            // Rethrows the original error after cleanup, so callers still see the failure.
            throw e
        }
    }
}
