/*
 * Writes the given title into the row's title text; null shows empty.
 */
package br.com.solnevik.app.ui.formfill.list.adapter

fun setFirstFieldTitle(holder: FormFillViewHolder, title: String?){
    holder.titleCard.text = title
}
