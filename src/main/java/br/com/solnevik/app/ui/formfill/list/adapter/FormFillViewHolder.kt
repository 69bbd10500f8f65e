/*
 * Holds the views of one form-fill list row, bound once through view binding when the holder is
 * created so that later binding can reach them without repeated lookups. The helper functions in
 * this package write into these fields: the title, the extra values text and the visibility of the
 * export and duplicate buttons.
 */
package br.com.solnevik.app.ui.formfill.list.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp_android.databinding.ItemFormFillBinding

import com.google.android.material.button.MaterialButton

class FormFillViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = ItemFormFillBinding.bind(itemView)
    val titleCard: TextView = binding.textViewItemFormFillTitle
    val resourceName: TextView = binding.textViewItemFormFillResourceName
    val documentNumber: TextView = binding.textViewItemFormFillDocumentNumber
    val containerMandatoryColor: ConstraintLayout = binding.containerItemFormFillMandatoryColor
    val moreFieldToShow: TextView = binding.textViewItemFormFillMoreFieldsToShow
    val createdAt: TextView = binding.textViewItemFormFillCreatedAt
    val progressSync: ProgressBar = binding.progressBarItemFormFillSync
    val iconStatusDraft: ImageView = binding.imageViewItemFormFillDraft
    val iconNoNetwork: ImageView = binding.imageViewItemFormFillNetworkOff
    /**
     * The export button is the layout's button2; configureButtons sets its visibility.
     */
    val buttonExport: MaterialButton = binding.button2
    val buttonDuplicate: MaterialButton = binding.button3
}
