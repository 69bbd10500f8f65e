/*
 * Binds the content_work_timeline_applied_filter layout, rooted in a ConstraintLayout, to four
 * typed fields: a MaterialButton, a plain View, a RecyclerView and a TextView. Both inflate
 * overloads end in bind, which finds each child below the root by id. If one is absent, bind stops
 * with a NullPointerException naming the first one not found.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class ContentWorkTimelineAppliedFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonClear;

  /**
   * This is typed as plain View, so any kind of view carrying the divider1 id satisfies the
   * lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RecyclerView recyclerViewWorkTimelineFilters;

  @NonNull
  public final TextView textSummarySearch;

  public ContentWorkTimelineAppliedFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonClear, @NonNull View divider1,
      @NonNull RecyclerView recyclerViewWorkTimelineFilters,
      @NonNull TextView textSummarySearch) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.divider1 = divider1;
    this.recyclerViewWorkTimelineFilters = recyclerViewWorkTimelineFilters;
    this.textSummarySearch = textSummarySearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWorkTimelineAppliedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkTimelineAppliedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the new root and not the parent. A given
    // parent only supplies layout params, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.content_work_timeline_applied_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWorkTimelineAppliedFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is button_clear, divider1, recyclerView_workTimelineFilters, then
    // text_summary_search. If divider1 is missing, id still holds R.id.divider1 when the block is
    // left, and the last two are never searched.
    missingId: {
      id = R.id.button_clear;
      MaterialButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.recyclerView_workTimelineFilters;
      RecyclerView recyclerViewWorkTimelineFilters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWorkTimelineFilters == null) {
        break missingId;
      }

      id = R.id.text_summary_search;
      TextView textSummarySearch = ViewBindings.findChildViewById(rootView, id);
      if (textSummarySearch == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all four children were found.
      return new ContentWorkTimelineAppliedFilterBinding((ConstraintLayout) rootView, buttonClear,
          divider1, recyclerViewWorkTimelineFilters, textSummarySearch);
    }
    // The int id is turned into its full resource name so the exception shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
