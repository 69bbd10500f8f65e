/*
 * Holds direct references to the views of the app-information layout and builds them from a view
 * tree. inflate creates the tree from R.layout.fragment_app_information and passes it to bind.
 * bind looks up each required child by id, wraps each included sub-layout in that sub-layout's own
 * binding object, and hands everything to the constructor. If any id is missing, bind throws a
 * NullPointerException naming that id. Every field is final, so the same view instances stay in
 * use for as long as the binding is kept, and getRoot returns the top ConstraintLayout of the
 * tree.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * Implements ViewBinding so callers can reach the tree's top view through getRoot; every field is
 * public and final, set once in the constructor and never reassigned.
 */
public final class FragmentAppInformationBinding implements ViewBinding {
  /**
   * The top view of the tree; bind casts the view it receives to ConstraintLayout, so a layout
   * whose top view has another type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardViewContainerDumpDb;

  /**
   * A nested binding for an included sub-layout rather than a plain View: bind finds the include's
   * top view by id, then ContainerMessageDumpDbBinding.bind looks up that sub-layout's own
   * children.
   */
  @NonNull
  public final ContainerMessageDumpDbBinding containerDump;

  /**
   * Five fields share ItemContainerTextBinding: containerLastFailed, containerSyncDownload,
   * containerSyncStatus, containerSyncUpload and containerUser. Each wraps a different included
   * view found under its own id, so each refers to its own view instances.
   */
  @NonNull
  public final ItemContainerTextBinding containerLastFailed;

  @NonNull
  public final ContainerRequestDeleteDataBinding containerRequestDeleteData;

  @NonNull
  public final ContainerStorageBinding containerStorage;

  @NonNull
  public final ItemContainerTextBinding containerSyncDownload;

  @NonNull
  public final ItemContainerTextBinding containerSyncStatus;

  @NonNull
  public final ItemContainerTextBinding containerSyncUpload;

  @NonNull
  public final ItemContainerTextBinding containerUser;

  /**
   * The dividers are kept as plain View references, so bind needs no narrower type for them.
   */
  @NonNull
  public final View divider14;

  @NonNull
  public final View divider15;

  @NonNull
  public final View divider29;

  @NonNull
  public final ImageButton imageButtonAboutHelpOpenNewScreen;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView21;

  /**
   * Typed as CardView whatever its name says. The typed assignment in bind checks this, so a view
   * of another type under this id stops bind with ClassCastException.
   */
  @NonNull
  public final CardView linearLayout6;

  @NonNull
  public final Switch switchAboutCopyPhotosInFormFill;

  @NonNull
  public final Switch switchAboutOpenNewFormFillScreen;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textViewAboutAndroidVersion;

  @NonNull
  public final TextView textViewAboutAppVersion;

  /**
   * Binding for the included toolbar layout; it is the last lookup bind performs.
   */
  @NonNull
  public final ToolbarSolnevikBinding toolbarAppInformation;

  /**
   * Stores the given references as they are and does no lookups or checks of its own. It relies on
   * bind to have found each view under the same root.
   */
  public FragmentAppInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView cardViewContainerDumpDb, @NonNull ContainerMessageDumpDbBinding containerDump,
      @NonNull ItemContainerTextBinding containerLastFailed,
      @NonNull ContainerRequestDeleteDataBinding containerRequestDeleteData,
      @NonNull ContainerStorageBinding containerStorage,
      @NonNull ItemContainerTextBinding containerSyncDownload,
      @NonNull ItemContainerTextBinding containerSyncStatus,
      @NonNull ItemContainerTextBinding containerSyncUpload,
      @NonNull ItemContainerTextBinding containerUser, @NonNull View divider14,
      @NonNull View divider15, @NonNull View divider29,
      @NonNull ImageButton imageButtonAboutHelpOpenNewScreen, @NonNull ImageView imageView19,
      @NonNull ImageView imageView21, @NonNull CardView linearLayout6,
      @NonNull Switch switchAboutCopyPhotosInFormFill,
      @NonNull Switch switchAboutOpenNewFormFillScreen, @NonNull TextView textView67,
      @NonNull TextView textViewAboutAndroidVersion, @NonNull TextView textViewAboutAppVersion,
      @NonNull ToolbarSolnevikBinding toolbarAppInformation) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardViewContainerDumpDb = cardViewContainerDumpDb;
    this.containerDump = containerDump;
    this.containerLastFailed = containerLastFailed;
    this.containerRequestDeleteData = containerRequestDeleteData;
    this.containerStorage = containerStorage;
    this.containerSyncDownload = containerSyncDownload;
    this.containerSyncStatus = containerSyncStatus;
    this.containerSyncUpload = containerSyncUpload;
    this.containerUser = containerUser;
    this.divider14 = divider14;
    this.divider15 = divider15;
    this.divider29 = divider29;
    this.imageButtonAboutHelpOpenNewScreen = imageButtonAboutHelpOpenNewScreen;
    this.imageView19 = imageView19;
    this.imageView21 = imageView21;
    this.linearLayout6 = linearLayout6;
    this.switchAboutCopyPhotosInFormFill = switchAboutCopyPhotosInFormFill;
    this.switchAboutOpenNewFormFillScreen = switchAboutOpenNewFormFillScreen;
    this.textView67 = textView67;
    this.textViewAboutAndroidVersion = textViewAboutAndroidVersion;
    this.textViewAboutAppVersion = textViewAboutAppVersion;
    this.toolbarAppInformation = toolbarAppInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root on every call; it is the whole tree that inflate built or that was
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentAppInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so that its layout params can
    // be generated. With attachToRoot true, inflate would return the parent instead of the
    // layout's own top view, which bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_app_information, parent, false);
    // Attaching is done by hand here. A true attachToParent with a null parent makes addView throw
    // NullPointerException, so callers that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search only under root, so attaching it first does not change which views are found.
    return bind(root);
  }

  /**
   * Either returns a fully filled binding or throws; it never returns null or a partly filled
   * binding.
   */
  @NonNull
  public static FragmentAppInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // failed. Lookups run in the order written. For example, if cardView exists but cardView2 and
    // cardView3 do not, the break fires at cardView2 with id = R.id.cardView2, and cardView3 is
    // never checked.
    missingId: {
      id = R.id.cardView;
      // ViewBindings.findChildViewById searches rootView's descendants for this id; null means no
      // descendant has it.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView_container_dump_db;
      CardView cardViewContainerDumpDb = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainerDumpDb == null) {
        break missingId;
      }

      id = R.id.container_dump;
      View containerDump = ViewBindings.findChildViewById(rootView, id);
      if (containerDump == null) {
        break missingId;
      }
      // The include's top view is null-checked before ContainerMessageDumpDbBinding.bind runs its
      // own lookups on that sub-tree, and that call may in turn throw for a view missing inside
      // it.
      ContainerMessageDumpDbBinding binding_containerDump = ContainerMessageDumpDbBinding.bind(containerDump);

      id = R.id.container_lastFailed;
      View containerLastFailed = ViewBindings.findChildViewById(rootView, id);
      if (containerLastFailed == null) {
        break missingId;
      }
      // The same pattern holds for every include: find the include's top view here, then let the
      // sub-layout's binding class resolve its children.
      ItemContainerTextBinding binding_containerLastFailed = ItemContainerTextBinding.bind(containerLastFailed);

      id = R.id.container_request_delete_data;
      View containerRequestDeleteData = ViewBindings.findChildViewById(rootView, id);
      if (containerRequestDeleteData == null) {
        break missingId;
      }
      ContainerRequestDeleteDataBinding binding_containerRequestDeleteData = ContainerRequestDeleteDataBinding.bind(containerRequestDeleteData);

      id = R.id.container_storage;
      View containerStorage = ViewBindings.findChildViewById(rootView, id);
      if (containerStorage == null) {
        break missingId;
      }
      ContainerStorageBinding binding_containerStorage = ContainerStorageBinding.bind(containerStorage);

      id = R.id.container_syncDownload;
      View containerSyncDownload = ViewBindings.findChildViewById(rootView, id);
      if (containerSyncDownload == null) {
        break missingId;
      }
      ItemContainerTextBinding binding_containerSyncDownload = ItemContainerTextBinding.bind(containerSyncDownload);

      id = R.id.container_syncStatus;
      View containerSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerSyncStatus == null) {
        break missingId;
      }
      ItemContainerTextBinding binding_containerSyncStatus = ItemContainerTextBinding.bind(containerSyncStatus);

      id = R.id.container_syncUpload;
      View containerSyncUpload = ViewBindings.findChildViewById(rootView, id);
      if (containerSyncUpload == null) {
        break missingId;
      }
      ItemContainerTextBinding binding_containerSyncUpload = ItemContainerTextBinding.bind(containerSyncUpload);

      id = R.id.container_user;
      View containerUser = ViewBindings.findChildViewById(rootView, id);
      if (containerUser == null) {
        break missingId;
      }
      ItemContainerTextBinding binding_containerUser = ItemContainerTextBinding.bind(containerUser);

      // The dividers only need to exist; no type narrower than View is demanded of them.
      id = R.id.divider14;
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.divider15;
      View divider15 = ViewBindings.findChildViewById(rootView, id);
      if (divider15 == null) {
        break missingId;
      }

      id = R.id.divider29;
      View divider29 = ViewBindings.findChildViewById(rootView, id);
      if (divider29 == null) {
        break missingId;
      }

      id = R.id.imageButton_about_helpOpenNewScreen;
      ImageButton imageButtonAboutHelpOpenNewScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAboutHelpOpenNewScreen == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      CardView linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // A Switch is expected under this id; a view of another type fails at this typed assignment
      // rather than returning null.
      id = R.id.switch_about_copyPhotosInFormFill;
      Switch switchAboutCopyPhotosInFormFill = ViewBindings.findChildViewById(rootView, id);
      if (switchAboutCopyPhotosInFormFill == null) {
        break missingId;
      }

      id = R.id.switch_about_openNewFormFillScreen;
      Switch switchAboutOpenNewFormFillScreen = ViewBindings.findChildViewById(rootView, id);
      if (switchAboutOpenNewFormFillScreen == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView_about_androidVersion;
      TextView textViewAboutAndroidVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutAndroidVersion == null) {
        break missingId;
      }

      id = R.id.textView_about_appVersion;
      TextView textViewAboutAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutAppVersion == null) {
        break missingId;
      }

      id = R.id.toolbar_appInformation;
      // Passing this check means every id above was found.
      View toolbarAppInformation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAppInformation == null) {
        break missingId;
      }
      // The toolbar binding is built last, so a view missing inside the toolbar is reported only
      // after all of this layout's own views are confirmed.
      ToolbarSolnevikBinding binding_toolbarAppInformation = ToolbarSolnevikBinding.bind(toolbarAppInformation);

      // The only way out of the block without a break. The arguments must follow the constructor's
      // parameter order, because several neighbours share a type, such as the five
      // ItemContainerTextBinding values, and swapping two of them would still compile.
      return new FragmentAppInformationBinding((ConstraintLayout) rootView, cardView, cardView2,
          cardView3, cardViewContainerDumpDb, binding_containerDump, binding_containerLastFailed,
          binding_containerRequestDeleteData, binding_containerStorage, binding_containerSyncDownload,
          binding_containerSyncStatus, binding_containerSyncUpload, binding_containerUser, divider14,
          divider15, divider29, imageButtonAboutHelpOpenNewScreen, imageView19, imageView21,
          linearLayout6, switchAboutCopyPhotosInFormFill, switchAboutOpenNewFormFillScreen,
          textView67, textViewAboutAndroidVersion, textViewAboutAppVersion, binding_toolbarAppInformation);
    }
    // getResourceName gives the full name. For example,
    // "br.com.jalvanex.formapp_android:id/cardView2" when cardView2 is absent, so the message points
    // at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported as a NullPointerException, whose message is the fixed
    // prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
