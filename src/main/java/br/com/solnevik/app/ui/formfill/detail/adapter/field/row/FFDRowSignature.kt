/*
 * Shows one signature field of a form fill as a list row and opens the signature screen when the
 * row is tapped. Each bind sets the title and starts a background permission check that tints an
 * icon green or orange. It shows the first preview attachment as an image, or an empty label if
 * there is none. It also wires the tap handler. The previous check job is cancelled on each bind,
 * so a reused row is not tinted by an older field's result.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemFormFillDetailRowSignatureBinding
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The three ids go both to the permission check and to the navigation arguments. The delegate is
 * called with false just before navigating.
 */
class FFDRowSignature(
    itemView: View,
    private val accountId: Int,
    private val workId: Int,
    private val formFillId: Int,
    val delegateUpdateHeaderFormFill: (isSave: Boolean) -> Unit,
): FFDRowBase(itemView), FFDRowBaseInterface {

    private lateinit var textViewTitle: TextView
    private lateinit var textViewEmptyValue: TextView
    private lateinit var binding: ItemFormFillDetailRowSignatureBinding
    private lateinit var viewMandatory: FrameLayout
    private lateinit var container: ConstraintLayout
    private lateinit var signature: ImageView
    /**
     * Holds the job started by the latest bind, so the next bind can cancel it.
     */
    private var checkCanEditJob: Job? = null

    init { initViews() }

    private fun initViews() {
        binding = ItemFormFillDetailRowSignatureBinding.bind( itemView )
        textViewTitle = binding.textViewItemFormFillDetailTitle
        textViewEmptyValue = binding.textViewItemFormFillDetailNoSignature
        viewMandatory = binding.viewFormFillDetailRowMandatory
        container = binding.containerFormFillDetailItemRowTextShowTextValue
        signature = binding.imageViewItemFormFillDetailSignature
    }

    /**
     * The scope has its own Job and no dispatcher, so the check runs on Dispatchers.Default and is
     * not tied to any view lifecycle. The tint is applied on Main because views may only be
     * changed on the main thread.
     */
    private fun checkCanEditField( field: Field, fieldValue: FieldValue? ) = CoroutineScope(Job()).launch {
        val reportSaveFieldValue = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(accountId, workId, formFillId, field.id.toInt(), fieldValue )
        withContext( Dispatchers.Main ) {
            if ( reportSaveFieldValue.canSave ) {
                binding.imageView16.setColorFilter( binding.rootView.context.getColor( R.color.verde_solnevik ),  PorterDuff.Mode.SRC_IN )
            } else {
                binding.imageView16.setColorFilter( binding.rootView.context.getColor( R.color.orange_prod ),  PorterDuff.Mode.SRC_IN )
            }
        }
    }

    private fun showEmptyLabel( show: Boolean ) {
        textViewEmptyValue.visibility = if ( show ) View.VISIBLE else View.GONE
    }

    override fun bind(field: Field, fieldValue: FieldValue?, currentPosition: Int) {
        val context = itemView.context
        textViewTitle.text = field.name
        // Cancel first, so only the current field's result can tint the icon.
        checkCanEditJob?.cancel()
        checkCanEditJob = checkCanEditField( field, fieldValue )
        // The label follows the value text, but fillSignatureContainer may override it. A value
        // with text but no preview attachments still ends with the label shown.
        showEmptyLabel( fieldValue?.value.isNullOrEmpty() )
        // Fill signature container
        fieldValue?.let {
            fillSignatureContainer( context, it )
        } ?: run {
            // With a null value the label is already visible, because null counts as empty in the
            // line above.
            signature.visibility = View.GONE
        }
        container.setOnClickListener {
            delegateUpdateHeaderFormFill( false )
            openSignatureScreen( field )
        }

        checkFillValidation( viewMandatory, field, fieldValue )
    }

    /**
     *  Set file preview
     */
    fun fillSignatureContainer( context: Context, fieldValue: FieldValue ) {
        val files = fieldValue.getPreviewAttachments()
        if ( files.isNotEmpty() ) {
            signature.visibility = View.VISIBLE
            textViewEmptyValue.visibility = View.GONE
            val attachment = files.first()
            // A local path wins over the remote "medium" URL. A signature stored on the device is
            // shown from disk even if it also has a URL.
            val imagePath = if ( attachment.localPath.isNullOrEmpty().not() ) attachment.localPath else attachment.getUrl( "medium" )
            Glide
                .with( context )
                .load( imagePath )
                .fitCenter()
                .placeholder( R.drawable.ic_sync_running_24dp )
                .error( R.drawable.ic_image_broken_variant_vector )
                .diskCacheStrategy( DiskCacheStrategy.NONE )
                .skipMemoryCache( true )
                .into( signature )
        } else {
            signature.visibility = View.GONE
            textViewEmptyValue.visibility = View.VISIBLE
        }
    }

    fun openSignatureScreen( field: Field ) {
        // These keys and values are the arguments that signatureFragment receives.
        val bundle = Bundle().apply {
            putInt( "work_id", workId )
            putInt( "field_id", field.id.toInt() )
            putInt( "form_fill_id", formFillId )
            putString( "field_name", field.name )
        }
        Navigation.findNavController(itemView).navigate( R.id.signatureFragment, bundle )
    }
}
