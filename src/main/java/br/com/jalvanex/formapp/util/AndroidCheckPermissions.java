/*
 * Builds the list of Android permissions each feature needs and filters it down to the ones not
 * yet granted; the has* methods test that list or a single permission. Only the camera list
 * changes with the Android version.
 */
package br.com.jalvanex.formapp.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission checks for the camera and GPS. The make* methods return only the permissions still
 * missing, ready for ActivityCompat.requestPermissions.
 */
public class AndroidCheckPermissions {

    /**
     * Writing photos to shared storage needs the permission only up to Android 9.
     */
    private static boolean needsWriteExternalStorage() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Keeps the order of the arguments and returns an empty array when all are granted.
     */
    private static String[] missing(Context context, String... permissions) {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                result.add(permission);
            }
        }
        return result.toArray(new String[0]);
    }

    public static boolean hasPermissionToUseCamera(Context context) {
        // True only when nothing is missing, so on Android 9 and older storage must be granted
        // too.
        return makeArrayPermissionsToUseCamera(context).length == 0;
    }

    public static String[] makeArrayPermissionsToUseCamera(Context context) {
        if (needsWriteExternalStorage()) {
            return missing(context, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return missing(context, Manifest.permission.CAMERA);
    }

    public static boolean hasPermissionToUseOnlyCamera(Context context) {
        // Checks CAMERA alone, whatever the Android version.
        return isGranted(context, Manifest.permission.CAMERA);
    }

    public static String[] makeArrayPermissionToUseOnlyCamera(Context context) {
        return missing(context, Manifest.permission.CAMERA);
    }

    public static String[] makeArrayPermissionToUseGps(Context context) {
        // Both location permissions are checked and each missing one is returned, so the result
        // holds zero, one or two entries.
        return missing(context, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
