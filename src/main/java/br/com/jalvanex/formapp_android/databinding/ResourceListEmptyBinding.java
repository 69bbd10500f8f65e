/*
 * Holds the views of the empty resource list card. inflate builds the card from its layout and
 * calls bind. bind finds the create-resource button, imageView32, textView43 and textView45 under
 * the root. It exposes the root twice, as rootView and as containerResourceList. The caller wires
 * the button and adds getRoot() where the list would be.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ResourceListEmptyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button buttonResourceListCreateResource;

  /**
   * The same CardView as rootView, taken from the root itself rather than looked up, so it can
   * never be missing.
   */
  @NonNull
  public final CardView containerResourceList;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView45;

  public ResourceListEmptyBinding(@NonNull CardView rootView,
      @NonNull Button buttonResourceListCreateResource,
      @NonNull CardView containerResourceList, @NonNull ImageView imageView32,
      @NonNull TextView textView43, @NonNull TextView textView45) {
    this.rootView = rootView;
    this.buttonResourceListCreateResource = buttonResourceListCreateResource;
    this.containerResourceList = containerResourceList;
    this.imageView32 = imageView32;
    this.textView43 = textView43;
    this.textView45 = textView45;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is not attached, so the caller must add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card rather than the parent. If attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.resource_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceListEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The layout id button_resourceList_createResource maps to the field
      // buttonResourceListCreateResource. If the button is missing, the error names that
      // underscore form.
      id = R.id.button_resourceList_createResource;
      Button buttonResourceListCreateResource = ViewBindings.findChildViewById(rootView, id);
      if (buttonResourceListCreateResource == null) {
        break missingId;
      }

      // id is not changed here because this step cannot fail. A later break still reports the id
      // of the view that failed.
      CardView containerResourceList = (CardView) rootView;

      id = R.id.imageView32;
      // imageView32, textView43 and textView45 are checked in that order, so if the image and both
      // texts are absent the error names imageView32.
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView. The same cast above would already
      // have failed in that case.
      return new ResourceListEmptyBinding((CardView) rootView,
          buttonResourceListCreateResource, containerResourceList, imageView32, textView43,
          textView45);
    }
    // Reached only through a break. The message ends with the failed entry, such as id/textView45.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
