/*
 * Wraps the work_list_search_without_result layout in typed view fields: a button, a LinearLayout
 * container and three text views, plus the root. The inflate overloads inflate the layout, attach
 * it to a parent only on request, and hand the root to bind. bind checks each required child in a
 * fixed order and fails on the first one missing. The root also fills
 * containerWorkListSearchWithoutResult, so that field and rootView are always the same object.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class WorkListSearchWithoutResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonWorkListSearchWithoutResult;

  @NonNull
  public final LinearLayout containerCreateWork;

  @NonNull
  public final ConstraintLayout containerWorkListSearchWithoutResult;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView44;

  public WorkListSearchWithoutResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonWorkListSearchWithoutResult,
      @NonNull LinearLayout containerCreateWork,
      @NonNull ConstraintLayout containerWorkListSearchWithoutResult, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView44) {
    this.rootView = rootView;
    this.buttonWorkListSearchWithoutResult = buttonWorkListSearchWithoutResult;
    this.containerCreateWork = containerCreateWork;
    this.containerWorkListSearchWithoutResult = containerWorkListSearchWithoutResult;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkListSearchWithoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkListSearchWithoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means this method always returns the
    // layout root. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.work_list_search_without_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkListSearchWithoutResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order: button, container_create_work, textView15, textView16,
    // textView44. The first one that is absent ends the block, so only that id is reported. For
    // example, if textView15 and textView44 are both missing, the message names textView15.
    missingId: {
      id = R.id.button_workList_searchWithoutResult;
      MaterialButton buttonWorkListSearchWithoutResult = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkListSearchWithoutResult == null) {
        break missingId;
      }

      id = R.id.container_create_work;
      LinearLayout containerCreateWork = ViewBindings.findChildViewById(rootView, id);
      if (containerCreateWork == null) {
        break missingId;
      }

      // This needs no lookup because it is the root itself. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout containerWorkListSearchWithoutResult = (ConstraintLayout) rootView;

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. The container argument is that same
      // object.
      return new WorkListSearchWithoutResultBinding((ConstraintLayout) rootView,
          buttonWorkListSearchWithoutResult, containerCreateWork,
          containerWorkListSearchWithoutResult, textView15, textView16, textView44);
    }
    // Only reached after a break. The message carries the full resource name of the missing id,
    // not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
