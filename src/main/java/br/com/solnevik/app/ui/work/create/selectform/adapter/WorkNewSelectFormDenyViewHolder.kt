/*
 * Holds the deny row; the adapter only inflates it, never binds it.
 */
package br.com.solnevik.app.ui.work.create.selectform.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WorkNewSelectFormDenyViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
