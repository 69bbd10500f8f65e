/*
 * Joins the camera and location permission lists into the permissions still missing before the
 * camera is used for an account.
 */
package br.com.solnevik.app.util.business

import android.content.Context

import br.com.jalvanex.formapp.entities.AccountPreferences

object CheckAndBuildPermissionByAccount {
    fun permissionsToUseCamera(context: Context, accountPreferences: AccountPreferences): Array<String> {
        var permissions: ArrayList<String> = ArrayList()

        val permissionsCamera = CheckAndBuildCameraPermission.permissionsToUseCamera(context)
        permissions.addAll(permissionsCamera)

        val preferencesAttachments = accountPreferences.enableGeotaggingAttachments

        // Location is added only when the account enables geotagging of attachments. With that
        // preference off, only a missing CAMERA can appear, and the result is empty once
        // everything needed is granted.
        if (preferencesAttachments) {
            val permissionsGps = CheckAndBuildGpsPermission.gpsPermission(context)
            permissions.addAll(permissionsGps)
        }

        return permissions.toTypedArray()
    }
}
