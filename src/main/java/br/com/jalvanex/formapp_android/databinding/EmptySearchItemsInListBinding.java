/*
 * Binds the empty_search_items_in_list layout, a CardView holding one image and one text view, to
 * typed fields. inflate builds the tree and calls bind on its root. bind checks the two children
 * in order and throws naming the first missing one. The card root is exposed both as rootView and
 * as containerEmptySearch.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class EmptySearchItemsInListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * This is the same object as rootView, because the card root doubles as the empty-search
   * container.
   */
  @NonNull
  public final CardView containerEmptySearch;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final TextView textView75;

  public EmptySearchItemsInListBinding(@NonNull CardView rootView,
      @NonNull CardView containerEmptySearch, @NonNull ImageView imageView28,
      @NonNull TextView textView75) {
    this.rootView = rootView;
    this.containerEmptySearch = containerEmptySearch;
    this.imageView28 = imageView28;
    this.textView75 = textView75;
  }

  @NonNull
  public static EmptySearchItemsInListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The cast happens before any id is set, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view error.
      CardView containerEmptySearch = (CardView) rootView;

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      // This lookup is reached only after imageView28 was found. If both are absent, the message
      // names imageView28.
      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      return new EmptySearchItemsInListBinding((CardView) rootView, containerEmptySearch,
          imageView28, textView75);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EmptySearchItemsInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySearchItemsInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the card its parent's layout params. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_search_items_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
