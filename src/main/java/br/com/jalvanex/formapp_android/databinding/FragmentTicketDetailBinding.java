/*
 * Connects the ticket-detail screen's layout to typed fields so callers reach its views without
 * their own lookups. inflate loads R.layout.fragment_ticket_detail, adds the root to a parent only
 * on request, and passes it to bind. bind finds four required children by id and wraps three of
 * them in their own binding classes. A missing child stops bind with a NullPointerException, so a
 * binding returned from it has every field set.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentTicketDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NoInternetTryAgainBinding containerError;

  @NonNull
  public final ContentTicketDetailsBinding containerTicketDetails;

  @NonNull
  public final ToolbarSolnevikBinding includeToolbar;

  @NonNull
  public final ProgressBar progressLoading;

  public FragmentTicketDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoInternetTryAgainBinding containerError,
      @NonNull ContentTicketDetailsBinding containerTicketDetails,
      @NonNull ToolbarSolnevikBinding includeToolbar, @NonNull ProgressBar progressLoading) {
    this.rootView = rootView;
    this.containerError = containerError;
    this.containerTicketDetails = containerTicketDetails;
    this.includeToolbar = includeToolbar;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. false keeps the
    // inflater from adding the root, and the step below adds it when asked. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that was not
    // found. Lookups run top to bottom, so with several missing views only the first is reported.
    missingId: {
      id = R.id.container_error;
      View containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }
      NoInternetTryAgainBinding binding_containerError = NoInternetTryAgainBinding.bind(containerError);

      id = R.id.container_ticket_details;
      View containerTicketDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerTicketDetails == null) {
        break missingId;
      }
      ContentTicketDetailsBinding binding_containerTicketDetails = ContentTicketDetailsBinding.bind(containerTicketDetails);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_includeToolbar = ToolbarSolnevikBinding.bind(includeToolbar);

      id = R.id.progress_loading;
      // The generic lookup casts to ProgressBar on assignment, so a view of another type under
      // this id throws ClassCastException rather than breaking out.
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; a different root
      // type throws ClassCastException.
      return new FragmentTicketDetailBinding((ConstraintLayout) rootView, binding_containerError,
          binding_containerTicketDetails, binding_includeToolbar, progressLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
