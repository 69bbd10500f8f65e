/*
 * Writes a small JPEG whose EXIF orientation tag is rotate-270, then checks that
 * fixOrientationIfNeeded returns the bitmap turned to match. The check uses the result's size and
 * where the red block lands.
 */
package br.com.jalvanex.formapp.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import br.com.solnevik.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.io.File

/** A camera photo whose orientation tag says how to turn it upright. */
class FormappImageUtilsTest : AppTest() {

    @Test
    fun aPhotoTaggedRotate270IsTurnedUpright() {
        val context = RuntimeEnvironment.getApplication()
        // 40x20, the top-left quarter red
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            Canvas(this).drawRect(0f, 0f, 20f, 10f, Paint().apply { color = Color.RED })
        }
        val file = File.createTempFile("photo", ".jpg", context.cacheDir)
        // The file carries the orientation tag for the Uri. The exact RED and WHITE checks below
        // rely on pixels of the bitmap passed in, since JPEG compression would blur them.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(file.absolutePath).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_270.toString())
            saveAttributes()
        }

        val upright = FormappImageUtils.fixOrientationIfNeeded(context, bitmap, Uri.fromFile(file))

        // a quarter turn counter-clockwise: 20x40, the red quarter at the bottom left
        assertEquals(20, upright.width)
        assertEquals(40, upright.height)
        // A counter-clockwise quarter turn sends source pixel (x, y) to (y, 39 - x). The red
        // block, x 0..19 and y 0..9, lands at x 0..9 and y 20..39, so (5, 30) is red and (15, 10)
        // stays white.
        assertEquals(Color.RED, upright.getPixel(5, 30))
        assertEquals(Color.WHITE, upright.getPixel(15, 10))
    }
}
