package br.com.solnevik.app.enums

import com.google.gson.annotations.SerializedName

/**
 * Where an attachment came from. The database keeps the constant name; the server sends the
 * lowercase form.
 */
enum class AttachmentSource {
    @SerializedName("camera") CAMERA,
    @SerializedName("gallery") GALLERY,
    @SerializedName("touch") TOUCH,
    @SerializedName("web") WEB,
    @SerializedName("unknown") UNKNOWN;

    companion object {
        /**
         * Matches the name in any letter case; null or an unknown value gives UNKNOWN.
         */
        @JvmStatic
        fun wrap(value: String?): AttachmentSource =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
