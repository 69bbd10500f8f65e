/*
 * Binds the container_when_will_be_held layout, whose CardView root holds start and end time
 * containers, frames, icons, guidelines and text views. The inflate methods create the hierarchy
 * and hand its root to bind. bind casts the root first, then looks up nineteen children by id in a
 * fixed order and passes them all to the constructor. The root is stored twice, as rootView and as
 * containerWhenWillBeHeld, so both fields name the same CardView. Lookups stop at the first
 * missing id, and that id's resource name is put into a NullPointerException.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * Every field is public and final, so callers read views directly, and none can be reassigned
 * after bind builds the instance.
 */
public final class ContainerWhenWillBeHeldBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final CardView containerWhenWillBeHeld;

  @NonNull
  public final ConstraintLayout containerWorkCreateOrUpdateEndTime;

  @NonNull
  public final ConstraintLayout containerWorkCreateOrUpdateStartTime;

  @NonNull
  public final View divider6;

  @NonNull
  public final ConstraintLayout frameWorkCreateOrUpdateRemoteEndTime;

  @NonNull
  public final ConstraintLayout frameWorkCreateOrUpdateRemoteStartTime;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageViewWorkCreateOrUpdateEndTime;

  @NonNull
  public final ImageView imageViewWorkCreateOrUpdateStartTime;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView textViewWorkCreateOrUpdateEndTime;

  /**
   * Required like every other field. bind fails if the layout lacks this view, whatever its
   * visibility, since lookup by id does not depend on whether the view is shown.
   */
  @NonNull
  public final TextView textViewWorkCreateOrUpdateEndTimeError;

  @NonNull
  public final TextView textViewWorkCreateOrUpdateStartTime;

  /**
   * Stores the twenty-one references unchecked; bind calls it only after all nineteen lookups have
   * returned non-null views.
   */
  public ContainerWhenWillBeHeldBinding(@NonNull CardView rootView,
      @NonNull CardView containerWhenWillBeHeld,
      @NonNull ConstraintLayout containerWorkCreateOrUpdateEndTime,
      @NonNull ConstraintLayout containerWorkCreateOrUpdateStartTime, @NonNull View divider6,
      @NonNull ConstraintLayout frameWorkCreateOrUpdateRemoteEndTime,
      @NonNull ConstraintLayout frameWorkCreateOrUpdateRemoteStartTime,
      @NonNull Guideline guideline19, @NonNull Guideline guideline39,
      @NonNull ImageView imageView33, @NonNull ImageView imageView36,
      @NonNull ImageView imageView39, @NonNull ImageView imageView40,
      @NonNull ImageView imageViewWorkCreateOrUpdateEndTime,
      @NonNull ImageView imageViewWorkCreateOrUpdateStartTime, @NonNull TextView textView101,
      @NonNull TextView textView103, @NonNull TextView textView99,
      @NonNull TextView textViewWorkCreateOrUpdateEndTime,
      @NonNull TextView textViewWorkCreateOrUpdateEndTimeError,
      @NonNull TextView textViewWorkCreateOrUpdateStartTime) {
    this.rootView = rootView;
    this.containerWhenWillBeHeld = containerWhenWillBeHeld;
    this.containerWorkCreateOrUpdateEndTime = containerWorkCreateOrUpdateEndTime;
    this.containerWorkCreateOrUpdateStartTime = containerWorkCreateOrUpdateStartTime;
    this.divider6 = divider6;
    this.frameWorkCreateOrUpdateRemoteEndTime = frameWorkCreateOrUpdateRemoteEndTime;
    this.frameWorkCreateOrUpdateRemoteStartTime = frameWorkCreateOrUpdateRemoteStartTime;
    this.guideline19 = guideline19;
    this.guideline39 = guideline39;
    this.imageView33 = imageView33;
    this.imageView36 = imageView36;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageViewWorkCreateOrUpdateEndTime = imageViewWorkCreateOrUpdateEndTime;
    this.imageViewWorkCreateOrUpdateStartTime = imageViewWorkCreateOrUpdateStartTime;
    this.textView101 = textView101;
    this.textView103 = textView103;
    this.textView99 = textView99;
    this.textViewWorkCreateOrUpdateEndTime = textViewWorkCreateOrUpdateEndTime;
    this.textViewWorkCreateOrUpdateEndTimeError = textViewWorkCreateOrUpdateEndTimeError;
    this.textViewWorkCreateOrUpdateStartTime = textViewWorkCreateOrUpdateStartTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerWhenWillBeHeldBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerWhenWillBeHeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always this layout's root and not
    // parent. Attachment is left to addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.container_when_will_be_held, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerWhenWillBeHeldBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. The cast below does not set it, because that step cannot
    // fail with a missing id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView raises
      // ClassCastException even when every child id is present, and no missing-id message is
      // produced.
      CardView containerWhenWillBeHeld = (CardView) rootView;

      id = R.id.container_workCreateOrUpdate_endTime;
      ConstraintLayout containerWorkCreateOrUpdateEndTime = ViewBindings.findChildViewById(rootView, id);
      if (containerWorkCreateOrUpdateEndTime == null) {
        break missingId;
      }

      id = R.id.container_workCreateOrUpdate_startTime;
      ConstraintLayout containerWorkCreateOrUpdateStartTime = ViewBindings.findChildViewById(rootView, id);
      if (containerWorkCreateOrUpdateStartTime == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.frame_workCreateOrUpdate_remoteEndTime;
      ConstraintLayout frameWorkCreateOrUpdateRemoteEndTime = ViewBindings.findChildViewById(rootView, id);
      if (frameWorkCreateOrUpdateRemoteEndTime == null) {
        break missingId;
      }

      id = R.id.frame_workCreateOrUpdate_remoteStartTime;
      ConstraintLayout frameWorkCreateOrUpdateRemoteStartTime = ViewBindings.findChildViewById(rootView, id);
      if (frameWorkCreateOrUpdateRemoteStartTime == null) {
        break missingId;
      }

      // Guidelines are found with the same descendant lookup as ordinary views, so they must carry
      // these ids inside the root for bind to succeed.
      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: with both imageView40
      // and textView99 missing, the message names imageView40.
      id = R.id.imageView_workCreateOrUpdate_endTime;
      ImageView imageViewWorkCreateOrUpdateEndTime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWorkCreateOrUpdateEndTime == null) {
        break missingId;
      }

      id = R.id.imageView_workCreateOrUpdate_startTime;
      ImageView imageViewWorkCreateOrUpdateStartTime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWorkCreateOrUpdateStartTime == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      id = R.id.textView_workCreateOrUpdate_endTime;
      TextView textViewWorkCreateOrUpdateEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkCreateOrUpdateEndTime == null) {
        break missingId;
      }

      id = R.id.textView_workCreateOrUpdate_endTimeError;
      TextView textViewWorkCreateOrUpdateEndTimeError = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkCreateOrUpdateEndTimeError == null) {
        break missingId;
      }

      id = R.id.textView_workCreateOrUpdate_startTime;
      TextView textViewWorkCreateOrUpdateStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkCreateOrUpdateStartTime == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail once that cast has
      // passed.
      return new ContainerWhenWillBeHeldBinding((CardView) rootView, containerWhenWillBeHeld,
          containerWorkCreateOrUpdateEndTime, containerWorkCreateOrUpdateStartTime, divider6,
          frameWorkCreateOrUpdateRemoteEndTime, frameWorkCreateOrUpdateRemoteStartTime, guideline19,
          guideline39, imageView33, imageView36, imageView39, imageView40,
          imageViewWorkCreateOrUpdateEndTime, imageViewWorkCreateOrUpdateStartTime, textView101,
          textView103, textView99, textViewWorkCreateOrUpdateEndTime,
          textViewWorkCreateOrUpdateEndTimeError, textViewWorkCreateOrUpdateStartTime);
    }
    // Reached only through a break. getResourceName expands id into package:type/entry form, so a
    // missing divider6 yields a message ending in id/divider6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
