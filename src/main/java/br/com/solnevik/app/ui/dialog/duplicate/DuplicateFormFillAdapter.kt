/*
 * Shows each field with its value in a checkbox row so the user can pick fields to duplicate.
 * Clicks write the checked state into the shared item objects, and getListFieldToDuplicate reads
 * those objects back.
 */
package br.com.solnevik.app.ui.dialog.duplicate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.model.helper.HelperFieldAndFieldValue
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty

class DuplicateFormFillAdapter(
    private val helperFieldAndFieldValueList: List<HelperFieldAndFieldValue>
) : RecyclerView.Adapter<DuplicateFormFillViewHolder>() {

    override fun getItemCount() = helperFieldAndFieldValueList.size

    /**
     * Returns names in list order for items that are checked and have a field value. Checked items
     * with a null value are skipped, and the result is empty if none qualify.
     */
    fun getListFieldToDuplicate(): List<String> {
        val listFieldNameToDuplicate = mutableListOf<String>()
        helperFieldAndFieldValueList.forEach {
            if (it.isSelectToDuplicate && it.fieldValue != null) {
                listFieldNameToDuplicate.add(it.field.name)
            }
        }
        return listFieldNameToDuplicate
    }

    override fun onBindViewHolder(holder: DuplicateFormFillViewHolder, position: Int) {
        val item = helperFieldAndFieldValueList[position]

        holder.fieldSelected.text = item.field.name
        holder.fieldSelected.isChecked = item.isSelectToDuplicate
        // A missing value shows the defaultDisplayOfStringEmpty text of an empty string.
        val value = item.fieldValue?.value ?: String().defaultDisplayOfStringEmpty()
        holder.fieldValueText.text = value

        holder.fieldSelected.setOnClickListener {
            // The choice is stored on the item itself, so a recycled row gets it back through
            // isChecked when it is bound again.
            helperFieldAndFieldValueList[position].isSelectToDuplicate = holder.fieldSelected.isChecked
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): DuplicateFormFillViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_duplate_form_fill, parent, false
        )
        return DuplicateFormFillViewHolder(view)
    }

}
