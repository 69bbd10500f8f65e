/*
 * Holds four photo URL strings, exposed to Java as plain fields via @JvmField.
 */
package br.com.solnevik.app.entity.remote

data class PhotoUrlRemote(
    @JvmField val original: String,
    @JvmField val mini: String,
    @JvmField val thumb: String,
    @JvmField val medium: String
)
