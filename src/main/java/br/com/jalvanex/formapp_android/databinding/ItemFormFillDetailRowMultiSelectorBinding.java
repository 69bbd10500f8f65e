/*
 * Inflates one layout and keeps typed, final references to its ConstraintLayout root and four
 * child views. Both inflate overloads end in bind, which finds each child by id in a fixed order
 * and calls the constructor only when all were found; otherwise it throws, naming the first
 * missing id.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemFormFillDetailRowMultiSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Obtained as a LinearLayout, so a view of another type under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout containerItemFormFillDetail;

  @NonNull
  public final View divider15;

  @NonNull
  public final TextView textViewItemFormFillDetailTitle;

  @NonNull
  public final FrameLayout viewFormFillDetailRowMandatory;

  public ItemFormFillDetailRowMultiSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerItemFormFillDetail, @NonNull View divider15,
      @NonNull TextView textViewItemFormFillDetailTitle,
      @NonNull FrameLayout viewFormFillDetailRowMandatory) {
    this.rootView = rootView;
    this.containerItemFormFillDetail = containerItemFormFillDetail;
    this.divider15 = divider15;
    this.textViewItemFormFillDetailTitle = textViewItemFormFillDetailTitle;
    this.viewFormFillDetailRowMandatory = viewFormFillDetailRowMandatory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemFormFillDetailRowMultiSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout_ attributes yield no layout params and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFillDetailRowMultiSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is fixed to false so the returned view is the layout root itself; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_form_fill_detail_row_multi_selector, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFillDetailRowMultiSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error path below.
    missingId: {
      id = R.id.container_item_formFillDetail;
      LinearLayout containerItemFormFillDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerItemFormFillDetail == null) {
        break missingId;
      }

      // Checked only after the container was found, so when both are absent the message names the
      // container's id.
      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.textView_item_formFillDetail_title;
      TextView textViewItemFormFillDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemFormFillDetailTitle == null) {
        break missingId;
      }

      id = R.id.view_formFillDetail_row_mandatory;
      FrameLayout viewFormFillDetailRowMandatory = ViewBindings.findChildViewById(rootView, id);
      if (viewFormFillDetailRowMandatory == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view exception.
      return new ItemFormFillDetailRowMultiSelectorBinding((ConstraintLayout) rootView,
          containerItemFormFillDetail, divider15, textViewItemFormFillDetailTitle,
          viewFormFillDetailRowMandatory);
    }
    // Reported as a NullPointerException carrying the resource name, such as
    // "br.com.jalvanex.formapp_android:id/divider15".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
