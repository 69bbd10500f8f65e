package br.com.solnevik.app.entity.remote

/**
 * All four URL fields are non-null; equality compares every field.
 */
data class PhotoUrlRemote(
    val original: String,
    val mini: String,
    val thumb: String,
    val medium: String
)
