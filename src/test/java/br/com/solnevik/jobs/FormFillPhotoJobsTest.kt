package br.com.solnevik.jobs

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.app.service.ForegroundOnlyLocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.time.Duration

class FormFillPhotoJobsTest : Work70FillTest() {

    @Test
    fun aCameraPhotoIsKeptInTheFieldAndSentBySync() {
        val title = "Placa do compressor ${System.currentTimeMillis()}"
        var screen = photoFromCamera(FillScreen.toggleSection(FillScreen.openNew(FillScreen.WORK_70), "Registro fotográfico"))
        AppDriver.report(screen, "j15-photo")
        assertTrue(AppDriver.view<View>(screen, R.id.imageView_attachment_preview).isShown)
        assertEquals(1, AppDriver.view<RecyclerView>(screen, R.id.recyclerView_checklist_photos).adapter!!.itemCount)
        // the photo's description, kept when the user goes back to the fill
        AppDriver.type(screen, R.id.editTextText_attachment_title, title)
        (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen = FillScreen.toggleSection(AppDriver.follow(screen), "Registro fotográfico")
        AppDriver.report(screen, "j15-field")
        assertEquals(1, FillScreen.row(screen, "Fotos do equipamento").findViewById<ViewGroup>(R.id.container_item_formFillDetail_photos)!!.childCount)

        // saved, the app's sync sends the photo with its description and where it was taken, as the field's
        FillScreen.closeSection(screen, "Registro fotográfico")
        val sent = FillScreen.saveAndSync(screen, contact)
        val attachment = AppDriver.stubRows("attachments").firstOrNull { it.optString("title") == title }
        assertTrue("no attachment $title in ${AppDriver.stubRows("attachments")}", attachment != null)
        assertEquals(-23.5613, attachment!!.getDouble("latitude"), 1e-4)
        assertTrue(attachment.toString(), attachment.optString("file_url").isNotEmpty())
        val ids = FillScreen.fieldValues(sent).first { it.getString("name") == "Fotos do equipamento" }.getJSONArray("attachment_ids")
        assertEquals(attachment.getLong("id"), ids.getLong(0))
    }
}

/**
 * From the fill screen (its photo section open): the field's "add photo", then the camera, which the user lets
 * the app use; the photo tagged with where it was taken. Returns the attachment screen that shows it.
 */
private fun photoFromCamera(fill: Activity): Activity {
    deviceMediaStore()
    FillScreen.row(fill, "Fotos do equipamento").findViewById<View>(R.id.imageButton_item_formFillDetail_addPhoto)!!.performClick()
    var screen = AppDriver.follow(fill)
    AppDriver.view<View>(screen, R.id.button_attachment_addPhotoFromCamera).performClick()
    pass(1)
    // the user lets the app use the camera (and the location that tags the photo): the system's dialog
    assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(AppDriver.app).nextStartedActivity.action)
    val asked = shadowOf(screen).lastRequestedPermission!!
    shadowOf(AppDriver.app).grantPermissions(*asked.requestedPermissions)
    screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    pass(1)
    // the camera app writes its picture where it was asked to, then answers OK
    shadowOf(AppDriver.app).nextStartedActivity
    val camera = generateSequence { shadowOf(screen).nextStartedActivityForResult }.map { it.intent }.first { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
    val output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
    AppDriver.app.contentResolver.openOutputStream(output)!!.use {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }
    shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, Intent())
    AppDriver.follow(screen, 2)
    // the account tags photos with where they were taken: the location service's fix comes in
    val fix = Location("fused").apply { latitude = -23.5613; longitude = -46.6565; accuracy = 8f }
    LocalBroadcastManager.getInstance(AppDriver.app).sendBroadcast(
        Intent(ForegroundOnlyLocationService.ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST).putExtra(ForegroundOnlyLocationService.EXTRA_LOCATION, fix))
    return AppDriver.follow(screen, 3)
}

/**
 * The device's media store, where the app copies each camera photo (DCIM/Solnevik): Android's takes
 * any image/ type, Robolectric's fake only the types it lists (not the app's "image/jpg").
 */
private fun deviceMediaStore() {
    val fake = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor? = fake.query(uri, projection, selection, args, order)
        override fun getType(uri: Uri) = fake.getType(uri)
        override fun insert(uri: Uri, values: ContentValues?) = fake.insert(uri, ContentValues(values).apply {
            if (getAsString(MediaStore.MediaColumns.MIME_TYPE) == "image/jpg") put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        })
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = fake.delete(uri, selection, args)
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = fake.update(uri, values, selection, args)
        override fun openFile(uri: Uri, mode: String) = fake.openFile(uri, mode)
    }.apply { attachInfo(AppDriver.app, ProviderInfo().apply { authority = MediaStore.AUTHORITY; exported = true }) })
}

/** Lets [seconds] pass on the main looper, the app's own threads running meanwhile. */
private fun pass(seconds: Int) = repeat(seconds * 4) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    Thread.sleep(100)
    shadowOf(Looper.getMainLooper()).idle()
}

/** A photo's update, in a JVM of its own: after a test that ran the app's sync, a new sign-in in the same JVM stays on the first download. */
class FormFillPhotoUpdateJobsTest : Work70FillTest() {

    @Test
    fun aNewDescriptionOfAnUploadedPhotoIsSentBySync() {
        val title = "Placa do evaporador ${System.currentTimeMillis()}"
        var screen = photoFromCamera(FillScreen.toggleSection(FillScreen.openNew(FillScreen.WORK_70), "Registro fotográfico"))
        AppDriver.type(screen, R.id.editTextText_attachment_title, title)
        (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen = FillScreen.toggleSection(AppDriver.follow(screen), "Registro fotográfico")
        // the app's sync uploads the photo while the fill is still open
        AppDriver.sync()
        val uploaded = AppDriver.stubRows("attachments").single { it.optString("title") == title }
        // the user opens the field's photos again and describes the photo anew
        FillScreen.row(screen, "Fotos do equipamento").findViewById<View>(R.id.imageButton_item_formFillDetail_addPhoto)!!.performClick()
        screen = AppDriver.follow(screen)
        AppDriver.report(screen, "j15-photo-again")
        AppDriver.type(screen, R.id.editTextText_attachment_title, "$title (lacrada)")
        (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppDriver.follow(screen)
        AppDriver.sync()
        // the same attachment, its new description sent by the update, the uploaded file as the server keeps it
        val updated = AppDriver.stubRows("attachments").single { it.getLong("id") == uploaded.getLong("id") }
        assertEquals("$title (lacrada)", updated.getString("title"))
        assertEquals(uploaded.getString("uuid"), updated.getString("uuid"))
        assertEquals(uploaded.getString("file_url"), updated.getString("file_url"))
    }
}
