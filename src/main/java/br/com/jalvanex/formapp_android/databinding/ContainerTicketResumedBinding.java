/*
 * Gives typed access to the views of the container_ticket_resumed layout, a ConstraintLayout
 * holding a title, three dividers and four subtitle and info text pairs for category, description,
 * request date and requester. Both inflate methods funnel into bind, which looks up the twelve
 * children by id in a fixed order and passes them to the constructor. An instance returned by bind
 * therefore has every field set. Lookups stop at the first missing id, whose resource name goes
 * into a NullPointerException.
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

/**
 * The type Container ticket resumed binding.
 */
public final class ContainerTicketResumedBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout only in its final
   * return, so another root type raises ClassCastException only after all twelve children are
   * found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView textCategoryInfo;

  @NonNull
  public final TextView textCategorySubtitle;

  @NonNull
  public final TextView textDescriptionInfo;

  @NonNull
  public final TextView textDescriptionSubtitle;

  @NonNull
  public final TextView textRequestDateInfo;

  @NonNull
  public final TextView textRequestDateSubtitle;

  @NonNull
  public final TextView textRequesterInfo;

  @NonNull
  public final TextView textRequesterSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Assigns the thirteen references without checking them; bind calls it only once every lookup
   * has succeeded.
   */
  public ContainerTicketResumedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull TextView textCategoryInfo, @NonNull TextView textCategorySubtitle,
      @NonNull TextView textDescriptionInfo, @NonNull TextView textDescriptionSubtitle,
      @NonNull TextView textRequestDateInfo, @NonNull TextView textRequestDateSubtitle,
      @NonNull TextView textRequesterInfo, @NonNull TextView textRequesterSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.textCategoryInfo = textCategoryInfo;
    this.textCategorySubtitle = textCategorySubtitle;
    this.textDescriptionInfo = textDescriptionInfo;
    this.textDescriptionSubtitle = textDescriptionSubtitle;
    this.textRequestDateInfo = textRequestDateInfo;
    this.textRequestDateSubtitle = textRequestDateSubtitle;
    this.textRequesterInfo = textRequesterInfo;
    this.textRequesterSubtitle = textRequesterSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerTicketResumedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached, so no layout parameters from a
    // container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerTicketResumedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because an attaching inflate would return
    // parent rather than this layout's root. parent is used only for layout parameters, and
    // addView attaches afterwards, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.container_ticket_resumed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a new {@link ContainerTicketResumedBinding} instance to the given view.
   *
   * @param rootView The view to bind to
   * @return A newly-created binding instance
   * @throws NullPointerException If any of the required views were not included in the provided view
   */
  @NonNull
  public static ContainerTicketResumedBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. A break from the labeled block skips the return and
    // lands at the error path with this id intact.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: with
      // divider2 and text_title both absent, the message names divider2.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.text_category_info;
      TextView textCategoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryInfo == null) {
        break missingId;
      }

      id = R.id.text_category_subtitle;
      TextView textCategorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategorySubtitle == null) {
        break missingId;
      }

      id = R.id.text_description_info;
      TextView textDescriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionInfo == null) {
        break missingId;
      }

      id = R.id.text_description_subtitle;
      TextView textDescriptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionSubtitle == null) {
        break missingId;
      }

      id = R.id.text_request_date_info;
      TextView textRequestDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (textRequestDateInfo == null) {
        break missingId;
      }

      id = R.id.text_request_date_subtitle;
      TextView textRequestDateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textRequestDateSubtitle == null) {
        break missingId;
      }

      id = R.id.text_requester_info;
      TextView textRequesterInfo = ViewBindings.findChildViewById(rootView, id);
      if (textRequesterInfo == null) {
        break missingId;
      }

      id = R.id.text_requester_subtitle;
      TextView textRequesterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textRequesterSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ContainerTicketResumedBinding((ConstraintLayout) rootView, divider1, divider2,
          divider3, textCategoryInfo, textCategorySubtitle, textDescriptionInfo,
          textDescriptionSubtitle, textRequestDateInfo, textRequestDateSubtitle, textRequesterInfo,
          textRequesterSubtitle, textTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
