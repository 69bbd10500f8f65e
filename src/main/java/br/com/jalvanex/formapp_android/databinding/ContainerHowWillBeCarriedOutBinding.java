/*
 * Binds the layout R.layout.container_how_will_be_carried_out, whose root is a CardView holding a
 * TextInputLayout and three text views. inflate builds the tree and passes its root to bind. bind
 * looks up the four children by ID in a fixed order and builds the binding only if all are
 * present. Unlike the ConstraintLayout-rooted bindings, no field here repeats the root, so the
 * CardView is reachable only through rootView and getRoot.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ContainerHowWillBeCarriedOutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextInputLayout textInputLayoutWorkCreateOrUpdateWorkDetail;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textViewWorkCreateOrUpdateFormName;

  public ContainerHowWillBeCarriedOutBinding(@NonNull CardView rootView,
      @NonNull TextInputLayout textInputLayoutWorkCreateOrUpdateWorkDetail,
      @NonNull TextView textView34, @NonNull TextView textView96,
      @NonNull TextView textViewWorkCreateOrUpdateFormName) {
    this.rootView = rootView;
    this.textInputLayoutWorkCreateOrUpdateWorkDetail = textInputLayoutWorkCreateOrUpdateWorkDetail;
    this.textView34 = textView34;
    this.textView96 = textView96;
    this.textViewWorkCreateOrUpdateFormName = textViewWorkCreateOrUpdateFormName;
  }

  /**
   * Returns the CardView itself, typed as such, so callers can use card methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerHowWillBeCarriedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerHowWillBeCarriedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching is done below so bind receives the card, not
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.container_how_will_be_carried_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerHowWillBeCarriedOutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.textInputLayout_workCreateOrUpdate_workDetail;
      TextInputLayout textInputLayoutWorkCreateOrUpdateWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutWorkCreateOrUpdateWorkDetail == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView_workCreateOrUpdate_formName;
      TextView textViewWorkCreateOrUpdateFormName = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkCreateOrUpdateFormName == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, and only after all
      // four lookups have already succeeded.
      return new ContainerHowWillBeCarriedOutBinding((CardView) rootView,
          textInputLayoutWorkCreateOrUpdateWorkDetail, textView34, textView96,
          textViewWorkCreateOrUpdateFormName);
    }
    // Builds the message from the resource name of the ID left in id. For example, it names
    // R.id.textView96 when that view is missing and the two lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
