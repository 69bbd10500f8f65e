/*
 * Binds the content_resource_follow_up_section layout: a ConstraintLayout root with eleven
 * required children (two MaterialButtons, two nested ConstraintLayouts, a divider, an ImageButton,
 * two ImageViews and three TextViews), each exposed as a final field. Callers either inflate the
 * layout through one of the inflate overloads, both of which end in bind, or call bind on a root
 * they already have. bind looks up each child in a fixed order and stops at the first one that is
 * absent. A holder is therefore built only when every lookup succeeded.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class ContentResourceFollowUpSectionBinding implements ViewBinding {
  /**
   * The layout root itself, returned by getRoot; callers add this view, not one of its children,
   * to their hierarchy.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonResourcesFollowUpFormFillHistory;

  @NonNull
  public final MaterialButton buttonResourcesFollowUpNextWork;

  @NonNull
  public final ConstraintLayout contentResourcesFollowUpData;

  @NonNull
  public final ConstraintLayout contentResourcesFollowUpHeader;

  @NonNull
  public final View dividerResourcesFollowUp;

  @NonNull
  public final ImageButton imageButtonResourcesFollowUpHeaderArrow;

  @NonNull
  public final ImageView imageViewResourcesFollowUpCalendar;

  @NonNull
  public final ImageView imageViewResourcesFollowUpFolderOpen;

  @NonNull
  public final TextView textResourcesFollowUpHeader;

  @NonNull
  public final TextView textViewResourcesFollowUpSubtitle1;

  @NonNull
  public final TextView textViewResourcesFollowUpSubtitle2;

  /**
   * Stores the views exactly as given, with no checks; bind is the path that ensures each argument
   * was actually found under the root.
   */
  public ContentResourceFollowUpSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonResourcesFollowUpFormFillHistory,
      @NonNull MaterialButton buttonResourcesFollowUpNextWork,
      @NonNull ConstraintLayout contentResourcesFollowUpData,
      @NonNull ConstraintLayout contentResourcesFollowUpHeader,
      @NonNull View dividerResourcesFollowUp,
      @NonNull ImageButton imageButtonResourcesFollowUpHeaderArrow,
      @NonNull ImageView imageViewResourcesFollowUpCalendar,
      @NonNull ImageView imageViewResourcesFollowUpFolderOpen,
      @NonNull TextView textResourcesFollowUpHeader,
      @NonNull TextView textViewResourcesFollowUpSubtitle1,
      @NonNull TextView textViewResourcesFollowUpSubtitle2) {
    this.rootView = rootView;
    this.buttonResourcesFollowUpFormFillHistory = buttonResourcesFollowUpFormFillHistory;
    this.buttonResourcesFollowUpNextWork = buttonResourcesFollowUpNextWork;
    this.contentResourcesFollowUpData = contentResourcesFollowUpData;
    this.contentResourcesFollowUpHeader = contentResourcesFollowUpHeader;
    this.dividerResourcesFollowUp = dividerResourcesFollowUp;
    this.imageButtonResourcesFollowUpHeaderArrow = imageButtonResourcesFollowUpHeaderArrow;
    this.imageViewResourcesFollowUpCalendar = imageViewResourcesFollowUpCalendar;
    this.imageViewResourcesFollowUpFolderOpen = imageViewResourcesFollowUpFolderOpen;
    this.textResourcesFollowUpHeader = textResourcesFollowUpHeader;
    this.textViewResourcesFollowUpSubtitle1 = textViewResourcesFollowUpSubtitle1;
    this.textViewResourcesFollowUpSubtitle2 = textViewResourcesFollowUpSubtitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResourceFollowUpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container from which to build
    // LayoutParams, so a caller that adds the view later must supply suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResourceFollowUpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to create LayoutParams; attaching,
    // if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.content_resource_follow_up_section, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentResourceFollowUpSectionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view being sought. For
      // example, if the history button is found but the next-work button is not, the block exits
      // with id equal to R.id.button_resources_followUp_nextWork, and later views are never
      // searched.
      id = R.id.button_resources_followUp_formFillHistory;
      MaterialButton buttonResourcesFollowUpFormFillHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonResourcesFollowUpFormFillHistory == null) {
        break missingId;
      }

      id = R.id.button_resources_followUp_nextWork;
      MaterialButton buttonResourcesFollowUpNextWork = ViewBindings.findChildViewById(rootView, id);
      if (buttonResourcesFollowUpNextWork == null) {
        break missingId;
      }

      id = R.id.content_resources_followUp_data;
      ConstraintLayout contentResourcesFollowUpData = ViewBindings.findChildViewById(rootView, id);
      if (contentResourcesFollowUpData == null) {
        break missingId;
      }

      id = R.id.content_resources_followUp_header;
      ConstraintLayout contentResourcesFollowUpHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentResourcesFollowUpHeader == null) {
        break missingId;
      }

      id = R.id.divider_resources_followUp;
      View dividerResourcesFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (dividerResourcesFollowUp == null) {
        break missingId;
      }

      id = R.id.imageButton_resources_followUp_headerArrow;
      ImageButton imageButtonResourcesFollowUpHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonResourcesFollowUpHeaderArrow == null) {
        break missingId;
      }

      id = R.id.imageView_resources_followUp_calendar;
      ImageView imageViewResourcesFollowUpCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResourcesFollowUpCalendar == null) {
        break missingId;
      }

      id = R.id.imageView_resources_followUp_folder_open;
      ImageView imageViewResourcesFollowUpFolderOpen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResourcesFollowUpFolderOpen == null) {
        break missingId;
      }

      id = R.id.text_resources_followUp_header;
      TextView textResourcesFollowUpHeader = ViewBindings.findChildViewById(rootView, id);
      if (textResourcesFollowUpHeader == null) {
        break missingId;
      }

      id = R.id.textView_resources_followUp_subtitle_1;
      TextView textViewResourcesFollowUpSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewResourcesFollowUpSubtitle1 == null) {
        break missingId;
      }

      id = R.id.textView_resources_followUp_subtitle_2;
      TextView textViewResourcesFollowUpSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewResourcesFollowUpSubtitle2 == null) {
        break missingId;
      }

      // Reaching this point means all eleven lookups returned non-null. The cast still requires
      // the layout root to be a ConstraintLayout.
      return new ContentResourceFollowUpSectionBinding((ConstraintLayout) rootView,
          buttonResourcesFollowUpFormFillHistory, buttonResourcesFollowUpNextWork,
          contentResourcesFollowUpData, contentResourcesFollowUpHeader, dividerResourcesFollowUp,
          imageButtonResourcesFollowUpHeaderArrow, imageViewResourcesFollowUpCalendar,
          imageViewResourcesFollowUpFolderOpen, textResourcesFollowUpHeader,
          textViewResourcesFollowUpSubtitle1, textViewResourcesFollowUpSubtitle2);
    }
    // getResourceName turns the integer ID into a readable name of the form package:type/entry for
    // the message. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying that name. Only the
    // first absent ID in lookup order appears, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
