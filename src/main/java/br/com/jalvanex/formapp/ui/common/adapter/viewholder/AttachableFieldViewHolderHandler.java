/*
 * Shows a field's photo attachments in up to four thumbnail slots of an AttachableFieldViewHolder
 * and handles the user's requests to add or view photos. displayAttachments counts the live
 * attachments, fills the slots and stores the count in imagesCount. displayNewAttachment then
 * places each new photo at the next index and raises that count. logicManyPhotos turns the count
 * into container visibility and an overflow number. Local files load through Glide without disk
 * caching; remote ones load with automatic caching and a loading indicator.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FieldValueAttachment;
import br.com.jalvanex.formapp.ui.formfill.detail.FormFillDetailActivityOld;
import br.com.jalvanex.formapp.ui.photo.PhotosActivity;
import br.com.jalvanex.formapp.util.AndroidCheckPermissions;
import br.com.jalvanex.formapp_android.R;
import br.com.solnevik.app.ui.dialog.ChooseMediaDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

public class AttachableFieldViewHolderHandler {

    private final Context context;
    private Fragment fragment;
    private final AttachableFieldViewHolder attachableFieldViewHolder;
    private final boolean canImportPhotosFromGallery;
    /**
     * Number of live attachments (non-null and not removed), which can exceed the four slots. It
     * is shared by displayAttachments, displayNewAttachment and logicManyPhotos.
     */
    private int imagesCount;

    /**
     * Slots are indexed 0 to 3, which is why getCurrentLoading and getCurrentPhoto clamp to 3.
     */
    private static final int MAX_PHOTOS_VISIBLE = 4;

    public AttachableFieldViewHolderHandler(Fragment fragment, Context context, AttachableFieldViewHolder viewHolder, boolean atLeastOneImportFromGallery) {
        this.context = context;
        this.fragment = fragment;
        this.attachableFieldViewHolder = viewHolder;
        this.canImportPhotosFromGallery = atLeastOneImportFromGallery;
    }

    public void displayAttachments(FieldValue fieldValue) {
        attachableFieldViewHolder.showImagesContainer();
        Collection<FieldValueAttachment> fieldValueAttachments = fieldValue.getFieldValueAttachments();
        Iterator<FieldValueAttachment> iterator = fieldValueAttachments.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            // Every entry is checked; only live ones up to the fourth are displayed, and removed
            // or null ones are not counted.
            Attachment attachment = iterator.next().getAttachment();
            if (attachment != null && (attachment.getRemoved() == null || !attachment.getRemoved())) {
                if (i < MAX_PHOTOS_VISIBLE) {
                    showAttachmentAtIndex(attachment, i);
                }
            } else {
                // Undoes the increment below. For the entries live, removed, live, the two live
                // ones go to slots 0 and 1 and imagesCount ends at 2.
                i--;
            }
            i++;
        }
        this.imagesCount = i;
        logicManyPhotos();
        attachableFieldViewHolder.fillInColorOfTheValidation();
    }

    private void displayImageWithUri(Uri imgUri, int index) {
        // Local images hide the loading indicator at once. thumbnail(0.1f) first shows a
        // tenth-size version while the full image loads, and the broken-image drawable shows on
        // error.
        getCurrentLoading(index).setVisibility(View.GONE);
        getCurrentPhoto(index).setVisibility(View.VISIBLE);

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop().dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE);

        Glide.with(context).load(imgUri).apply(requestOptions).error(R.drawable.ic_image_broken_variant).thumbnail(0.1f).into(getCurrentPhoto(index));
    }

    public void displayNewAttachment(Attachment attachment) {
        // Past the fourth photo the index clamps to slot 3, so with five photos already counted
        // the new one is drawn into the last slot.
        showAttachmentAtIndex(attachment, this.imagesCount);
        this.imagesCount++;
        logicManyPhotos();
        this.attachableFieldViewHolder.fillInColorOfTheValidation();
        attachableFieldViewHolder.getField().getFieldValue().setModified(true);
    }

    private ProgressBar getCurrentLoading(int index) {
        // Indexes above 3 map to the last slot, e.g. 6 becomes 3.
        if (index > 3) {
            index = 3;
        }

        return this.attachableFieldViewHolder.getLoadingProgress(index);
    }

    private ImageView getCurrentPhoto(int index) {
        if (index > 3) {
            index = 3;
        }

        return this.attachableFieldViewHolder.getImageView(index);
    }

    private Drawable getEmptyDrawable() {
        return this.context.getResources().getDrawable(R.drawable.ic_image_broken_variant, null);
    }

    public int getImagesCount() {
        return imagesCount;
    }

    private void logicManyPhotos() {
        // No live photos hides the whole container, with nothing else changed.
        if (imagesCount == 0){
            this.attachableFieldViewHolder.hideImagesContainer();
            return;
        }

        this.attachableFieldViewHolder.showImagesContainer();

        if (this.imagesCount > MAX_PHOTOS_VISIBLE) {

            // The overflow number is the total minus three, so six photos give 3.
            int moreImages = this.imagesCount - 3;

            if (moreImages > 0) {
                this.attachableFieldViewHolder.setMoreImagesCount(moreImages);
            }

            this.attachableFieldViewHolder.showMoreImagesContainer();

        } else {
            this.attachableFieldViewHolder.hideMoreImagesContainer();

            // Hides unused slots from the count upward; two photos hide slots 2 and 3. Slot 0 is
            // never hidden here, since the count is at least 1. Slots become visible again only
            // when an image is drawn into them.
            if (this.imagesCount < 4) {
                this.attachableFieldViewHolder.getImageView(3).setVisibility(View.GONE);
            }

            if (this.imagesCount < 3) {
                this.attachableFieldViewHolder.getImageView(2).setVisibility(View.GONE);
            }

            if (this.imagesCount < 2) {
                this.attachableFieldViewHolder.getImageView(1).setVisibility(View.GONE);
            }
        }
    }

    private void showAttachmentAtIndex(Attachment attachment, final int finalIndex) {
        // An attachment counts as local when its storage type says so or a local path exists; a
        // local type with an empty path draws nothing.
        if (attachment.getStorageType().equals("STORAGE_LOCAL") ||
                (attachment.getLocalPath() != null && !attachment.getLocalPath().isEmpty())) {
            if ((attachment.getLocalPath() != null) && (attachment.getLocalPath().length() > 0)) {
                Uri imgUri = Uri.parse(attachment.getLocalPath());
                File file;
                // The path string becomes a File and then a file Uri for Glide.
                file = new File(imgUri.toString());
                imgUri = Uri.fromFile(file);
                displayImageWithUri(imgUri, finalIndex);
            }
        } else if (attachment.getStorageType().equals("STORAGE_REMOTE")) {

            Drawable errorDrawable = getEmptyDrawable();

            getCurrentPhoto(finalIndex).setVisibility(View.VISIBLE);
            // Both the slot and its loading indicator are shown until Glide reports back.
            getCurrentLoading(finalIndex).setVisibility(View.VISIBLE);

            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop().error(errorDrawable).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

            // Loads the "medium" URL, with the broken-image drawable from getEmptyDrawable as the
            // error image.
            Glide.with(this.context).load(attachment.getUrl("medium")).apply(requestOptions).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Both callbacks return false, so Glide still puts the loaded image or the
                    // error drawable into the target. A failure leaves the indicator INVISIBLE; a
                    // success sets it GONE.
                    getCurrentLoading(finalIndex).setVisibility(View.INVISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    getCurrentLoading(finalIndex).setVisibility(View.GONE);
                    getCurrentPhoto(finalIndex).setVisibility(View.VISIBLE);
                    return false;
                }
            }).into(getCurrentPhoto(finalIndex));
        }
    }

    public void userRequestedAddImage() {
        // With gallery import allowed, the media chooser dialog receives the view holder.
        // Otherwise the context must be a FormFillDetailActivityOld, or the cast throws.
        if (canImportPhotosFromGallery) {
            new ChooseMediaDialog((Activity)this.context, this.attachableFieldViewHolder).show(fragment.getChildFragmentManager(), "ChooseMediaDialog");
            return;
        } else {
            FormFillDetailActivityOld activity = ((FormFillDetailActivityOld) context);
            if (!AndroidCheckPermissions.hasPermissionToUseCamera(context)){
                // Without camera permission it only requests it, with request code 169, and
                // returns; the camera is not opened in this call.
                ActivityCompat.requestPermissions(activity, AndroidCheckPermissions.makeArrayPermissionsToUseCamera(context), 169);
                return;
            } else {
                activity.openCamera(this.attachableFieldViewHolder);
            }
        }
    }

    public void userRequestedEditImage(final int position) {
        // Passes PhotosActivity the tapped position, the field value's id and the field's position
        // in the fields adapter. The activity is started for a result with request code 69, so the
        // context must be an Activity.
        int fieldValueId = this.attachableFieldViewHolder.getUpdatedFieldValue().getId();
        Intent intent = new Intent(this.context, PhotosActivity.class);
        intent.putExtra("initial_position", position);
        intent.putExtra("field_value_id", fieldValueId);
        intent.putExtra("list_position", this.attachableFieldViewHolder.getFieldsAdapter().getPosition(this.attachableFieldViewHolder.getField()));
        ((Activity)this.context).startActivityForResult(intent, 69);
    }
}
