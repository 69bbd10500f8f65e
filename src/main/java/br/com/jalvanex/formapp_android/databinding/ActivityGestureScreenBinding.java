/*
 * Holds typed, non-null references to a screen built around a SignaturePad, with two divider
 * views, a guideline, a text view and a toolbar, under a ConstraintLayout root. inflate creates
 * the layout and hands its root to bind, and bind can also be called on an existing view tree.
 * bind requires all six ids. Otherwise it throws a NullPointerException naming the first one
 * missing, in the order the checks run. Unlike the form bindings, every child here is a plain view
 * and none is a nested binding.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.github.gcacace.signaturepad.views.SignaturePad;

public final class ActivityGestureScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The dividers are typed as plain View, so only View methods are reachable through them.
   */
  @NonNull
  public final View divider19;

  @NonNull
  public final View divider20;

  /**
   * A ConstraintLayout helper; it is still required, so bind throws if it is absent.
   */
  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView textView86;

  /**
   * An appcompat Toolbar held directly rather than as a nested binding, so no child views of it
   * are exposed here.
   */
  @NonNull
  public final Toolbar toolbarGestureFragment;

  /**
   * Stores the references unchecked; bind ensures each one is non-null first.
   */
  public ActivityGestureScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider19, @NonNull View divider20, @NonNull Guideline guideline21,
      @NonNull SignaturePad signaturePad, @NonNull TextView textView86,
      @NonNull Toolbar toolbarGestureFragment) {
    this.rootView = rootView;
    this.divider19 = divider19;
    this.divider20 = divider20;
    this.guideline21 = guideline21;
    this.signaturePad = signaturePad;
    this.textView86 = textView86;
    this.toolbarGestureFragment = toolbarGestureFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root and uses parent only for layout params. The
    // manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gesture_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Stops at the first missing id: if divider20 and textView86 were both absent, only divider20
    // would be named.
    missingId: {
      id = R.id.divider19;
      View divider19 = ViewBindings.findChildViewById(rootView, id);
      if (divider19 == null) {
        break missingId;
      }

      id = R.id.divider20;
      View divider20 = ViewBindings.findChildViewById(rootView, id);
      if (divider20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.toolbar_gesture_fragment;
      Toolbar toolbarGestureFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGestureFragment == null) {
        break missingId;
      }

      // Reached only when all six views were found; throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ActivityGestureScreenBinding((ConstraintLayout) rootView, divider19, divider20,
          guideline21, signaturePad, textView86, toolbarGestureFragment);
    }
    // id holds the value of the lookup that failed; getResourceName turns it into a resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
