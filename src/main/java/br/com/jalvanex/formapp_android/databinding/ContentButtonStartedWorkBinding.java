/*
 * Binds a LinearLayout layout holding three MaterialButtons, for continue, export and finish, and
 * exposes each as a final field. bind looks them up in that order beneath the root and constructs
 * the binding only after all three are found. It then casts the root to LinearLayout. Either
 * inflate overload inflates the layout, optionally attaches it, and ends in bind, so a missing
 * button surfaces from inflate as well.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class ContentButtonStartedWorkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonWorkContinue;

  @NonNull
  public final MaterialButton buttonWorkExport;

  @NonNull
  public final MaterialButton buttonWorkFinish;

  /**
   * All three parameters are MaterialButton, so argument order alone decides which field gets
   * which button; bind passes them as continue, export, finish.
   */
  public ContentButtonStartedWorkBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonWorkContinue, @NonNull MaterialButton buttonWorkExport,
      @NonNull MaterialButton buttonWorkFinish) {
    this.rootView = rootView;
    this.buttonWorkContinue = buttonWorkContinue;
    this.buttonWorkExport = buttonWorkExport;
    this.buttonWorkFinish = buttonWorkFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentButtonStartedWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied; the caller supplies
    // parameters when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentButtonStartedWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; addView below attaches only on request and fails when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.content_button_started_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentButtonStartedWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order is continue, export, finish, and the first absent id stops the search.
      id = R.id.button_work_continue;
      MaterialButton buttonWorkContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkContinue == null) {
        break missingId;
      }

      id = R.id.button_work_export;
      MaterialButton buttonWorkExport = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkExport == null) {
        break missingId;
      }

      id = R.id.button_work_finish;
      MaterialButton buttonWorkFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkFinish == null) {
        break missingId;
      }

      // The cast waits until every button is found, so a root of another type is reported only
      // when the buttons exist.
      return new ContentButtonStartedWorkBinding((LinearLayout) rootView, buttonWorkContinue,
          buttonWorkExport, buttonWorkFinish);
    }
    // If continue and export are found but finish is not, id is R.id.button_work_finish and the
    // message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
