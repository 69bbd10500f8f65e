package br.com.solnevik.remote.entity.account

import com.google.gson.annotations.SerializedName

/**
 * Photo resolution in the photo_resolution field of the account preferences. The constant names
 * are the ones of PhotoResolutionRemote and the local enums, which are looked up by name.
 */
enum class NetworkPhotoResolution {
    @SerializedName("low_resolution") LOW_RESOLUTION,
    @SerializedName("medium_resolution") MEDIUM_RESOLUTION,
    @SerializedName("high_resolution") HIGH_RESOLUTION,
    UNDEFINED
}
