/*
 * Binds the buttons_accept_refuse layout, a ConstraintLayout holding two MaterialButtons. The
 * class can inflate the layout itself or bind a root the caller already has. In both cases bind
 * resolves the accept button first and then the refuse button. If either is missing, a
 * NullPointerException names its id, so a returned binding always holds both buttons.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class ButtonsAcceptRefuseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final MaterialButton buttonRefuse;

  public ButtonsAcceptRefuseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAccept, @NonNull MaterialButton buttonRefuse) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonRefuse = buttonRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonsAcceptRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonsAcceptRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while the parent is still used to build the
    // root's layout params. The addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.buttons_accept_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonsAcceptRefuseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_accept;
      // Accept is checked before refuse, so when both are absent the error names button_accept.
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_refuse;
      MaterialButton buttonRefuse = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefuse == null) {
        break missingId;
      }

      // The root is cast only after both lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ButtonsAcceptRefuseBinding((ConstraintLayout) rootView, buttonAccept,
          buttonRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
