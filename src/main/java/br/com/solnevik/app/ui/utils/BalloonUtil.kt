/*
 * Shows a tooltip balloon anchored to a view. addBalloonTooltipAndShow assembles a Balloon from
 * its parameters, most of which default to the constants declared here, then hands it to
 * showAlignBalloon, which picks the placement call from the ShowBalloonAt value.
 */
package br.com.solnevik.app.ui.utils

import android.view.View

import androidx.annotation.ColorRes

import br.com.jalvanex.formapp_android.R

import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignBottom
import com.skydoves.balloon.showAlignEnd
import com.skydoves.balloon.showAlignStart
import com.skydoves.balloon.showAlignTop
import com.skydoves.balloon.showAtCenter

const val ARROW_SIZE = 10
const val PADDING = 8
const val CORNER_RADIUS = 4f
const val TEXT_SIZE = 14f
const val BACKGROUND_ALPHA = 1f

fun View.addBalloonTooltipAndShow(
    msg: String,
    showAt: ShowBalloonAt,
    arrowSize: Int = ARROW_SIZE,
    width: Int = Int.MIN_VALUE,
    cornerRadius: Float = CORNER_RADIUS,
    padding: Int = PADDING,
    textSize: Float = TEXT_SIZE,
    alpha: Float = BACKGROUND_ALPHA,
    @ColorRes textColor: Int = R.color.white,
    textIsHtml: Boolean = true,
    @ColorRes backgroundColor: Int = R.color.colorPrimary,
    balloonAnimation: BalloonAnimation = BalloonAnimation.FADE
) {
    // The color arguments are resource ids resolved by the builder's resource setters, and because
    // textIsHtml defaults to true the message is rendered as HTML, so markup inside msg is
    // interpreted rather than shown literally.
    val balloon = Balloon.Builder(this.context)
        .setArrowSize(arrowSize)
        .setWidth(width)
        .setCornerRadius(cornerRadius)
        .setPadding(padding)
        .setTextSize(textSize)
        .setAlpha(alpha)
        .setText(msg)
        .setTextColorResource(textColor)
        .setTextIsHtml(textIsHtml)
        .setBackgroundColorResource(backgroundColor)
        .setBalloonAnimation(balloonAnimation)
        .let { it.setLifecycleOwner(it.lifecycleOwner) }
        .build()

    showAlignBalloon(this, showAt, balloon)
}

private fun showAlignBalloon(view: View, at: ShowBalloonAt, balloon: Balloon) {
    // Left uses the start-aligned call and Right the end-aligned one, while Center places the
    // balloon over the middle of the view.
    when (at) {
        is ShowBalloonAtTop -> view.showAlignTop(balloon)
        is ShowBalloonAtLeft -> view.showAlignStart(balloon)
        is ShowBalloonAtRight -> view.showAlignEnd(balloon)
        is ShowBalloonAtBottom -> view.showAlignBottom(balloon)
        is ShowBalloonAtCenter -> view.showAtCenter(balloon)
    }
}
