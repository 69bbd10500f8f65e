/*
 * Holds typed references to the views of the content_ticket_details layout, so callers reach them
 * as fields instead of looking up each id themselves. An instance comes from one of the two
 * inflate methods, which build the view tree from the layout resource, or from bind, which works
 * on a tree that already exists. Both inflate paths end in bind. bind checks each expected id in
 * turn, passes the views it finds to the constructor, and throws at the first one that is absent,
 * so an instance returned by bind has every field filled. Every field is public and final and is
 * set once, in the constructor.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * Ties the root CardView and its named descendants together under the ViewBinding contract, whose
 * single method getRoot returns the card here.
 */
public final class ContentTicketDetailsBinding implements ViewBinding {
  /**
   * The top of the layout. bind casts the view it is given to CardView, so the layout's root
   * element must be a CardView or that cast throws ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CheckBox checkBoxNotifyContact;

  @NonNull
  public final LinearLayout containerAttachedImageData;

  @NonNull
  public final LinearLayout containerButtons;

  /**
   * divider1 to divider14 are declared as plain View, so calling anything beyond View methods,
   * such as setting visibility, needs a cast by the caller.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View divider13;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final ImageView imageAttachedImage;

  @NonNull
  public final ImageView imageCopyRequestedEmail;

  /**
   * Not a view but a nested binding for the included layout, built by
   * ButtonsAcceptRefuseBinding.bind from the view carrying R.id.include_buttons. The included
   * layout's children are reached through this object's own fields.
   */
  @NonNull
  public final ButtonsAcceptRefuseBinding includeButtons;

  /**
   * Declared as NestedScrollView, so the element with R.id.scroll_view must be that class or a
   * subclass. Otherwise bind fails with ClassCastException rather than reporting the view as
   * missing.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAttachedImageEmpty;

  @NonNull
  public final TextView textAttachedImageSubtitle;

  @NonNull
  public final TextView textCategoryInfo;

  @NonNull
  public final TextView textCategorySubtitle;

  @NonNull
  public final TextView textCompanyInfo;

  @NonNull
  public final TextView textCompanySubtitle;

  @NonNull
  public final TextView textDescriptionInfo;

  @NonNull
  public final TextView textDescriptionSubtitle;

  @NonNull
  public final TextView textFollowUpSubtitle;

  @NonNull
  public final TextView textInfoInfo;

  @NonNull
  public final TextView textInfoSubtitle;

  @NonNull
  public final TextView textLinkedWorkInfo;

  @NonNull
  public final TextView textLinkedWorkSubtitle;

  @NonNull
  public final TextView textNumberInfo;

  @NonNull
  public final TextView textNumberSubtitle;

  @NonNull
  public final TextView textOriginInfo;

  @NonNull
  public final TextView textOriginSubtitle;

  @NonNull
  public final TextView textPlaceInfo;

  @NonNull
  public final TextView textPlaceSubtitle;

  @NonNull
  public final TextView textRequestedDateInfo;

  @NonNull
  public final TextView textRequestedDateSubtitle;

  @NonNull
  public final TextView textRequestedEmailInfo;

  @NonNull
  public final TextView textRequestedEmailSubtitle;

  @NonNull
  public final TextView textRequestedNameInfo;

  @NonNull
  public final TextView textRequestedNameSubtitle;

  @NonNull
  public final TextView textRequestedPhoneInfo;

  @NonNull
  public final TextView textRequestedPhoneSubtitle;

  @NonNull
  public final TextView textStatusInfo;

  @NonNull
  public final TextView textStatusSubtitle;

  @NonNull
  public final TextView textSubjectInfo;

  @NonNull
  public final TextView textSubjectSubtitle;

  @NonNull
  public final TextView textTicketDataSubtitle;

  @NonNull
  public final TextView textTicketSystemLog;

  @NonNull
  public final TextView textTitle;

  public ContentTicketDetailsBinding(@NonNull CardView rootView,
      @NonNull CheckBox checkBoxNotifyContact, @NonNull LinearLayout containerAttachedImageData,
      @NonNull LinearLayout containerButtons, @NonNull View divider1, @NonNull View divider10,
      @NonNull View divider11, @NonNull View divider12, @NonNull View divider13,
      @NonNull View divider14, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull View divider7, @NonNull View divider8, @NonNull View divider9,
      @NonNull ImageView imageAttachedImage, @NonNull ImageView imageCopyRequestedEmail,
      @NonNull ButtonsAcceptRefuseBinding includeButtons, @NonNull NestedScrollView scrollView,
      @NonNull TextView textAttachedImageEmpty, @NonNull TextView textAttachedImageSubtitle,
      @NonNull TextView textCategoryInfo, @NonNull TextView textCategorySubtitle,
      @NonNull TextView textCompanyInfo, @NonNull TextView textCompanySubtitle,
      @NonNull TextView textDescriptionInfo, @NonNull TextView textDescriptionSubtitle,
      @NonNull TextView textFollowUpSubtitle, @NonNull TextView textInfoInfo,
      @NonNull TextView textInfoSubtitle, @NonNull TextView textLinkedWorkInfo,
      @NonNull TextView textLinkedWorkSubtitle, @NonNull TextView textNumberInfo,
      @NonNull TextView textNumberSubtitle, @NonNull TextView textOriginInfo,
      @NonNull TextView textOriginSubtitle, @NonNull TextView textPlaceInfo,
      @NonNull TextView textPlaceSubtitle, @NonNull TextView textRequestedDateInfo,
      @NonNull TextView textRequestedDateSubtitle, @NonNull TextView textRequestedEmailInfo,
      @NonNull TextView textRequestedEmailSubtitle, @NonNull TextView textRequestedNameInfo,
      @NonNull TextView textRequestedNameSubtitle, @NonNull TextView textRequestedPhoneInfo,
      @NonNull TextView textRequestedPhoneSubtitle, @NonNull TextView textStatusInfo,
      @NonNull TextView textStatusSubtitle, @NonNull TextView textSubjectInfo,
      @NonNull TextView textSubjectSubtitle, @NonNull TextView textTicketDataSubtitle,
      @NonNull TextView textTicketSystemLog, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.checkBoxNotifyContact = checkBoxNotifyContact;
    this.containerAttachedImageData = containerAttachedImageData;
    this.containerButtons = containerButtons;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.imageAttachedImage = imageAttachedImage;
    this.imageCopyRequestedEmail = imageCopyRequestedEmail;
    this.includeButtons = includeButtons;
    this.scrollView = scrollView;
    this.textAttachedImageEmpty = textAttachedImageEmpty;
    this.textAttachedImageSubtitle = textAttachedImageSubtitle;
    this.textCategoryInfo = textCategoryInfo;
    this.textCategorySubtitle = textCategorySubtitle;
    this.textCompanyInfo = textCompanyInfo;
    this.textCompanySubtitle = textCompanySubtitle;
    this.textDescriptionInfo = textDescriptionInfo;
    this.textDescriptionSubtitle = textDescriptionSubtitle;
    this.textFollowUpSubtitle = textFollowUpSubtitle;
    this.textInfoInfo = textInfoInfo;
    this.textInfoSubtitle = textInfoSubtitle;
    this.textLinkedWorkInfo = textLinkedWorkInfo;
    this.textLinkedWorkSubtitle = textLinkedWorkSubtitle;
    this.textNumberInfo = textNumberInfo;
    this.textNumberSubtitle = textNumberSubtitle;
    this.textOriginInfo = textOriginInfo;
    this.textOriginSubtitle = textOriginSubtitle;
    this.textPlaceInfo = textPlaceInfo;
    this.textPlaceSubtitle = textPlaceSubtitle;
    this.textRequestedDateInfo = textRequestedDateInfo;
    this.textRequestedDateSubtitle = textRequestedDateSubtitle;
    this.textRequestedEmailInfo = textRequestedEmailInfo;
    this.textRequestedEmailSubtitle = textRequestedEmailSubtitle;
    this.textRequestedNameInfo = textRequestedNameInfo;
    this.textRequestedNameSubtitle = textRequestedNameSubtitle;
    this.textRequestedPhoneInfo = textRequestedPhoneInfo;
    this.textRequestedPhoneSubtitle = textRequestedPhoneSubtitle;
    this.textStatusInfo = textStatusInfo;
    this.textStatusSubtitle = textStatusSubtitle;
    this.textSubjectInfo = textSubjectInfo;
    this.textSubjectSubtitle = textSubjectSubtitle;
    this.textTicketDataSubtitle = textTicketDataSubtitle;
    this.textTicketSystemLog = textTicketSystemLog;
    this.textTitle = textTitle;
  }

  /**
   * Returns the CardView stored at construction rather than a plain View, which narrows the
   * ViewBinding return type so callers can use card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. Without a parent, LayoutInflater does not turn the
   * root's layout_ attributes into LayoutParams, so whoever adds the returned root to a container
   * supplies its layout params.
   */
  @NonNull
  public static ContentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false and attaches by hand afterwards. LayoutInflater
   * returns the parent when it attaches, but this method needs the inflated CardView itself to
   * bind. Passing the parent still lets the inflater build LayoutParams of the parent's type from
   * the root's layout_ attributes.
   */
  @NonNull
  public static ContentTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_ticket_details, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException. With false the view is left detached and the parent serves only to
    // size layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs every id lookup right after inflation, so a layout resource that lacks any required id
    // makes this throw before the caller gets a binding.
    return bind(root);
  }

  /**
   * Does not inflate or attach anything; it only looks up views below rootView, which must be a
   * CardView and hold every required id. Views are checked in the fixed order below, the same
   * order as the constructor parameters.
   */
  @NonNull
  public static ContentTicketDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // A labelled block rather than a loop. Each break jumps past the return straight to the throw
    // after the block, and the block ends in a return, so the code after it runs only through a
    // break.
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block it still holds the id
      // that failed. Declared outside the block, it stays in scope for the error message.
      id = R.id.checkBox_notify_contact;
      // findChildViewById is generic, so the cast to CheckBox happens at this assignment. A view
      // with this id but of another class throws ClassCastException here instead of being reported
      // as missing.
      CheckBox checkBoxNotifyContact = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found below rootView. The same assign, look
      // up and test steps repeat for every field below, and the first miss ends the search, so
      // later ids are never checked. For example, if both divider3 and text_title are absent, only
      // divider3 is named, because it is looked up first.
      if (checkBoxNotifyContact == null) {
        break missingId;
      }

      id = R.id.container_attached_image_data;
      LinearLayout containerAttachedImageData = ViewBindings.findChildViewById(rootView, id);
      if (containerAttachedImageData == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      // Dividers are checked in the order 1, 10 to 14, then 2 to 9. So with divider5 and divider12
      // both missing, the error names divider12.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.divider14;
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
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

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.image_attached_image;
      ImageView imageAttachedImage = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachedImage == null) {
        break missingId;
      }

      id = R.id.image_copy_requested_email;
      ImageView imageCopyRequestedEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageCopyRequestedEmail == null) {
        break missingId;
      }

      // Fetched as a plain View because its type is left to the nested binding. A null here means
      // no view carries the include's id, and the message then names include_buttons rather than
      // any view inside the include.
      id = R.id.include_buttons;
      View includeButtons = ViewBindings.findChildViewById(rootView, id);
      if (includeButtons == null) {
        break missingId;
      }
      // Hands the include's subtree to ButtonsAcceptRefuseBinding.bind, whose checks run before
      // the remaining lookups here. Nothing in this method catches what that call throws, so any
      // exception from it leaves bind at once, and no later id is checked.
      ButtonsAcceptRefuseBinding binding_includeButtons = ButtonsAcceptRefuseBinding.bind(includeButtons);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_attached_image_empty;
      TextView textAttachedImageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textAttachedImageEmpty == null) {
        break missingId;
      }

      id = R.id.text_attached_image_subtitle;
      TextView textAttachedImageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textAttachedImageSubtitle == null) {
        break missingId;
      }

      // From here most entries come in _info and _subtitle pairs, each pair checked info first.
      // For example, a layout missing only text_category_subtitle passes text_category_info and
      // then fails on the subtitle.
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

      id = R.id.text_company_info;
      TextView textCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyInfo == null) {
        break missingId;
      }

      id = R.id.text_company_subtitle;
      TextView textCompanySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textCompanySubtitle == null) {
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

      id = R.id.text_follow_up_subtitle;
      TextView textFollowUpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textFollowUpSubtitle == null) {
        break missingId;
      }

      id = R.id.text_info_info;
      TextView textInfoInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfoInfo == null) {
        break missingId;
      }

      id = R.id.text_info_subtitle;
      TextView textInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.text_linked_work_info;
      TextView textLinkedWorkInfo = ViewBindings.findChildViewById(rootView, id);
      if (textLinkedWorkInfo == null) {
        break missingId;
      }

      id = R.id.text_linked_work_subtitle;
      TextView textLinkedWorkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textLinkedWorkSubtitle == null) {
        break missingId;
      }

      id = R.id.text_number_info;
      TextView textNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (textNumberInfo == null) {
        break missingId;
      }

      id = R.id.text_number_subtitle;
      TextView textNumberSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textNumberSubtitle == null) {
        break missingId;
      }

      id = R.id.text_origin_info;
      TextView textOriginInfo = ViewBindings.findChildViewById(rootView, id);
      if (textOriginInfo == null) {
        break missingId;
      }

      id = R.id.text_origin_subtitle;
      TextView textOriginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textOriginSubtitle == null) {
        break missingId;
      }

      id = R.id.text_place_info;
      TextView textPlaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceInfo == null) {
        break missingId;
      }

      id = R.id.text_place_subtitle;
      TextView textPlaceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textPlaceSubtitle == null) {
        break missingId;
      }

      // Every lookup searches from rootView, not from the previously found view, so each of these
      // text views may sit anywhere below the card, for instance inside the scroll view, without
      // changing this code.
      id = R.id.text_requested_date_info;
      TextView textRequestedDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (textRequestedDateInfo == null) {
        break missingId;
      }

      id = R.id.text_requested_date_subtitle;
      TextView textRequestedDateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textRequestedDateSubtitle == null) {
        break missingId;
      }

      id = R.id.text_requested_email_info;
      TextView textRequestedEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (textRequestedEmailInfo == null) {
        break missingId;
      }

      id = R.id.text_requested_email_subtitle;
      TextView textRequestedEmailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textRequestedEmailSubtitle == null) {
        break missingId;
      }

      id = R.id.text_requested_name_info;
      TextView textRequestedNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (textRequestedNameInfo == null) {
        break missingId;
      }

      id = R.id.text_requested_name_subtitle;
      TextView textRequestedNameSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textRequestedNameSubtitle == null) {
        break missingId;
      }

      id = R.id.text_requested_phone_info;
      TextView textRequestedPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (textRequestedPhoneInfo == null) {
        break missingId;
      }

      id = R.id.text_requested_phone_subtitle;
      TextView textRequestedPhoneSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textRequestedPhoneSubtitle == null) {
        break missingId;
      }

      id = R.id.text_status_info;
      TextView textStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (textStatusInfo == null) {
        break missingId;
      }

      id = R.id.text_status_subtitle;
      TextView textStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.text_subject_info;
      TextView textSubjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (textSubjectInfo == null) {
        break missingId;
      }

      id = R.id.text_subject_subtitle;
      TextView textSubjectSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubjectSubtitle == null) {
        break missingId;
      }

      id = R.id.text_ticket_data_subtitle;
      TextView textTicketDataSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textTicketDataSubtitle == null) {
        break missingId;
      }

      // This lookup and text_title below are the only two text views checked without an info or
      // subtitle partner, so a miss on either names exactly that view.
      id = R.id.text_ticket_system_log;
      TextView textTicketSystemLog = ViewBindings.findChildViewById(rootView, id);
      if (textTicketSystemLog == null) {
        break missingId;
      }

      // text_title is the last lookup. Once it passes, every local in the block is non-null and
      // definitely assigned, which is what lets them all be passed to the constructor below.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast of rootView to CardView is the only check on the root's own type. If the root is
      // another class it throws ClassCastException, after all child lookups have already passed.
      // The includeButtons position receives the nested binding, not the raw included view.
      return new ContentTicketDetailsBinding((CardView) rootView, checkBoxNotifyContact,
          containerAttachedImageData, containerButtons, divider1, divider10, divider11, divider12,
          divider13, divider14, divider2, divider3, divider4, divider5, divider6, divider7, divider8,
          divider9, imageAttachedImage, imageCopyRequestedEmail, binding_includeButtons, scrollView,
          textAttachedImageEmpty, textAttachedImageSubtitle, textCategoryInfo, textCategorySubtitle,
          textCompanyInfo, textCompanySubtitle, textDescriptionInfo, textDescriptionSubtitle,
          textFollowUpSubtitle, textInfoInfo, textInfoSubtitle, textLinkedWorkInfo,
          textLinkedWorkSubtitle, textNumberInfo, textNumberSubtitle, textOriginInfo,
          textOriginSubtitle, textPlaceInfo, textPlaceSubtitle, textRequestedDateInfo,
          textRequestedDateSubtitle, textRequestedEmailInfo, textRequestedEmailSubtitle,
          textRequestedNameInfo, textRequestedNameSubtitle, textRequestedPhoneInfo,
          textRequestedPhoneSubtitle, textStatusInfo, textStatusSubtitle, textSubjectInfo,
          textSubjectSubtitle, textTicketDataSubtitle, textTicketSystemLog, textTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing text_title gives a message ending in id/text_title,
    // which can be matched to the layout by name. If the id has no resource name, getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, and the message names only the first
    // missing id even when several are absent. After a fix, run again to see whether later ids are
    // also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
