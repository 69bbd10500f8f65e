/*
 * Builds photo thumbnails. makeImagePreview creates a weighted ImageView and loads the given path
 * into it with Glide. makeImageWithMoreItems places that image in a RelativeLayout, then stacks a
 * dimming layer and a "+ N" label on top to show how many further items exist.
 */
package br.com.solnevik.app.ui.component

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import br.com.jalvanex.formapp_android.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

object FormFillPhotoPreview{

    /** the textView text size (more) */
    @Suppress("ConstPropertyName")
    const val textSize = 20f

    /**
     * create a image onto given imagePath
     */
    fun makeImagePreview(context: Context, id: Int, imagePath: Any?, withPadding: Boolean = true) : ImageView{
        return ImageView(context).apply {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // A weight of 1 lets sibling tiles in a LinearLayout parent share the space equally.
            params.weight = 1f
            this.id = id
            this.layoutParams = params
            // Adds 4dp of right padding between tiles, which is 8px at density 2; the overlay
            // variant passes false so the image fills the frame under the dim layer.
            if (withPadding)
                setPadding(0, 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.resources.displayMetrics).toInt(), 0)

            // Both caches are skipped, so every call reloads from imagePath; the placeholder
            // drawable shows while loading and the error drawable if loading fails.
            Glide.with(context)
                .load(imagePath)
                .centerCrop()
                .placeholder(R.drawable.ic_sync_running_24dp)
                .error(R.drawable.ic_image_broken_variant_vector)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(this as ImageView)
        }
    }

    /**
     * when to show more images, create a Frame with the first image and text
     * indicate more remaining items
     */
    fun makeImageWithMoreItems(context: Context,
                               id: Int,
                               imagePath: Any?,
                               remainingItems: Int
    ) : View {

        return RelativeLayout(context).also {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.weight = 1f
            it.layoutParams = params

            it.addView(makeImagePreview(context, id, imagePath, false))

            // Later children draw on top: image first, then this dim layer, then the label.
            val view = View(context).apply {
                layoutParams = params
                setBackgroundResource(R.color.black_alpha_54)
            }
            it.addView(view)

            val myView = TextView(context).apply {
                layoutParams = params
                gravity = Gravity.CENTER
                setTextColor(context.resources.getColor(R.color.white, null))
                setTextSize(FormFillPhotoPreview.textSize)
                // With remainingItems = 3 the label reads "+ 3".
                text = "+ $remainingItems"
            }

            it.addView(myView)
        }
    }
}
