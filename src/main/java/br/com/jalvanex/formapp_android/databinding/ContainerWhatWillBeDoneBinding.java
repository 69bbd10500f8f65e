/*
 * Binds the container_what_will_be_done layout, a CardView root with one TextInputLayout and one
 * TextView. Both inflate paths end in bind, which checks the two ids in order and casts the root
 * to CardView only after both are found. A missing view produces a NullPointerException that names
 * its id.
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

/**
 * The type Container what will be done binding.
 */
public final class ContainerWhatWillBeDoneBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextInputLayout textInputLayoutWorkCreateOrUpdateWorkName;

  @NonNull
  public final TextView textView92;

  public ContainerWhatWillBeDoneBinding(@NonNull CardView rootView,
      @NonNull TextInputLayout textInputLayoutWorkCreateOrUpdateWorkName,
      @NonNull TextView textView92) {
    this.rootView = rootView;
    this.textInputLayoutWorkCreateOrUpdateWorkName = textInputLayoutWorkCreateOrUpdateWorkName;
    this.textView92 = textView92;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerWhatWillBeDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerWhatWillBeDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind always gets the card
    // itself; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.container_what_will_be_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerWhatWillBeDoneBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the failed lookup's id, so when only textView92 is absent, the
    // message names textView92, because textInputLayout_workCreateOrUpdate_workName passed first.
    missingId: {
      id = R.id.textInputLayout_workCreateOrUpdate_workName;
      TextInputLayout textInputLayoutWorkCreateOrUpdateWorkName = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutWorkCreateOrUpdateWorkName == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      return new ContainerWhatWillBeDoneBinding((CardView) rootView,
          textInputLayoutWorkCreateOrUpdateWorkName, textView92);
    }
    // Reached only through a break; the numeric id is expanded to its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
