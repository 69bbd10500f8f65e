/*
 * Shows up to eight member photos for a work in a RecyclerView, with the eighth cell becoming a
 * "+N" counter when more members exist. getItemViewType picks the cell kind from the position and
 * the remaining count, and onCreateViewHolder inflates the matching holder. onBindViewHolder then
 * loads a circular photo with Glide using login, token and register headers, or writes the counter
 * text.
 */
package br.com.solnevik.app.ui.work.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.device.DeviceInstallation
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.model.AccountMemberWorkModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions

class WorkUserImageAdapter(
    private val accountMemberWorkModelList: List<AccountMemberWorkModel>,
    private val countRemainingMember: Int,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The login, token and register values are read once, when the adapter is built, and are
     * reused for every image request it makes.
     */
    var login: String = PreferencesStorage.getInstance().userEmail
    var token: String = PreferencesStorage.getInstance().authToken
    var register: String = DeviceInstallation.id(SolnevikApplication.getInstance())

    /**
     * Positions 0 to 6 are always photos. Position 7 becomes the counter (type 1) only when
     * countRemainingMember is positive, so with exactly 8 members it stays a photo.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < 7 || countRemainingMember <= 0) 0 else 1
    }

    /**
     * Caps the cells at 8 even if the list holds more; a list of 3 gives 3 cells.
     */
    override fun getItemCount(): Int {
        return (if (accountMemberWorkModelList.size >= 8) 8 else accountMemberWorkModelList.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WorkUserImageViewHolder) {
            val urlBig: String? = accountMemberWorkModelList[position].userPhotoThumbUrl

            var glideUrl: GlideUrl? = null
            // A null URL, or one containing "timestamp=0", leaves glideUrl null. Glide then ends
            // on the face drawable set below.
            if (urlBig != null && !urlBig.contains("timestamp=0")) {
                // The stored value is a relative path, which is appended to the fixed host.
                urlBig.let { url ->
                    "https://app.example/$url"
                }.let { urlString ->
                    GlideUrl(
                        urlString,
                        LazyHeaders.Builder()
                            .addHeader("X-Auth-Login", login)
                            .addHeader("X-Auth-Token", token)
                            .addHeader("X-Auth-Register", register)
                            .build()
                    )
                }.also {
                    glideUrl = it
                }
            }

            RequestOptions.circleCropTransform()

            Glide.with(holder.itemView.context)
                .load(glideUrl)
                .circleCrop()
                .placeholder(R.drawable.ic_baseline_face_24)
                .error(R.drawable.ic_baseline_face_24)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.userImage)
        } else {

            // Adds 1 because the counter takes the eighth member's cell: with 12 members and 4
            // remaining, it shows "+5", covering members 8 to 12.
            if (holder is WorkUserImageMoreUsersViewHolder) {
                holder.moreThan
                    .setText("+${countRemainingMember + 1}")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // Type 0 maps to a photo cell, and any other type maps to the counter cell.
        if (viewType == 0) {
            val view = inflater.inflate(R.layout.item_work_user_image, parent, false)
            return WorkUserImageViewHolder(view)
        } else {
            val view =
                inflater.inflate(R.layout.item_work_user_image_more_images, parent, false)
            return WorkUserImageMoreUsersViewHolder(view)
        }
    }
}
