/*
 * Loads images into ImageViews with Glide, and buildImageRemoteUrl wraps a URL so its request
 * carries the user's login, auth token and device id as headers. The bind functions accept any
 * model Glide can load, such as that GlideUrl, and apply a placeholder, an error drawable, no
 * animation and caching controls; the center-crop variant also crops the image to fill the view.
 */
package br.com.solnevik.app.ui.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.device.DeviceInstallation
import br.com.solnevik.SolnevikApplication

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

const val HEADER_LOGIN = "X-Auth-Login"
const val HEADER_TOKEN = "X-Auth-Token"
const val HEADER_REGISTER = "X-Auth-Register"
/**
 * The login and token are read on each use, so a later login or token change reaches
 * buildImageRemoteUrl; the device id is read once, on the first use of this file.
 */
private val login get() = PreferencesStorage.getInstance().userEmail
private val token get() = PreferencesStorage.getInstance().authToken
private val register = DeviceInstallation.id(SolnevikApplication.instance)

/**
 * Header values are fixed when this is called, so a GlideUrl built before a token change keeps
 * sending the old token.
 */
fun buildImageRemoteUrl(url: String): GlideUrl =
    LazyHeaders.Builder()
        .addHeader(HEADER_LOGIN, login)
        .addHeader(HEADER_TOKEN, token)
        .addHeader(HEADER_REGISTER, register)
        .build().let { GlideUrl(url, it) }

fun glideBindImage(
    imageView: ImageView,
    loadUrl: Any,
    placeholder: Drawable?,
    error: Drawable?,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE,
    skipMemoryCache: Boolean = true
) {
    // By default neither the disk cache nor the memory cache is used, so each bind fetches the
    // image again.
    Glide.with(imageView.context)
        .load(loadUrl)
        .placeholder(placeholder)
        .error(error)
        .dontAnimate()
        .diskCacheStrategy(diskCacheStrategy)
        .skipMemoryCache(skipMemoryCache)
        .into(imageView)
}

fun glideBindImageCenterCrop(
    imageView: ImageView,
    loadUrl: Any,
    placeholder: Drawable?,
    error: Drawable?,
    diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.NONE,
    skipMemoryCache: Boolean = true
) {
    Glide.with(imageView.context)
        .load(loadUrl)
        .centerCrop()
        .placeholder(placeholder)
        .error(error)
        .dontAnimate()
        .diskCacheStrategy(diskCacheStrategy)
        .skipMemoryCache(skipMemoryCache)
        .into(imageView)
}
