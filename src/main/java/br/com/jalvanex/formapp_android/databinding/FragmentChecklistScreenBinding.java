/*
 * Binds the checklist screen layout to typed, non-null references, so callers reach its chips,
 * text views, containers and nested toolbar and loading bindings without repeated id lookups. A
 * caller either inflates the layout through one of the two inflate methods, which both end in
 * bind, or passes an already inflated root straight to bind. bind resolves every view in a fixed
 * order and wraps included layouts in their own binding objects. Only after that does it construct
 * the instance, so a returned object never lacks a reference. Any absent view stops the process
 * with a NullPointerException naming that view's resource id, and no partial binding is returned.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * All fields are final and assigned once by the constructor, so an instance stays tied to the one
 * view tree it was built from.
 */
public final class FragmentChecklistScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chip chipChecklistScreenTabChecklist;

  @NonNull
  public final Chip chipChecklistScreenTabNotes;

  @NonNull
  public final Chip chipChecklistScreenTabPhotos;

  @NonNull
  public final ChipGroup chipGroupChecklistTabs;

  @NonNull
  public final LoadingCardViewBinding containerChecklistLoading;

  @NonNull
  public final ContainerLoadingImportImageBinding containerImportImage;

  @NonNull
  public final View divider17;

  @NonNull
  public final View divider22;

  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView textViewChecklistFilledWarning;

  @NonNull
  public final TextView textViewChecklistScreenTitle;

  @NonNull
  public final ToolbarSolnevikBinding toolbarChecklistScreen;

  /**
   * Stores the references exactly as given, with no checks; bind is the path that guarantees each
   * argument was found, so direct callers must supply non-null views themselves.
   */
  public FragmentChecklistScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip chipChecklistScreenTabChecklist, @NonNull Chip chipChecklistScreenTabNotes,
      @NonNull Chip chipChecklistScreenTabPhotos, @NonNull ChipGroup chipGroupChecklistTabs,
      @NonNull LoadingCardViewBinding containerChecklistLoading,
      @NonNull ContainerLoadingImportImageBinding containerImportImage, @NonNull View divider17,
      @NonNull View divider22, @NonNull FrameLayout fragmentContainerView,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull TextView textViewChecklistFilledWarning,
      @NonNull TextView textViewChecklistScreenTitle,
      @NonNull ToolbarSolnevikBinding toolbarChecklistScreen) {
    this.rootView = rootView;
    this.chipChecklistScreenTabChecklist = chipChecklistScreenTabChecklist;
    this.chipChecklistScreenTabNotes = chipChecklistScreenTabNotes;
    this.chipChecklistScreenTabPhotos = chipChecklistScreenTabPhotos;
    this.chipGroupChecklistTabs = chipGroupChecklistTabs;
    this.containerChecklistLoading = containerChecklistLoading;
    this.containerImportImage = containerImportImage;
    this.divider17 = divider17;
    this.divider22 = divider22;
    this.fragmentContainerView = fragmentContainerView;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.textViewChecklistFilledWarning = textViewChecklistFilledWarning;
    this.textViewChecklistScreenTitle = textViewChecklistScreenTitle;
    this.toolbarChecklistScreen = toolbarChecklistScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, and nothing is attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself and gives
    // it LayoutParams built for parent when parent is non-null; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.fragment_checklist_screen, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs on the fresh root in both cases, so a layout that lacks a required id fails here,
    // after any addView has already attached the root.
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every successful lookup falls through to the next, and only the final return leaves the
    // block normally; a break jumps to the exception code below with id still set.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the message names the
      // first in sequence; with both dividers absent, divider17 is reported, not divider22.
      id = R.id.chip_checklistScreen_tab_checklist;
      Chip chipChecklistScreenTabChecklist = ViewBindings.findChildViewById(rootView, id);
      if (chipChecklistScreenTabChecklist == null) {
        break missingId;
      }

      id = R.id.chip_checklistScreen_tab_notes;
      Chip chipChecklistScreenTabNotes = ViewBindings.findChildViewById(rootView, id);
      if (chipChecklistScreenTabNotes == null) {
        break missingId;
      }

      id = R.id.chip_checklistScreen_tab_photos;
      Chip chipChecklistScreenTabPhotos = ViewBindings.findChildViewById(rootView, id);
      if (chipChecklistScreenTabPhotos == null) {
        break missingId;
      }

      id = R.id.chipGroup_checklist_tabs;
      ChipGroup chipGroupChecklistTabs = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupChecklistTabs == null) {
        break missingId;
      }

      id = R.id.container_checklist_loading;
      // Included layouts are fetched as plain View and then wrapped, and the null check must come
      // before the nested bind call because that method takes a non-null root.
      View containerChecklistLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerChecklistLoading == null) {
        break missingId;
      }
      LoadingCardViewBinding binding_containerChecklistLoading = LoadingCardViewBinding.bind(containerChecklistLoading);

      id = R.id.container_import_image;
      View containerImportImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImportImage == null) {
        break missingId;
      }
      ContainerLoadingImportImageBinding binding_containerImportImage = ContainerLoadingImportImageBinding.bind(containerImportImage);

      id = R.id.divider17;
      View divider17 = ViewBindings.findChildViewById(rootView, id);
      if (divider17 == null) {
        break missingId;
      }

      id = R.id.divider22;
      View divider22 = ViewBindings.findChildViewById(rootView, id);
      if (divider22 == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.textView_checklist_filledWarning;
      TextView textViewChecklistFilledWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewChecklistFilledWarning == null) {
        break missingId;
      }

      id = R.id.textView_checklistScreen_title;
      TextView textViewChecklistScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChecklistScreenTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_checklistScreen;
      View toolbarChecklistScreen = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChecklistScreen == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_toolbarChecklistScreen = ToolbarSolnevikBinding.bind(toolbarChecklistScreen);

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      return new FragmentChecklistScreenBinding((ConstraintLayout) rootView,
          chipChecklistScreenTabChecklist, chipChecklistScreenTabNotes,
          chipChecklistScreenTabPhotos, chipGroupChecklistTabs, binding_containerChecklistLoading,
          binding_containerImportImage, divider17, divider22, fragmentContainerView, linearLayout8,
          linearLayout9, textViewChecklistFilledWarning, textViewChecklistScreenTitle,
          binding_toolbarChecklistScreen);
    }
    // When the block is left, id always holds the last requested id, so the name resolves; for
    // divider17 it reads like "br.com.jalvanex.formapp_android:id/divider17".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null contract; the message is the fixed
    // prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
