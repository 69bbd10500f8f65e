/*
 * Binds the text row layout to typed view references. inflate builds the tree from
 * R.layout.item_form_fill_detail_row_text and passes its root to bind, which finds four children
 * by id. A binding is created only when all four are found; the first missing one raises a
 * NullPointerException naming its id.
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

public final class ItemFormFillDetailRowTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider15;

  /**
   * Declared as a TextInputLayout, so the view carrying textInputEditText_formFillDetail_text must
   * be a TextInputLayout; the assignment in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final TextInputLayout textInputEditTextFormFillDetailText;

  @NonNull
  public final TextView textViewItemFormFillDetailTitle;

  @NonNull
  public final FrameLayout viewFormFillDetailRowMandatory;

  public ItemFormFillDetailRowTextBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFormFillDetailRowTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_* attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFillDetailRowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row's own root; attaching is done through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_fill_detail_row_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFillDetailRowTextBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup leaves id naming that view and breaks out to the throw; success returns
    // inside the block.
    missingId: {
      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.textInputEditText_formFillDetail_text;
      // The result of the generic lookup is cast to the declared type of the variable, so a view
      // of another type fails here before the null check.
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

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new ItemFormFillDetailRowTextBinding((ConstraintLayout) rootView, divider15,
          textInputEditTextFormFillDetailText, textViewItemFormFillDetailTitle,
          viewFormFillDetailRowMandatory);
    }
    // The message ends with the resource name, for example ":id/divider15" when divider15 is the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
