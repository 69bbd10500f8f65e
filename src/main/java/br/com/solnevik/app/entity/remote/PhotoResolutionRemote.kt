package br.com.solnevik.app.entity.remote

/**
 * Photo resolution of the account preferences. The names match the network and local enums, which
 * are converted by name.
 */
enum class PhotoResolutionRemote {
    LOW_RESOLUTION,
    MEDIUM_RESOLUTION,
    HIGH_RESOLUTION,
    UNDEFINED
}
