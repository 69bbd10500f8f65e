/*
 * Connects the work create-or-update form layout to typed fields: an inner ConstraintLayout, two
 * Guideline views, a NestedScrollView, and nine included sections, each wrapped in its own binding
 * class. The sections are the toolbar, the buttons, and the ticket, contact,
 * additional-information, what, how, when and where containers. inflate loads
 * R.layout.fragment_work_create_or_update, adds the root to a parent only on request, and hands it
 * to bind. bind looks up thirteen ids in a fixed order and binds each included section as it is
 * found. The first absent id aborts with a NullPointerException carrying that id's resource name.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * There are fourteen final fields, one per constructor argument. rootView and constraintLayout are
 * both ConstraintLayouts but distinct views, the second found by id beneath the first.
 */
public final class FragmentWorkCreateOrUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ButtonsCancelSubmitBinding containerButtonsWorkCreateOrUpdate;

  /**
   * The guidelines are held as plain views with no wrapping binding; bind only requires that ids
   * guideline11 and guideline12 exist in the layout.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final ToolbarSolnevikBinding toolbarWorkCreateOrUpdate;

  /**
   * Filled from the view with id workCreateOrUpdate_additionInformation, which bind wraps with
   * ContainerAdditionalInformationBinding.bind.
   */
  @NonNull
  public final ContainerAdditionalInformationBinding workCreateOrUpdateAdditionInformation;

  @NonNull
  public final ContainerContactInformationBinding workCreateOrUpdateContactInformation;

  @NonNull
  public final ContainerHowWillBeCarriedOutBinding workCreateOrUpdateHowWillBeCarriedOut;

  /**
   * Same binding type as the ticket-information section of the work-detail layout, so both screens
   * expose that section through one type.
   */
  @NonNull
  public final ContainerWorkTicketInfoBinding workCreateOrUpdateTicketInformation;

  @NonNull
  public final ContainerWhatWillBeDoneBinding workCreateOrUpdateWhatWillBeDone;

  @NonNull
  public final ContainerWhenWillBeHeldBinding workCreateOrUpdateWhenWillBeHeld;

  @NonNull
  public final ContainerWhereWillBeHeldBinding workCreateOrUpdateWhereWillBeHeld;

  /**
   * The constructor only stores its arguments and checks nothing. The non-null promises hold when
   * it is reached through bind, which rejects absent views first.
   */
  public FragmentWorkCreateOrUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ButtonsCancelSubmitBinding containerButtonsWorkCreateOrUpdate,
      @NonNull Guideline guideline11, @NonNull Guideline guideline12,
      @NonNull NestedScrollView nestedScrollView2, @NonNull ToolbarSolnevikBinding toolbarWorkCreateOrUpdate,
      @NonNull ContainerAdditionalInformationBinding workCreateOrUpdateAdditionInformation,
      @NonNull ContainerContactInformationBinding workCreateOrUpdateContactInformation,
      @NonNull ContainerHowWillBeCarriedOutBinding workCreateOrUpdateHowWillBeCarriedOut,
      @NonNull ContainerWorkTicketInfoBinding workCreateOrUpdateTicketInformation,
      @NonNull ContainerWhatWillBeDoneBinding workCreateOrUpdateWhatWillBeDone,
      @NonNull ContainerWhenWillBeHeldBinding workCreateOrUpdateWhenWillBeHeld,
      @NonNull ContainerWhereWillBeHeldBinding workCreateOrUpdateWhereWillBeHeld) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.containerButtonsWorkCreateOrUpdate = containerButtonsWorkCreateOrUpdate;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.nestedScrollView2 = nestedScrollView2;
    this.toolbarWorkCreateOrUpdate = toolbarWorkCreateOrUpdate;
    this.workCreateOrUpdateAdditionInformation = workCreateOrUpdateAdditionInformation;
    this.workCreateOrUpdateContactInformation = workCreateOrUpdateContactInformation;
    this.workCreateOrUpdateHowWillBeCarriedOut = workCreateOrUpdateHowWillBeCarriedOut;
    this.workCreateOrUpdateTicketInformation = workCreateOrUpdateTicketInformation;
    this.workCreateOrUpdateWhatWillBeDone = workCreateOrUpdateWhatWillBeDone;
    this.workCreateOrUpdateWhenWillBeHeld = workCreateOrUpdateWhenWillBeHeld;
    this.workCreateOrUpdateWhereWillBeHeld = workCreateOrUpdateWhereWillBeHeld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkCreateOrUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root receives no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkCreateOrUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, not by the inflater; passing true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_work_create_or_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkCreateOrUpdateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in the order written, from constraintLayout through
    // workCreateOrUpdate_whereWillBeHeld. If both guideline12 and the toolbar are absent, id still
    // holds guideline12 when the block is left, so only that one is named.
    missingId: {
      id = R.id.constraintLayout;
      // The generic lookup casts to the declared type on assignment, here and for the Guideline
      // and NestedScrollView below. A view of the wrong class throws ClassCastException, not the
      // missing-id error.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container_buttons_workCreateOrUpdate;
      View containerButtonsWorkCreateOrUpdate = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonsWorkCreateOrUpdate == null) {
        break missingId;
      }
      // Each included section is bound as soon as its view is found, so any exception from a
      // nested bind propagates before later ids are checked.
      ButtonsCancelSubmitBinding binding_containerButtonsWorkCreateOrUpdate = ButtonsCancelSubmitBinding.bind(containerButtonsWorkCreateOrUpdate);

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.toolbar_workCreateOrUpdate;
      View toolbarWorkCreateOrUpdate = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWorkCreateOrUpdate == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_toolbarWorkCreateOrUpdate = ToolbarSolnevikBinding.bind(toolbarWorkCreateOrUpdate);

      id = R.id.workCreateOrUpdate_additionInformation;
      View workCreateOrUpdateAdditionInformation = ViewBindings.findChildViewById(rootView, id);
      if (workCreateOrUpdateAdditionInformation == null) {
        break missingId;
      }
      ContainerAdditionalInformationBinding binding_workCreateOrUpdateAdditionInformation = ContainerAdditionalInformationBinding.bind(workCreateOrUpdateAdditionInformation);

      id = R.id.workCreateOrUpdate_contactInformation;
      View workCreateOrUpdateContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (workCreateOrUpdateContactInformation == null) {
        break missingId;
      }
      ContainerContactInformationBinding binding_workCreateOrUpdateContactInformation = ContainerContactInformationBinding.bind(workCreateOrUpdateContactInformation);

      id = R.id.workCreateOrUpdate_howWillBeCarriedOut;
      View workCreateOrUpdateHowWillBeCarriedOut = ViewBindings.findChildViewById(rootView, id);
      if (workCreateOrUpdateHowWillBeCarriedOut == null) {
        break missingId;
      }
      ContainerHowWillBeCarriedOutBinding binding_workCreateOrUpdateHowWillBeCarriedOut = ContainerHowWillBeCarriedOutBinding.bind(workCreateOrUpdateHowWillBeCarriedOut);

      id = R.id.workCreateOrUpdate_ticketInformation;
      View workCreateOrUpdateTicketInformation = ViewBindings.findChildViewById(rootView, id);
      if (workCreateOrUpdateTicketInformation == null) {
        break missingId;
      }
      ContainerWorkTicketInfoBinding binding_workCreateOrUpdateTicketInformation = ContainerWorkTicketInfoBinding.bind(workCreateOrUpdateTicketInformation);

      id = R.id.workCreateOrUpdate_whatWillBeDone;
      View workCreateOrUpdateWhatWillBeDone = ViewBindings.findChildViewById(rootView, id);
      if (workCreateOrUpdateWhatWillBeDone == null) {
        break missingId;
      }
      ContainerWhatWillBeDoneBinding binding_workCreateOrUpdateWhatWillBeDone = ContainerWhatWillBeDoneBinding.bind(workCreateOrUpdateWhatWillBeDone);

      id = R.id.workCreateOrUpdate_whenWillBeHeld;
      View workCreateOrUpdateWhenWillBeHeld = ViewBindings.findChildViewById(rootView, id);
      if (workCreateOrUpdateWhenWillBeHeld == null) {
        break missingId;
      }
      ContainerWhenWillBeHeldBinding binding_workCreateOrUpdateWhenWillBeHeld = ContainerWhenWillBeHeldBinding.bind(workCreateOrUpdateWhenWillBeHeld);

      id = R.id.workCreateOrUpdate_whereWillBeHeld;
      View workCreateOrUpdateWhereWillBeHeld = ViewBindings.findChildViewById(rootView, id);
      if (workCreateOrUpdateWhereWillBeHeld == null) {
        break missingId;
      }
      ContainerWhereWillBeHeldBinding binding_workCreateOrUpdateWhereWillBeHeld = ContainerWhereWillBeHeldBinding.bind(workCreateOrUpdateWhereWillBeHeld);

      // The root cast assumes a ConstraintLayout at the top of the layout; otherwise
      // ClassCastException is thrown after all thirteen children were found.
      return new FragmentWorkCreateOrUpdateBinding((ConstraintLayout) rootView, constraintLayout,
          binding_containerButtonsWorkCreateOrUpdate, guideline11, guideline12, nestedScrollView2,
          binding_toolbarWorkCreateOrUpdate, binding_workCreateOrUpdateAdditionInformation,
          binding_workCreateOrUpdateContactInformation,
          binding_workCreateOrUpdateHowWillBeCarriedOut,
          binding_workCreateOrUpdateTicketInformation, binding_workCreateOrUpdateWhatWillBeDone,
          binding_workCreateOrUpdateWhenWillBeHeld, binding_workCreateOrUpdateWhereWillBeHeld);
    }
    // The name is package-qualified, for example ending in :id/toolbar_workCreateOrUpdate when
    // that include is missing. The exception type is NullPointerException rather than a resource
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
