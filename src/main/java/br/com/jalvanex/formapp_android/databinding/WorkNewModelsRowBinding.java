/*
 * Wraps the work_new_models_row layout in typed fields for a LinearLayout root holding a form
 * name, description and image. The inflate overloads inflate the layout detached, optionally add
 * it to a parent, and then call bind. bind finds formDescription, formImage and formName in that
 * order and throws a NullPointerException naming the first one that is absent.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class WorkNewModelsRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView formDescription;

  @NonNull
  public final ImageView formImage;

  @NonNull
  public final TextView formName;

  public WorkNewModelsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView formDescription,
      @NonNull ImageView formImage, @NonNull TextView formName) {
    this.rootView = rootView;
    this.formDescription = formDescription;
    this.formImage = formImage;
    this.formName = formName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkNewModelsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkNewModelsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below instead of by the inflater, so the returned root is the
    // row itself. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.work_new_models_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkNewModelsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Before each lookup, id is set to the id being searched for, so that after a break it
    // identifies which child was missing.
    missingId: {
      id = R.id.formDescription;
      TextView formDescription = ViewBindings.findChildViewById(rootView, id);
      if (formDescription == null) {
        break missingId;
      }

      id = R.id.formImage;
      ImageView formImage = ViewBindings.findChildViewById(rootView, id);
      if (formImage == null) {
        break missingId;
      }

      id = R.id.formName;
      TextView formName = ViewBindings.findChildViewById(rootView, id);
      if (formName == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout, or this cast throws ClassCastException.
      return new WorkNewModelsRowBinding((LinearLayout) rootView, formDescription, formImage,
          formName);
    }
    // Only reachable through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
