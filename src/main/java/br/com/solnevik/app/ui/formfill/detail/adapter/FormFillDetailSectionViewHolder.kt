/*
 * Holds one section row's views for the section adapter. It binds the item layout once, at
 * construction, and exposes the header, arrow, field list, mandatory banner and loading block as
 * read-only fields.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp_android.databinding.ItemFormFillDetailSectionBinding
import br.com.jalvanex.formapp_android.databinding.ItemLoadStateFooterBinding

class FormFillDetailSectionViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding stays private, so callers reach views only through the properties below.
     */
    private val binding: ItemFormFillDetailSectionBinding =
        ItemFormFillDetailSectionBinding.bind(itemView)

    val sectionName: TextView = binding.textViewFormFillDetailSectionName
    val sectionArrow: ImageButton = binding.imageButtonFormFillDetailSectionArrow
    val recyclerViewFields: RecyclerView = binding.recyclerViewFormFillDetailFields
    val containerMandatoryField: FrameLayout = binding.viewFormFillDetailSectionMandatory
    val containerHeaderSection: ConstraintLayout = binding.viewFormFillDetailSectionHeader
    /**
     * This is the binding of an included layout, not a View, so its views are reached through it.
     */
    val containerLoading: ItemLoadStateFooterBinding = binding.includeLoadingFieldList
}
