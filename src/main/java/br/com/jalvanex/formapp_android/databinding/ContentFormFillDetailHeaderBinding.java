/*
 * Gives typed access to the views of the content_form_fill_detail_header layout: seventeen
 * required descendants of a ConstraintLayout root, among them four nested ConstraintLayouts, image
 * views, text views, a divider and a FrameLayout. inflate builds the tree from the layout, and
 * bind collects the views by id one after another before calling the constructor once with all of
 * them. The fields are final and public, so callers read them directly and cannot swap a view
 * after construction. Binding is all or nothing: the first id not found aborts with an exception
 * that names it, and no instance is returned.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ContentFormFillDetailHeaderBinding implements ViewBinding {
  /**
   * The top view of the layout, kept typed as ConstraintLayout so getRoot can return it without a
   * cast at each call.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout containerFormFillDetailResource;

  @NonNull
  public final ConstraintLayout contentFormFillHeaderData;

  @NonNull
  public final ConstraintLayout contentFormFillHeaderHeader;

  @NonNull
  public final View divider21;

  @NonNull
  public final ImageButton imageButtonFormFillHeaderHeaderArrow;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageViewFormFillDetailSyncStatus;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textViewFormFillDetailDocumentNumber;

  @NonNull
  public final TextView textViewFormFillDetailResource;

  @NonNull
  public final TextView textViewFormFillDetailShowHistory;

  @NonNull
  public final TextView textViewFormFillDetailStatus;

  @NonNull
  public final FrameLayout viewFormFillDetailResourceMandatory;

  /**
   * Assigns the eighteen arguments to the matching fields without checking them; bind is what
   * guarantees that each one is present.
   */
  public ContentFormFillDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout containerFormFillDetailResource,
      @NonNull ConstraintLayout contentFormFillHeaderData,
      @NonNull ConstraintLayout contentFormFillHeaderHeader, @NonNull View divider21,
      @NonNull ImageButton imageButtonFormFillHeaderHeaderArrow, @NonNull ImageView imageView5,
      @NonNull ImageView imageViewFormFillDetailSyncStatus, @NonNull TextView textView67,
      @NonNull TextView textView73, @NonNull TextView textView78, @NonNull TextView textView88,
      @NonNull TextView textViewFormFillDetailDocumentNumber,
      @NonNull TextView textViewFormFillDetailResource,
      @NonNull TextView textViewFormFillDetailShowHistory,
      @NonNull TextView textViewFormFillDetailStatus,
      @NonNull FrameLayout viewFormFillDetailResourceMandatory) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.containerFormFillDetailResource = containerFormFillDetailResource;
    this.contentFormFillHeaderData = contentFormFillHeaderData;
    this.contentFormFillHeaderHeader = contentFormFillHeaderHeader;
    this.divider21 = divider21;
    this.imageButtonFormFillHeaderHeaderArrow = imageButtonFormFillHeaderHeaderArrow;
    this.imageView5 = imageView5;
    this.imageViewFormFillDetailSyncStatus = imageViewFormFillDetailSyncStatus;
    this.textView67 = textView67;
    this.textView73 = textView73;
    this.textView78 = textView78;
    this.textView88 = textView88;
    this.textViewFormFillDetailDocumentNumber = textViewFormFillDetailDocumentNumber;
    this.textViewFormFillDetailResource = textViewFormFillDetailResource;
    this.textViewFormFillDetailShowHistory = textViewFormFillDetailShowHistory;
    this.textViewFormFillDetailStatus = textViewFormFillDetailStatus;
    this.viewFormFillDetailResourceMandatory = viewFormFillDetailResourceMandatory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFormFillDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching, leaving the caller to place
    // getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFormFillDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false; given a non-null parent, it still uses it to build
    // layout params from the layout's width and height attributes, so those survive a later add.
    View root = inflater.inflate(R.layout.content_form_fill_detail_header, parent, false);
    // Adding is done by hand so that bind runs on the same root either way; when this is true,
    // parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated tree, so an inflate that returns has found all seventeen
    // views.
    return bind(root);
  }

  @NonNull
  public static ContentFormFillDetailHeaderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; the throw after the block reads it to name the view
    // that was missing.
    int id;
    // The labelled block acts as a single failure exit: any break jumps past the return straight
    // to the exception.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the error names the
      // earliest one in this sequence, starting with constraintLayout3.
      id = R.id.constraintLayout3;
      // findChildViewById searches under rootView; a match of another class fails this cast with
      // ClassCastException instead of the NullPointerException below.
      ConstraintLayout constraintLayout3 =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.container_formFillDetail_resource;
      ConstraintLayout containerFormFillDetailResource =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFormFillDetailResource == null) {
        break missingId;
      }

      id = R.id.content_formFillHeader_data;
      ConstraintLayout contentFormFillHeaderData =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFormFillHeaderData == null) {
        break missingId;
      }

      id = R.id.content_formFillHeader_header;
      ConstraintLayout contentFormFillHeaderHeader =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFormFillHeaderHeader == null) {
        break missingId;
      }

      // Dividers are kept as plain View, so no cast is needed and any view class under this id is
      // accepted.
      id = R.id.divider21;
      View divider21 = ViewBindings.findChildViewById(rootView, id);
      if (divider21 == null) {
        break missingId;
      }

      // Typed as ImageButton, so a plain ImageView carrying this id would fail the cast even
      // though it could show the same image.
      id = R.id.imageButton_formFillHeader_headerArrow;
      ImageButton imageButtonFormFillHeaderHeaderArrow =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButtonFormFillHeaderHeaderArrow == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView_formFillDetail_syncStatus;
      ImageView imageViewFormFillDetailSyncStatus =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewFormFillDetailSyncStatus == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView_formFillDetail_documentNumber;
      TextView textViewFormFillDetailDocumentNumber =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFormFillDetailDocumentNumber == null) {
        break missingId;
      }

      id = R.id.textView_formFillDetail_resource;
      TextView textViewFormFillDetailResource =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFormFillDetailResource == null) {
        break missingId;
      }

      id = R.id.textView_formFillDetail_show_history;
      TextView textViewFormFillDetailShowHistory =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFormFillDetailShowHistory == null) {
        break missingId;
      }

      id = R.id.textView_formFillDetail_status;
      TextView textViewFormFillDetailStatus =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFormFillDetailStatus == null) {
        break missingId;
      }

      // The last required view; once it is found every check has passed and construction follows.
      id = R.id.view_formFillDetail_resource_mandatory;
      FrameLayout viewFormFillDetailResourceMandatory =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewFormFillDetailResourceMandatory == null) {
        break missingId;
      }

      // The root cast is the final check: a root that is not a ConstraintLayout throws
      // ClassCastException only here, after all lookups have succeeded.
      return new ContentFormFillDetailHeaderBinding((ConstraintLayout) rootView, constraintLayout3,
          containerFormFillDetailResource, contentFormFillHeaderData, contentFormFillHeaderHeader,
          divider21, imageButtonFormFillHeaderHeaderArrow, imageView5,
          imageViewFormFillDetailSyncStatus, textView67, textView73, textView78, textView88,
          textViewFormFillDetailDocumentNumber, textViewFormFillDetailResource,
          textViewFormFillDetailShowHistory, textViewFormFillDetailStatus,
          viewFormFillDetailResourceMandatory);
    }
    // getResourceName maps the numeric id back to its resource name, so a missing textView67, for
    // example, is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
