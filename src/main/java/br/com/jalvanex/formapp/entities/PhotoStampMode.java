/*
 * Names photo stamp modes that combine date, time and GPS. Gson reads the lower-case JSON names,
 * and UNDEFINED is matched by its own name.
 */
package br.com.jalvanex.formapp.entities;

import com.google.gson.annotations.SerializedName;

public enum PhotoStampMode {
    @SerializedName("date_time_gps") PHOTO_STAMP_MODE_DATE_TIME_GPS,
    @SerializedName("date_time") PHOTO_STAMP_MODE_DATE_TIME,
    @SerializedName("date") PHOTO_STAMP_MODE_DATE,
    @SerializedName("date_gps") PHOTO_STAMP_MODE_DATE_GPS,
    @SerializedName("gps") PHOTO_STAMP_MODE_GPS,
    UNDEFINED
}
