/*
 * Shows one attachment's image in a single ImageView, with a ProgressBar shown while a remote copy
 * downloads. The attachment must be assigned through setAttachment or the public field before the
 * view is created, because onCreateView reads it once through fillImageView. A non-empty local
 * path is shown at once. For remote storage the local file, if any, stays on screen while the
 * medium-size URL loads into the same view. Glide listener callbacks hide the spinner once that
 * request ends, whether it succeeds or fails.
 */
package br.com.jalvanex.formapp.ui.photo;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp_android.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class PhotoZoomFragment extends Fragment {

    /**
     * Read only when the view is created; a null attachment leaves the ImageView empty.
     */
    public Attachment attachment;

    public ImageView imageView;

    public ProgressBar imageViewLoading;

    public PhotoZoomFragment() {
    }

    /**
     * Hides the spinner before loading, since a local file needs no progress indicator; this
     * request is tied to the host activity rather than to this fragment.
     */
    private void displayImageWithUri(Uri uri) {
        hideLoadingImage();
        Glide.with(getActivity())
                .load(uri)
                .into(imageView);
    }

    private void fillImageView() {

        if (this.attachment != null) {

            // Both this branch and the remote branch below can run for the same attachment; the
            // remote load targets the same ImageView and replaces the local image when it arrives.
            if (this.attachment.getLocalPath() != null && this.attachment.getLocalPath().length() > 0) {
                Uri uri = Uri.parse(this.attachment.getLocalPath());
                displayImageWithUri(uri);
            }

            if (this.attachment.getStorageType().equals("STORAGE_REMOTE")) {
                setLoadingImage(this.attachment);
                // Glide.with(this) binds the request to this fragment's lifecycle, so Glide pauses
                // or clears it along with the fragment.
                Glide.with(this)
                        .load(this.attachment.getUrl("medium"))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                // Returning false lets Glide handle the failure as usual. The
                                // loading indicator is hidden on failure as well.
                                hideLoadingImage();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                // Returning false lets Glide set the downloaded drawable into
                                // imageView itself.
                                hideLoadingImage();
                                return false;
                            }
                        })
                        .into(imageView);
            }

        }

    }

    private void hideLoadingImage() {
        imageViewLoading.setVisibility(View.GONE);
    }

    /**
     * The argument bundle is empty; the attachment is not carried in it and must be set on the
     * returned instance.
     */
    public static PhotoZoomFragment newInstance() {
        PhotoZoomFragment fragment = new PhotoZoomFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the spinner and puts the local file into imageView while the remote request runs;
     * without a non-empty local path it only hides the spinner, so the view stays blank until the
     * download arrives.
     */
    private void setLoadingImage(Attachment attachment) {
        if (attachment != null && (attachment.getLocalPath() != null && attachment.getLocalPath().length() > 0)) {
            Uri uri = Uri.parse(attachment.getLocalPath());
            imageViewLoading.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(uri)
                    .into(imageView);

        } else {
            hideLoadingImage();
        }
    }

    public Attachment getAttachment() {
        return attachment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_zoom, container, false);

        imageView = view.findViewById(R.id.imageView);
        imageViewLoading = view.findViewById(R.id.imageViewLoading);

        // Retaining the instance keeps the attachment across configuration changes, since it lives
        // only in a field and not in the arguments.
        setRetainInstance(true);

        fillImageView();

        return view;
    }

    public void setAttachment(Attachment attachment) {
        this.attachment = attachment;
    }

}
