/*
 * Binds the views of the content_work_ticket_info layout, whose root is a CardView, to typed final
 * fields so callers reach sixteen child views without doing their own lookups. Either inflate
 * overload inflates the layout and hands its root to bind. You can also call bind directly on a
 * view that is already inflated. bind looks up each child by id in a fixed order and builds the
 * object through the constructor, so a binding returned by bind has every field set. A missing
 * child aborts bind with an exception that names it. The object holds only these view references
 * and keeps no other state.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ContentWorkTicketInfoBinding implements ViewBinding {
  /**
   * This is the layout root, returned by getRoot; every other field is a view found below it, not
   * the root itself.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final ImageView imageTicket;

  @NonNull
  public final TextView textAttachedImageData;

  @NonNull
  public final TextView textAttachedImageLabel;

  @NonNull
  public final TextView textCategoryData;

  @NonNull
  public final TextView textCategoryLabel;

  @NonNull
  public final TextView textDescriptionData;

  @NonNull
  public final TextView textDescriptionLabel;

  @NonNull
  public final TextView textInfoData;

  @NonNull
  public final TextView textInfoLabel;

  @NonNull
  public final TextView textRequestNameData;

  @NonNull
  public final TextView textRequestNameLabel;

  @NonNull
  public final TextView textRequestPhoneData;

  @NonNull
  public final TextView textRequestPhoneLabel;

  @NonNull
  public final TextView textTicketTitle;

  @NonNull
  public final TextView textWorkTicketTitle;

  /**
   * Stores the given views as they are, with no checks; bind is the path that guarantees each one
   * was actually found under the root.
   */
  public ContentWorkTicketInfoBinding(@NonNull CardView rootView,
      @NonNull LinearLayout containerButton, @NonNull ImageView imageTicket,
      @NonNull TextView textAttachedImageData, @NonNull TextView textAttachedImageLabel,
      @NonNull TextView textCategoryData, @NonNull TextView textCategoryLabel,
      @NonNull TextView textDescriptionData, @NonNull TextView textDescriptionLabel,
      @NonNull TextView textInfoData, @NonNull TextView textInfoLabel,
      @NonNull TextView textRequestNameData, @NonNull TextView textRequestNameLabel,
      @NonNull TextView textRequestPhoneData, @NonNull TextView textRequestPhoneLabel,
      @NonNull TextView textTicketTitle, @NonNull TextView textWorkTicketTitle) {
    this.rootView = rootView;
    this.containerButton = containerButton;
    this.imageTicket = imageTicket;
    this.textAttachedImageData = textAttachedImageData;
    this.textAttachedImageLabel = textAttachedImageLabel;
    this.textCategoryData = textCategoryData;
    this.textCategoryLabel = textCategoryLabel;
    this.textDescriptionData = textDescriptionData;
    this.textDescriptionLabel = textDescriptionLabel;
    this.textInfoData = textInfoData;
    this.textInfoLabel = textInfoLabel;
    this.textRequestNameData = textRequestNameData;
    this.textRequestNameLabel = textRequestNameLabel;
    this.textRequestPhoneData = textRequestPhoneData;
    this.textRequestPhoneLabel = textRequestPhoneLabel;
    this.textTicketTitle = textTicketTitle;
    this.textWorkTicketTitle = textWorkTicketTitle;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers get the card without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root's layout_ attributes produce no
   * layout params; use the three-argument overload when a container's params matter.
   */
  @NonNull
  public static ContentWorkTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, even when attaching. With true, inflate would
    // return the parent instead of the new root. The parent is passed only so the root's layout_
    // attributes become layout params for it.
    View root = inflater.inflate(R.layout.content_work_ticket_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it is added, so lookups see the same tree either way.
    return bind(root);
  }

  /**
   * Children are found with ViewBindings.findChildViewById, which searches only below rootView, so
   * an id on the root itself is never matched. rootView must be a CardView, or the cast before the
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static ContentWorkTicketInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a null result breaks out with id naming that
    // view. For example, if container_button is found but image_ticket is not, id is
    // R.id.image_ticket and the fourteen text views after it are never searched.
    missingId: {
      id = R.id.container_button;
      LinearLayout containerButton = ViewBindings.findChildViewById(rootView, id);
      if (containerButton == null) {
        break missingId;
      }

      id = R.id.image_ticket;
      ImageView imageTicket = ViewBindings.findChildViewById(rootView, id);
      if (imageTicket == null) {
        break missingId;
      }

      id = R.id.text_attached_image_data;
      TextView textAttachedImageData = ViewBindings.findChildViewById(rootView, id);
      if (textAttachedImageData == null) {
        break missingId;
      }

      id = R.id.text_attached_image_label;
      TextView textAttachedImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAttachedImageLabel == null) {
        break missingId;
      }

      id = R.id.text_category_data;
      TextView textCategoryData = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryData == null) {
        break missingId;
      }

      id = R.id.text_category_label;
      TextView textCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryLabel == null) {
        break missingId;
      }

      id = R.id.text_description_data;
      TextView textDescriptionData = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionData == null) {
        break missingId;
      }

      id = R.id.text_description_label;
      TextView textDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.text_info_data;
      TextView textInfoData = ViewBindings.findChildViewById(rootView, id);
      if (textInfoData == null) {
        break missingId;
      }

      id = R.id.text_info_label;
      TextView textInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (textInfoLabel == null) {
        break missingId;
      }

      id = R.id.text_request_name_data;
      TextView textRequestNameData = ViewBindings.findChildViewById(rootView, id);
      if (textRequestNameData == null) {
        break missingId;
      }

      id = R.id.text_request_name_label;
      TextView textRequestNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (textRequestNameLabel == null) {
        break missingId;
      }

      id = R.id.text_request_phone_data;
      TextView textRequestPhoneData = ViewBindings.findChildViewById(rootView, id);
      if (textRequestPhoneData == null) {
        break missingId;
      }

      id = R.id.text_request_phone_label;
      TextView textRequestPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (textRequestPhoneLabel == null) {
        break missingId;
      }

      id = R.id.text_ticket_title;
      TextView textTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTicketTitle == null) {
        break missingId;
      }

      id = R.id.text_work_ticket_title;
      TextView textWorkTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWorkTicketTitle == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeed, and the root cast happens only
      // after that.
      return new ContentWorkTicketInfoBinding((CardView) rootView, containerButton, imageTicket,
          textAttachedImageData, textAttachedImageLabel, textCategoryData, textCategoryLabel,
          textDescriptionData, textDescriptionLabel, textInfoData, textInfoLabel,
          textRequestNameData, textRequestNameLabel, textRequestPhoneData, textRequestPhoneLabel,
          textTicketTitle, textWorkTicketTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
