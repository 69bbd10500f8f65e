/*
 * Shows an image field as a name label, up to four thumbnail slots each with its own progress bar,
 * a "+N" counter for further images and a coloured mandatory strip. Loading, adding and editing
 * images is delegated to an AttachableFieldViewHolderHandler, built in the constructor with this
 * holder as its target. That handler calls back into the show/hide, count and slot getters here to
 * lay out the images. bind must run before displayUi or any of those callbacks, because every view
 * reference stays null until then.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;
import br.com.jalvanex.formapp.util.SetFormFieldColor;
import br.com.jalvanex.formapp_android.R;

public class ImageFieldViewHolder extends FieldViewHolderBaseImpl implements AttachableFieldViewHolder {

    public static final String TAG = ImageFieldViewHolder.class.getSimpleName();
    public AttachableFieldViewHolderHandler attachmentsHandler;
    public ImageView imageView0;
    public ProgressBar imageViewLoading0;
    public ImageView imageView1;
    public ProgressBar imageViewLoading1;
    public ImageView imageView2;
    public ProgressBar imageViewLoading2;
    public ImageView imageView3;
    public ProgressBar imageViewLoading3;
    public TextView textViewFieldName;
    public View containerManyPhotos;
    public TextView textCountPhoto;
    public View containerMandatory;
    public View containerAllPhotos;

    public ImageFieldViewHolder(
            Fragment hostFragment, 
            Context context, 
            View view, 
            Field field, 
            FormFill formFill, 
            FieldsAdapter adapter,
            boolean canImportPhotosFromGallery
    ) {
        super(context, view, field, formFill, adapter);
        // The fragment and the gallery flag are passed straight through to the handler; this
        // holder never keeps or uses them itself.
        this.attachmentsHandler = new AttachableFieldViewHolderHandler(hostFragment, context, this, canImportPhotosFromGallery);
    }

    @Override
    public void bind(View row) {
        imageView0 = row.findViewById(R.id.imageView0);
        imageView1 = row.findViewById(R.id.imageView1);
        imageView2 = row.findViewById(R.id.imageView2);
        imageView3 = row.findViewById(R.id.imageView3);

        imageViewLoading0 = row.findViewById(R.id.imageViewLoading0);
        imageViewLoading1 = row.findViewById(R.id.imageViewLoading1);
        imageViewLoading2 = row.findViewById(R.id.imageViewLoading2);
        imageViewLoading3 = row.findViewById(R.id.imageViewLoading3);

        textViewFieldName = row.findViewById(R.id.textViewFieldName);

        containerManyPhotos = row.findViewById(R.id.photosMore);
        textCountPhoto = row.findViewById(R.id.textViewCountPhotos);

        containerMandatory = row.findViewById(R.id.containerMandatoryColor);

        containerAllPhotos = row.findViewById(R.id.containerListPhotos);

        // All four thumbnails share one listener, which works out the slot from the clicked view's
        // id.
        imageView0.setOnClickListener(this::onImageViewClick);
        imageView1.setOnClickListener(this::onImageViewClick);
        imageView2.setOnClickListener(this::onImageViewClick);
        imageView3.setOnClickListener(this::onImageViewClick);

        View addImageIcon = row.findViewById(R.id.addImageIcon);
        // The add icon is not stored as a field; it only gets a click listener, which always asks
        // the handler to add a new image.
        addImageIcon.setOnClickListener((v) -> this.onAddImageIconClick());
    }

    public void onAddImageIconClick() {
        this.attachmentsHandler.userRequestedAddImage();
    }

    /**
     * Maps the clicked view to a slot index for editing. Any id other than the first three falls
     * through to 3, so only the four thumbnail views should be wired to this method.
     */
    public void onImageViewClick(View v) {
        int index;

        if (v.getId() == R.id.imageView0) {
            index = 0;
        } else if (v.getId() == R.id.imageView1) {
            index = 1;
        } else if (v.getId() == R.id.imageView2) {
            index = 2;
        } else {
            index = 3;
        }

        this.attachmentsHandler.userRequestedEditImage(index);
    }

    @Override
    public void displayNewAttachment(Attachment attachment) {
        this.attachmentsHandler.displayNewAttachment(attachment);
    }

    @Override
    public void displayUi() {
        textViewFieldName.setText(field.getName());
        // Reads the value stored on the field and hands all of it to the handler, which renders
        // the attachments.
        FieldValue fieldValue = field.getFieldValue();
        this.attachmentsHandler.displayAttachments(fieldValue);
    }

    @Override
    public void fillInColorOfTheValidation() {
        // The strip colour depends on whether the field is mandatory and on whether the handler
        // holds zero images at the time of this call, not on the stored value.
        int color = SetFormFieldColor.getColor(getField().isMandatory(), this.attachmentsHandler.getImagesCount() == 0);
        containerMandatory.setBackgroundColor(getView().getResources().getColor(color, null));
    }

    @Override
    public FieldValue getUpdatedFieldValue() {
        // Returns the field's own value as it is; nothing is read back from the views.
        return field.getFieldValue();
    }

    @Override
    public ImageView getImageView(int index) {
        // Valid slots are 0 to 3 and any other index yields null, so callers must check the result
        // before using it.
        if (index == 0) {
            return imageView0;
        } else if (index == 1) {
            return imageView1;
        } else if (index == 2) {
            return imageView2;
        } else if (index == 3) {
            return imageView3;
        } else {
            return null;
        }
    }

    @Override
    public ProgressBar getLoadingProgress(int index) {
        // Uses the same 0 to 3 range as getImageView and returns null outside it.
        if (index == 0) {
            return imageViewLoading0;
        } else if (index == 1) {
            return imageViewLoading1;
        } else if (index == 2) {
            return imageViewLoading2;
        } else if (index == 3) {
            return imageViewLoading3;
        } else {
            return null;
        }
    }

    @Override
    public void hideImagesContainer() {
        this.containerAllPhotos.setVisibility(View.GONE);
    }

    @Override
    public void hideMoreImagesContainer() {
        this.containerManyPhotos.setVisibility(View.GONE);
    }

    @Override
    public void setMoreImagesCount(int countMoreImages) {
        // Example: a count of 2 shows "+2".
        this.textCountPhoto.setText("+" + String.valueOf(countMoreImages));
    }

    @Override
    public void showImagesContainer() {
        this.containerAllPhotos.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMoreImagesContainer() {
        this.containerManyPhotos.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean userHasModifiedTheField() {
        // Relies on the stored value's own modified flag rather than comparing the views with the
        // saved value.
        return getField().getFieldValue().isModified();
    }

    @Override
    public void userInteracted() {
        // Tapping the row starts adding an image only when none exist yet. Once there are images,
        // the row acts only through the thumbnail and add-icon listeners.
        if (this.attachmentsHandler.getImagesCount() == 0) {
            this.attachmentsHandler.userRequestedAddImage();
        }
    }

    @Override
    public void requestFocus() {}
}
