package br.com.solnevik.remote.entity.work

import com.google.gson.annotations.SerializedName

/**
 * Attachment source in the attachment_source field; source is the string the server sends.
 */
enum class NetworkAttachmentSource(val source: String) {
    @SerializedName("camera") CAMERA("camera"),
    @SerializedName("gallery") GALLERY("gallery"),
    @SerializedName("touch") TOUCH("touch"),
    @SerializedName("web") WEB("web"),
    @SerializedName("unknown") UNKNOWN("unknown");

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives UNKNOWN.
         */
        @JvmStatic
        fun mapper(value: String?): NetworkAttachmentSource =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
