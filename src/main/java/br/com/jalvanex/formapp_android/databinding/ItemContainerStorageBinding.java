/*
 * Gives typed access to the item_container_storage layout: a ConstraintLayout root with a
 * MaterialButton, an ImageButton, two TextViews, a plain View and three Guidelines. bind resolves
 * these eight children in field order and passes them to the constructor. Both inflate overloads
 * inflate the layout and then call bind, so every route to an instance goes through the same
 * lookups and the same missing-view error.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class ItemContainerStorageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonItemContainerStorageClean;

  /**
   * Declared as plain View, so bind accepts whatever view type the layout puts under divider12.
   */
  @NonNull
  public final View divider12;

  /**
   * The three Guidelines are required by bind like the visible views, so dropping one from the
   * layout fails binding even if no caller reads the field.
   */
  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline43;

  @NonNull
  public final ImageButton imageButtonItemContainerStorageHelper;

  @NonNull
  public final TextView textViewItemContainerStorageMessage;

  @NonNull
  public final TextView textViewItemContainerStorageTitle;

  /**
   * Stores the root and the eight resolved children as given; no lookup or check happens here.
   */
  public ItemContainerStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonItemContainerStorageClean, @NonNull View divider12,
      @NonNull Guideline guideline40, @NonNull Guideline guideline42,
      @NonNull Guideline guideline43, @NonNull ImageButton imageButtonItemContainerStorageHelper,
      @NonNull TextView textViewItemContainerStorageMessage,
      @NonNull TextView textViewItemContainerStorageTitle) {
    this.rootView = rootView;
    this.buttonItemContainerStorageClean = buttonItemContainerStorageClean;
    this.divider12 = divider12;
    this.guideline40 = guideline40;
    this.guideline42 = guideline42;
    this.guideline43 = guideline43;
    this.imageButtonItemContainerStorageHelper = imageButtonItemContainerStorageHelper;
    this.textViewItemContainerStorageMessage = textViewItemContainerStorageMessage;
    this.textViewItemContainerStorageTitle = textViewItemContainerStorageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params, and the inflater never attaches. attachToParent
   * true calls parent.addView, so in that case parent must not be null.
   */
  @NonNull
  public static ItemContainerStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerStorageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup stores its ID and breaks out of this block to the shared throw; only full
    // success returns from inside it.
    missingId: {
      // The generic lookup casts at this assignment, so the view under this ID must be a
      // MaterialButton; a plain Button there fails with ClassCastException, not with the
      // missing-view message.
      MaterialButton buttonItemContainerStorageClean = ViewBindings.findChildViewById(rootView, R.id.button_itemContainerStorage_clean);
      if (buttonItemContainerStorageClean == null) {
        id = R.id.button_itemContainerStorage_clean;
        break missingId;
      }

      View divider12 = ViewBindings.findChildViewById(rootView, R.id.divider12);
      if (divider12 == null) {
        id = R.id.divider12;
        break missingId;
      }

      Guideline guideline40 = ViewBindings.findChildViewById(rootView, R.id.guideline40);
      if (guideline40 == null) {
        id = R.id.guideline40;
        break missingId;
      }

      Guideline guideline42 = ViewBindings.findChildViewById(rootView, R.id.guideline42);
      if (guideline42 == null) {
        id = R.id.guideline42;
        break missingId;
      }

      Guideline guideline43 = ViewBindings.findChildViewById(rootView, R.id.guideline43);
      if (guideline43 == null) {
        id = R.id.guideline43;
        break missingId;
      }

      // The ImageButton is checked only after all three Guidelines are found, so a missing
      // guideline is reported before it.
      ImageButton imageButtonItemContainerStorageHelper = ViewBindings.findChildViewById(rootView, R.id.imageButton_itemContainerStorage_helper);
      if (imageButtonItemContainerStorageHelper == null) {
        id = R.id.imageButton_itemContainerStorage_helper;
        break missingId;
      }

      TextView textViewItemContainerStorageMessage = ViewBindings.findChildViewById(rootView, R.id.textView_itemContainerStorage_message);
      if (textViewItemContainerStorageMessage == null) {
        id = R.id.textView_itemContainerStorage_message;
        break missingId;
      }

      TextView textViewItemContainerStorageTitle = ViewBindings.findChildViewById(rootView, R.id.textView_itemContainerStorage_title);
      if (textViewItemContainerStorageTitle == null) {
        id = R.id.textView_itemContainerStorage_title;
        break missingId;
      }

      // Reached once all eight lookups succeed; the cast ties the layout root to ConstraintLayout.
      return new ItemContainerStorageBinding((ConstraintLayout) rootView,
          buttonItemContainerStorageClean, divider12, guideline40, guideline42, guideline43,
          imageButtonItemContainerStorageHelper, textViewItemContainerStorageMessage,
          textViewItemContainerStorageTitle);
    }
    // For example, a layout without textView_itemContainerStorage_title passes seven lookups, sets
    // id on the eighth, and throws with a message ending in
    // id/textView_itemContainerStorage_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
