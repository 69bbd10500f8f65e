/*
 * Holds typed references to the views of the fragment_place_view layout so callers can reach them
 * without doing their own lookups. Callers either call inflate, which builds the layout and passes
 * its root to bind, or call bind on a root they have already inflated. bind looks up each required
 * child by ID in a fixed order and wraps each included sub-layout in that sub-layout's own binding
 * object. It throws on the first ID it cannot find, so an instance returned by bind has had every
 * one of its lookups succeed.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentPlaceViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewPlaceContent;

  @NonNull
  public final View divider1;

  @NonNull
  public final ExtendedFloatingActionButton fabPlaceViewCreateWork;

  @NonNull
  public final TextView hierarchyLevelTextView;

  /**
   * Each included sub-layout is exposed as its own binding object rather than as a bare view, so
   * its inner views are reached through that object's fields.
   */
  @NonNull
  public final ContentResourceViewAddressInfoBinding includeAddress;

  @NonNull
  public final ContentResourceViewNameBinding includeName;

  @NonNull
  public final ContentResourceFollowUpSectionBinding includePlaceFollowUpSection;

  @NonNull
  public final ToolbarSolnevikBinding includeToolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewHierarchyLevel;

  /**
   * Stores the references as given and checks none of them; bind checks that each one is present
   * before it calls this.
   */
  public FragmentPlaceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewPlaceContent, @NonNull View divider1,
      @NonNull ExtendedFloatingActionButton fabPlaceViewCreateWork,
      @NonNull TextView hierarchyLevelTextView,
      @NonNull ContentResourceViewAddressInfoBinding includeAddress,
      @NonNull ContentResourceViewNameBinding includeName,
      @NonNull ContentResourceFollowUpSectionBinding includePlaceFollowUpSection,
      @NonNull ToolbarSolnevikBinding includeToolbar, @NonNull ScrollView scrollView,
      @NonNull TextView textView1, @NonNull TextView textViewHierarchyLevel) {
    this.rootView = rootView;
    this.cardViewPlaceContent = cardViewPlaceContent;
    this.divider1 = divider1;
    this.fabPlaceViewCreateWork = fabPlaceViewCreateWork;
    this.hierarchyLevelTextView = hierarchyLevelTextView;
    this.includeAddress = includeAddress;
    this.includeName = includeName;
    this.includePlaceFollowUpSection = includePlaceFollowUpSection;
    this.includeToolbar = includeToolbar;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textViewHierarchyLevel = textViewHierarchyLevel;
  }

  /**
   * Returns the same object that bind received as rootView, typed as the layout's top
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to any view.
   */
  @NonNull
  public static FragmentPlaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view. Attaching by hand below means bind always gets the layout's own
    // root rather than parent. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_place_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the error code after it while id
    // still holds the ID that failed. Only a run in which every lookup succeeds reaches the
    // return.
    missingId: {
      id = R.id.cardViewPlaceContent;
      CardView cardViewPlaceContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPlaceContent == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.fab_place_view_create_work;
      ExtendedFloatingActionButton fabPlaceViewCreateWork = ViewBindings.findChildViewById(rootView, id);
      if (fabPlaceViewCreateWork == null) {
        break missingId;
      }

      id = R.id.hierarchy_level_text_view;
      TextView hierarchyLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (hierarchyLevelTextView == null) {
        break missingId;
      }

      // For an include, the view found is the root of the included layout. Its binding class's
      // bind runs on that view before the next lookup starts.
      id = R.id.include_address;
      View includeAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeAddress == null) {
        break missingId;
      }
      ContentResourceViewAddressInfoBinding binding_includeAddress = ContentResourceViewAddressInfoBinding.bind(includeAddress);

      id = R.id.include_name;
      View includeName = ViewBindings.findChildViewById(rootView, id);
      if (includeName == null) {
        break missingId;
      }
      ContentResourceViewNameBinding binding_includeName = ContentResourceViewNameBinding.bind(includeName);

      id = R.id.include_place_follow_up_section;
      View includePlaceFollowUpSection = ViewBindings.findChildViewById(rootView, id);
      if (includePlaceFollowUpSection == null) {
        break missingId;
      }
      ContentResourceFollowUpSectionBinding binding_includePlaceFollowUpSection = ContentResourceFollowUpSectionBinding.bind(includePlaceFollowUpSection);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_includeToolbar = ToolbarSolnevikBinding.bind(includeToolbar);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textViewHierarchyLevel;
      TextView textViewHierarchyLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewHierarchyLevel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, which happens only after all the lookups have passed.
      return new FragmentPlaceViewBinding((ConstraintLayout) rootView, cardViewPlaceContent,
          divider1, fabPlaceViewCreateWork, hierarchyLevelTextView, binding_includeAddress,
          binding_includeName, binding_includePlaceFollowUpSection, binding_includeToolbar,
          scrollView, textView1, textViewHierarchyLevel);
    }
    // Reached only through a break. For example, if divider1 is absent, id is still R.id.divider1,
    // so the message ends with the full resource name: the package, then :id/divider1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
