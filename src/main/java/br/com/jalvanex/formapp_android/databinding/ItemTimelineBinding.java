/*
 * Binds the item_timeline layout: a ConstraintLayout root holding a date text view and three
 * included sub-layouts. Each included view is wrapped by its own binding class's bind. Nothing
 * here chooses between the empty and filled timeline contents, and bind requires both to be
 * present. Lookups run in a fixed order: currentDate, include_content_item_timeline_empty,
 * include_content_item_timeline_filled, include_count. The first one not found ends the search
 * with a NullPointerException naming its id.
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

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView currentDate;

  /**
   * Holds both the empty and the filled content bindings at once. Showing one or the other is up
   * to code that uses this binding.
   */
  @NonNull
  public final ContentItemTimelineEmptyBinding includeContentItemTimelineEmpty;

  @NonNull
  public final ContentItemTimelineFilledBinding includeContentItemTimelineFilled;

  @NonNull
  public final CountWorksComponentBinding includeCount;

  public ItemTimelineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView currentDate,
      @NonNull ContentItemTimelineEmptyBinding includeContentItemTimelineEmpty,
      @NonNull ContentItemTimelineFilledBinding includeContentItemTimelineFilled,
      @NonNull CountWorksComponentBinding includeCount) {
    this.rootView = rootView;
    this.currentDate = currentDate;
    this.includeContentItemTimelineEmpty = includeContentItemTimelineEmpty;
    this.includeContentItemTimelineFilled = includeContentItemTimelineFilled;
    this.includeCount = includeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below is the only place the root joins the
    // parent.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.currentDate;
      // Plain views are used directly, while each included layout below is first found as a View
      // and then handed to its own bind.
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.include_content_item_timeline_empty;
      View includeContentItemTimelineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includeContentItemTimelineEmpty == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates from here, so the filled and count lookups
      // never run.
      ContentItemTimelineEmptyBinding binding_includeContentItemTimelineEmpty = ContentItemTimelineEmptyBinding.bind(includeContentItemTimelineEmpty);

      id = R.id.include_content_item_timeline_filled;
      View includeContentItemTimelineFilled = ViewBindings.findChildViewById(rootView, id);
      if (includeContentItemTimelineFilled == null) {
        break missingId;
      }
      // Built only after the empty-content binding succeeded.
      ContentItemTimelineFilledBinding binding_includeContentItemTimelineFilled = ContentItemTimelineFilledBinding.bind(includeContentItemTimelineFilled);

      id = R.id.include_count;
      View includeCount = ViewBindings.findChildViewById(rootView, id);
      if (includeCount == null) {
        break missingId;
      }
      // The last lookup. Reaching the constructor means all four ids were found and all three
      // nested binds returned.
      CountWorksComponentBinding binding_includeCount = CountWorksComponentBinding.bind(includeCount);

      // The root type is checked only by this cast.
      return new ItemTimelineBinding((ConstraintLayout) rootView, currentDate,
          binding_includeContentItemTimelineEmpty, binding_includeContentItemTimelineFilled,
          binding_includeCount);
    }
    // For example, if include_count is absent, the first three lookups pass and id still holds
    // R.id.include_count at the break, so the message names include_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
