/*
 * Connects the ticket-list screen's layout to typed fields: a RecyclerView, a SwipeRefreshLayout
 * and four included sections (empty result, error, no internet, toolbar), each wrapped in its own
 * binding class. inflate loads R.layout.fragment_ticket_list, adds the root to the parent only
 * when attachToParent is true, and delegates to bind. bind finds the six children by id in a fixed
 * order. It either returns a fully populated binding or throws a NullPointerException naming the
 * first absent id.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * Public final fields let callers reach views such as recyclerViewTicket directly; none is
 * reassigned after the constructor.
 */
public final class FragmentTicketListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptySearchItemsInListBinding containerEmptyResult;

  @NonNull
  public final ErrorTryAgainBinding containerError;

  /**
   * Kept apart from containerError: this section is bound by NoInternetTryAgainBinding, while
   * containerError uses ErrorTryAgainBinding.
   */
  @NonNull
  public final NoInternetTryAgainBinding containerNoInternet;

  @NonNull
  public final ToolbarSolnevikBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerViewTicket;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshListTicket;

  public FragmentTicketListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptySearchItemsInListBinding containerEmptyResult,
      @NonNull ErrorTryAgainBinding containerError,
      @NonNull NoInternetTryAgainBinding containerNoInternet,
      @NonNull ToolbarSolnevikBinding includeToolbar, @NonNull RecyclerView recyclerViewTicket,
      @NonNull SwipeRefreshLayout swipeRefreshListTicket) {
    this.rootView = rootView;
    this.containerEmptyResult = containerEmptyResult;
    this.containerError = containerError;
    this.containerNoInternet = containerNoInternet;
    this.includeToolbar = includeToolbar;
    this.recyclerViewTicket = recyclerViewTicket;
    this.swipeRefreshListTicket = swipeRefreshListTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout parameters from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching the root. Attachment happens below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Because id is assigned before each lookup, the break leaves it on the id that failed. With
    // container_error and recyclerView_ticket both absent, container_error is reported.
    missingId: {
      id = R.id.container_empty_result;
      View containerEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyResult == null) {
        break missingId;
      }
      EmptySearchItemsInListBinding binding_containerEmptyResult = EmptySearchItemsInListBinding.bind(containerEmptyResult);

      id = R.id.container_error;
      View containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      ErrorTryAgainBinding binding_containerError = ErrorTryAgainBinding.bind(containerError);

      id = R.id.container_no_internet;
      View containerNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (containerNoInternet == null) {
        break missingId;
      }
      NoInternetTryAgainBinding binding_containerNoInternet = NoInternetTryAgainBinding.bind(containerNoInternet);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_includeToolbar = ToolbarSolnevikBinding.bind(includeToolbar);

      id = R.id.recyclerView_ticket;
      // The generic lookup casts to RecyclerView on assignment; a different view type under this
      // id throws ClassCastException instead of reaching the missing-id path.
      RecyclerView recyclerViewTicket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTicket == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_list_ticket;
      SwipeRefreshLayout swipeRefreshListTicket = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshListTicket == null) {
        break missingId;
      }

      return new FragmentTicketListBinding((ConstraintLayout) rootView,
          binding_containerEmptyResult, binding_containerError, binding_containerNoInternet,
          binding_includeToolbar, recyclerViewTicket, swipeRefreshListTicket);
    }
    // getResourceName gives the package-qualified name, so a missing recyclerView_ticket yields a
    // message ending in :id/recyclerView_ticket.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
