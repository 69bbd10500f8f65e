/*
 * Gives typed access to the views of the dialog_order_edit layout, rooted in a ConstraintLayout: a
 * search button, a price container, two editable fields and several labels. Callers inflate the
 * layout or wrap an existing view. Either way bind resolves all ten children in a fixed order and
 * either returns a holder with every reference set or throws before any holder exists. The fields
 * are final and public, so callers read the views directly and nothing else is shared.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class DialogOrderEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDialogEditOrderSearch;

  @NonNull
  public final LinearLayout containerEditOrderPrice;

  @NonNull
  public final EditText editTextDialogEditOrderQuantity;

  @NonNull
  public final EditText editTextDialogEditOrderUnitPrice;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textViewDialogEditOrderErrorEmptyItems;

  @NonNull
  public final TextView textViewDialogEditOrderName;

  @NonNull
  public final TextView textViewDialogEditOrderNameTitle;

  @NonNull
  public final TextView textViewDialogEditorOrderTitle;

  /**
   * Accepts the references unchecked; only bind verifies that each view exists in the layout.
   */
  public DialogOrderEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDialogEditOrderSearch,
      @NonNull LinearLayout containerEditOrderPrice,
      @NonNull EditText editTextDialogEditOrderQuantity,
      @NonNull EditText editTextDialogEditOrderUnitPrice, @NonNull TextView textView93,
      @NonNull TextView textView95, @NonNull TextView textViewDialogEditOrderErrorEmptyItems,
      @NonNull TextView textViewDialogEditOrderName,
      @NonNull TextView textViewDialogEditOrderNameTitle,
      @NonNull TextView textViewDialogEditorOrderTitle) {
    this.rootView = rootView;
    this.buttonDialogEditOrderSearch = buttonDialogEditOrderSearch;
    this.containerEditOrderPrice = containerEditOrderPrice;
    this.editTextDialogEditOrderQuantity = editTextDialogEditOrderQuantity;
    this.editTextDialogEditOrderUnitPrice = editTextDialogEditOrderUnitPrice;
    this.textView93 = textView93;
    this.textView95 = textView95;
    this.textViewDialogEditOrderErrorEmptyItems = textViewDialogEditOrderErrorEmptyItems;
    this.textViewDialogEditOrderName = textViewDialogEditOrderName;
    this.textViewDialogEditOrderNameTitle = textViewDialogEditOrderNameTitle;
    this.textViewDialogEditorOrderTitle = textViewDialogEditorOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent; the caller must add getRoot() to a container or
    // dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout params while keeping control
    // of attachment here. Passing attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_order_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderEditBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so control
    // reaches the throw below only when some child is absent.
    missingId: {
      id = R.id.button_dialog_editOrder_search;
      MaterialButton buttonDialogEditOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogEditOrderSearch == null) {
        break missingId;
      }

      id = R.id.container_editOrder_price;
      // The assignment casts the result to LinearLayout; a view of another type with this id
      // throws ClassCastException instead of taking the missing-id path.
      LinearLayout containerEditOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerEditOrderPrice == null) {
        break missingId;
      }

      id = R.id.editText_dialog_editOrder_quantity;
      EditText editTextDialogEditOrderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogEditOrderQuantity == null) {
        break missingId;
      }

      id = R.id.editText_dialog_editOrder_unitPrice;
      EditText editTextDialogEditOrderUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (editTextDialogEditOrderUnitPrice == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView_dialog_editOrder_errorEmptyItems;
      TextView textViewDialogEditOrderErrorEmptyItems = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogEditOrderErrorEmptyItems == null) {
        break missingId;
      }

      id = R.id.textView_dialog_editOrder_name;
      TextView textViewDialogEditOrderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogEditOrderName == null) {
        break missingId;
      }

      id = R.id.textView_dialog_editOrder_nameTitle;
      TextView textViewDialogEditOrderNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogEditOrderNameTitle == null) {
        break missingId;
      }

      // The id is spelled editorOrder, unlike the editOrder ids above; the layout must declare
      // this exact name for the lookup to succeed.
      id = R.id.textView_dialog_editorOrder_title;
      TextView textViewDialogEditorOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogEditorOrderTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise ClassCastException is thrown
      // here.
      return new DialogOrderEditBinding((ConstraintLayout) rootView, buttonDialogEditOrderSearch,
          containerEditOrderPrice, editTextDialogEditOrderQuantity, editTextDialogEditOrderUnitPrice,
          textView93, textView95, textViewDialogEditOrderErrorEmptyItems,
          textViewDialogEditOrderName, textViewDialogEditOrderNameTitle,
          textViewDialogEditorOrderTitle);
    }
    // Lookup order decides what gets reported: if both the quantity and unit price fields are
    // absent, the break happens at quantity, so only editText_dialog_editOrder_quantity is named
    // and unitPrice is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
