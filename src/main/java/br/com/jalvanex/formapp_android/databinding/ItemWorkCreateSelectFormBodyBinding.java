/*
 * Keeps a typed reference to the single text view of the item_work_create_select_form_body layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate the layout and then call bind,
 * which can also be called directly on a view that is already inflated. bind finds the child by id
 * and returns the binding, or throws a NullPointerException naming the id if the child is missing.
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

public final class ItemWorkCreateSelectFormBodyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only this child is exposed. Any other views in the layout are reachable only through the root.
   */
  @NonNull
  public final TextView textViewItemBodyWorkCreateSelectFormFormName;

  public ItemWorkCreateSelectFormBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewItemBodyWorkCreateSelectFormFormName) {
    this.rootView = rootView;
    this.textViewItemBodyWorkCreateSelectFormFormName = textViewItemBodyWorkCreateSelectFormFormName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkCreateSelectFormBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached. The root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCreateSelectFormBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater use it for layout params. Attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.item_work_create_select_form_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkCreateSelectFormBodyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This is the one required child, so it is also the only id that can appear in the error
      // message.
      id = R.id.textView_itemBody_workCreate_selectForm_formName;
      TextView textViewItemBodyWorkCreateSelectFormFormName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemBodyWorkCreateSelectFormFormName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after the child lookup has
      // already passed.
      return new ItemWorkCreateSelectFormBodyBinding((ConstraintLayout) rootView,
          textViewItemBodyWorkCreateSelectFormFormName);
    }
    // Reached only by the break, with id still set to
    // textView_itemBody_workCreate_selectForm_formName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
