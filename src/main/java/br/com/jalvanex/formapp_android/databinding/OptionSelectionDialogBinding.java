/*
 * Holds the views of the option selection dialog. inflate builds the dialog body from its layout
 * and passes it to bind. bind finds the search EditText and the options ListView under the
 * LinearLayout root and stores them in final fields. The caller reads the search text through
 * editTextSearch, gives listViewOptions its adapter, and sets getRoot() as the dialog's content.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class OptionSelectionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ListView listViewOptions;

  public OptionSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextSearch, @NonNull ListView listViewOptions) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.listViewOptions = listViewOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The body is not attached, so the caller must hand getRoot() to the dialog or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the dialog body, not the parent. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.option_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionSelectionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // editTextSearch is looked up before listViewOptions, so if both are absent the error names
      // editTextSearch.
      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.listViewOptions;
      ListView listViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (listViewOptions == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new OptionSelectionDialogBinding((LinearLayout) rootView, editTextSearch,
          listViewOptions);
    }
    // Reached only through a break. The message ends with the failed entry, such as
    // id/listViewOptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
