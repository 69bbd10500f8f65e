/*
 * Shows a signature field as an image, lets the user draw a replacement or delete it, and records
 * those changes as attachments on the field's value. bind wires the image click to
 * SignatureDialog, which is shown through the given fragment's child fragment manager. displayUi
 * shows the newest attachment from its local file or, for remote storage, downloads it with Glide.
 * replaceSignatureImage and deleteSignatureImages mark old attachments removed and pending sync
 * and set the value's modified flag, which is what userHasModifiedTheField reports. The colored
 * strip shows whether a mandatory field still has no visible attachment.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.repository.local.AttachmentsLocalRepository;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;
import br.com.jalvanex.formapp.ui.formfill.detail.FormFillDetailActivityOld;
import br.com.jalvanex.formapp.ui.signature.SignatureFragmentOld;
import br.com.jalvanex.formapp.usecase.FieldValueAttachmentStore;
import br.com.jalvanex.formapp.util.ConfirmationDialogDelegate;
import br.com.jalvanex.formapp.util.SetFormFieldColor;
import br.com.jalvanex.formapp_android.R;
import br.com.solnevik.app.enums.AttachmentSource;
import br.com.solnevik.app.enums.SyncStatusEnum;
import br.com.solnevik.app.ui.dialog.ChooseDialog;
import br.com.solnevik.app.ui.dialog.SignatureDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.List;

public class SignatureFieldViewHolder extends FieldViewHolderBaseImpl implements ConfirmationDialogDelegate {

    public TextView textViewFieldName;

    public ImageView imageView;
    public ProgressBar imageViewLoading;

    public View containerMandatory;

    /**
     * Last Uri given to replaceSignatureImage.
     */
    public Uri imageUri;

    /**
     * Hosts the dialogs: its child fragment manager shows them, and its getString supplies the
     * texts of the delete prompt.
     */
    public Fragment fragment;

    public SignatureFieldViewHolder(Fragment fragment, Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter) {
        super(context, view, field, formFill, fieldsAdapter);
        this.fragment = fragment;
    }

    @Override
    public void bind(View view) {
        imageView = (ImageView)view.findViewById(R.id.imageView);
        imageViewLoading = view.findViewById(R.id.imageViewLoading);
        textViewFieldName = (TextView)view.findViewById(R.id.textViewFieldName);
        containerMandatory = view.findViewById(R.id.containerMandatoryColor);
        imageView.setOnClickListener(view1 -> {
           didClickOnImageView();
        });
        // Colors the strip as soon as the views are found, before displayUi runs, based on the
        // attachments already on the value.
        fillInColorOfTheValidation(getField());
    }

    private void fillInColorOfTheValidation(Field field) {
        // An empty getAttachmentsToShow list is what counts as an unfilled field here.
        int color = SetFormFieldColor.getColor(field.isMandatory(), field.getFieldValue().getAttachmentsToShow().isEmpty());
        containerMandatory.setBackgroundColor(getView().getResources().getColor(color, null));
    }

    @Override
    public void requestFocus() { }

    @Override
    public void userInteracted() {
        openDialog();
    }

    @Override
    public void displayUi() {
        textViewFieldName.setText(getField().getName());
        List<Attachment> attachments =  getField().getFieldValue().getAttachmentsToShow();
        if (!attachments.isEmpty()) {
            // Only the last attachment in the list is shown, so after a replacement the newest
            // signature is the one displayed.
            Attachment attachment = attachments.get(attachments.size() - 1);
            if (attachment != null) {
                if (attachment.getLocalPath() != null && attachment.getLocalPath().length() > 0) {
                    // A stored local path takes priority over any remote copy and is loaded as a
                    // file Uri.
                    Uri imageUri = Uri.parse(attachment.getLocalPath());
                    displayImageWithUri(Uri.fromFile(new File(imageUri.toString())));
                } else {
                    // Any storage type other than "STORAGE_REMOTE", when there is no local path,
                    // leaves the image as it was.
                    if (attachment.getStorageType().equals("STORAGE_REMOTE")) {
                        // show image and loading
                        Drawable defaultImage = getEmptyDrawable();
                        imageView.setVisibility(View.VISIBLE);
                        imageViewLoading.setVisibility(View.VISIBLE);
                        // Disk caching is off, so each display goes back to the "medium" URL. A
                        // failed load shows the broken-image drawable.
                        RequestOptions requestOptions = new RequestOptions()
                                .centerCrop()
                                .error(defaultImage)
                                .dontAnimate()
                                .circleCrop()
                                .diskCacheStrategy(DiskCacheStrategy.NONE);
                        Glide.with(context)
                                .load(attachment.getUrl("medium"))
                                .apply(requestOptions)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // Returning false lets Glide go on to apply the error
                                        // drawable to the image view.
                                        imageViewLoading.setVisibility(View.INVISIBLE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                                        // showing image and hidding loading
                                        hideLoadingImage();
                                        imageView.setVisibility(View.VISIBLE);

                                        // Save in database.
                                        AttachmentsLocalRepository attachmentsLocalRepository = new AttachmentsLocalRepository();
                                        // The attachment is written back with its local path
                                        // cleared, so later displays keep taking the remote
                                        // branch. The strip is then recolored.
                                        attachment.setLocalPath(null);
                                        attachmentsLocalRepository.createOrUpdate(attachment);
                                        fillInColorOfTheValidation(getField());
                                        // Returning false lets Glide place the loaded drawable
                                        // into the image view.
                                        return false;
                                    }
                                }).into(imageView);
                    }
                }
            }
        }
    }

    public void displayImageWithUri(Uri uri) {
        hideLoadingImage();
        imageView.setVisibility(View.VISIBLE);
        Glide.with(context).load(uri).into(imageView);
        fillInColorOfTheValidation(getField());
    }

    private void hideLoadingImage() {
        imageViewLoading.setVisibility(View.GONE);
    }

    public void showSignatureFragment() {
        // Works only when the context is a FormFillDetailActivityOld. The fragment receives this
        // holder and is added on the back stack, so pressing back removes it.
        FormFillDetailActivityOld formFillDetailActivity = (FormFillDetailActivityOld) context;
        SignatureFragmentOld signatureFragment = new SignatureFragmentOld();
        signatureFragment.setSignatureFieldViewHolder(this);
        FragmentTransaction transaction = formFillDetailActivity.getSupportFragmentManager().beginTransaction();
        transaction.add(com.google.android.material.R.id.container,signatureFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public FieldValue getUpdatedFieldValue() {
        return getField().getFieldValue();
    }

    @Override
    public boolean userHasModifiedTheField() {
        return getField().getFieldValue().isModified();
    }

    public void didClickOnImageView(){
        openDialog();
    }

    public final Drawable getEmptyDrawable() {
        return context.getResources().getDrawable(R.drawable.ic_image_broken_variant, null);
    }

    public void openDialog() {
        // The dialog gets the activity, this holder and the field's value. Because of the cast,
        // the context must be an Activity.
        SignatureDialog signatureDialog = new SignatureDialog(((Activity)context), this, getField().getFieldValue());
        signatureDialog.show(fragment.getChildFragmentManager(), "SignatureDialog");
    }

    public void replaceSignatureImage(Uri uri) {
        this.imageUri = uri;

        // Existing signatures are marked removed before the new attachment is built, so only the
        // new one stays visible.
        deleteSignatureImages();

        Attachment attachment = new Attachment();
        attachment.setAccount(getFormFill().getWork().getAccount());
        attachment.setRemoteAccountId(getFormFill().getWork().getRemoteAccountId());
        // The new attachment is tied to the work's account, flagged as a touch-drawn local file
        // and left pending so that it is synced later.
        attachment.transformsIntoLocal(uri);
        attachment.setAttachmentSource(AttachmentSource.TOUCH);
        attachment.setSyncStatus(SyncStatusEnum.PENDING);
        // The adapter receives the value before the new attachment is linked to it through
        // FieldValueAttachmentStore.
        getFieldsAdapter().saveFieldValue(getUpdatedFieldValue());

        FieldValueAttachmentStore.createOrUpdate(attachment, getField().getFieldValue());

        userHasModifiedTheField();

        // Shows the file at the path held in the Uri string straight away.
        displayImageWithUri(Uri.fromFile(new File(uri.toString())));

        getField().getFieldValue().setModified(true);
    }

    public final void deleteSignatureImages() {
        FieldValue fieldValue = getField().getFieldValue();
        AttachmentsLocalRepository attachmentsLocalRepository = new AttachmentsLocalRepository();
        for (Attachment attachment : fieldValue.getAttachmentsToShow()){
            // Attachments that are already removed are skipped so they are not saved again. The
            // modified flag is set even when nothing was left to remove.
            if (attachment.getRemoved() != null && attachment.getRemoved()){
                continue;
            }
            attachment.setRemoved(Boolean.TRUE);
            attachment.setSyncStatus(SyncStatusEnum.PENDING);

            attachmentsLocalRepository.createOrUpdate(attachment);
        }
        fieldValue.setModified(true);
    }

    @Override
    public void clickedOnPositive(String tag) {
        // Confirming the delete prompt soft-deletes the signatures and hides both the image and
        // the spinner.
        deleteSignatureImages();
        hideLoadingImage();
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void clickedOnNegative(String tag) {}

    public void userRequestedDeletePhoto(){
        // The title is empty, and this holder is the delegate, so the delete button leads to
        // clickedOnPositive and cancel does nothing.
        ChooseDialog chooseDialog = new ChooseDialog(
                "",
                fragment.getString(R.string.ask_msg_exclusionSignature),
                this,
                "delete_photo",
                fragment.getString(R.string.delete),
                fragment.getString(R.string.cancel)
        );
        chooseDialog.show(fragment.getChildFragmentManager(), "confirmation_dialog");
    }
}
