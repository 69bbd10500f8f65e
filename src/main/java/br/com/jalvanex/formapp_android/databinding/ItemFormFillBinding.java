/*
 * Wraps one inflated card item layout and holds direct, typed references to its root and fifteen
 * child views, so callers can set them without repeated lookups. Control runs from inflate, which
 * inflates the layout resource and may attach it, to bind, which finds every required child by id,
 * to the constructor, which only stores what bind found. Every field is final and set once, so a
 * binding always reflects the one view tree it was built from, and a new inflation needs a new
 * binding. If the layout lacks any listed child, bind throws instead of returning a partial
 * binding.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class ItemFormFillBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the view it is given to that type; getRoot returns this
   * same reference.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialButton button3;

  @NonNull
  public final ConstraintLayout containerItemFormFillMandatoryColor;

  @NonNull
  public final View divider8;

  @NonNull
  public final ImageView imageViewItemFormFillDraft;

  @NonNull
  public final ImageView imageViewItemFormFillNetworkOff;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayoutItemFormFill;

  @NonNull
  public final ProgressBar progressBarItemFormFillSync;

  @NonNull
  public final TextView textViewItemFormFillCreatedAt;

  @NonNull
  public final TextView textViewItemFormFillDocumentNumber;

  @NonNull
  public final TextView textViewItemFormFillMoreFieldsToShow;

  @NonNull
  public final TextView textViewItemFormFillResourceName;

  @NonNull
  public final TextView textViewItemFormFillTitle;

  /**
   * Stores the references as given, with no null or type checks, so code that calls this directly
   * rather than through bind must itself pass views from the same tree.
   */
  public ItemFormFillBinding(@NonNull CardView rootView, @NonNull MaterialButton button2,
      @NonNull MaterialButton button3, @NonNull ConstraintLayout containerItemFormFillMandatoryColor,
      @NonNull View divider8, @NonNull ImageView imageViewItemFormFillDraft,
      @NonNull ImageView imageViewItemFormFillNetworkOff, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayoutItemFormFill,
      @NonNull ProgressBar progressBarItemFormFillSync,
      @NonNull TextView textViewItemFormFillCreatedAt,
      @NonNull TextView textViewItemFormFillDocumentNumber,
      @NonNull TextView textViewItemFormFillMoreFieldsToShow,
      @NonNull TextView textViewItemFormFillResourceName, @NonNull TextView textViewItemFormFillTitle) {
    this.rootView = rootView;
    this.button2 = button2;
    this.button3 = button3;
    this.containerItemFormFillMandatoryColor = containerItemFormFillMandatoryColor;
    this.divider8 = divider8;
    this.imageViewItemFormFillDraft = imageViewItemFormFillDraft;
    this.imageViewItemFormFillNetworkOff = imageViewItemFormFillNetworkOff;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayoutItemFormFill = linearLayoutItemFormFill;
    this.progressBarItemFormFillSync = progressBarItemFormFillSync;
    this.textViewItemFormFillCreatedAt = textViewItemFormFillCreatedAt;
    this.textViewItemFormFillDocumentNumber = textViewItemFormFillDocumentNumber;
    this.textViewItemFormFillMoreFieldsToShow = textViewItemFormFillMoreFieldsToShow;
    this.textViewItemFormFillResourceName = textViewItemFormFillResourceName;
    this.textViewItemFormFillTitle = textViewItemFormFillTitle;
  }

  /**
   * Returns the layout's outermost view, which is the one a caller adds to a parent or hands to a
   * list as the item view.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to produce layout parameters from;
   * use the three-argument form when a parent is known.
   */
  @NonNull
  public static ItemFormFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the call returns the layout's own root
    // rather than the parent, which is the view bind needs; the parent still lets the inflater
    // build layout parameters for the root.
    View root = inflater.inflate(R.layout.item_form_fill, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation so the same root view is both added and bound;
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFillBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is reported: with button2
      // present and button3 absent, the break happens while id still holds R.id.button3, and the
      // later views are never searched.
      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.container_itemFormFill_mandatoryColor;
      ConstraintLayout containerItemFormFillMandatoryColor = ViewBindings.findChildViewById(rootView, id);
      if (containerItemFormFillMandatoryColor == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.imageView_itemFormFill_draft;
      ImageView imageViewItemFormFillDraft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemFormFillDraft == null) {
        break missingId;
      }

      id = R.id.imageView_itemFormFill_networkOff;
      ImageView imageViewItemFormFillNetworkOff = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemFormFillNetworkOff == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout_itemFormFill;
      LinearLayout linearLayoutItemFormFill = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutItemFormFill == null) {
        break missingId;
      }

      id = R.id.progressBar_itemFormFill_sync;
      ProgressBar progressBarItemFormFillSync = ViewBindings.findChildViewById(rootView, id);
      if (progressBarItemFormFillSync == null) {
        break missingId;
      }

      id = R.id.textView_itemFormFill_createdAt;
      TextView textViewItemFormFillCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemFormFillCreatedAt == null) {
        break missingId;
      }

      id = R.id.textView_item_formFill_documentNumber;
      TextView textViewItemFormFillDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemFormFillDocumentNumber == null) {
        break missingId;
      }

      id = R.id.textView_itemFormFill_moreFieldsToShow;
      TextView textViewItemFormFillMoreFieldsToShow = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemFormFillMoreFieldsToShow == null) {
        break missingId;
      }

      id = R.id.textView_item_formFill_resourceName;
      TextView textViewItemFormFillResourceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemFormFillResourceName == null) {
        break missingId;
      }

      id = R.id.textView_itemFormFill_title;
      TextView textViewItemFormFillTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemFormFillTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new ItemFormFillBinding((CardView) rootView, button2, button3,
          containerItemFormFillMandatoryColor, divider8, imageViewItemFormFillDraft,
          imageViewItemFormFillNetworkOff, linearLayout4, linearLayout5, linearLayoutItemFormFill,
          progressBarItemFormFillSync, textViewItemFormFillCreatedAt,
          textViewItemFormFillDocumentNumber, textViewItemFormFillMoreFieldsToShow,
          textViewItemFormFillResourceName, textViewItemFormFillTitle);
    }
    // getResourceName gives the id in package:type/entry form, so a missing button3 yields a
    // message ending in ":id/button3".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an exception rather than returning null, which keeps the @NonNull promise on
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
