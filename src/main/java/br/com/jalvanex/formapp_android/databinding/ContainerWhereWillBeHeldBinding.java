/*
 * Wraps an inflated CardView layout and keeps direct references to three required TextViews, so
 * callers reach them without looking them up again. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child in a fixed order and builds the instance only
 * when all three are found. Otherwise it throws with the resource name of the first id it could
 * not find, and getRoot hands back the CardView given to the constructor.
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

public final class ContainerWhereWillBeHeldBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewWorkCreateOrUpdateCustomerOrPlaceAddress;

  @NonNull
  public final TextView textViewWorkCreateOrUpdateCustomerOrPlaceName;

  /**
   * Stores the given views exactly as passed and checks nothing. bind is the path that makes sure
   * each one exists under this layout's root.
   */
  public ContainerWhereWillBeHeldBinding(@NonNull CardView rootView, @NonNull TextView textView8,
      @NonNull TextView textViewWorkCreateOrUpdateCustomerOrPlaceAddress,
      @NonNull TextView textViewWorkCreateOrUpdateCustomerOrPlaceName) {
    this.rootView = rootView;
    this.textView8 = textView8;
    this.textViewWorkCreateOrUpdateCustomerOrPlaceAddress = textViewWorkCreateOrUpdateCustomerOrPlaceAddress;
    this.textViewWorkCreateOrUpdateCustomerOrPlaceName = textViewWorkCreateOrUpdateCustomerOrPlaceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerWhereWillBeHeldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to be resolved against, so
    // whoever adds the returned root to a parent must supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerWhereWillBeHeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters;
    // attaching happens separately below. Passing true for attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.container_where_will_be_held, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerWhereWillBeHeldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.textView8;
      // Lookups run textView8, then the address view, then the name view, so with the first found
      // and the second absent, id names the address view when the block is left.
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView_workCreateOrUpdate_customerOrPlaceAddress;
      TextView textViewWorkCreateOrUpdateCustomerOrPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkCreateOrUpdateCustomerOrPlaceAddress == null) {
        break missingId;
      }

      id = R.id.textView_workCreateOrUpdate_customerOrPlaceName;
      TextView textViewWorkCreateOrUpdateCustomerOrPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkCreateOrUpdateCustomerOrPlaceName == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, so a root of another type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ContainerWhereWillBeHeldBinding((CardView) rootView, textView8,
          textViewWorkCreateOrUpdateCustomerOrPlaceAddress,
          textViewWorkCreateOrUpdateCustomerOrPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields "package:type/entry", e.g.
    // "br.com.jalvanex.formapp_android:id/textView8" ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
