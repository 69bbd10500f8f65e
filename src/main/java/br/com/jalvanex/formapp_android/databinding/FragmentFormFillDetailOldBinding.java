/*
 * Holds typed references to the views of the fragment_form_fill_detail_old layout, whose root is a
 * ScrollView. Its five children are all plain views found by id, with no included sub-layouts.
 * inflate only builds the tree and delegates to bind, so both entry points run the same checks and
 * throw the same NullPointerException when a child is absent.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentFormFillDetailOldBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CardView cardViewFormFillResource;

  @NonNull
  public final TextView documentNumberPreenchimentoFrag;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textViewFormFillResource;

  public FragmentFormFillDetailOldBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardViewFormFillResource,
      @NonNull TextView documentNumberPreenchimentoFrag, @NonNull ListView listView,
      @NonNull TextView textView19, @NonNull TextView textViewFormFillResource) {
    this.rootView = rootView;
    this.cardViewFormFillResource = cardViewFormFillResource;
    this.documentNumberPreenchimentoFrag = documentNumberPreenchimentoFrag;
    this.listView = listView;
    this.textView19 = textView19;
    this.textViewFormFillResource = textViewFormFillResource;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormFillDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormFillDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view gives the same tree as letting the inflater
    // attach it, while every path still ends in bind. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_form_fill_detail_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormFillDetailOldBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cardView_formFill_resource;
      // The generic lookup takes its type from the variable, so a view with this id that is not a
      // CardView fails with a ClassCastException rather than coming back null.
      CardView cardViewFormFillResource = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFormFillResource == null) {
        break missingId;
      }

      id = R.id.documentNumberPreenchimentoFrag;
      TextView documentNumberPreenchimentoFrag = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberPreenchimentoFrag == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView_formFill_resource;
      TextView textViewFormFillResource = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormFillResource == null) {
        break missingId;
      }

      // This line is reached only if all five lookups returned non-null views. The constructor
      // stores them without checking again.
      return new FragmentFormFillDetailOldBinding((ScrollView) rootView, cardViewFormFillResource,
          documentNumberPreenchimentoFrag, listView, textView19, textViewFormFillResource);
    }
    // Reached only through a break, so id is always the lookup that failed. getResourceName turns
    // that number into its readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
