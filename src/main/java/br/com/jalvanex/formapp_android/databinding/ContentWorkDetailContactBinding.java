/*
 * Wraps an inflated content_work_detail_contact layout and keeps typed references to its checkbox,
 * guidelines, copy icon and text views, so screen code can read them directly. Both inflate
 * overloads pass the new root to bind. bind looks up each view in order, and any missing one stops
 * the process with an exception that names its resource ID. One field is not looked up at all: it
 * is set to the root view itself.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ContentWorkDetailContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxWorkDetailNotifyContact;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child. Any change made through this field affects the whole layout.
   */
  @NonNull
  public final ConstraintLayout containerWorkDetailResponsibleList;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final ImageView imageViewWorkDetailContactCopyEmail;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final TextView textViewWorkDetailContactEmail;

  @NonNull
  public final TextView textViewWorkDetailContactName;

  @NonNull
  public final TextView textViewWorkDetailContactPhone;

  /**
   * Assigns each argument unchecked. The checks are in bind, including the step that sets the
   * container to the root.
   */
  public ContentWorkDetailContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxWorkDetailNotifyContact,
      @NonNull ConstraintLayout containerWorkDetailResponsibleList, @NonNull Guideline guideline28,
      @NonNull Guideline guideline29, @NonNull ImageView imageViewWorkDetailContactCopyEmail,
      @NonNull TextView textView100, @NonNull TextView textView92, @NonNull TextView textView96,
      @NonNull TextView textView98, @NonNull TextView textViewWorkDetailContactEmail,
      @NonNull TextView textViewWorkDetailContactName,
      @NonNull TextView textViewWorkDetailContactPhone) {
    this.rootView = rootView;
    this.checkBoxWorkDetailNotifyContact = checkBoxWorkDetailNotifyContact;
    this.containerWorkDetailResponsibleList = containerWorkDetailResponsibleList;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.imageViewWorkDetailContactCopyEmail = imageViewWorkDetailContactCopyEmail;
    this.textView100 = textView100;
    this.textView92 = textView92;
    this.textView96 = textView96;
    this.textView98 = textView98;
    this.textViewWorkDetailContactEmail = textViewWorkDetailContactEmail;
    this.textViewWorkDetailContactName = textViewWorkDetailContactName;
    this.textViewWorkDetailContactPhone = textViewWorkDetailContactPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWorkDetailContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The returned root has no
    // parent-derived layout params, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the inflated root and not the parent. The parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.content_work_detail_contact, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWorkDetailContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block jumps to the throw below with id set to the lookup that failed.
    // Because lookups run in order, the checkbox is checked first: if it is missing, the error
    // names checkBox_workDetail_notifyContact even when later views are also missing.
    missingId: {
      id = R.id.checkBox_workDetail_notifyContact;
      CheckBox checkBoxWorkDetailNotifyContact = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxWorkDetailNotifyContact == null) {
        break missingId;
      }

      // Takes the root itself, with no lookup and no null check. This cast runs before the later
      // lookups, so a root of another type throws ClassCastException here, not a missing-ID error
      // for a later view.
      ConstraintLayout containerWorkDetailResponsibleList = (ConstraintLayout) rootView;

      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.imageView_workDetail_contact_copyEmail;
      ImageView imageViewWorkDetailContactCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWorkDetailContactCopyEmail == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_contactEmail;
      TextView textViewWorkDetailContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailContactEmail == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_contactName;
      TextView textViewWorkDetailContactName = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailContactName == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_contactPhone;
      TextView textViewWorkDetailContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailContactPhone == null) {
        break missingId;
      }

      // Reached only if every lookup found a view. The root is cast a second time here for the
      // rootView field, and the result is the same object as the container argument.
      return new ContentWorkDetailContactBinding((ConstraintLayout) rootView,
          checkBoxWorkDetailNotifyContact, containerWorkDetailResponsibleList, guideline28,
          guideline29, imageViewWorkDetailContactCopyEmail, textView100, textView92, textView96,
          textView98, textViewWorkDetailContactEmail, textViewWorkDetailContactName,
          textViewWorkDetailContactPhone);
    }
    // Looks up the readable resource name of the ID that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
