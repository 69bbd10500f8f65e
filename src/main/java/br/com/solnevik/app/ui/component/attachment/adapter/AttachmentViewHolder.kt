/*
 * Binds one attachment into an image list row. It highlights the row by comparing its position
 * with the selected one, then picks an image source and hands it to glideBindImage. An existing
 * local file wins. Otherwise a remote path is turned into a full URL and passed through
 * buildImageRemoteUrl, and with neither only the broken-image drawable is bound. Both drawables
 * are tinted to match the highlight before loading.
 */
package br.com.solnevik.app.ui.component.attachment.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.entities.Attachment
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemAttachmentListImageBinding
import br.com.solnevik.app.ui.utils.buildImageRemoteUrl
import br.com.solnevik.app.ui.utils.glideBindImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File

class AttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemAttachmentListImageBinding.bind(itemView)

    fun bind(attachment: Attachment, position: Int, currentPosition: Int) {

        val context = itemView.context
        // mutate() gives these drawables their own state, so the setTint calls below do not tint
        // the same drawable resource wherever else it is used.
        val imgBroke = context.resources.getDrawable(R.drawable.ic_image_broken_variant_vector, null).mutate()
        val imgLoad = context.resources.getDrawable(R.drawable.ic_sync_running_24dp, null).mutate()

        // Only the row whose position equals currentPosition shows the card and white icons; every
        // other row hides the card and uses the green tint.
        if (position == currentPosition) {
            binding.cardViewItemAttachment.visibility = View.VISIBLE
            imgBroke.setTint(context.resources.getColor(R.color.white, null))
            imgLoad.setTint(context.resources.getColor(R.color.white, null))
        } else {
            binding.cardViewItemAttachment.visibility = View.GONE
            imgBroke.setTint(context.resources.getColor(R.color.verde_solnevik, null))
            imgLoad.setTint(context.resources.getColor(R.color.verde_solnevik, null))
        }

        val localPath = attachment.localPath
        val remotePath = attachment.remoteUrl

        // A null or empty local path, or one whose file no longer exists, falls through to the
        // remote source; the file check runs again on each bind.
        if (localPath.isNullOrEmpty() || !File(localPath).exists()) {
            when {
                // Remote paths that are null, empty or contain timestamp=0 are not loaded; the
                // broken drawable is passed as both placeholder and error.
                remotePath.isNullOrEmpty() || remotePath.contains("timestamp=0") -> {
                    glideBindImage(
                        imageView = binding.imageViewItemAttachment,
                        loadUrl = "",
                        placeholder = imgBroke,
                        error = imgBroke
                    )
                }
                else -> {
                    // Drop the leading character of the relative remote path
                    val relativePath = remotePath.subSequence(1, remotePath.length)
                    val url = "https://app.service.example/$relativePath"

                    glideBindImage(
                        imageView = binding.imageViewItemAttachment,
                        loadUrl = buildImageRemoteUrl(url),
                        placeholder = imgLoad,
                        error = imgBroke,
                        diskCacheStrategy = DiskCacheStrategy.AUTOMATIC
                    )
                }
            }
        } else {
            glideBindImage(
                imageView = binding.imageViewItemAttachment,
                loadUrl = localPath,
                placeholder = imgLoad,
                error = imgBroke
            )
        }
    }

}
