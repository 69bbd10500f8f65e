/*
 * Wraps the content_item_timeline_filled layout, a ConstraintLayout root holding one RecyclerView,
 * in a holder with typed fields so callers reach the list without their own lookups. Both inflate
 * overloads end in bind, which finds the child and either builds the holder or throws, naming the
 * missing ID.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ContentItemTimelineFilledBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewWorks;

  public ContentItemTimelineFilledBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewWorks) {
    this.rootView = rootView;
    this.recyclerViewWorks = recyclerViewWorks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentItemTimelineFilledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentItemTimelineFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without adding the view, so root is the layout's own root view, which is what bind expects.
    View root = inflater.inflate(R.layout.content_item_timeline_filled, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but it must be non-null when attachToParent is true, or this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentItemTimelineFilledBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      RecyclerView recyclerViewWorks = ViewBindings.findChildViewById(rootView, R.id.recyclerView_works);
      if (recyclerViewWorks == null) {
        id = R.id.recyclerView_works;
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other view passed to bind
      // fails here with a ClassCastException.
      return new ContentItemTimelineFilledBinding((ConstraintLayout) rootView, recyclerViewWorks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
