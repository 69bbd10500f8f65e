/*
 * Holds typed, non-null references to the views of a form layout with five text-input fields, an
 * address container, a guideline, a linear layout, a nested button bar and a nested toolbar.
 * inflate builds the layout and always passes its root to bind. bind can also be called directly
 * on a view tree that is already inflated. bind checks eleven ids in a fixed order and either
 * builds the object from all of them or throws a NullPointerException naming the first id that is
 * missing. All fields are final, so the references never change after construction.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCreatePlaceBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout addInfoTextInput;

  @NonNull
  public final TextInputLayout addressTextInput;

  /**
   * Held as the nested binding of the included button layout, so its children are reached through
   * this object instead of a raw View.
   */
  @NonNull
  public final ButtonsCancelSubmitBinding containerButtons;

  /**
   * A second ConstraintLayout found under the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout containerPlaceAddress;

  /**
   * A Guideline is a ConstraintLayout helper view, yet it is still required here: bind throws if
   * it is absent.
   */
  @NonNull
  public final Guideline createPlaceGuideline3;

  @NonNull
  public final LinearLayout createPlaceLinearLayout;

  @NonNull
  public final TextInputLayout hierarchyLevelNameTextInput;

  @NonNull
  public final TextInputLayout latitudeTextInput;

  @NonNull
  public final TextInputLayout longitudeTextInput;

  @NonNull
  public final TextInputLayout nameTextInput;

  /**
   * Nested binding built from the view found under the toolbar id.
   */
  @NonNull
  public final ToolbarSolnevikBinding toolbarPlace;

  /**
   * Assigns the arguments without checks; bind ensures all of them are non-null before calling it.
   */
  public ActivityCreatePlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addInfoTextInput, @NonNull TextInputLayout addressTextInput,
      @NonNull ButtonsCancelSubmitBinding containerButtons,
      @NonNull ConstraintLayout containerPlaceAddress, @NonNull Guideline createPlaceGuideline3,
      @NonNull LinearLayout createPlaceLinearLayout,
      @NonNull TextInputLayout hierarchyLevelNameTextInput,
      @NonNull TextInputLayout latitudeTextInput, @NonNull TextInputLayout longitudeTextInput,
      @NonNull TextInputLayout nameTextInput, @NonNull ToolbarSolnevikBinding toolbarPlace) {
    this.rootView = rootView;
    this.addInfoTextInput = addInfoTextInput;
    this.addressTextInput = addressTextInput;
    this.containerButtons = containerButtons;
    this.containerPlaceAddress = containerPlaceAddress;
    this.createPlaceGuideline3 = createPlaceGuideline3;
    this.createPlaceLinearLayout = createPlaceLinearLayout;
    this.hierarchyLevelNameTextInput = hierarchyLevelNameTextInput;
    this.latitudeTextInput = latitudeTextInput;
    this.longitudeTextInput = longitudeTextInput;
    this.nameTextInput = nameTextInput;
    this.toolbarPlace = toolbarPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root. Because
    // attachToRoot is false, the inflated root is returned instead of the parent, and a true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_create_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, the exception comes after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePlaceBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Lookups follow this order and stop at the first miss: with both latitude_textInput and
    // name_textInput absent, the message names latitude_textInput only.
    missingId: {
      id = R.id.add_info_textInput;
      TextInputLayout addInfoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (addInfoTextInput == null) {
        break missingId;
      }

      id = R.id.address_textInput;
      TextInputLayout addressTextInput = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInput == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      View containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested bind never receives null; anything it
      // throws leaves this method unchanged.
      ButtonsCancelSubmitBinding binding_containerButtons = ButtonsCancelSubmitBinding.bind(containerButtons);

      id = R.id.container_place_address;
      // Found by id beneath rootView, so it is a child layout and not the root itself.
      ConstraintLayout containerPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerPlaceAddress == null) {
        break missingId;
      }

      id = R.id.createPlace_guideline3;
      Guideline createPlaceGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (createPlaceGuideline3 == null) {
        break missingId;
      }

      id = R.id.createPlace_linearLayout;
      LinearLayout createPlaceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPlaceLinearLayout == null) {
        break missingId;
      }

      id = R.id.hierarchy_level_name_textInput;
      TextInputLayout hierarchyLevelNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (hierarchyLevelNameTextInput == null) {
        break missingId;
      }

      id = R.id.latitude_textInput;
      TextInputLayout latitudeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (latitudeTextInput == null) {
        break missingId;
      }

      id = R.id.longitude_textInput;
      TextInputLayout longitudeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (longitudeTextInput == null) {
        break missingId;
      }

      id = R.id.name_textInput;
      TextInputLayout nameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.toolbar_place;
      View toolbarPlace = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPlace == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so a missing toolbar is reported only when all ten earlier
      // ids were found.
      ToolbarSolnevikBinding binding_toolbarPlace = ToolbarSolnevikBinding.bind(toolbarPlace);

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityCreatePlaceBinding((ConstraintLayout) rootView, addInfoTextInput,
          addressTextInput, binding_containerButtons, containerPlaceAddress, createPlaceGuideline3,
          createPlaceLinearLayout, hierarchyLevelNameTextInput, latitudeTextInput,
          longitudeTextInput, nameTextInput, binding_toolbarPlace);
    }
    // Reached only through a break, so id is the value of the failed lookup; getResourceName turns
    // it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
