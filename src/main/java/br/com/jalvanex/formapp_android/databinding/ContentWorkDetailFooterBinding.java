/*
 * Wraps an inflated content_work_detail_footer layout and keeps references to three buttons and a
 * container view. Creation goes from inflate to bind and then to the constructor. bind checks that
 * each view exists, in order, and throws with the missing ID's name if one is absent.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class ContentWorkDetailFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonWorkDetailChangeStatus;

  @NonNull
  public final MaterialButton buttonWorkDetailExport;

  @NonNull
  public final MaterialButton buttonWorkDetailNewFormFill;

  @NonNull
  public final LinearLayout containerFooter;

  /**
   * Stores the four children and the root without checks. bind has already confirmed that none of
   * them is null.
   */
  public ContentWorkDetailFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonWorkDetailChangeStatus,
      @NonNull MaterialButton buttonWorkDetailExport,
      @NonNull MaterialButton buttonWorkDetailNewFormFill, @NonNull LinearLayout containerFooter) {
    this.rootView = rootView;
    this.buttonWorkDetailChangeStatus = buttonWorkDetailChangeStatus;
    this.buttonWorkDetailExport = buttonWorkDetailExport;
    this.buttonWorkDetailNewFormFill = buttonWorkDetailNewFormFill;
    this.containerFooter = containerFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWorkDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so the inflater returns the footer root itself, which is what bind needs.
    // The parent is used only for layout params.
    View root = inflater.inflate(R.layout.content_work_detail_footer, parent, false);
    // If this is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWorkDetailFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of the block with id holding its ID. For example, if both buttons
    // before it are found but button_workDetail_newFormFill is not, id is
    // R.id.button_workDetail_newFormFill when the block exits.
    missingId: {
      id = R.id.button_workDetail_changeStatus;
      MaterialButton buttonWorkDetailChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkDetailChangeStatus == null) {
        break missingId;
      }

      id = R.id.button_workDetail_export;
      MaterialButton buttonWorkDetailExport = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkDetailExport == null) {
        break missingId;
      }

      id = R.id.button_workDetail_newFormFill;
      MaterialButton buttonWorkDetailNewFormFill = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkDetailNewFormFill == null) {
        break missingId;
      }

      id = R.id.container_footer;
      // Must resolve to a LinearLayout. findChildViewById returns it as the declared type, and a
      // view of another class at this ID causes a ClassCastException on assignment.
      LinearLayout containerFooter = ViewBindings.findChildViewById(rootView, id);
      if (containerFooter == null) {
        break missingId;
      }

      // Reached only after all four lookups have succeeded. The root must be a ConstraintLayout
      // for this cast to succeed.
      return new ContentWorkDetailFooterBinding((ConstraintLayout) rootView,
          buttonWorkDetailChangeStatus, buttonWorkDetailExport, buttonWorkDetailNewFormFill,
          containerFooter);
    }
    // Builds a readable name from the failed ID. The exception below is the only result when any
    // required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
