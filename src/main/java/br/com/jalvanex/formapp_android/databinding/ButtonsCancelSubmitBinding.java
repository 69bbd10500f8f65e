/*
 * Binds the buttons_cancel_submit layout, a ConstraintLayout with cancel and submit
 * MaterialButtons and a Guideline. Either inflate overload inflates the layout and passes its root
 * to bind. bind resolves the three ids in order and stops at the first missing one, throwing a
 * NullPointerException with its name. The Guideline is required just like the buttons, so a layout
 * without it fails to bind even when both buttons are present.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class ButtonsCancelSubmitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonComponentCancel;

  @NonNull
  public final MaterialButton buttonComponentSubmit;

  /**
   * Typed as Guideline, so the view with id guideline16 must be one. Otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Guideline guideline16;

  public ButtonsCancelSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonComponentCancel, @NonNull MaterialButton buttonComponentSubmit,
      @NonNull Guideline guideline16) {
    this.rootView = rootView;
    this.buttonComponentCancel = buttonComponentCancel;
    this.buttonComponentSubmit = buttonComponentSubmit;
    this.guideline16 = guideline16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsCancelSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsCancelSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buttons_cancel_submit, parent, false);
    // If attachToParent is true and parent is null, this line fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsCancelSubmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_component_cancel;
      MaterialButton buttonComponentCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonComponentCancel == null) {
        break missingId;
      }

      id = R.id.button_component_submit;
      MaterialButton buttonComponentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonComponentSubmit == null) {
        break missingId;
      }

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      // All three lookups must succeed before the root cast and the constructor run.
      return new ButtonsCancelSubmitBinding((ConstraintLayout) rootView, buttonComponentCancel,
          buttonComponentSubmit, guideline16);
    }
    // id names the first missing view in the order cancel, submit, guideline16, e.g.
    // "br.com.jalvanex.formapp_android:id/guideline16" when only the guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
