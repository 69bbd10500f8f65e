/*
 * Gives typed access to the views of the fragment_resource_place_customer_list layout: three
 * buttons, an inner container, two guidelines, an info panel, a list and a text view. inflate
 * creates the layout and delegates to bind. bind can also be used on a root inflated elsewhere.
 * bind finds each child by ID in a fixed order and throws as soon as one cannot be found. This
 * layout has no included sub-layouts, so every field is a plain view.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentResourcePlaceCustomerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonResourcePlaceNewCustomer;

  @NonNull
  public final Button buttonResourcePlaceNewLocal;

  @NonNull
  public final Button buttonResourcePlaceSkip;

  @NonNull
  public final ConstraintLayout containerAddNew;

  /**
   * Guidelines are looked up like any other child, so taking either one out of the layout makes
   * bind throw even though it is not a visible view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout noTodoResourceInfo;

  @NonNull
  public final RecyclerView recyclerViewResourcePlace;

  @NonNull
  public final TextView textView3;

  /**
   * Only stores the references. The checks that each view exists happen in bind, not here.
   */
  public FragmentResourcePlaceCustomerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonResourcePlaceNewCustomer, @NonNull Button buttonResourcePlaceNewLocal,
      @NonNull Button buttonResourcePlaceSkip, @NonNull ConstraintLayout containerAddNew,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull LinearLayout noTodoResourceInfo, @NonNull RecyclerView recyclerViewResourcePlace,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.buttonResourcePlaceNewCustomer = buttonResourcePlaceNewCustomer;
    this.buttonResourcePlaceNewLocal = buttonResourcePlaceNewLocal;
    this.buttonResourcePlaceSkip = buttonResourcePlaceSkip;
    this.containerAddNew = containerAddNew;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.noTodoResourceInfo = noTodoResourceInfo;
    this.recyclerViewResourcePlace = recyclerViewResourcePlace;
    this.textView3 = textView3;
  }

  /**
   * Returns the same object that was passed to bind as rootView, as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root has no container layout
   * params.
   */
  @NonNull
  public static FragmentResourcePlaceCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourcePlaceCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the layout root rather than parent. The
    // root is then attached manually when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_resource_place_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourcePlaceCustomerListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break to the error code below with id set to the
    // ID that failed. Only a complete set of lookups reaches the return.
    missingId: {
      id = R.id.button_resourcePlace_newCustomer;
      Button buttonResourcePlaceNewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (buttonResourcePlaceNewCustomer == null) {
        break missingId;
      }

      id = R.id.button_resourcePlace_newLocal;
      Button buttonResourcePlaceNewLocal = ViewBindings.findChildViewById(rootView, id);
      if (buttonResourcePlaceNewLocal == null) {
        break missingId;
      }

      id = R.id.button_resourcePlace_skip;
      Button buttonResourcePlaceSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonResourcePlaceSkip == null) {
        break missingId;
      }

      // containerAddNew is a ConstraintLayout nested under the root and is found by ID like the
      // other children, so it is a separate object from rootView.
      id = R.id.containerAddNew;
      ConstraintLayout containerAddNew = ViewBindings.findChildViewById(rootView, id);
      if (containerAddNew == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.no_todo_resource_info;
      LinearLayout noTodoResourceInfo = ViewBindings.findChildViewById(rootView, id);
      if (noTodoResourceInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView_resourcePlace;
      RecyclerView recyclerViewResourcePlace = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResourcePlace == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Otherwise ClassCastException is
      // thrown after all nine lookups have passed.
      return new FragmentResourcePlaceCustomerListBinding((ConstraintLayout) rootView,
          buttonResourcePlaceNewCustomer, buttonResourcePlaceNewLocal, buttonResourcePlaceSkip,
          containerAddNew, guideline, guideline2, noTodoResourceInfo, recyclerViewResourcePlace,
          textView3);
    }
    // Runs only after a break. For example, if the skip button is absent, the message ends with
    // the package name, then :id/button_resourcePlace_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
