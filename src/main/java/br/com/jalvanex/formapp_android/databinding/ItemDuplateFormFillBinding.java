/*
 * Gives typed access to the item_duplate_form_fill layout, a ConstraintLayout root holding a
 * CheckBox and a TextView. Both inflate overloads inflate the layout and call bind, which looks up
 * the CheckBox and then the TextView and builds the instance only when both exist.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemDuplateFormFillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxItemDuplicateFormFill;

  @NonNull
  public final TextView textViewItemDuplicateFormFill;

  public ItemDuplateFormFillBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxItemDuplicateFormFill,
      @NonNull TextView textViewItemDuplicateFormFill) {
    this.rootView = rootView;
    this.checkBoxItemDuplicateFormFill = checkBoxItemDuplicateFormFill;
    this.textViewItemDuplicateFormFill = textViewItemDuplicateFormFill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDuplateFormFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDuplateFormFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. When attachToParent is
    // true the root is added by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_duplate_form_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDuplateFormFillBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The generic lookup enforces the CheckBox type at this assignment; a different view type
      // under this ID ends in ClassCastException.
      CheckBox checkBoxItemDuplicateFormFill = ViewBindings.findChildViewById(rootView, R.id.checkBox_itemDuplicateFormFill);
      if (checkBoxItemDuplicateFormFill == null) {
        id = R.id.checkBox_itemDuplicateFormFill;
        break missingId;
      }

      TextView textViewItemDuplicateFormFill = ViewBindings.findChildViewById(rootView, R.id.textView_itemDuplicateFormFill);
      if (textViewItemDuplicateFormFill == null) {
        id = R.id.textView_itemDuplicateFormFill;
        break missingId;
      }

      // Only reached when both lookups succeed; a root that is not a ConstraintLayout fails at
      // this cast.
      return new ItemDuplateFormFillBinding((ConstraintLayout) rootView,
          checkBoxItemDuplicateFormFill, textViewItemDuplicateFormFill);
    }
    // For example, with only checkBox_itemDuplicateFormFill absent, id is set on the first lookup
    // and the message ends in id/checkBox_itemDuplicateFormFill; the TextView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
