/*
 * Binds the work_list_empty layout: a ConstraintLayout root with a MaterialButton, a Guideline, an
 * ImageView and two TextViews. inflate builds the tree and passes it to bind, which looks up each
 * child by id in a fixed order and returns the binding only when all five exist, otherwise
 * throwing with the first missing resource name. containerWorkListEmpty is the root itself under a
 * second name.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class WorkListEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonWorkListEmpty;

  @NonNull
  public final ConstraintLayout containerWorkListEmpty;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView42;

  public WorkListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonWorkListEmpty,
      @NonNull ConstraintLayout containerWorkListEmpty, @NonNull Guideline guideline4,
      @NonNull ImageView imageView6, @NonNull TextView textView33, @NonNull TextView textView42) {
    this.rootView = rootView;
    this.buttonWorkListEmpty = buttonWorkListEmpty;
    this.containerWorkListEmpty = containerWorkListEmpty;
    this.guideline4 = guideline4;
    this.imageView6 = imageView6;
    this.textView33 = textView33;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the inflated root, not parent, which bind requires;
    // attachToParent true adds it afterwards and then needs parent non-null.
    View root = inflater.inflate(R.layout.work_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkListEmptyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.button_workList_empty;
      // findChildViewById returns null when no view has this id, which leaves the labelled block
      // with id still set to button_workList_empty.
      MaterialButton buttonWorkListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkListEmpty == null) {
        break missingId;
      }

      ConstraintLayout containerWorkListEmpty = (ConstraintLayout) rootView;

      // The Guideline is required like any other child: a layout without guideline4 fails bind
      // even though a Guideline only positions other views.
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // Example: if imageView6 is present but textView33 and textView42 are not, the break here
      // ends the lookups and only textView33 is reported.
      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      return new WorkListEmptyBinding((ConstraintLayout) rootView, buttonWorkListEmpty,
          containerWorkListEmpty, guideline4, imageView6, textView33, textView42);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
