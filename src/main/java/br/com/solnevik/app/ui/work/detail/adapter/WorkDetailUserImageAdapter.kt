/*
 * Binds a list of account members to circular avatar views, loading each member's thumbnail
 * through Glide with authentication headers. The login, token and device id are read once when the
 * adapter is created and then reused for every row. onBindViewHolder builds an authenticated
 * GlideUrl only when a thumbnail path exists and lacks the no-photo marker. Otherwise it passes
 * Glide a null model, and the face drawable is shown.
 */
package br.com.solnevik.app.ui.work.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.device.DeviceInstallation
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.model.AccountMemberWorkModel
import br.com.solnevik.app.ui.work.list.adapter.WorkUserImageViewHolder

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions

class WorkDetailUserImageAdapter (
    private val users: List<AccountMemberWorkModel>
    ): RecyclerView.Adapter<WorkUserImageViewHolder>() {

    /**
     * These values are captured at construction, so a login or token that changes later reaches
     * rows bound afterwards only if these fields are reassigned.
     */
    var login: String = PreferencesStorage.getInstance().userEmail
    var token: String = PreferencesStorage.getInstance().authToken
    var register: String = DeviceInstallation.id(SolnevikApplication.instance)

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkUserImageViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_work_user_image, parent, false)
        return WorkUserImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: WorkUserImageViewHolder, position: Int) {

        val item = users[position]

        // This stays null for a missing path or the no-photo marker, so Glide shows the face
        // drawable without making a network request.
        var urlToLoad: GlideUrl? = null
        if (item.userPhotoThumbUrl != null) {
            // "timestamp=0" marks a user without an uploaded photo
            if (!item.userPhotoThumbUrl.contains("timestamp=0")) {
                // The stored thumbnail path is joined to a fixed base address by plain string
                // concatenation.
                val customUrl = "https://app.workhub.example/" + item.userPhotoThumbUrl

                // LazyHeaders attaches the three auth headers to the request. GlideUrl's cache key
                // comes from the URL string alone, so the headers do not change caching.
                val glideUrl = GlideUrl(
                    customUrl, LazyHeaders.Builder()
                        .addHeader("X-Auth-Login", login)
                        .addHeader("X-Auth-Token", token)
                        .addHeader("X-Auth-Register", register)
                        .build()
                )

                urlToLoad = glideUrl
            }
        }

        // This runs on every bind, including the null case, so a recycled view's previous image is
        // replaced rather than left showing another member.
        Glide.with(holder.itemView.context)
            .load(urlToLoad)
            .placeholder(R.drawable.ic_baseline_face_24)
            .error(R.drawable.ic_baseline_face_24)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .apply(RequestOptions.circleCropTransform())
            .into(holder.userImage)

    }
}
