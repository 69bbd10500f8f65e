/*
 * Gives typed access to the contact section built from container_contact_information: name, email
 * and phone input layouts, a notify checkbox, an image and text pair for auto-fill, a label and an
 * inner ConstraintLayout, all under a CardView root. Callers either inflate the layout with one of
 * the two inflate methods or hand an existing view to bind. Both paths end in bind, which resolves
 * every id in a fixed order and throws on the first one that is absent. An instance is an
 * immutable holder of view references and keeps no other state.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ContainerContactInformationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CheckBox checkBoxWorkCreateOrUpdateNotifyContact;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageViewNewWorkOverrideAutoFill;

  @NonNull
  public final TextInputLayout textInputLayoutWorkCreateOrUpdateContactEmail;

  @NonNull
  public final TextInputLayout textInputLayoutWorkCreateOrUpdateContactName;

  @NonNull
  public final TextInputLayout textInputLayoutWorkCreateOrUpdateContactPhone;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textViewNewWorkOverrideAutoFill;

  /**
   * Stores the views as given without checking them; only bind guarantees that each one was
   * actually found in the layout.
   */
  public ContainerContactInformationBinding(@NonNull CardView rootView,
      @NonNull CheckBox checkBoxWorkCreateOrUpdateNotifyContact,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageViewNewWorkOverrideAutoFill,
      @NonNull TextInputLayout textInputLayoutWorkCreateOrUpdateContactEmail,
      @NonNull TextInputLayout textInputLayoutWorkCreateOrUpdateContactName,
      @NonNull TextInputLayout textInputLayoutWorkCreateOrUpdateContactPhone,
      @NonNull TextView textView91, @NonNull TextView textViewNewWorkOverrideAutoFill) {
    this.rootView = rootView;
    this.checkBoxWorkCreateOrUpdateNotifyContact = checkBoxWorkCreateOrUpdateNotifyContact;
    this.constraintLayout2 = constraintLayout2;
    this.imageViewNewWorkOverrideAutoFill = imageViewNewWorkOverrideAutoFill;
    this.textInputLayoutWorkCreateOrUpdateContactEmail = textInputLayoutWorkCreateOrUpdateContactEmail;
    this.textInputLayoutWorkCreateOrUpdateContactName = textInputLayoutWorkCreateOrUpdateContactName;
    this.textInputLayoutWorkCreateOrUpdateContactPhone = textInputLayoutWorkCreateOrUpdateContactPhone;
    this.textView91 = textView91;
    this.textViewNewWorkOverrideAutoFill = textViewNewWorkOverrideAutoFill;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind cast, so adding it to a parent attaches the whole
    // contact section at once.
    return rootView;
  }

  @NonNull
  public static ContainerContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, and its layout_ attributes have no
    // container to resolve against until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build matching layout
    // params for the root but still return the root itself, which bind needs.
    View root = inflater.inflate(R.layout.container_contact_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerContactInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in id-name order, so a layout lacking both the checkbox and the email field is
      // reported as missing only the checkbox.
      id = R.id.checkBox_workCreateOrUpdate_notifyContact;
      CheckBox checkBoxWorkCreateOrUpdateNotifyContact = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxWorkCreateOrUpdateNotifyContact == null) {
        break missingId;
      }

      // The inner ConstraintLayout is required like the input fields, so removing or renaming it
      // in the layout makes bind throw.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView_newWorkOverride_autoFill;
      ImageView imageViewNewWorkOverrideAutoFill = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNewWorkOverrideAutoFill == null) {
        break missingId;
      }

      id = R.id.textInputLayout_workCreateOrUpdate_contactEmail;
      TextInputLayout textInputLayoutWorkCreateOrUpdateContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutWorkCreateOrUpdateContactEmail == null) {
        break missingId;
      }

      id = R.id.textInputLayout_workCreateOrUpdate_contactName;
      TextInputLayout textInputLayoutWorkCreateOrUpdateContactName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutWorkCreateOrUpdateContactName == null) {
        break missingId;
      }

      id = R.id.textInputLayout_workCreateOrUpdate_contactPhone;
      TextInputLayout textInputLayoutWorkCreateOrUpdateContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutWorkCreateOrUpdateContactPhone == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView_newWorkOverride_autoFill;
      TextView textViewNewWorkOverrideAutoFill = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewWorkOverrideAutoFill == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires a CardView root and
      // otherwise fails with a ClassCastException.
      return new ContainerContactInformationBinding((CardView) rootView,
          checkBoxWorkCreateOrUpdateNotifyContact, constraintLayout2,
          imageViewNewWorkOverrideAutoFill, textInputLayoutWorkCreateOrUpdateContactEmail,
          textInputLayoutWorkCreateOrUpdateContactName,
          textInputLayoutWorkCreateOrUpdateContactPhone, textView91, textViewNewWorkOverrideAutoFill);
    }
    // id holds the lookup that failed, and getResourceName turns it into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
