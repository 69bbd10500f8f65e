/*
 * Binds the export-setup layout to typed fields. inflate builds the tree from
 * fragment_export_setup and hands it to bind. bind resolves ten required ids in a fixed order,
 * turns the filter container, the cancel/submit buttons container and the toolbar into nested
 * bindings, and constructs the holder. On the first id it cannot find, bind throws with that id's
 * resource name instead of returning.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * Fields are final and set once by the constructor; nested bindings expose the children of the
 * three included layouts.
 */
public final class FragmentExportSetupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the view with id container; its own bind resolves the views inside it.
   */
  @NonNull
  public final ContainerExportSetupFilterBinding container;

  @NonNull
  public final ButtonsCancelSubmitBinding containerButtonsExportSetup;

  /**
   * Guidelines are bound like any other view, so removing either one from the layout makes bind
   * throw, even though they display nothing.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final ProgressBar progressBarExportSetupExportProfile;

  @NonNull
  public final Spinner spinnerExportSetupExportProfile;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textViewExportSetupErrorMsg;

  @NonNull
  public final TextView textViewExportSetupWorkName;

  @NonNull
  public final ToolbarSolnevikBinding toolbarExportSetup;

  /**
   * Plain field assignment with no validation; bind is the path that checks every view first.
   */
  public FragmentExportSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerExportSetupFilterBinding container,
      @NonNull ButtonsCancelSubmitBinding containerButtonsExportSetup,
      @NonNull Guideline guideline10, @NonNull Guideline guideline14,
      @NonNull ProgressBar progressBarExportSetupExportProfile,
      @NonNull Spinner spinnerExportSetupExportProfile, @NonNull TextView textView29,
      @NonNull TextView textViewExportSetupErrorMsg,
      @NonNull TextView textViewExportSetupWorkName,
      @NonNull ToolbarSolnevikBinding toolbarExportSetup) {
    this.rootView = rootView;
    this.container = container;
    this.containerButtonsExportSetup = containerButtonsExportSetup;
    this.guideline10 = guideline10;
    this.guideline14 = guideline14;
    this.progressBarExportSetupExportProfile = progressBarExportSetupExportProfile;
    this.spinnerExportSetupExportProfile = spinnerExportSetupExportProfile;
    this.textView29 = textView29;
    this.textViewExportSetupErrorMsg = textViewExportSetupErrorMsg;
    this.textViewExportSetupWorkName = textViewExportSetupWorkName;
    this.toolbarExportSetup = toolbarExportSetup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: no parent and no attach, leaving the caller to place the returned root.
   */
  @NonNull
  public static FragmentExportSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root, which bind
    // expects; attaching happens explicitly afterwards when requested.
    View root = inflater.inflate(R.layout.fragment_export_setup, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportSetupBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    // Every lookup either continues or breaks out of this block; only a full success reaches the
    // return inside it.
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so a missing container is reported as container
      // and not as some view inside it.
      ContainerExportSetupFilterBinding binding_container = ContainerExportSetupFilterBinding.bind(container);

      id = R.id.container_buttons_exportSetup;
      View containerButtonsExportSetup = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonsExportSetup == null) {
        break missingId;
      }
      ButtonsCancelSubmitBinding binding_containerButtonsExportSetup = ButtonsCancelSubmitBinding.bind(containerButtonsExportSetup);

      // Lookup order decides which id is reported: if both guidelines were missing, the message
      // would name guideline10 because it is checked first.
      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = ViewBindings.findChildViewById(rootView, id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.progressBar_exportSetup_exportProfile;
      ProgressBar progressBarExportSetupExportProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressBarExportSetupExportProfile == null) {
        break missingId;
      }

      id = R.id.spinner_exportSetup_exportProfile;
      Spinner spinnerExportSetupExportProfile = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExportSetupExportProfile == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView_exportSetup_errorMsg;
      TextView textViewExportSetupErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewExportSetupErrorMsg == null) {
        break missingId;
      }

      id = R.id.textView_exportSetup_workName;
      TextView textViewExportSetupWorkName = ViewBindings.findChildViewById(rootView, id);
      if (textViewExportSetupWorkName == null) {
        break missingId;
      }

      id = R.id.toolbar_exportSetup;
      View toolbarExportSetup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExportSetup == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_toolbarExportSetup = ToolbarSolnevikBinding.bind(toolbarExportSetup);

      // All ten lookups succeeded here; the cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new FragmentExportSetupBinding((ConstraintLayout) rootView, binding_container,
          binding_containerButtonsExportSetup, guideline10, guideline14,
          progressBarExportSetupExportProfile, spinnerExportSetupExportProfile, textView29,
          textViewExportSetupErrorMsg, textViewExportSetupWorkName, binding_toolbarExportSetup);
    }
    // id holds the id that failed; for a missing spinner the message ends in
    // "id/spinner_exportSetup_exportProfile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
