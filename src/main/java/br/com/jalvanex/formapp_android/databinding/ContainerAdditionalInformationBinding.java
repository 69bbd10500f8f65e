/*
 * Binds the views of the container_additional_information layout to typed final fields: a spinner,
 * a text input layout and two text views under a CardView root. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id and either builds the binding or
 * throws on the first one that is absent. Instances only hold view references and share no state.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ContainerAdditionalInformationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Spinner spinnerWorkCreateOrUpdate;

  @NonNull
  public final TextInputLayout textInputLayoutWorkCreateOrUpdateFillsGoal;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView97;

  public ContainerAdditionalInformationBinding(@NonNull CardView rootView,
      @NonNull Spinner spinnerWorkCreateOrUpdate,
      @NonNull TextInputLayout textInputLayoutWorkCreateOrUpdateFillsGoal,
      @NonNull TextView textView39, @NonNull TextView textView97) {
    this.rootView = rootView;
    this.spinnerWorkCreateOrUpdate = spinnerWorkCreateOrUpdate;
    this.textInputLayoutWorkCreateOrUpdateFillsGoal = textInputLayoutWorkCreateOrUpdateFillsGoal;
    this.textView39 = textView39;
    this.textView97 = textView97;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, so the root's layout_ attributes take effect only once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself rather than the
    // parent; addView below does the attaching and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.container_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAdditionalInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set,
    // instead of repeating the throw for each view.
    missingId: {
      id = R.id.spinner_workCreateOrUpdate;
      Spinner spinnerWorkCreateOrUpdate = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWorkCreateOrUpdate == null) {
        break missingId;
      }

      id = R.id.textInputLayout_workCreateOrUpdate_fillsGoal;
      TextInputLayout textInputLayoutWorkCreateOrUpdateFillsGoal = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutWorkCreateOrUpdateFillsGoal == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // a ClassCastException.
      return new ContainerAdditionalInformationBinding((CardView) rootView,
          spinnerWorkCreateOrUpdate, textInputLayoutWorkCreateOrUpdateFillsGoal, textView39,
          textView97);
    }
    // If only textView39 were absent, id would still hold R.id.textView39, and the message would
    // end with its full name, such as br.com.jalvanex.formapp_android:id/textView39.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
