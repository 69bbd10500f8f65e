/*
 * Binds the layout R.layout.container_request_delete_data, rooted at a MaterialCardView that holds
 * one MaterialButton and three TextViews. inflate builds the tree, optionally attaches it, and
 * passes the root to bind. bind finds the four children by ID and constructs the binding only when
 * all are present. No field other than rootView refers to the root. The first missing child ends
 * binding with a NullPointerException naming its ID.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ContainerRequestDeleteDataBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonRequestDelete;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  public ContainerRequestDeleteDataBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonRequestDelete, @NonNull TextView textViewDescription,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonRequestDelete = buttonRequestDelete;
    this.textViewDescription = textViewDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Typed as MaterialCardView so card members are reachable without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerRequestDeleteDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerRequestDeleteDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done below so bind gets the card,
    // not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.container_request_delete_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerRequestDeleteDataBinding bind(@NonNull View rootView) {
    int id;
    // The block ends either at the return, with all four views found, or at a break, with id still
    // naming the view that was null.
    missingId: {
      id = R.id.button_request_delete;
      MaterialButton buttonRequestDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestDelete == null) {
        break missingId;
      }

      id = R.id.textView_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast runs last, so a root of another type throws ClassCastException only after every
      // child was found.
      return new ContainerRequestDeleteDataBinding((MaterialCardView) rootView,
          buttonRequestDelete, textViewDescription, textViewSubtitle, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
