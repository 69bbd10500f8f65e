/*
 * Holds typed references to the views of the item_form_fill_detail_section layout: a CardView with
 * a header, a section name, an arrow button, a mandatory marker, a field RecyclerView and a nested
 * loading footer. Callers get an instance from inflate, which builds the layout and passes its
 * root to bind, or they call bind on a root they already have. bind looks up each required child
 * by id. It either returns a binding whose fields are all set or throws naming the first id it
 * could not find. The included footer is wrapped in its own ItemLoadStateFooterBinding rather than
 * kept as a raw view.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemFormFillDetailSectionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageButton imageButtonFormFillDetailSectionArrow;

  /**
   * A binding for the included footer rather than a plain View, so its progress bar is reached
   * through this object's fields.
   */
  @NonNull
  public final ItemLoadStateFooterBinding includeLoadingFieldList;

  @NonNull
  public final RecyclerView recyclerViewFormFillDetailFields;

  @NonNull
  public final TextView textViewFormFillDetailSectionName;

  @NonNull
  public final ConstraintLayout viewFormFillDetailSectionHeader;

  @NonNull
  public final FrameLayout viewFormFillDetailSectionMandatory;

  /**
   * Stores the views exactly as given, with no lookup or null check; bind is the path that makes
   * sure each one was actually found.
   */
  public ItemFormFillDetailSectionBinding(@NonNull CardView rootView,
      @NonNull ImageButton imageButtonFormFillDetailSectionArrow,
      @NonNull ItemLoadStateFooterBinding includeLoadingFieldList,
      @NonNull RecyclerView recyclerViewFormFillDetailFields,
      @NonNull TextView textViewFormFillDetailSectionName,
      @NonNull ConstraintLayout viewFormFillDetailSectionHeader,
      @NonNull FrameLayout viewFormFillDetailSectionMandatory) {
    this.rootView = rootView;
    this.imageButtonFormFillDetailSectionArrow = imageButtonFormFillDetailSectionArrow;
    this.includeLoadingFieldList = includeLoadingFieldList;
    this.recyclerViewFormFillDetailFields = recyclerViewFormFillDetailFields;
    this.textViewFormFillDetailSectionName = textViewFormFillDetailSectionName;
    this.viewFormFillDetailSectionHeader = viewFormFillDetailSectionHeader;
    this.viewFormFillDetailSectionMandatory = viewFormFillDetailSectionMandatory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormFillDetailSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFillDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built from it. Because attachToRoot is
    // false, the call returns the layout's own root rather than parent, which is what bind needs;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_form_fill_detail_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFillDetailSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.imageButton_formFillDetail_sectionArrow;
      ImageButton imageButtonFormFillDetailSectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonFormFillDetailSectionArrow == null) {
        break missingId;
      }

      id = R.id.include_loading_fieldList;
      View includeLoadingFieldList = ViewBindings.findChildViewById(rootView, id);
      if (includeLoadingFieldList == null) {
        break missingId;
      }
      // The include's root is bound at once. If the footer's progress bar is absent, the nested
      // bind throws its own exception naming that id before the later lookups here run.
      ItemLoadStateFooterBinding binding_includeLoadingFieldList = ItemLoadStateFooterBinding.bind(includeLoadingFieldList);

      id = R.id.recyclerView_formFillDetail_fields;
      RecyclerView recyclerViewFormFillDetailFields = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFormFillDetailFields == null) {
        break missingId;
      }

      id = R.id.textView_formFillDetail_sectionName;
      TextView textViewFormFillDetailSectionName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFormFillDetailSectionName == null) {
        break missingId;
      }

      id = R.id.view_formFillDetail_section_header;
      ConstraintLayout viewFormFillDetailSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewFormFillDetailSectionHeader == null) {
        break missingId;
      }

      id = R.id.view_formFillDetail_section_mandatory;
      FrameLayout viewFormFillDetailSectionMandatory = ViewBindings.findChildViewById(rootView, id);
      if (viewFormFillDetailSectionMandatory == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's CardView root; any other view type raises
      // ClassCastException here, after every lookup has succeeded.
      return new ItemFormFillDetailSectionBinding((CardView) rootView,
          imageButtonFormFillDetailSectionArrow, binding_includeLoadingFieldList,
          recyclerViewFormFillDetailFields, textViewFormFillDetailSectionName,
          viewFormFillDetailSectionHeader, viewFormFillDetailSectionMandatory);
    }
    // getResourceName turns the numeric id into its full package:type/name form. For example, if
    // only the RecyclerView is missing, the third lookup breaks and the message names
    // recyclerView_formFillDetail_fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
