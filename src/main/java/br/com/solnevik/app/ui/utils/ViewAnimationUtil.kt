/*
 * Extension functions that show or hide a view with a 500 ms fade, optionally combined with a
 * slide along its own height, and that rotate it by a relative angle. Each animation first sets
 * the starting alpha, translation and visibility directly, then runs a ViewPropertyAnimator whose
 * end listener sets the final visibility, so the hide functions leave the view GONE, taking no
 * layout space.
 */
package br.com.solnevik.app.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * alphaState is the opacity the fade starts from; the view is made VISIBLE first so the fade-out
 * is seen even if it was hidden.
 */
fun View.hideWithAnimationOnlyAlpha(alphaState: Float = ANIMATION_ALPHA_END_STATE) {
    this.alpha = alphaState
    this.visibility = View.VISIBLE

    this.animate()
        .setDuration(ANIMATION_DURATION)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@hideWithAnimationOnlyAlpha.visibility = View.GONE
                super.onAnimationEnd(animation)
            }
        })
        .alpha(ANIMATION_ALPHA_START_STATE)
        .start()
}

fun View.visibleWithAnimationOnlyAlpha(alphaState: Float = ANIMATION_ALPHA_END_STATE) {
    this.alpha = ANIMATION_ALPHA_START_STATE
    this.visibility = View.VISIBLE

    this.animate()
        .setDuration(ANIMATION_DURATION)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@visibleWithAnimationOnlyAlpha.visibility = View.VISIBLE
                super.onAnimationEnd(animation)
            }
        })
        .alpha(alphaState)
        .start()
}
/**
 * The view starts transparent and shifted down by its own height, then slides to translationY 0
 * while fading in; if it has not been laid out yet its height is 0, so only the fade shows.
 */
fun View.visibleWithAnimation(alphaState: Float = ANIMATION_ALPHA_END_STATE) {
    setInitProperties(
        this,
        ANIMATION_ALPHA_START_STATE,
        this.height.toFloat(),
        View.VISIBLE
    )

    this.animate()
        .setDuration(ANIMATION_DURATION)
        .translationY(ANIMATION_TRANSLATION_Y_START_STATE)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@visibleWithAnimation.visibility = View.VISIBLE
                super.onAnimationEnd(animation)
            }
        })
        .alpha(alphaState)
        .start()
}

fun View.hideWithAnimation(alphaState: Float = ANIMATION_ALPHA_END_STATE) {
    setInitProperties(
        this,
        alphaState,
        ANIMATION_TRANSLATION_Y_START_STATE,
        View.VISIBLE
    )

    this.animate()
        .setDuration(ANIMATION_DURATION)
        .translationY(this.height.toFloat())
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                this@hideWithAnimation.visibility = View.GONE
                super.onAnimationEnd(animation)
            }
        })
        .alpha(ANIMATION_ALPHA_START_STATE)
        .start()
}

/**
 * rotationBy is relative, so two calls with 180 leave the view at 360 degrees from where it
 * started.
 */
fun View.rotationWithAnimation(rotationInDegrees: Float) {
    this.animate()
        .rotationBy(rotationInDegrees)
        .setDuration(ANIMATION_DURATION)
        .start()
}

fun setInitProperties(
    view: View,
    alphaState: Float,
    positionY: Float,
    visibility: Int
) {
    view.alpha = alphaState
    view.translationY = positionY
    view.visibility = visibility
}

fun setInitOnlyAlphaProperties(view: View, alphaState: Float, visibility: Int) {
    view.alpha = alphaState
    view.visibility = visibility
}
/**
 * True only for values above ANIMATION_DURATION: 500 gives false, 501 gives true.
 */
fun enableAnimation(it: Long) = it > ANIMATION_DURATION
//Constants
private const val ANIMATION_ALPHA_START_STATE = 0.0F
private const val ANIMATION_ALPHA_END_STATE = 1.0F
private const val ANIMATION_TRANSLATION_Y_START_STATE = 0.0F
private const val ANIMATION_DURATION = 500L
