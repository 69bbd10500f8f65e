/*
 * Binds content_work_detail_when, which holds an end-date and a start-date text view. inflate
 * builds the tree and bind finds the two views by id, so a binding returned from either has both.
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

/**
 * Holds typed references to the views of content_work_detail_when. Each field is set once, and
 * when the object is built through bind every field is non-null.
 */
public final class ContentWorkDetailWhenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewWorkDetailEndDate;

  @NonNull
  public final TextView textViewWorkDetailStartDate;

  public ContentWorkDetailWhenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textViewWorkDetailEndDate, @NonNull TextView textViewWorkDetailStartDate) {
    this.rootView = rootView;
    this.textViewWorkDetailEndDate = textViewWorkDetailEndDate;
    this.textViewWorkDetailStartDate = textViewWorkDetailStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWorkDetailWhenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkDetailWhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout root. Attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_work_detail_when, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWorkDetailWhenBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // The end date is checked before the start date. With both absent the message names
      // textView_workDetail_endDate; with only the start date absent it names
      // textView_workDetail_startDate.
      id = R.id.textView_workDetail_endDate;
      TextView textViewWorkDetailEndDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailEndDate == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_startDate;
      TextView textViewWorkDetailStartDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailStartDate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when both text views
      // exist.
      return new ContentWorkDetailWhenBinding((ConstraintLayout) rootView, textViewWorkDetailEndDate, textViewWorkDetailStartDate);
    }
    // Reached only through a break; getResourceName turns the failing id into its package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
