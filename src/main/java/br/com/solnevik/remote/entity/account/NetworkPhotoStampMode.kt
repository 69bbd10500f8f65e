package br.com.solnevik.remote.entity.account

import com.google.gson.annotations.SerializedName

/**
 * Photo stamp mode in the photo_stamp_mode field of the account preferences. The constant names
 * are the ones of PhotoStampModeRemote and the local enums, which are looked up by name.
 */
enum class NetworkPhotoStampMode {
    @SerializedName("date_time_gps") PHOTO_STAMP_MODE_DATE_TIME_GPS,
    @SerializedName("date_time") PHOTO_STAMP_MODE_DATE_TIME,
    @SerializedName("date") PHOTO_STAMP_MODE_DATE,
    @SerializedName("date_gps") PHOTO_STAMP_MODE_DATE_GPS,
    @SerializedName("gps") PHOTO_STAMP_MODE_GPS,
    UNDEFINED
}
