/*
 * Inflates one layout and keeps typed, final references to its ConstraintLayout root and four
 * child views. bind resolves each child by id in a fixed order and constructs the binding only if
 * all exist; both inflate overloads go through it, and a missing view surfaces as a
 * NullPointerException naming the first absent id.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ItemFormFillDetailRowNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider15;

  /**
   * Holds a TextInputLayout: the view under id textInputEditText_formFillDetail_text is cast to
   * that type in bind, so any other type there throws ClassCastException.
   */
  @NonNull
  public final TextInputLayout textInputEditTextFormFillDetailText;

  @NonNull
  public final TextView textViewItemFormFillDetailTitle;

  @NonNull
  public final FrameLayout viewFormFillDetailRowMandatory;

  public ItemFormFillDetailRowNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider15, @NonNull TextInputLayout textInputEditTextFormFillDetailText,
      @NonNull TextView textViewItemFormFillDetailTitle,
      @NonNull FrameLayout viewFormFillDetailRowMandatory) {
    this.rootView = rootView;
    this.divider15 = divider15;
    this.textInputEditTextFormFillDetailText = textInputEditTextFormFillDetailText;
    this.textViewItemFormFillDetailTitle = textViewItemFormFillDetailTitle;
    this.viewFormFillDetailRowMandatory = viewFormFillDetailRowMandatory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormFillDetailRowNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout_ attributes yield no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFillDetailRowNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's root view rather than parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_form_fill_detail_row_number, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws, the view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemFormFillDetailRowNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error path with id still set to
    // the failed lookup.
    missingId: {
      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.textInputEditText_formFillDetail_text;
      TextInputLayout textInputEditTextFormFillDetailText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextFormFillDetailText == null) {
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

      // The root is cast only here, after all lookups succeed; a root of another type then throws
      // ClassCastException.
      return new ItemFormFillDetailRowNumberBinding((ConstraintLayout) rootView, divider15,
          textInputEditTextFormFillDetailText, textViewItemFormFillDetailTitle,
          viewFormFillDetailRowMandatory);
    }
    // Turns the id into a name like "br.com.jalvanex.formapp_android:id/divider15" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
