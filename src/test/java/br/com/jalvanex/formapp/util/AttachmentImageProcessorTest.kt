package br.com.jalvanex.formapp.util

import br.com.jalvanex.formapp.entities.AccountPreferences
import br.com.jalvanex.formapp.entities.Attachment
import br.com.jalvanex.formapp.entities.PhotoResolution
import br.com.solnevik.AppTest
import br.com.solnevik.app.enums.AttachmentSource
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException

/** A gallery photo whose file the decoder cannot read, as the upload prepares it. */
class AttachmentImageProcessorTest : AppTest() {

    @Test
    fun anUnreadablePhotoFailsTheUploadFileWithAnIOException() {
        val context = RuntimeEnvironment.getApplication()
        val file = File.createTempFile("photo", ".jpg", context.cacheDir).apply { writeText("not an image") }
        val attachment = Attachment().apply {
            localPath = file.absolutePath
            setAttachmentSource(AttachmentSource.GALLERY)
        }
        val preferences = AccountPreferences().apply { photoResolution = PhotoResolution.MEDIUM_RESOLUTION }

        // the upload turns an IOException into a sync error; anything else ends the sync
        assertThrows(IOException::class.java) {
            AttachmentImageProcessor(preferences).createTemporaryFileToUpload(context, attachment)
        }
    }
}
