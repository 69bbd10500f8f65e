/*
 * Holds the list's header row. It binds the view once at construction and exposes the company-name
 * TextView, which the adapter sets from an Account's company.
 */
package br.com.solnevik.app.ui.work.create.selectform.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp_android.databinding.ItemWorkCreateSelectFormHeaderBinding

class WorkNewSelectFormHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ItemWorkCreateSelectFormHeaderBinding.bind(itemView)
    val companyName: TextView = binding.textViewItemHeaderWorkCreateSelectFormCompanyName
}
