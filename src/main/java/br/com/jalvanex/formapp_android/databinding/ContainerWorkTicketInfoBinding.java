/*
 * Groups four included sub-layouts under one ConstraintLayout and exposes each as its own binding
 * object rather than as a raw view. bind finds each include's root by id beneath the container,
 * then hands it to that sub-binding's bind. The order is error, no-internet error, information,
 * loading. A missing include throws with its own id at this level. A child missing inside an
 * include throws from that sub-binding instead, before any later include is examined. The inflate
 * overloads only inflate and optionally attach, leaving every lookup to bind.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ContainerWorkTicketInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TicketErrorTryAgainBinding workCreateOrUpdateTicketError;

  @NonNull
  public final TicketNoInternetTryAgainBinding workCreateOrUpdateTicketErrorNoInternet;

  @NonNull
  public final ContentWorkTicketInfoBinding workCreateOrUpdateTicketInformation;

  @NonNull
  public final TicketCenterLoadingCardViewBinding workCreateOrUpdateTicketLoading;

  /**
   * Keeps the four sub-bindings as given; each already holds its own root and children, so this
   * object only collects them beside the container root.
   */
  public ContainerWorkTicketInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TicketErrorTryAgainBinding workCreateOrUpdateTicketError,
      @NonNull TicketNoInternetTryAgainBinding workCreateOrUpdateTicketErrorNoInternet,
      @NonNull ContentWorkTicketInfoBinding workCreateOrUpdateTicketInformation,
      @NonNull TicketCenterLoadingCardViewBinding workCreateOrUpdateTicketLoading) {
    this.rootView = rootView;
    this.workCreateOrUpdateTicketError = workCreateOrUpdateTicketError;
    this.workCreateOrUpdateTicketErrorNoInternet = workCreateOrUpdateTicketErrorNoInternet;
    this.workCreateOrUpdateTicketInformation = workCreateOrUpdateTicketInformation;
    this.workCreateOrUpdateTicketLoading = workCreateOrUpdateTicketLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerWorkTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the container's own layout attributes are not applied, so the caller
    // sets layout parameters when placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerWorkTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout parameters; addView below does
    // the attach, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.container_work_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerWorkTicketInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.workCreateOrUpdate_ticketError;
      // Only the include's own id is searched here; its children are resolved by the nested bind
      // call that follows.
      View workCreateOrUpdateTicketError = ViewBindings.findChildViewById(rootView, id);
      if (workCreateOrUpdateTicketError == null) {
        break missingId;
      }
      // This runs before the next include is looked up, so a missing child inside the error layout
      // raises that binding's exception even if later includes are also absent.
      TicketErrorTryAgainBinding binding_workCreateOrUpdateTicketError = TicketErrorTryAgainBinding.bind(workCreateOrUpdateTicketError);

      id = R.id.workCreateOrUpdate_ticketErrorNoInternet;
      View workCreateOrUpdateTicketErrorNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (workCreateOrUpdateTicketErrorNoInternet == null) {
        break missingId;
      }
      TicketNoInternetTryAgainBinding binding_workCreateOrUpdateTicketErrorNoInternet = TicketNoInternetTryAgainBinding.bind(workCreateOrUpdateTicketErrorNoInternet);

      id = R.id.workCreateOrUpdate_ticketInformation;
      View workCreateOrUpdateTicketInformation = ViewBindings.findChildViewById(rootView, id);
      if (workCreateOrUpdateTicketInformation == null) {
        break missingId;
      }
      // Any exception from the information sub-binding stops the method before the loading include
      // is looked up.
      ContentWorkTicketInfoBinding binding_workCreateOrUpdateTicketInformation = ContentWorkTicketInfoBinding.bind(workCreateOrUpdateTicketInformation);

      id = R.id.workCreateOrUpdate_ticketLoading;
      View workCreateOrUpdateTicketLoading = ViewBindings.findChildViewById(rootView, id);
      if (workCreateOrUpdateTicketLoading == null) {
        break missingId;
      }
      TicketCenterLoadingCardViewBinding binding_workCreateOrUpdateTicketLoading = TicketCenterLoadingCardViewBinding.bind(workCreateOrUpdateTicketLoading);

      // The root cast comes last, so a container that is not a ConstraintLayout is reported only
      // after all four includes bind.
      return new ContainerWorkTicketInfoBinding((ConstraintLayout) rootView,
          binding_workCreateOrUpdateTicketError, binding_workCreateOrUpdateTicketErrorNoInternet,
          binding_workCreateOrUpdateTicketInformation, binding_workCreateOrUpdateTicketLoading);
    }
    // id keeps the value set just before the failed lookup. For example, with only the loading
    // include absent, the message ends with the workCreateOrUpdate_ticketLoading entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
