/*
 * Renders a mixed list in a RecyclerView, picking each row by the runtime type of its element. An
 * Account becomes a header showing the company. A Form becomes a clickable row that passes the
 * form id to the delegate. A TypeItemList value becomes a static deny or empty row. The view type
 * from getItemViewType drives both which layout onCreateViewHolder inflates and which cast
 * onBindViewHolder makes, so the two must stay in step.
 */
package br.com.solnevik.app.ui.work.create.selectform.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.enums.TypeItemList

class WorkNewSelectFormAdapter(val delegate: (formId: Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so no rows show until setList is called.
     */
    private var list = mutableListOf<Any>()

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        return when {
            list[position] is Account -> {
                TypeItemList.HEADER.ordinal
            }
            list[position] is Form -> {
                TypeItemList.BODY.ordinal
            }
            // Matching is by enum name, so a HEADER or BODY entry placed in the list still yields
            // an EMPTY row.
            list[position] is TypeItemList -> {
                when ((list[position] as TypeItemList).name) {
                    "DENY" -> TypeItemList.DENY.ordinal
                    "EMPTY" -> TypeItemList.EMPTY.ordinal
                    else -> TypeItemList.EMPTY.ordinal
                }
            }
            else -> {
                TypeItemList.EMPTY.ordinal
            }
        }
    }

    /**
     * DENY and EMPTY rows have nothing to bind. Each cast holds only because the holder was
     * created for the view type this same element produced.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TypeItemList.HEADER.ordinal -> {
                holder as WorkNewSelectFormHeaderViewHolder
                (list[position] as Account).apply {
                    holder.companyName.text = company
                }
            }
            TypeItemList.BODY.ordinal -> {
                holder as WorkNewSelectFormBodyViewHolder
                (list[position] as Form).apply {
                    holder.formName.text = name
                    // The listener is set again on every bind, so a recycled row reports the form
                    // now shown in it.
                    holder.itemView.setOnClickListener {
                        delegate(id)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than HEADER, BODY or DENY gets the empty layout.
        return when (viewType) {
            TypeItemList.HEADER.ordinal -> WorkNewSelectFormHeaderViewHolder(
                inflater.inflate(
                R.layout.item_work_create_select_form_header,
                parent,
                false
            ))
            TypeItemList.BODY.ordinal -> WorkNewSelectFormBodyViewHolder(
                inflater.inflate(
                R.layout.item_work_create_select_form_body,
                parent,
                false
            ))
            TypeItemList.DENY.ordinal -> WorkNewSelectFormDenyViewHolder(inflater.inflate(
                R.layout.item_work_create_select_form_deny, parent, false),
            )
            else -> {
                WorkNewSelectFormEmptyViewHolder(inflater.inflate(
                    R.layout.item_work_create_select_form_empty, parent, false))
            }
        }
    }

    /**
     * Keeps the passed list itself rather than a copy, and redraws every row.
     */
    fun setList(list: ArrayList<Any>) {
        this.list = list
        notifyDataSetChanged()
    }
}
