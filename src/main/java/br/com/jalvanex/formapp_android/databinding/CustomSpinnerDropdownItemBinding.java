/*
 * Binds the custom_spinner_dropdown_item layout, whose root is itself the TextView. No child
 * lookup takes place: bind checks the root for null, casts it and stores it twice. getRoot and
 * customSpinnerDropDownText therefore return the same object.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.jalvanex.formapp_android.R;

public final class CustomSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * This is the same object as rootView, so changing one changes the other.
   */
  @NonNull
  public final TextView customSpinnerDropDownText;

  public CustomSpinnerDropdownItemBinding(@NonNull TextView rootView,
      @NonNull TextView customSpinnerDropDownText) {
    this.rootView = rootView;
    this.customSpinnerDropDownText = customSpinnerDropDownText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    // An explicit check despite the @NonNull annotation, so a null root fails here with a message
    // naming the parameter, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched; a root that is not a TextView throws
    // ClassCastException.
    TextView customSpinnerDropDownText = (TextView) rootView;

    return new CustomSpinnerDropdownItemBinding((TextView) rootView, customSpinnerDropDownText);
  }
}
