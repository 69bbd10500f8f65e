/*
 * Returns the device id by delegating to DeviceInstallation.id with the given context.
 */
package br.com.jalvanex.formapp.util;

import android.content.Context;

import br.com.jalvanex.formapp.util.device.DeviceInstallation;

public class DeviceIdHelper {
	public static String getDeviceId(Context context) {
		return DeviceInstallation.id(context);
	}
}
