/*
 * Holds direct references to the views of the container_storage layout, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both routes end in bind, which looks up each
 * required child by id in a fixed order, wraps the four included item views in their own
 * ItemContainerStorageBinding, and hands everything to the constructor. The root must be a
 * MaterialCardView, and it is stored twice, as rootView and as cardViewItemWork. A missing child
 * stops bind with a NullPointerException that names the first absent id.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The type Container storage binding.
 */
public final class ContainerStorageBinding implements ViewBinding {
  /**
   * Same object as cardViewItemWork, because bind fills both from the root view; getRoot returns
   * this one.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonSaveData;

  @NonNull
  public final MaterialCardView cardViewItemWork;

  @NonNull
  public final View divider13;

  /**
   * Child binding built from the included view with id item_alreadySync; the other three item
   * fields are built the same way from their own ids.
   */
  @NonNull
  public final ItemContainerStorageBinding itemAlreadySync;

  @NonNull
  public final ItemContainerStorageBinding itemDatabase;

  @NonNull
  public final ItemContainerStorageBinding itemExport;

  @NonNull
  public final ItemContainerStorageBinding itemMissingSync;

  @NonNull
  public final ProgressBar progressBarContainerStorageDeviceSize;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textViewContainerStorageTotalSize;

  @NonNull
  public final TextView textViewContainerStorageUsableSize;

  /**
   * Only stores the given references and checks nothing; bind calls it only after every lookup has
   * returned a non-null view.
   */
  public ContainerStorageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonSaveData, @NonNull MaterialCardView cardViewItemWork,
      @NonNull View divider13, @NonNull ItemContainerStorageBinding itemAlreadySync,
      @NonNull ItemContainerStorageBinding itemDatabase,
      @NonNull ItemContainerStorageBinding itemExport,
      @NonNull ItemContainerStorageBinding itemMissingSync,
      @NonNull ProgressBar progressBarContainerStorageDeviceSize, @NonNull TextView textView77,
      @NonNull TextView textViewContainerStorageTotalSize,
      @NonNull TextView textViewContainerStorageUsableSize) {
    this.rootView = rootView;
    this.buttonSaveData = buttonSaveData;
    this.cardViewItemWork = cardViewItemWork;
    this.divider13 = divider13;
    this.itemAlreadySync = itemAlreadySync;
    this.itemDatabase = itemDatabase;
    this.itemExport = itemExport;
    this.itemMissingSync = itemMissingSync;
    this.progressBarContainerStorageDeviceSize = progressBarContainerStorageDeviceSize;
    this.textView77 = textView77;
    this.textViewContainerStorageTotalSize = textViewContainerStorageTotalSize;
    this.textViewContainerStorageUsableSize = textViewContainerStorageUsableSize;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy: no parent supplies layout parameters and nothing is attached,
    // so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only lets the inflater build matching layout
    // parameters. Attaching is done by addView below, so bind always receives the layout's own
    // root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.container_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerStorageBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, after any break, it still names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.button_save_data;
      MaterialButton buttonSaveData = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveData == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast. A root that is not a MaterialCardView
      // fails with ClassCastException, but only after button_save_data was found.
      MaterialCardView cardViewItemWork = (MaterialCardView) rootView;

      id = R.id.divider13;
      View divider13 = ViewBindings.findChildViewById(rootView, id);
      if (divider13 == null) {
        break missingId;
      }

      id = R.id.item_alreadySync;
      View itemAlreadySync = ViewBindings.findChildViewById(rootView, id);
      if (itemAlreadySync == null) {
        break missingId;
      }
      // Each included item is bound as soon as it is found, so any exception from the nested bind
      // ends this method before later ids are checked.
      ItemContainerStorageBinding binditemAlreadySync = ItemContainerStorageBinding.bind(itemAlreadySync);

      id = R.id.item_database;
      View itemDatabase = ViewBindings.findChildViewById(rootView, id);
      if (itemDatabase == null) {
        break missingId;
      }
      ItemContainerStorageBinding binditemDatabase = ItemContainerStorageBinding.bind(itemDatabase);

      id = R.id.item_export;
      View itemExport = ViewBindings.findChildViewById(rootView, id);
      if (itemExport == null) {
        break missingId;
      }
      ItemContainerStorageBinding binditemExport = ItemContainerStorageBinding.bind(itemExport);

      id = R.id.item_missingSync;
      View itemMissingSync = ViewBindings.findChildViewById(rootView, id);
      if (itemMissingSync == null) {
        break missingId;
      }
      ItemContainerStorageBinding binditemMissingSync = ItemContainerStorageBinding.bind(itemMissingSync);

      id = R.id.progressBar_containerStorage_deviceSize;
      ProgressBar progressBarContainerStorageDeviceSize = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainerStorageDeviceSize == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView_containerStorage_totalSize;
      TextView textViewContainerStorageTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewContainerStorageTotalSize == null) {
        break missingId;
      }

      id = R.id.textView_containerStorage_usableSize;
      TextView textViewContainerStorageUsableSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewContainerStorageUsableSize == null) {
        break missingId;
      }

      return new ContainerStorageBinding((MaterialCardView) rootView, buttonSaveData,
          cardViewItemWork, divider13, binditemAlreadySync, binditemDatabase, binditemExport,
          binditemMissingSync, progressBarContainerStorageDeviceSize, textView77,
          textViewContainerStorageTotalSize, textViewContainerStorageUsableSize);
    }
    // Reached only through a break. For example, if divider13 is absent, id still holds
    // R.id.divider13, and the message ends in that view's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
