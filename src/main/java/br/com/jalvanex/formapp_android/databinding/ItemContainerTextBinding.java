/*
 * Gives typed access to the item_container_text layout, a ConstraintLayout root with two required
 * TextViews. inflate builds the tree and calls bind. bind finds both TextViews, throws a
 * NullPointerException naming the first absent one, and otherwise returns the filled instance.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemContainerTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewItemInformationMsg;

  @NonNull
  public final TextView textViewItemInformationTitle;

  public ItemContainerTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewItemInformationMsg,
      @NonNull TextView textViewItemInformationTitle) {
    this.rootView = rootView;
    this.textViewItemInformationMsg = textViewItemInformationMsg;
    this.textViewItemInformationTitle = textViewItemInformationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout root is inflated unattached so that the returned view is that root, as the cast in
   * bind needs. Attaching with attachToParent true is a separate addView on a non-null parent.
   */
  @NonNull
  public static ItemContainerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      TextView textViewItemInformationMsg = ViewBindings.findChildViewById(rootView, R.id.textView_itemInformation_msg);
      if (textViewItemInformationMsg == null) {
        id = R.id.textView_itemInformation_msg;
        break missingId;
      }

      // Looked up only after the message TextView is found, so when both are absent the error
      // names textView_itemInformation_msg.
      TextView textViewItemInformationTitle = ViewBindings.findChildViewById(rootView, R.id.textView_itemInformation_title);
      if (textViewItemInformationTitle == null) {
        id = R.id.textView_itemInformation_title;
        break missingId;
      }

      return new ItemContainerTextBinding((ConstraintLayout) rootView,
          textViewItemInformationMsg, textViewItemInformationTitle);
    }
    // getResourceName turns the stored int ID back into its full package:id/entry name, so the
    // message shows which of the two TextViews is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
