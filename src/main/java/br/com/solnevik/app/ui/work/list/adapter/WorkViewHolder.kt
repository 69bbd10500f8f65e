/*
 * Holds one row of the work list. It binds the ItemWork layout once and exposes its text fields,
 * action buttons, icons and the nested member image list, so binding code can fill them directly.
 * The same holder is passed to loadAccountMemberCoroutine, which hands it to the adapter after the
 * members are loaded.
 */
package br.com.solnevik.app.ui.work.list.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp_android.databinding.ItemWorkBinding
import com.google.android.material.button.MaterialButton

class WorkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * View binding runs once when the holder is built, so later rebinds reuse these references
     * instead of looking the views up again.
     */
    private val binding = ItemWorkBinding.bind(itemView)
    val workName: TextView = binding.textViewItemWorkWorkName
    val status: TextView = binding.textViewItemWorkStatus
    val accountName: TextView = binding.textViewItemWorkAccountName
    val projectName: TextView = binding.textViewItemWorkProjectName
    val date: TextView = binding.textViewItemWorkDate
    val goal: TextView = binding.textViewItemWorkGoal
    val buttonFinish: MaterialButton = binding.buttonItemWorkFinish
    val buttonExport: MaterialButton = binding.buttonItemWorkExport
    val buttonFill: MaterialButton = binding.buttonItemWorkFill
    val statusIcon: ImageView = binding.imageViewItemWorkStatus
    val dateIcon: ImageView = binding.imageViewItemWorkDate
    val accountIcon: ImageView = binding.imageViewItemWorkAccount
    val projectIcon: ImageView = binding.imageViewItemWorkProject
    val recyclerViewUserImages: RecyclerView = binding.recyclerViewItemWorkUsers
}
