/*
 * Wraps the work_list_finish_empty layout in typed view fields. Both inflate overloads inflate the
 * layout without attaching it, add it to a parent only on request, then pass the root to bind.
 * bind looks up each required child by id and throws if one is absent. The root view fills two
 * fields: rootView and containerWorkListFinishedEmpty.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class WorkListFinishEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root view to fill both fields.
   */
  @NonNull
  public final ConstraintLayout containerWorkListFinishedEmpty;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView12;

  public WorkListFinishEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerWorkListFinishedEmpty, @NonNull ImageView imageView10,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.containerWorkListFinishedEmpty = containerWorkListFinishedEmpty;
    this.imageView10 = imageView10;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkListFinishEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkListFinishEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added afterwards, so the
    // returned root is the layout's own root and not the parent. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.work_list_finish_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkListFinishEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // child's id, so the return below is skipped.
    missingId: {
      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout containerWorkListFinishedEmpty = (ConstraintLayout) rootView;

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      return new WorkListFinishEmptyBinding((ConstraintLayout) rootView,
          containerWorkListFinishedEmpty, imageView10, textView12);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
