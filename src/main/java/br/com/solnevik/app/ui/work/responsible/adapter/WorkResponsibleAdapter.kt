/*
 * Shows a list of possible account members, each with a photo, a name-and-email line and an add or
 * remove icon, and reports taps through the delegate. setList replaces the whole list and redraws
 * every row. onBindViewHolder reads the member at each position, sets the icon from the isSelected
 * flag, and loads the photo only when a thumbnail path exists. It uses configGlide to build the
 * authenticated photo request.
 */
package br.com.solnevik.app.ui.work.responsible.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.device.DeviceInstallation
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.remote.entity.NetworkPossibleAccountMember
import br.com.solnevik.remote.entity.user.NetworkUser
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import androidx.recyclerview.widget.RecyclerView

class WorkResponsibleAdapter(
    private val isSelected: Boolean,
    private val delegate: (NetworkPossibleAccountMember) -> Unit
) : RecyclerView.Adapter<WorkResponsibleViewHolder>() {

    var userList: MutableList<NetworkPossibleAccountMember> = mutableListOf()

    /**
     * Builds the photo request from the thumbnail path with its first character dropped, so
     * "/a/b.png" gives ".../a/b.png". The login, token and device headers are added so the photo
     * server accepts the request. The path needs at least one character.
     */
    fun configGlide(user: NetworkUser): GlideUrl {
        val userEmail = PreferencesStorage.getInstance().userEmail
        val authToken = PreferencesStorage.getInstance().authToken
        val deviceId = DeviceInstallation.id(SolnevikApplication.getInstance())
        val source = user.networkProfileAttributes?.networkPhotoUrl?.thumb?.substring(1)
        val url = "https://app.workforms.example/$source"
        val headers = LazyHeaders.Builder()
            .addHeader("X-Auth-Login", userEmail)
            .addHeader("X-Auth-Token", authToken)
            .addHeader("X-Auth-Register", deviceId)
            .build()

        return GlideUrl(url, headers)
    }

    override fun getItemCount(): Int {
        return userList.size
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list do
     * not affect the rows.
     */
    fun setList(list: List<NetworkPossibleAccountMember>) {
        this.userList.clear()
        this.userList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WorkResponsibleViewHolder, position: Int) {
        val context = holder.itemView.context

        // isSelected applies to the whole adapter, so every row shows the same icon: a red remove
        // icon or a secondary-coloured add icon.
        if (isSelected){
            holder.addRemoveItem.setImageResource(R.drawable.ic_baseline_remove_circle_outline_24)
            holder.addRemoveItem.setColorFilter(context.getColor(R.color.red_error), PorterDuff.Mode.MULTIPLY)
        } else {
            holder.addRemoveItem.setImageResource(R.drawable.ic_baseline_add_circle_outline_24)
            holder.addRemoveItem.setColorFilter(context.getColor(R.color.colorSecondary), PorterDuff.Mode.MULTIPLY)
        }

        val user: NetworkPossibleAccountMember = userList[position]

        holder.userNameAndEmail.text = user.networkUser?.completeNameAndEmail

        val requestOptions = RequestOptions().centerCrop()
            .error(R.drawable.ic_account_circle_black_24dp)
            .dontAnimate()
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)


        // Cancels any load still running for a recycled holder, so a late response cannot put
        // another member's photo in this row.
        Glide.with(holder.itemView.context).clear(holder.photo)

        user.networkUser?.networkProfileAttributes?.networkPhotoUrl?.thumb?.let {
            val url = configGlide(user.networkUser!!)
            Glide.with(holder.itemView.context)
                .load(url)
                .apply(requestOptions)
                .into(holder.photo)
        }

        // The listener keeps the member read at bind time, and rebinding replaces it.
        holder.itemView.setOnClickListener {
            delegate.invoke(user)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkResponsibleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_work_responsible, parent, false)
        return WorkResponsibleViewHolder(view)
    }
}
