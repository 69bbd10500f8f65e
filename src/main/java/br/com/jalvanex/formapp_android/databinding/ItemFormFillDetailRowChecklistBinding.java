/*
 * Holds typed references to the root and ten child views of a checklist row layout, built along
 * the same path: inflate produces the view tree, bind looks up each required child by id, and the
 * constructor stores them. The fields are final, so each binding stays tied to the one inflated
 * tree it was made from. Any absent child makes bind throw, so a returned binding never holds a
 * null view.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class ItemFormFillDetailRowChecklistBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that type; it is the view getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonItemFormFillDetailAddNote;

  @NonNull
  public final MaterialButton buttonItemFormFillDetailAddPhoto;

  @NonNull
  public final ConstraintLayout containerItemFormFillDetailActions;

  @NonNull
  public final LinearLayout containerItemFormFillDetailOptions;

  @NonNull
  public final LinearLayout containerItemFormFillDetailPhotos;

  @NonNull
  public final View divider15;

  /**
   * A Guideline draws nothing, but bind still requires it, so removing it from the layout makes
   * every bind call fail.
   */
  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final TextView textViewFormFillDetailNotes;

  @NonNull
  public final TextView textViewItemFormFillDetailTitle;

  @NonNull
  public final FrameLayout viewFormFillDetailRowMandatory;

  /**
   * Does not check its arguments; bind is the path that ensures they are non-null and come from
   * one tree.
   */
  public ItemFormFillDetailRowChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonItemFormFillDetailAddNote,
      @NonNull MaterialButton buttonItemFormFillDetailAddPhoto,
      @NonNull ConstraintLayout containerItemFormFillDetailActions,
      @NonNull LinearLayout containerItemFormFillDetailOptions,
      @NonNull LinearLayout containerItemFormFillDetailPhotos, @NonNull View divider15,
      @NonNull Guideline guideline18, @NonNull TextView textViewFormFillDetailNotes,
      @NonNull TextView textViewItemFormFillDetailTitle,
      @NonNull FrameLayout viewFormFillDetailRowMandatory) {
    this.rootView = rootView;
    this.buttonItemFormFillDetailAddNote = buttonItemFormFillDetailAddNote;
    this.buttonItemFormFillDetailAddPhoto = buttonItemFormFillDetailAddPhoto;
    this.containerItemFormFillDetailActions = containerItemFormFillDetailActions;
    this.containerItemFormFillDetailOptions = containerItemFormFillDetailOptions;
    this.containerItemFormFillDetailPhotos = containerItemFormFillDetailPhotos;
    this.divider15 = divider15;
    this.guideline18 = guideline18;
    this.textViewFormFillDetailNotes = textViewFormFillDetailNotes;
    this.textViewItemFormFillDetailTitle = textViewItemFormFillDetailTitle;
    this.viewFormFillDetailRowMandatory = viewFormFillDetailRowMandatory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes cannot be turned into layout parameters;
   * prefer the overload that takes a parent when one exists.
   */
  @NonNull
  public static ItemFormFillDetailRowChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFillDetailRowChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the row's own root instead of the parent; passing
    // parent still lets the inflater build layout parameters for it.
    View root = inflater.inflate(R.layout.item_form_fill_detail_row_checklist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFillDetailRowChecklistBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names the missing view.
    int id;
    missingId: {
      // The ten lookups run in a fixed order and the first null one ends the block, so if both the
      // note and photo buttons are missing, only the note button's id is reported.
      id = R.id.button_item_formFillDetail_addNote;
      MaterialButton buttonItemFormFillDetailAddNote = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemFormFillDetailAddNote == null) {
        break missingId;
      }

      id = R.id.button_item_formFillDetail_addPhoto;
      MaterialButton buttonItemFormFillDetailAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemFormFillDetailAddPhoto == null) {
        break missingId;
      }

      id = R.id.container_item_formFillDetail_actions;
      ConstraintLayout containerItemFormFillDetailActions = ViewBindings.findChildViewById(rootView, id);
      if (containerItemFormFillDetailActions == null) {
        break missingId;
      }

      id = R.id.container_item_formFillDetail_options;
      LinearLayout containerItemFormFillDetailOptions = ViewBindings.findChildViewById(rootView, id);
      if (containerItemFormFillDetailOptions == null) {
        break missingId;
      }

      id = R.id.container_item_formFillDetail_photos;
      LinearLayout containerItemFormFillDetailPhotos = ViewBindings.findChildViewById(rootView, id);
      if (containerItemFormFillDetailPhotos == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.textView_formFillDetail_notes;
      TextView textViewFormFillDetailNotes = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormFillDetailNotes == null) {
        break missingId;
      }

      id = R.id.textView_item_formFillDetail_title;
      TextView textViewItemFormFillDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemFormFillDetailTitle == null) {
        break missingId;
      }

      id = R.id.view_formFillDetail_row_mandatory;
      FrameLayout viewFormFillDetailRowMandatory = ViewBindings.findChildViewById(rootView, id);
      if (viewFormFillDetailRowMandatory == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even though
      // all ten children were found.
      return new ItemFormFillDetailRowChecklistBinding((ConstraintLayout) rootView,
          buttonItemFormFillDetailAddNote, buttonItemFormFillDetailAddPhoto,
          containerItemFormFillDetailActions, containerItemFormFillDetailOptions,
          containerItemFormFillDetailPhotos, divider15, guideline18, textViewFormFillDetailNotes,
          textViewItemFormFillDetailTitle, viewFormFillDetailRowMandatory);
    }
    // Turns the numeric id into its package:type/entry name so the message names the view, for
    // example one ending in ":id/divider15".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
