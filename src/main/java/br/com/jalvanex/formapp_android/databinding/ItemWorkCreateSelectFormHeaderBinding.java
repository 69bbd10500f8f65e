/*
 * Wraps the item_work_create_select_form_header layout, a ConstraintLayout root with two
 * TextViews. Callers either inflate it through one of the two overloads or pass an existing root
 * to bind. Both paths end in bind, which resolves both children by id and constructs the holder
 * only when each one exists.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemWorkCreateSelectFormHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textViewItemHeaderWorkCreateSelectFormCompanyName;

  public ItemWorkCreateSelectFormHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView21, @NonNull TextView textViewItemHeaderWorkCreateSelectFormCompanyName) {
    this.rootView = rootView;
    this.textView21 = textView21;
    this.textViewItemHeaderWorkCreateSelectFormCompanyName = textViewItemHeaderWorkCreateSelectFormCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkCreateSelectFormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent: the root gets no parent-derived layout
    // parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCreateSelectFormHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent still reaches the inflater so the root's layout attributes are resolved
    // against it. The root is attached only by the addView below and only when requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_work_create_select_form_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkCreateSelectFormHeaderBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that was not found.
    int id;
    missingId: {
      // The lookup order fixes which id the error names: if both text views are absent, the
      // message reports textView21, not the company-name view.
      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView_itemHeader_workCreate_selectForm_companyName;
      TextView textViewItemHeaderWorkCreateSelectFormCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemHeaderWorkCreateSelectFormCompanyName == null) {
        break missingId;
      }

      return new ItemWorkCreateSelectFormHeaderBinding((ConstraintLayout) rootView, textView21,
          textViewItemHeaderWorkCreateSelectFormCompanyName);
    }
    // getResourceName yields the id's full package:type/entry name, which gives a readable message
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
