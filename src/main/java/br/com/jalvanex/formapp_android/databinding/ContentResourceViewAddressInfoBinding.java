/*
 * Binds the content_resource_view_address_info layout, exposing its ConstraintLayout root and
 * fourteen more final fields: text views, a copy icon, a Guideline and three dividers. Thirteen of
 * those fields come from child lookups in bind. containerPlaceAddress is not looked up; it is
 * assigned the root itself. Both inflate overloads inflate without attaching during inflation,
 * optionally add the result to the parent, and then hand it to bind. bind throws with the first
 * missing ID, or builds the holder once every lookup succeeds.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ContentResourceViewAddressInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTextView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * searching for a child with that ID.
   */
  @NonNull
  public final ConstraintLayout containerPlaceAddress;

  @NonNull
  public final ImageView copyAddressImage;

  /**
   * A ConstraintLayout helper that positions other children. It is required like the visible
   * views, so bind fails if the layout lacks it.
   */
  @NonNull
  public final Guideline createPlaceGuideline3;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView latitudeTextView;

  @NonNull
  public final TextView longitudeTextView;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewLatitude;

  @NonNull
  public final TextView textViewLongitude;

  public ContentResourceViewAddressInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTextView, @NonNull ConstraintLayout containerPlaceAddress,
      @NonNull ImageView copyAddressImage, @NonNull Guideline createPlaceGuideline3,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull TextView infoTextView, @NonNull TextView latitudeTextView,
      @NonNull TextView longitudeTextView, @NonNull TextView textViewAddress,
      @NonNull TextView textViewInfo, @NonNull TextView textViewLatitude,
      @NonNull TextView textViewLongitude) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.containerPlaceAddress = containerPlaceAddress;
    this.copyAddressImage = copyAddressImage;
    this.createPlaceGuideline3 = createPlaceGuideline3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.infoTextView = infoTextView;
    this.latitudeTextView = latitudeTextView;
    this.longitudeTextView = longitudeTextView;
    this.textViewAddress = textViewAddress;
    this.textViewInfo = textViewInfo;
    this.textViewLatitude = textViewLatitude;
    this.textViewLongitude = textViewLongitude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResourceViewAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResourceViewAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root and uses parent only to
    // create its LayoutParams.
    View root = inflater.inflate(R.layout.content_resource_view_address_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise a NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentResourceViewAddressInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if both divider2 and
      // textViewInfo are missing, the block exits with id equal to R.id.divider2, and only that
      // name is reported.
      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // The root is cast here, after the address lookup and before the rest. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException at this point, even if later
      // children are also missing.
      ConstraintLayout containerPlaceAddress = (ConstraintLayout) rootView;

      id = R.id.copy_address_image;
      ImageView copyAddressImage = ViewBindings.findChildViewById(rootView, id);
      if (copyAddressImage == null) {
        break missingId;
      }

      id = R.id.createPlace_guideline3;
      Guideline createPlaceGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (createPlaceGuideline3 == null) {
        break missingId;
      }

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

      id = R.id.info_text_view;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.latitude_text_view;
      TextView latitudeTextView = ViewBindings.findChildViewById(rootView, id);
      if (latitudeTextView == null) {
        break missingId;
      }

      id = R.id.longitude_text_view;
      TextView longitudeTextView = ViewBindings.findChildViewById(rootView, id);
      if (longitudeTextView == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewLatitude;
      TextView textViewLatitude = ViewBindings.findChildViewById(rootView, id);
      if (textViewLatitude == null) {
        break missingId;
      }

      id = R.id.textViewLongitude;
      TextView textViewLongitude = ViewBindings.findChildViewById(rootView, id);
      if (textViewLongitude == null) {
        break missingId;
      }

      // rootView and containerPlaceAddress receive the same object, so both fields point to the
      // layout root.
      return new ContentResourceViewAddressInfoBinding((ConstraintLayout) rootView, addressTextView,
          containerPlaceAddress, copyAddressImage, createPlaceGuideline3, divider1, divider2,
          divider3, infoTextView, latitudeTextView, longitudeTextView, textViewAddress, textViewInfo,
          textViewLatitude, textViewLongitude);
    }
    // Converts the failed ID into a package:type/entry name for the exception message; an ID these
    // resources do not know throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
