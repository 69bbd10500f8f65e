/*
 * Binds the item_ticket layout, whose root is a CardView holding two included sub-layouts. Neither
 * sub-layout is stored as a plain view: each found child is handed to its own binding class's
 * bind, and the resulting nested bindings become the fields. bind looks up include_buttons first
 * and include_ticket_info second. It stops at the first id that is not found and reports that id
 * in a NullPointerException. inflate only inflates the layout, optionally attaches it, and then
 * runs the same bind.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemTicketBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ButtonsAcceptRefuseBinding includeButtons;

  @NonNull
  public final ContainerTicketResumedBinding includeTicketInfo;

  public ItemTicketBinding(@NonNull CardView rootView,
      @NonNull ButtonsAcceptRefuseBinding includeButtons,
      @NonNull ContainerTicketResumedBinding includeTicketInfo) {
    this.rootView = rootView;
    this.includeButtons = includeButtons;
    this.includeTicketInfo = includeTicketInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the view is added to the parent at most
    // once.
    View root = inflater.inflate(R.layout.item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.include_buttons;
      View includeButtons = ViewBindings.findChildViewById(rootView, id);
      if (includeButtons == null) {
        break missingId;
      }
      // The nested bind applies its own required-view checks to the included subtree. An exception
      // thrown there leaves this method before include_ticket_info is searched.
      ButtonsAcceptRefuseBinding binding_includeButtons = ButtonsAcceptRefuseBinding.bind(includeButtons);

      id = R.id.include_ticket_info;
      View includeTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeTicketInfo == null) {
        break missingId;
      }
      // This runs only after the buttons binding is built, so the nested checks run in the same
      // order as the lookups.
      ContainerTicketResumedBinding binding_includeTicketInfo = ContainerTicketResumedBinding.bind(includeTicketInfo);

      // The root is cast to CardView last. A root of another type fails here even if both included
      // layouts bound correctly.
      return new ItemTicketBinding((CardView) rootView, binding_includeButtons,
          binding_includeTicketInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
