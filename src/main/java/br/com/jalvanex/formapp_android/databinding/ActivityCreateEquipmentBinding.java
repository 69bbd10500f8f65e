/*
 * Holds typed, non-null references to the views of a form layout with six text-input fields, a
 * nested button bar and a nested toolbar. An instance comes from inflate, which builds the layout
 * and passes its root to bind, or from bind called directly on a view tree that is already
 * inflated. bind looks up each required child by id in a fixed order. It then either builds the
 * object from all of them or throws a NullPointerException naming the first id it could not find.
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

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCreateEquipmentBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; getRoot returns this same
   * reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout addInfoTextInput;

  @NonNull
  public final TextInputLayout brandTextInput;

  /**
   * Held as the nested binding of the included button layout rather than as a raw View, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final ButtonsCancelSubmitBinding containerButtons;

  @NonNull
  public final TextInputLayout hierarchyLevelNameTextInput;

  @NonNull
  public final TextInputLayout modelTextInput;

  @NonNull
  public final TextInputLayout nameTextInput;

  @NonNull
  public final TextInputLayout serialNumberTextInput;

  /**
   * Also a nested binding, built from the view found under the toolbar id.
   */
  @NonNull
  public final ToolbarSolnevikBinding toolbarEquipment;

  /**
   * Stores the arguments without any checks; bind is the path that ensures each one is non-null
   * before calling this.
   */
  public ActivityCreateEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addInfoTextInput, @NonNull TextInputLayout brandTextInput,
      @NonNull ButtonsCancelSubmitBinding containerButtons,
      @NonNull TextInputLayout hierarchyLevelNameTextInput, @NonNull TextInputLayout modelTextInput,
      @NonNull TextInputLayout nameTextInput, @NonNull TextInputLayout serialNumberTextInput,
      @NonNull ToolbarSolnevikBinding toolbarEquipment) {
    this.rootView = rootView;
    this.addInfoTextInput = addInfoTextInput;
    this.brandTextInput = brandTextInput;
    this.containerButtons = containerButtons;
    this.hierarchyLevelNameTextInput = hierarchyLevelNameTextInput;
    this.modelTextInput = modelTextInput;
    this.nameTextInput = nameTextInput;
    this.serialNumberTextInput = serialNumberTextInput;
    this.toolbarEquipment = toolbarEquipment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent, while still returning the inflated root rather than the parent. Attaching
    // is then done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a lookup failure throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEquipmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Only the first failure is reported: if both brand_textInput and model_textInput were absent,
    // the checks stop at brand_textInput and the message names only that id.
    missingId: {
      id = R.id.add_info_textInput;
      TextInputLayout addInfoTextInput = ViewBindings.findChildViewById(rootView, id);
      if (addInfoTextInput == null) {
        break missingId;
      }

      id = R.id.brand_textInput;
      TextInputLayout brandTextInput = ViewBindings.findChildViewById(rootView, id);
      if (brandTextInput == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      View containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a real view; any
      // exception it throws passes straight out of this method.
      ButtonsCancelSubmitBinding binding_containerButtons = ButtonsCancelSubmitBinding.bind(containerButtons);

      id = R.id.hierarchy_level_name_textInput;
      TextInputLayout hierarchyLevelNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (hierarchyLevelNameTextInput == null) {
        break missingId;
      }

      id = R.id.model_textInput;
      TextInputLayout modelTextInput = ViewBindings.findChildViewById(rootView, id);
      if (modelTextInput == null) {
        break missingId;
      }

      id = R.id.name_textInput;
      TextInputLayout nameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.serial_number_textInput;
      TextInputLayout serialNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberTextInput == null) {
        break missingId;
      }

      id = R.id.toolbar_equipment;
      View toolbarEquipment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEquipment == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_toolbarEquipment = ToolbarSolnevikBinding.bind(toolbarEquipment);

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityCreateEquipmentBinding((ConstraintLayout) rootView, addInfoTextInput,
          brandTextInput, binding_containerButtons, hierarchyLevelNameTextInput, modelTextInput,
          nameTextInput, serialNumberTextInput, binding_toolbarEquipment);
    }
    // Reached only through a break, so id still holds the value of the lookup that failed. The
    // label and this String share a name, which Java allows because labels and variables are
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
