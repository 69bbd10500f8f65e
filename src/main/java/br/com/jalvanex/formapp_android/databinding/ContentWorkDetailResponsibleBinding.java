/*
 * Binds content_work_detail_responsible, a layout with a button and a RecyclerView. inflate
 * creates the tree and bind finds both views by id. bind either returns a binding or throws a
 * NullPointerException that names the first id not found.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

/**
 * Holds typed references to the views of content_work_detail_responsible. Each field is set once, and
 * when the object is built through bind every field is non-null.
 */
public final class ContentWorkDetailResponsibleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonWorkDetailEditResponsible;

  @NonNull
  public final RecyclerView recyclerViewWorkDetailsResponsible;

  public ContentWorkDetailResponsibleBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonWorkDetailEditResponsible, @NonNull RecyclerView recyclerViewWorkDetailsResponsible) {
    this.rootView = rootView;
    this.buttonWorkDetailEditResponsible = buttonWorkDetailEditResponsible;
    this.recyclerViewWorkDetailsResponsible = recyclerViewWorkDetailsResponsible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWorkDetailResponsibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned on its own, without parent LayoutParams
    // built from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkDetailResponsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root. The manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_work_detail_responsible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWorkDetailResponsibleBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // The button is checked before the list, so if both are missing the message names
      // button_workDetail_editResponsible.
      id = R.id.button_workDetail_editResponsible;
      MaterialButton buttonWorkDetailEditResponsible = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkDetailEditResponsible == null) {
        break missingId;
      }

      id = R.id.recyclerView_workDetails_responsible;
      // A view with this id that is not a RecyclerView throws ClassCastException on this
      // assignment instead of breaking out.
      RecyclerView recyclerViewWorkDetailsResponsible = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWorkDetailsResponsible == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout.
      return new ContentWorkDetailResponsibleBinding((ConstraintLayout) rootView, buttonWorkDetailEditResponsible, recyclerViewWorkDetailsResponsible);
    }
    // id names the lookup that broke out; getResourceName yields its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
