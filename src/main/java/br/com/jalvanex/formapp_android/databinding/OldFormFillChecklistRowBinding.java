/*
 * Wraps one inflated checklist row layout and gives typed access to twenty-three of its descendant
 * views through public final fields. Callers either inflate the layout with one of the two inflate
 * methods, both of which end in bind, or call bind on a view they already hold. bind looks up
 * every required id under the root in a fixed order and calls the constructor only when all of
 * them are found. The first missing id ends the search with a NullPointerException naming that
 * resource. Once built, the object keeps no other state and never looks views up again.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * Instances hold view references only; every field is final and assigned once in the constructor,
 * so a binding stays tied to the view tree it was built from and must be rebuilt for a different
 * row view.
 */
public final class OldFormFillChecklistRowBinding implements ViewBinding {
  /**
   * The row's root view, returned by getRoot; bind requires it to be a LinearLayout because it
   * casts the passed view to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonAddImage;

  @NonNull
  public final LinearLayout buttonAddNote;

  @NonNull
  public final LinearLayout containerCheckComplement;

  @NonNull
  public final LinearLayout containerListPhotos;

  @NonNull
  public final LinearLayout containerMandatoryColor;

  @NonNull
  public final RelativeLayout containerPhotoMore;

  /**
   * imageView0 to imageView3, imageViewLoading0 to imageViewLoading3 and photoContainer0 to
   * photoContainer3 form four numbered sets, one ImageView, ProgressBar and FrameLayout for each
   * index from 0 to 3.
   */
  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar imageViewLoading0;

  @NonNull
  public final ProgressBar imageViewLoading1;

  @NonNull
  public final ProgressBar imageViewLoading2;

  @NonNull
  public final ProgressBar imageViewLoading3;

  @NonNull
  public final FrameLayout photoContainer0;

  @NonNull
  public final FrameLayout photoContainer1;

  @NonNull
  public final FrameLayout photoContainer2;

  @NonNull
  public final FrameLayout photoContainer3;

  @NonNull
  public final LinearLayout photosMore;

  @NonNull
  public final RadioGroup radioGroupSingleSelection;

  @NonNull
  public final TextView textViewCountPhotos;

  @NonNull
  public final TextView textViewFieldName;

  @NonNull
  public final TextView textViewNotes;

  /**
   * Stores the given views as they are, with no null check or lookup, so a binding built here
   * directly skips the missing-view check that bind performs.
   */
  public OldFormFillChecklistRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonAddImage, @NonNull LinearLayout buttonAddNote,
      @NonNull LinearLayout containerCheckComplement, @NonNull LinearLayout containerListPhotos,
      @NonNull LinearLayout containerMandatoryColor, @NonNull RelativeLayout containerPhotoMore,
      @NonNull ImageView imageView0, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ProgressBar imageViewLoading0,
      @NonNull ProgressBar imageViewLoading1, @NonNull ProgressBar imageViewLoading2,
      @NonNull ProgressBar imageViewLoading3, @NonNull FrameLayout photoContainer0,
      @NonNull FrameLayout photoContainer1, @NonNull FrameLayout photoContainer2,
      @NonNull FrameLayout photoContainer3, @NonNull LinearLayout photosMore,
      @NonNull RadioGroup radioGroupSingleSelection, @NonNull TextView textViewCountPhotos,
      @NonNull TextView textViewFieldName, @NonNull TextView textViewNotes) {
    this.rootView = rootView;
    this.buttonAddImage = buttonAddImage;
    this.buttonAddNote = buttonAddNote;
    this.containerCheckComplement = containerCheckComplement;
    this.containerListPhotos = containerListPhotos;
    this.containerMandatoryColor = containerMandatoryColor;
    this.containerPhotoMore = containerPhotoMore;
    this.imageView0 = imageView0;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageViewLoading0 = imageViewLoading0;
    this.imageViewLoading1 = imageViewLoading1;
    this.imageViewLoading2 = imageViewLoading2;
    this.imageViewLoading3 = imageViewLoading3;
    this.photoContainer0 = photoContainer0;
    this.photoContainer1 = photoContainer1;
    this.photoContainer2 = photoContainer2;
    this.photoContainer3 = photoContainer3;
    this.photosMore = photosMore;
    this.radioGroupSingleSelection = radioGroupSingleSelection;
    this.textViewCountPhotos = textViewCountPhotos;
    this.textViewFieldName = textViewFieldName;
    this.textViewNotes = textViewNotes;
  }

  /**
   * Returns the same LinearLayout given to the constructor, which is the view callers place in a
   * container or adapter.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static OldFormFillChecklistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldFormFillChecklistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent, when given, only supplies layout
    // parameters; attaching is done separately below so the returned view is the row root, not the
    // parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.old_form_fill_checklist_row, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to an existing view tree, for example a row view inflated elsewhere; rootView must be a
   * LinearLayout containing every required id, or the cast or the missing-view exception below
   * ends the call.
   */
  @NonNull
  public static OldFormFillChecklistRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return at its end and lands on the throw after it;
    // the block can only be left by a break or by that return.
    missingId: {
      // Lookups run in field order and stop at the first absent view, so only that one is
      // reported; if both imageView2 and textView_notes were missing, the message would name
      // imageView2.
      id = R.id.button_add_image;
      LinearLayout buttonAddImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddImage == null) {
        break missingId;
      }

      // Several resource ids here are snake_case (button_add_note, container_check_complement,
      // textView_notes) while their fields are camelCase, so the field name alone does not give
      // the id to search for in the layout.
      id = R.id.button_add_note;
      LinearLayout buttonAddNote = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNote == null) {
        break missingId;
      }

      id = R.id.container_check_complement;
      LinearLayout containerCheckComplement = ViewBindings.findChildViewById(rootView, id);
      if (containerCheckComplement == null) {
        break missingId;
      }

      id = R.id.containerListPhotos;
      LinearLayout containerListPhotos = ViewBindings.findChildViewById(rootView, id);
      if (containerListPhotos == null) {
        break missingId;
      }

      id = R.id.containerMandatoryColor;
      LinearLayout containerMandatoryColor = ViewBindings.findChildViewById(rootView, id);
      if (containerMandatoryColor == null) {
        break missingId;
      }

      id = R.id.containerPhotoMore;
      RelativeLayout containerPhotoMore = ViewBindings.findChildViewById(rootView, id);
      if (containerPhotoMore == null) {
        break missingId;
      }

      id = R.id.imageView0;
      ImageView imageView0 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageViewLoading0;
      ProgressBar imageViewLoading0 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoading0 == null) {
        break missingId;
      }

      id = R.id.imageViewLoading1;
      ProgressBar imageViewLoading1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoading1 == null) {
        break missingId;
      }

      id = R.id.imageViewLoading2;
      ProgressBar imageViewLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoading2 == null) {
        break missingId;
      }

      id = R.id.imageViewLoading3;
      ProgressBar imageViewLoading3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoading3 == null) {
        break missingId;
      }

      id = R.id.photoContainer0;
      FrameLayout photoContainer0 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer0 == null) {
        break missingId;
      }

      id = R.id.photoContainer1;
      FrameLayout photoContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer1 == null) {
        break missingId;
      }

      id = R.id.photoContainer2;
      FrameLayout photoContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer2 == null) {
        break missingId;
      }

      id = R.id.photoContainer3;
      FrameLayout photoContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer3 == null) {
        break missingId;
      }

      id = R.id.photosMore;
      LinearLayout photosMore = ViewBindings.findChildViewById(rootView, id);
      if (photosMore == null) {
        break missingId;
      }

      id = R.id.radioGroupSingleSelection;
      RadioGroup radioGroupSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSingleSelection == null) {
        break missingId;
      }

      id = R.id.textViewCountPhotos;
      TextView textViewCountPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountPhotos == null) {
        break missingId;
      }

      id = R.id.textViewFieldName;
      TextView textViewFieldName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFieldName == null) {
        break missingId;
      }

      id = R.id.textView_notes;
      TextView textViewNotes = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotes == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new OldFormFillChecklistRowBinding((LinearLayout) rootView, buttonAddImage,
          buttonAddNote, containerCheckComplement, containerListPhotos, containerMandatoryColor,
          containerPhotoMore, imageView0, imageView1, imageView2, imageView3, imageViewLoading0,
          imageViewLoading1, imageViewLoading2, imageViewLoading3, photoContainer0, photoContainer1,
          photoContainer2, photoContainer3, photosMore, radioGroupSingleSelection,
          textViewCountPhotos, textViewFieldName, textViewNotes);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch layout problems must catch NullPointerException here, since that is the
    // type thrown for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
