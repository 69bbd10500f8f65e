/*
 * Binds the dialog_form_fill_detail layout to final fields assigned once in the constructor: a
 * NestedScrollView root, two Guidelines and twenty TextViews. inflate reads the layout and passes
 * its root to bind. bind looks up all twenty-two children in a fixed order: first the guidelines,
 * then ten numbered TextViews, then ten textView_dialogFormFillDetail ones. It stops at the first
 * absent child and throws. The class sets no text or other state on the views; it only holds
 * references to them for callers.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class DialogFormFillDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Guideline is a ConstraintLayout helper. Its id must still be present under the root, or bind
   * fails just as it would for a visible view.
   */
  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline38;

  /**
   * The numbered TextViews are bound exactly like the named ones: each must exist under the root,
   * or bind throws.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView76;

  /**
   * Each id of the form textView_dialogFormFillDetail_* maps to a camel-case field: underscores
   * are dropped and the next letter is upper-cased. For example,
   * textView_dialogFormFillDetail_createBy becomes textViewDialogFormFillDetailCreateBy.
   */
  @NonNull
  public final TextView textViewDialogFormFillDetailCreateBy;

  @NonNull
  public final TextView textViewDialogFormFillDetailCreatedLocalAt;

  @NonNull
  public final TextView textViewDialogFormFillDetailCreatedRemoteAt;

  @NonNull
  public final TextView textViewDialogFormFillDetailDocumentNumber;

  @NonNull
  public final TextView textViewDialogFormFillDetailMoreFieldValues;

  @NonNull
  public final TextView textViewDialogFormFillDetailResourceName;

  @NonNull
  public final TextView textViewDialogFormFillDetailTitle;

  @NonNull
  public final TextView textViewDialogFormFillDetailUpdatedBy;

  @NonNull
  public final TextView textViewDialogFormFillDetailUpdatedLocalAt;

  @NonNull
  public final TextView textViewDialogFormFillDetailUpdatedRemoteAt;

  public DialogFormFillDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guideline37, @NonNull Guideline guideline38, @NonNull TextView textView10,
      @NonNull TextView textView59, @NonNull TextView textView66, @NonNull TextView textView68,
      @NonNull TextView textView69, @NonNull TextView textView70, @NonNull TextView textView71,
      @NonNull TextView textView72, @NonNull TextView textView74, @NonNull TextView textView76,
      @NonNull TextView textViewDialogFormFillDetailCreateBy,
      @NonNull TextView textViewDialogFormFillDetailCreatedLocalAt,
      @NonNull TextView textViewDialogFormFillDetailCreatedRemoteAt,
      @NonNull TextView textViewDialogFormFillDetailDocumentNumber,
      @NonNull TextView textViewDialogFormFillDetailMoreFieldValues,
      @NonNull TextView textViewDialogFormFillDetailResourceName,
      @NonNull TextView textViewDialogFormFillDetailTitle,
      @NonNull TextView textViewDialogFormFillDetailUpdatedBy,
      @NonNull TextView textViewDialogFormFillDetailUpdatedLocalAt,
      @NonNull TextView textViewDialogFormFillDetailUpdatedRemoteAt) {
    this.rootView = rootView;
    this.guideline37 = guideline37;
    this.guideline38 = guideline38;
    this.textView10 = textView10;
    this.textView59 = textView59;
    this.textView66 = textView66;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView74 = textView74;
    this.textView76 = textView76;
    this.textViewDialogFormFillDetailCreateBy = textViewDialogFormFillDetailCreateBy;
    this.textViewDialogFormFillDetailCreatedLocalAt = textViewDialogFormFillDetailCreatedLocalAt;
    this.textViewDialogFormFillDetailCreatedRemoteAt = textViewDialogFormFillDetailCreatedRemoteAt;
    this.textViewDialogFormFillDetailDocumentNumber = textViewDialogFormFillDetailDocumentNumber;
    this.textViewDialogFormFillDetailMoreFieldValues = textViewDialogFormFillDetailMoreFieldValues;
    this.textViewDialogFormFillDetailResourceName = textViewDialogFormFillDetailResourceName;
    this.textViewDialogFormFillDetailTitle = textViewDialogFormFillDetailTitle;
    this.textViewDialogFormFillDetailUpdatedBy = textViewDialogFormFillDetailUpdatedBy;
    this.textViewDialogFormFillDetailUpdatedLocalAt = textViewDialogFormFillDetailUpdatedLocalAt;
    this.textViewDialogFormFillDetailUpdatedRemoteAt = textViewDialogFormFillDetailUpdatedRemoteAt;
  }

  /**
   * This returns the NestedScrollView type rather than View, so callers get the scroll container
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflating with no parent: the root gets no parent-derived layout params
   * and is attached nowhere.
   */
  @NonNull
  public static DialogFormFillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormFillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build the root's layout params even though
    // attachToRoot is false. The manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_form_fill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormFillDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups run in the order the fields are declared. With guideline37 present and
    // guideline38 absent, id holds R.id.guideline38 at the break, and the twenty TextView lookups
    // are skipped.
    missingId: {
      id = R.id.guideline37;
      Guideline guideline37 = ViewBindings.findChildViewById(rootView, id);
      if (guideline37 == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      // From here on, the ten numbered TextViews are checked in ascending number order, from
      // textView10 to textView76.
      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      // The ten detail TextViews follow in alphabetical order of their id names, so createBy is
      // checked before createdLocalAt.
      id = R.id.textView_dialogFormFillDetail_createBy;
      TextView textViewDialogFormFillDetailCreateBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogFormFillDetailCreateBy == null) {
        break missingId;
      }

      id = R.id.textView_dialogFormFillDetail_createdLocalAt;
      TextView textViewDialogFormFillDetailCreatedLocalAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogFormFillDetailCreatedLocalAt == null) {
        break missingId;
      }

      id = R.id.textView_dialogFormFillDetail_createdRemoteAt;
      TextView textViewDialogFormFillDetailCreatedRemoteAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogFormFillDetailCreatedRemoteAt == null) {
        break missingId;
      }

      id = R.id.textView_dialogFormFillDetail_documentNumber;
      TextView textViewDialogFormFillDetailDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogFormFillDetailDocumentNumber == null) {
        break missingId;
      }

      id = R.id.textView_dialogFormFillDetail_moreFieldValues;
      TextView textViewDialogFormFillDetailMoreFieldValues = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogFormFillDetailMoreFieldValues == null) {
        break missingId;
      }

      id = R.id.textView_dialogFormFillDetail_resourceName;
      TextView textViewDialogFormFillDetailResourceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogFormFillDetailResourceName == null) {
        break missingId;
      }

      id = R.id.textView_dialogFormFillDetail_title;
      TextView textViewDialogFormFillDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogFormFillDetailTitle == null) {
        break missingId;
      }

      id = R.id.textView_dialogFormFillDetail_updatedBy;
      TextView textViewDialogFormFillDetailUpdatedBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogFormFillDetailUpdatedBy == null) {
        break missingId;
      }

      id = R.id.textView_dialogFormFillDetail_updatedLocalAt;
      TextView textViewDialogFormFillDetailUpdatedLocalAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogFormFillDetailUpdatedLocalAt == null) {
        break missingId;
      }

      id = R.id.textView_dialogFormFillDetail_updatedRemoteAt;
      TextView textViewDialogFormFillDetailUpdatedRemoteAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogFormFillDetailUpdatedRemoteAt == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView without a check. A different root type throws
      // ClassCastException here, after all twenty-two lookups have passed.
      return new DialogFormFillDetailBinding((NestedScrollView) rootView, guideline37, guideline38,
          textView10, textView59, textView66, textView68, textView69, textView70, textView71,
          textView72, textView74, textView76, textViewDialogFormFillDetailCreateBy,
          textViewDialogFormFillDetailCreatedLocalAt, textViewDialogFormFillDetailCreatedRemoteAt,
          textViewDialogFormFillDetailDocumentNumber, textViewDialogFormFillDetailMoreFieldValues,
          textViewDialogFormFillDetailResourceName, textViewDialogFormFillDetailTitle,
          textViewDialogFormFillDetailUpdatedBy, textViewDialogFormFillDetailUpdatedLocalAt,
          textViewDialogFormFillDetailUpdatedRemoteAt);
    }
    // This line is reached only by a break, with id naming the first absent view. getResourceName
    // turns it into the full resource name for the message, and the throw ends binding without a
    // partial instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
