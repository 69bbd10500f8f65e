/*
 * Checks the coarse and fine location runtime permissions and builds a list of those still
 * missing, for use in a permission request.
 */
package br.com.solnevik.app.util.business

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

object CheckAndBuildGpsPermission {
    fun buildApproximateGPSPermission(): Array<String> {
        return arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    fun buildPreciseGPSPermission(): Array<String> {
        return arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Any state other than PERMISSION_GRANTED, including denied, counts as not granted here.
     */
    fun checkPermissionApproximateGPS(context: Context): Boolean {
        val permissionState: Int = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        )

        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    fun checkPermissionPreciseGPS(context: Context): Boolean {
        val permissionState: Int = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        )

        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Coarse is checked before fine, so the array keeps that order. Neither granted gives two
     * entries, only coarse granted gives just ACCESS_FINE_LOCATION, and both granted gives an
     * empty array.
     */
    fun gpsPermission(context: Context): Array<String> {
        val permissions: ArrayList<String> = ArrayList()

        if (!checkPermissionApproximateGPS(context)) {
            permissions.addAll(buildApproximateGPSPermission())
        }

        if (!checkPermissionPreciseGPS(context)) {
            permissions.addAll(buildPreciseGPSPermission())
        }

        return permissions.toTypedArray()
    }
}
