package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.widget.ImageView;
import android.widget.ProgressBar;

import br.com.jalvanex.formapp.entities.Attachment;

/**
 * Thumbnail slots are addressed by index, and the handler only requests indices 0 to 3.
 */
public interface AttachableFieldViewHolder extends FieldViewHolder {
    ProgressBar getLoadingProgress(int position);
    ImageView getImageView(int position);
    void fillInColorOfTheValidation();
    void showImagesContainer();
    void hideImagesContainer();
    void displayNewAttachment(Attachment attachment);
    void hideMoreImagesContainer();
    void showMoreImagesContainer();
    /**
     * Defines the amount of photos which are not displayed in the thumb list
     */
    void setMoreImagesCount(int count);
}
