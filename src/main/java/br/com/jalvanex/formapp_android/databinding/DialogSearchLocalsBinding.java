/*
 * Gives typed access to the views of the dialog_search_locals layout: a search field, a list, and
 * text labels under a ConstraintLayout root. Either inflate method produces the view and passes it
 * to bind, which checks each child in turn and returns a holder only when every one is present.
 * The references are final, so a caller that needs fresh views must inflate a new layout.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class DialogSearchLocalsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewDialogLocals;

  @NonNull
  public final SearchView searchViewDialogLocals;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textViewDialogWithoutPlace;

  @NonNull
  public final TextView textViewUniqueResourceName;

  /**
   * Stores the views unchecked; use bind or inflate when the references must be guaranteed to
   * exist.
   */
  public DialogSearchLocalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewDialogLocals,
      @NonNull SearchView searchViewDialogLocals, @NonNull TextView textView20,
      @NonNull TextView textViewDialogWithoutPlace,
      @NonNull TextView textViewUniqueResourceName) {
    this.rootView = rootView;
    this.recyclerViewDialogLocals = recyclerViewDialogLocals;
    this.searchViewDialogLocals = searchViewDialogLocals;
    this.textView20 = textView20;
    this.textViewDialogWithoutPlace = textViewDialogWithoutPlace;
    this.textViewUniqueResourceName = textViewUniqueResourceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchLocalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchLocalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so on request, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_search_locals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchLocalsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A null result at any step breaks to the throw below, leaving id set to the id that failed.
    missingId: {
      id = R.id.recyclerView_dialog_locals;
      // The list is looked up first, so if the list and the search field are both absent, only
      // recyclerView_dialog_locals is reported.
      RecyclerView recyclerViewDialogLocals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDialogLocals == null) {
        break missingId;
      }

      id = R.id.searchView_dialog_locals;
      // The field is the AppCompat SearchView; a layout declaring the platform
      // android.widget.SearchView under this id fails this assignment with ClassCastException.
      SearchView searchViewDialogLocals = ViewBindings.findChildViewById(rootView, id);
      if (searchViewDialogLocals == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView_dialog_withoutPlace;
      TextView textViewDialogWithoutPlace = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogWithoutPlace == null) {
        break missingId;
      }

      id = R.id.textView_unique_resource_name;
      TextView textViewUniqueResourceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUniqueResourceName == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new DialogSearchLocalsBinding((ConstraintLayout) rootView, recyclerViewDialogLocals,
          searchViewDialogLocals, textView20, textViewDialogWithoutPlace,
          textViewUniqueResourceName);
    }
    // The resource name of the failed id is appended to the message, so the exception names the
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
