/*
 * Writes the fill's extra field values into the row; null shows empty text.
 */
package br.com.solnevik.app.ui.formfill.list.adapter

fun fillMoreFieldToShow(holder: FormFillViewHolder,otherValues: String?){
    holder.moreFieldToShow.text = otherValues
}
