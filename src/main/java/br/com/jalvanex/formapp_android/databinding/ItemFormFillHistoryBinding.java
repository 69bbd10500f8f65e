/*
 * Wraps the item_form_fill_history layout, a CardView whose children are a mandatory-color
 * container, a LinearLayout, and TextViews for the title, creation time, document number and a
 * more-fields hint. inflate builds the layout and passes its root to bind. bind resolves the six
 * children in a fixed order and either returns a binding with every field set or throws naming the
 * first id that was not found. The object keeps only these final references, so each instance
 * stands for one inflated item.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemFormFillHistoryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout containerItemFormFillMandatoryColor;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textViewItemFormFillCreatedAt;

  @NonNull
  public final TextView textViewItemFormFillDocumentNumber;

  @NonNull
  public final TextView textViewItemFormFillMoreFieldsToShow;

  @NonNull
  public final TextView textViewItemFormFillTitle;

  /**
   * Assigns the views as given without checking them; a binding built through bind never passes a
   * null here.
   */
  public ItemFormFillHistoryBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout containerItemFormFillMandatoryColor,
      @NonNull LinearLayout linearLayout5, @NonNull TextView textViewItemFormFillCreatedAt,
      @NonNull TextView textViewItemFormFillDocumentNumber,
      @NonNull TextView textViewItemFormFillMoreFieldsToShow,
      @NonNull TextView textViewItemFormFillTitle) {
    this.rootView = rootView;
    this.containerItemFormFillMandatoryColor = containerItemFormFillMandatoryColor;
    this.linearLayout5 = linearLayout5;
    this.textViewItemFormFillCreatedAt = textViewItemFormFillCreatedAt;
    this.textViewItemFormFillDocumentNumber = textViewItemFormFillDocumentNumber;
    this.textViewItemFormFillMoreFieldsToShow = textViewItemFormFillMoreFieldsToShow;
    this.textViewItemFormFillTitle = textViewItemFormFillTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormFillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root neither takes layout parameters from a container nor
    // gets attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item's own CardView and not parent; the
    // optional attach is then done separately with addView.
    View root = inflater.inflate(R.layout.item_form_fill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFillHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block to the throw, with id still set to the view that
    // was missing.
    missingId: {
      id = R.id.container_itemFormFill_mandatoryColor;
      ConstraintLayout containerItemFormFillMandatoryColor = ViewBindings.findChildViewById(rootView, id);
      if (containerItemFormFillMandatoryColor == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.textView_itemFormFill_createdAt;
      TextView textViewItemFormFillCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemFormFillCreatedAt == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several views are missing: the earliest
      // one wins. For example, with both the created-at and document-number views absent, the
      // message names textView_itemFormFill_createdAt.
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

      id = R.id.textView_itemFormFill_title;
      TextView textViewItemFormFillTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemFormFillTitle == null) {
        break missingId;
      }

      // Succeeds only if rootView really is the layout's CardView root; otherwise the cast throws
      // ClassCastException.
      return new ItemFormFillHistoryBinding((CardView) rootView,
          containerItemFormFillMandatoryColor, linearLayout5, textViewItemFormFillCreatedAt,
          textViewItemFormFillDocumentNumber, textViewItemFormFillMoreFieldsToShow,
          textViewItemFormFillTitle);
    }
    // Turns the failing numeric id into its readable resource name so the exception message points
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
