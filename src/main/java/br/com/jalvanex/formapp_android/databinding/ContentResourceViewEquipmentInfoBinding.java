/*
 * Binds the content_resource_view_equipment_info layout, exposing its ConstraintLayout root plus
 * brand, model, serial-number and info text views, three dividers, and containerPlaceAddress.
 * containerPlaceAddress is the root itself rather than a found child. The inflate overloads create
 * the view, optionally attach it, and pass it to bind. bind checks the ten required children in a
 * fixed order and throws on the first one that is absent.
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

public final class ContentResourceViewEquipmentInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView brandTextView;

  /**
   * Same object as rootView: bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout containerPlaceAddress;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final TextView modelTextView;

  @NonNull
  public final TextView serialNumberTextView;

  @NonNull
  public final TextView textViewBrand;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewModel;

  @NonNull
  public final TextView textViewSerialNumber;

  public ContentResourceViewEquipmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brandTextView, @NonNull ConstraintLayout containerPlaceAddress,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull TextView infoTextView, @NonNull TextView modelTextView,
      @NonNull TextView serialNumberTextView, @NonNull TextView textViewBrand,
      @NonNull TextView textViewInfo, @NonNull TextView textViewModel,
      @NonNull TextView textViewSerialNumber) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.containerPlaceAddress = containerPlaceAddress;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.infoTextView = infoTextView;
    this.modelTextView = modelTextView;
    this.serialNumberTextView = serialNumberTextView;
    this.textViewBrand = textViewBrand;
    this.textViewInfo = textViewInfo;
    this.textViewModel = textViewModel;
    this.textViewSerialNumber = textViewSerialNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResourceViewEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResourceViewEquipmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams, and the returned view is the
    // layout's root.
    View root = inflater.inflate(R.layout.content_resource_view_equipment_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentResourceViewEquipmentInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // id tracks the view currently being sought, so when a lookup returns null, id names that
      // view. If model_text_view and textViewBrand are both absent, only R.id.model_text_view is
      // reported, because the search stops there.
      id = R.id.brand_text_view;
      TextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      // Casting here means a root of another type throws a ClassCastException before any later
      // child is checked; only brand_text_view has been looked up by this point.
      ConstraintLayout containerPlaceAddress = (ConstraintLayout) rootView;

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

      id = R.id.model_text_view;
      TextView modelTextView = ViewBindings.findChildViewById(rootView, id);
      if (modelTextView == null) {
        break missingId;
      }

      id = R.id.serial_number_text_view;
      TextView serialNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberTextView == null) {
        break missingId;
      }

      id = R.id.textViewBrand;
      TextView textViewBrand = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrand == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewModel;
      TextView textViewModel = ViewBindings.findChildViewById(rootView, id);
      if (textViewModel == null) {
        break missingId;
      }

      id = R.id.textViewSerialNumber;
      TextView textViewSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewSerialNumber == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView and containerPlaceAddress are given
      // the same view.
      return new ContentResourceViewEquipmentInfoBinding((ConstraintLayout) rootView, brandTextView,
          containerPlaceAddress, divider1, divider2, divider3, infoTextView, modelTextView,
          serialNumberTextView, textViewBrand, textViewInfo, textViewModel, textViewSerialNumber);
    }
    // Produces a package:type/entry name for the message; Resources.NotFoundException is thrown if
    // the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
