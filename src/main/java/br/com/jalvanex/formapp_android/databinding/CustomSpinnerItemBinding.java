/*
 * Binds the custom_spinner_item layout, a LinearLayout root holding an ImageView and a TextView
 * found by the ids customSpinnerItemIcon and customSpinnerItemText. Both inflate overloads pass
 * the new root to bind. bind finds the icon first, then the text, and constructs the binding only
 * if both exist.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class CustomSpinnerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView customSpinnerItemIcon;

  @NonNull
  public final TextView customSpinnerItemText;

  public CustomSpinnerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customSpinnerItemIcon, @NonNull TextView customSpinnerItemText) {
    this.rootView = rootView;
    this.customSpinnerItemIcon = customSpinnerItemIcon;
    this.customSpinnerItemText = customSpinnerItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this root and not the parent. Attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.custom_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the icon is missing, id stays R.id.customSpinnerItemIcon and the text view is not looked
    // up. If only the text is missing, id is R.id.customSpinnerItemText.
    missingId: {
      id = R.id.customSpinnerItemIcon;
      ImageView customSpinnerItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (customSpinnerItemIcon == null) {
        break missingId;
      }

      id = R.id.customSpinnerItemText;
      TextView customSpinnerItemText = ViewBindings.findChildViewById(rootView, id);
      if (customSpinnerItemText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after both
      // children were found.
      return new CustomSpinnerItemBinding((LinearLayout) rootView, customSpinnerItemIcon,
          customSpinnerItemText);
    }
    // The int id is turned into its full resource name so the exception names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
