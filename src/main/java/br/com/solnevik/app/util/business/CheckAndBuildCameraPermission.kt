/*
 * Checks the CAMERA runtime permission and lists it when it is still missing, so a caller can
 * request only what it lacks.
 */
package br.com.solnevik.app.util.business

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

object CheckAndBuildCameraPermission {

    fun checkPermissionCamera(context: Context): Boolean {
        val permissionState: Int = ContextCompat.checkSelfPermission(
            context, Manifest.permission.CAMERA
        )

        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    fun buildCameraPermission(): Array<String> {
        return arrayOf(
            Manifest.permission.CAMERA
        )
    }

    /**
     * Returns an empty array when CAMERA is already granted and a one-element array otherwise,
     * ready to pass to a permission request.
     */
    fun permissionsToUseCamera(context: Context): Array<String> {
        var permissions: ArrayList<String> = ArrayList()

        if (!checkPermissionCamera(context)) {
            permissions.addAll(buildCameraPermission())
        }

        return permissions.toTypedArray()
    }
}
