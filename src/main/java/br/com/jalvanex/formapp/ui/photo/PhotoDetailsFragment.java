/*
 * Shows one Attachment as a zoomable image with an editable title, inside PhotosActivity, whose
 * count it updates. The attachment must be given through setAttachment before onCreateView. The
 * view then picks the image source: a local file path if one is present, otherwise a remote
 * "medium" URL loaded by Glide with progress bars and an error view. When the title field loses
 * focus, autoSave writes a changed title into the attachment, marks it pending sync, stores it
 * through AttachmentsLocalRepository and tells the activity it needs an update.
 */
package br.com.jalvanex.formapp.ui.photo;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.repository.local.AttachmentsLocalRepository;
import br.com.jalvanex.formapp.util.AndroidUtils;
import br.com.jalvanex.formapp_android.R;
import br.com.solnevik.app.enums.SyncStatusEnum;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class PhotoDetailsFragment extends Fragment implements View.OnFocusChangeListener {
    public ImageView imageView;
    public Attachment attachment;
    public ProgressBar imageViewLoading;
    public ProgressBar imageViewLoading2;
    public EditText editTextTitle;
    public GestureFrameLayout gfl;
    public View containerErrorDownload;

    public static PhotoDetailsFragment newInstance() {
        // The arguments bundle stays empty and does not carry the attachment, so setAttachment
        // must be called after creation.
        PhotoDetailsFragment fragment = new PhotoDetailsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details_photos, container, false);
        imageView = view.findViewById(R.id.imageView);
        imageViewLoading = view.findViewById(R.id.imageViewLoading);
        imageViewLoading2 = view.findViewById(R.id.progressBar2);
        editTextTitle = view.findViewById(R.id.editText_title);
        gfl = view.findViewById(R.id.gestureFrameLayout);
        containerErrorDownload = view.findViewById(R.id.containerErroDownloadImage);

        // Retaining the instance keeps the attachment field across configuration changes, since
        // the attachment is stored neither in the arguments nor in saved state.
        setRetainInstance(true);
        // Caps pinch zoom of the gesture layout at 4x.
        gfl.getController().getSettings().setMaxZoom(4f);

        fillImageView();
        setTitle();

        PhotosActivity activity = (PhotosActivity) getActivity();
        // getActivity can be null when the fragment is detached, so updateCount runs only when an
        // activity is present.
        if (activity != null) {
            activity.updateCount();
        }

        editTextTitle.setOnFocusChangeListener(this);
        AndroidUtils.hideKeyboard(view.getContext(), editTextTitle);

        return view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Saving happens only when focus is lost, so text typed while the field keeps focus is not
        // stored yet.
        if (!hasFocus) {
            autoSave();
        }
    }

    public void autoSave() {
        if (attachment != null && editTextTitle != null) {
            String attachmentName = editTextTitle.getText().toString();
            // Saves only when the text differs from the stored title, and a null stored title
            // always counts as changed: stored null with typed "" is saved, while stored "Roof"
            // with typed "Roof" is skipped.
            if (!(attachment.getTitle() != null && attachment.getTitle().equals(attachmentName))) {
                attachment.setTitle(attachmentName);
                attachment.setSyncStatus(SyncStatusEnum.PENDING);
                new AttachmentsLocalRepository(0).createOrUpdate(attachment);
                ((PhotosActivity)getActivity()).needUpdate();
            }
        }
    }

    public String getTitle() {
        // Before onCreateView the field does not exist yet, so an empty string is returned
        // instead.
        if (editTextTitle == null) {
            return "";
        }
        return editTextTitle.getText().toString();
    }

    public final void fillImageView() {
        if (attachment != null) {
            if (attachment.getTitle() != null) {
                editTextTitle.setText(attachment.getTitle());
            }
            // A non-empty local path always wins over the remote branch, so the local file is
            // shown even when the storage type is "STORAGE_REMOTE".
            if (attachment.getLocalPath() != null && !attachment.getLocalPath().isEmpty()) {
                Uri path = Uri.parse(attachment.getLocalPath());
                displayImageWithUri(Uri.fromFile(new File(path.toString())));
            } else if (attachment.getStorageType().equals("STORAGE_REMOTE")) {
                // This branch runs only when the local path is null or empty, so setLoadingImage
                // always takes its else branch here and only hides imageViewLoading.
                setLoadingImage(attachment);
                Glide.with(this)
                    .load(attachment.getUrl("medium"))
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                            // On failure the error container is shown and the second progress bar
                            // is hidden; returning false leaves Glide's own handling of the target
                            // in place.
                            containerErrorDownload.setVisibility(View.VISIBLE);
                            imageViewLoading2.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            // On success the error container is hidden and the first progress bar
                            // removed; returning false lets Glide still put the image into
                            // imageView.
                            containerErrorDownload.setVisibility(View.GONE);
                            hideLoadingImage();
                            return false;
                        }
                    })
                        .into(imageView);
            }
        }
    }

    public final void setLoadingImage(Attachment attachment) {
        // Shows both progress bars and loads the local path when one is set; otherwise only hides
        // the first bar.
        if (attachment != null && attachment.getLocalPath() != null && attachment.getLocalPath().length() > 0) {
            Uri path = Uri.parse(attachment.getLocalPath());
            imageViewLoading.setVisibility(View.VISIBLE);
            imageViewLoading2.setVisibility(View.VISIBLE);

            Glide.with(getActivity())
                    .load(path)
                    .into(imageView);
        } else {
            hideLoadingImage();
        }
    }

    public final void hideLoadingImage() {
        imageViewLoading.setVisibility(View.GONE);
    }


    public final void setTitle() {
        // Overwrites the field only when a stored title exists, so a null title leaves whatever
        // text is already in the field.
        if (attachment != null && attachment.getTitle() != null) {
            editTextTitle.setText(attachment.getTitle());
        }
    }

    private void displayImageWithUri(Uri path) {
        // The spinner is hidden first because a local file needs no download progress.
        hideLoadingImage();
        Glide.with(getActivity())
                .load(path)
                .into(imageView);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Puts the stored title back on resume, unless the title field still has focus (its text
        // is auto-saved when focus is lost) or the stored title is null.
        if (!editTextTitle.hasFocus()) {
            setTitle();
        }
    }

    public Attachment getAttachment() {
        return attachment;
    }

}
