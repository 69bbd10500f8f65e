package br.com.solnevik.app.entity.remote

/**
 * Photo stamp mode of the account preferences. The names match the network and local enums, which
 * are converted by name.
 */
enum class PhotoStampModeRemote {
    PHOTO_STAMP_MODE_DATE_TIME_GPS,
    PHOTO_STAMP_MODE_DATE_TIME,
    PHOTO_STAMP_MODE_DATE,
    PHOTO_STAMP_MODE_DATE_GPS,
    PHOTO_STAMP_MODE_GPS,
    UNDEFINED
}
