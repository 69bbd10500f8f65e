/*
 * Binds the equipment-view layout to typed fields. inflate builds the view tree from
 * fragment_equipment_view and passes its root to bind. bind finds each required child by id, wraps
 * the four included sub-layouts in their own binding objects, and builds one immutable holder.
 * Callers that already have the inflated tree can call bind directly. If a required id is absent,
 * bind stops at the first one in its fixed lookup order and throws, so it never returns a partly
 * filled binding.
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

/**
 * Holds final references only, so every view is resolved once in bind; later changes to the view
 * tree are not reflected in these fields.
 */
public final class FragmentEquipmentViewBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a root of another class fails with
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewEquipmentContent;

  @NonNull
  public final View divider1;

  @NonNull
  public final ExtendedFloatingActionButton fabEquipmentViewCreateWork;

  @NonNull
  public final TextView hierarchyLevelTextView;

  /**
   * Holds a binding object rather than a raw view: bind finds the included layout's root by id and
   * hands it to that binding's own bind, so its children are reached through this field.
   */
  @NonNull
  public final ContentResourceViewEquipmentInfoBinding includeEquipmentData;

  @NonNull
  public final ContentResourceFollowUpSectionBinding includeEquipmentFollowUpSection;

  @NonNull
  public final ContentResourceViewNameBinding includeName;

  @NonNull
  public final ToolbarSolnevikBinding includeToolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textViewHierarchyLevel;

  public FragmentEquipmentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewEquipmentContent, @NonNull View divider1,
      @NonNull ExtendedFloatingActionButton fabEquipmentViewCreateWork,
      @NonNull TextView hierarchyLevelTextView,
      @NonNull ContentResourceViewEquipmentInfoBinding includeEquipmentData,
      @NonNull ContentResourceFollowUpSectionBinding includeEquipmentFollowUpSection,
      @NonNull ContentResourceViewNameBinding includeName,
      @NonNull ToolbarSolnevikBinding includeToolbar, @NonNull ScrollView scrollView,
      @NonNull TextView textView1, @NonNull TextView textViewHierarchyLevel) {
    this.rootView = rootView;
    this.cardViewEquipmentContent = cardViewEquipmentContent;
    this.divider1 = divider1;
    this.fabEquipmentViewCreateWork = fabEquipmentViewCreateWork;
    this.hierarchyLevelTextView = hierarchyLevelTextView;
    this.includeEquipmentData = includeEquipmentData;
    this.includeEquipmentFollowUpSection = includeEquipmentFollowUpSection;
    this.includeName = includeName;
    this.includeToolbar = includeToolbar;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textViewHierarchyLevel = textViewHierarchyLevel;
  }

  /**
   * Returns the same root view that bind received, which is the view to attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params from XML are not resolved against any container,
   * and nothing is attached; the caller adds the root itself.
   */
  @NonNull
  public static FragmentEquipmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEquipmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With true, LayoutInflater would return the
    // parent instead of the inflated root, and bind needs the inflated root. Passing parent still
    // lets the root's XML layout params be built for that parent type.
    View root = inflater.inflate(R.layout.fragment_equipment_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEquipmentViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    // Labeled block: when every lookup succeeds, the return inside the block runs, so reaching the
    // code after it means some id was not found.
    missingId: {
      id = R.id.cardViewEquipmentContent;
      // Absence shows up as a null result, not an exception, which is why each lookup is followed
      // by a null check.
      CardView cardViewEquipmentContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEquipmentContent == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.fab_equipment_view_create_work;
      ExtendedFloatingActionButton fabEquipmentViewCreateWork = ViewBindings.findChildViewById(rootView, id);
      if (fabEquipmentViewCreateWork == null) {
        break missingId;
      }

      id = R.id.hierarchy_level_text_view;
      TextView hierarchyLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (hierarchyLevelTextView == null) {
        break missingId;
      }

      id = R.id.include_equipment_data;
      // An included layout is located as a plain View and converted to its binding only after the
      // null check, so a missing include is reported under its own id.
      View includeEquipmentData = ViewBindings.findChildViewById(rootView, id);
      if (includeEquipmentData == null) {
        break missingId;
      }
      ContentResourceViewEquipmentInfoBinding binding_includeEquipmentData = ContentResourceViewEquipmentInfoBinding.bind(includeEquipmentData);

      id = R.id.include_equipment_follow_up_section;
      View includeEquipmentFollowUpSection = ViewBindings.findChildViewById(rootView, id);
      if (includeEquipmentFollowUpSection == null) {
        break missingId;
      }
      ContentResourceFollowUpSectionBinding binding_includeEquipmentFollowUpSection = ContentResourceFollowUpSectionBinding.bind(includeEquipmentFollowUpSection);

      id = R.id.include_name;
      View includeName = ViewBindings.findChildViewById(rootView, id);
      if (includeName == null) {
        break missingId;
      }
      ContentResourceViewNameBinding binding_includeName = ContentResourceViewNameBinding.bind(includeName);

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

      // Reached only when all eleven lookups returned non-null views; the root cast happens here,
      // last.
      return new FragmentEquipmentViewBinding((ConstraintLayout) rootView,
          cardViewEquipmentContent, divider1, fabEquipmentViewCreateWork, hierarchyLevelTextView,
          binding_includeEquipmentData, binding_includeEquipmentFollowUpSection, binding_includeName,
          binding_includeToolbar, scrollView, textView1, textViewHierarchyLevel);
    }
    // id still holds the last id tried, which is the missing one. getResourceName gives
    // package:type/entry text, so a missing divider1 yields a message ending in "id/divider1".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the id's name lets callers see which view is missing, instead of hitting a
    // null dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
