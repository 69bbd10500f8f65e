/*
 * Binds content_work_detail_place, which holds a navigate button, an image view and six text
 * views. inflate builds the view tree, and bind resolves eight ids one after another. bind returns
 * a binding only when each one is found and throws otherwise. No state is shared between calls;
 * each bind performs its lookups again on the tree it is given.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

/**
 * Holds typed references to the views of content_work_detail_place. Each field is set once, and
 * when the object is built through bind every field is non-null.
 */
public final class ContentWorkDetailPlaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonWorkDetailPlaceNavigate;

  @NonNull
  public final ImageView imageViewWorkDetailCopyEmail;

  @NonNull
  public final TextView textViewWorkDetailBrand;

  @NonNull
  public final TextView textViewWorkDetailCompanyName;

  @NonNull
  public final TextView textViewWorkDetailWorkAddress;

  @NonNull
  public final TextView textViewWorkDetailWorkPlaceEmail;

  @NonNull
  public final TextView textViewWorkDetailWorkPlaceMoreInformation;

  @NonNull
  public final TextView textViewWorkDetailWorkPlacePhone;

  /**
   * Public, so a caller may build an instance without bind. The non-null guarantee then rests on
   * the arguments passed.
   */
  public ContentWorkDetailPlaceBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonWorkDetailPlaceNavigate, @NonNull ImageView imageViewWorkDetailCopyEmail, @NonNull TextView textViewWorkDetailBrand, @NonNull TextView textViewWorkDetailCompanyName, @NonNull TextView textViewWorkDetailWorkAddress, @NonNull TextView textViewWorkDetailWorkPlaceEmail, @NonNull TextView textViewWorkDetailWorkPlaceMoreInformation, @NonNull TextView textViewWorkDetailWorkPlacePhone) {
    this.rootView = rootView;
    this.buttonWorkDetailPlaceNavigate = buttonWorkDetailPlaceNavigate;
    this.imageViewWorkDetailCopyEmail = imageViewWorkDetailCopyEmail;
    this.textViewWorkDetailBrand = textViewWorkDetailBrand;
    this.textViewWorkDetailCompanyName = textViewWorkDetailCompanyName;
    this.textViewWorkDetailWorkAddress = textViewWorkDetailWorkAddress;
    this.textViewWorkDetailWorkPlaceEmail = textViewWorkDetailWorkPlaceEmail;
    this.textViewWorkDetailWorkPlaceMoreInformation = textViewWorkDetailWorkPlaceMoreInformation;
    this.textViewWorkDetailWorkPlacePhone = textViewWorkDetailWorkPlacePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout given to the constructor, the outermost view of the
    // layout.
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no parent LayoutParams. Callers that
   * need them should use the three-argument overload.
   */
  @NonNull
  public static ContentWorkDetailPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkDetailPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's root. Attaching is done by
    // addView, which needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_work_detail_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWorkDetailPlaceBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // Eight lookups run in this order. For example, if only textView_workDetail_workPlacePhone
      // is absent, seven views are found first and the exception names that last id.
      id = R.id.button_workDetail_placeNavigate;
      MaterialButton buttonWorkDetailPlaceNavigate = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkDetailPlaceNavigate == null) {
        break missingId;
      }

      id = R.id.imageView_workDetail_copyEmail;
      // findChildViewById is generic and casts on assignment. A view with this id that is not an
      // ImageView throws ClassCastException rather than taking the missing-id path.
      ImageView imageViewWorkDetailCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWorkDetailCopyEmail == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_brand;
      TextView textViewWorkDetailBrand = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailBrand == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_companyName;
      TextView textViewWorkDetailCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailCompanyName == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_workAddress;
      TextView textViewWorkDetailWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailWorkAddress == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_workPlaceEmail;
      TextView textViewWorkDetailWorkPlaceEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailWorkPlaceEmail == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_workPlaceMoreInformation;
      TextView textViewWorkDetailWorkPlaceMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailWorkPlaceMoreInformation == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_workPlacePhone;
      TextView textViewWorkDetailWorkPlacePhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailWorkPlacePhone == null) {
        break missingId;
      }

      // rootView is cast here, so a root of another class throws ClassCastException even after
      // every child was found.
      return new ContentWorkDetailPlaceBinding((ConstraintLayout) rootView, buttonWorkDetailPlaceNavigate, imageViewWorkDetailCopyEmail, textViewWorkDetailBrand, textViewWorkDetailCompanyName, textViewWorkDetailWorkAddress, textViewWorkDetailWorkPlaceEmail, textViewWorkDetailWorkPlaceMoreInformation, textViewWorkDetailWorkPlacePhone);
    }
    // id holds the id of the lookup that broke out. getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
