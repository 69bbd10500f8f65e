/*
 * Keeps a typed reference to the single text view of the item_search_locals layout, whose root is
 * a LinearLayout. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * the child by id and returns the binding, or throws a NullPointerException that names the id if
 * the child is absent.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemSearchLocalsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textViewItemSearchLocals;

  public ItemSearchLocalsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewItemSearchLocals) {
    this.rootView = rootView;
    this.textViewItemSearchLocals = textViewItemSearchLocals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the view itself. The optional addView below
    // does that once, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_locals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocalsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.textView_item_search_locals;
      TextView textViewItemSearchLocals = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemSearchLocals == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; a root that is not a LinearLayout throws
      // here.
      return new ItemSearchLocalsBinding((LinearLayout) rootView, textViewItemSearchLocals);
    }
    // With only one lookup, id can only be textView_item_search_locals when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
