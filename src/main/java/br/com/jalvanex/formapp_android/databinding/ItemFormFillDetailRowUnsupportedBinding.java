/*
 * Binds the unsupported-row layout to typed view references. inflate builds the tree from
 * R.layout.item_form_fill_detail_row_unsupported and passes its root to bind. bind finds four
 * children by id in a fixed order and stops at the first one it cannot find with a
 * NullPointerException naming that id. The root is cast to ConstraintLayout only after every
 * lookup succeeds.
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

public final class ItemFormFillDetailRowUnsupportedBinding implements ViewBinding {
  /**
   * Top view of the layout and the value returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider16;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textViewItemFormFillDetailTitle;

  @NonNull
  public final FrameLayout viewFormFillDetailRowMandatory;

  public ItemFormFillDetailRowUnsupportedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider16, @NonNull TextView textView79,
      @NonNull TextView textViewItemFormFillDetailTitle,
      @NonNull FrameLayout viewFormFillDetailRowMandatory) {
    this.rootView = rootView;
    this.divider16 = divider16;
    this.textView79 = textView79;
    this.textViewItemFormFillDetailTitle = textViewItemFormFillDetailTitle;
    this.viewFormFillDetailRowMandatory = viewFormFillDetailRowMandatory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormFillDetailRowUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to turn the root's layout_* attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFillDetailRowUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root for bind; when
    // attachToParent is true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_fill_detail_row_unsupported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFillDetailRowUnsupportedBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A break leaves id set to the view that was not found; only a full set of four lookups
    // reaches the return inside the block.
    missingId: {
      id = R.id.divider16;
      View divider16 = ViewBindings.findChildViewById(rootView, id);
      if (divider16 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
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

      // Reached only when divider16, textView79, the title and the mandatory frame were all found.
      return new ItemFormFillDetailRowUnsupportedBinding((ConstraintLayout) rootView, divider16,
          textView79, textViewItemFormFillDetailTitle, viewFormFillDetailRowMandatory);
    }
    // If several views are missing, only the earliest in lookup order is named, so divider16 would
    // be reported before textView79.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
