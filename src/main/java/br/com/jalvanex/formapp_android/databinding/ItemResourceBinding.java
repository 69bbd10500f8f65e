/*
 * Binds the item_resource layout, a CardView with two TextViews, one for a name and one for a
 * place address. inflate builds the layout and delegates to bind, which finds both views by id. It
 * either returns a binding with both fields set or throws naming the id that was not found.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemResourceBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textViewResourceItemName;

  @NonNull
  public final TextView textViewResourceItemPlaceAddress;

  /**
   * Stores the root and both text views as given, with no checks; bind is the path that makes sure
   * they exist.
   */
  public ItemResourceBinding(@NonNull CardView rootView,
      @NonNull TextView textViewResourceItemName,
      @NonNull TextView textViewResourceItemPlaceAddress) {
    this.rootView = rootView;
    this.textViewResourceItemName = textViewResourceItemName;
    this.textViewResourceItemPlaceAddress = textViewResourceItemPlaceAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView root itself, so bind can cast it;
    // attaching is done afterwards if asked.
    View root = inflater.inflate(R.layout.item_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If either lookup returns null, control breaks out of this block to the throw, with id still
    // set to that lookup.
    missingId: {
      id = R.id.textView_resource_item_name;
      TextView textViewResourceItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewResourceItemName == null) {
        break missingId;
      }

      id = R.id.textView_resource_item_placeAddress;
      TextView textViewResourceItemPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewResourceItemPlaceAddress == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; another root type throws
      // ClassCastException.
      return new ItemResourceBinding((CardView) rootView, textViewResourceItemName,
          textViewResourceItemPlaceAddress);
    }
    // For example, if only the address view is missing, the second lookup breaks and the message
    // names textView_resource_item_placeAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
