/*
 * Holds typed references to the views of the content_work_detail_header layout, whose root is a
 * CardView, so callers reach each child through a final field instead of repeated id lookups. Both
 * inflate overloads turn the layout resource into a view tree and hand its root to bind. bind
 * looks up twenty-one required children by id, assigns each to its field type and passes them all
 * to the constructor. If any lookup returns null, bind throws a NullPointerException naming that
 * id, so an instance bind returns has every field filled. Instances keep no state beyond these
 * references.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

/**
 * Every field is public and final and is set exactly once by the constructor, so a binding keeps
 * pointing at the same view objects for its whole life.
 */
public final class ContentWorkDetailHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to CardView there; getRoot returns this same object, and
   * every other field is a view found beneath it.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton buttonWorkDetailOfflineNotSyncFillGoal;

  @NonNull
  public final MaterialButton buttonWorkDetailShowListFormFill;

  @NonNull
  public final ConstraintLayout containerWorkDetailWorkFinishType;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider24;

  @NonNull
  public final View divider4;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView imageViewWorkDetailWorkStatus;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textViewWorkDetailFillGoal;

  @NonNull
  public final TextView textViewWorkDetailWorkFinish;

  @NonNull
  public final TextView textViewWorkDetailWorkName;

  @NonNull
  public final TextView textViewWorkDetailWorkStatus;

  @NonNull
  public final MaterialButton viewDummySaving;

  public ContentWorkDetailHeaderBinding(@NonNull CardView rootView,
      @NonNull MaterialButton buttonWorkDetailOfflineNotSyncFillGoal,
      @NonNull MaterialButton buttonWorkDetailShowListFormFill,
      @NonNull ConstraintLayout containerWorkDetailWorkFinishType, @NonNull View divider2,
      @NonNull View divider24, @NonNull View divider4, @NonNull Guideline guideline33,
      @NonNull Guideline guideline34, @NonNull ImageView imageView24, @NonNull ImageView imageView35,
      @NonNull ImageView imageViewWorkDetailWorkStatus, @NonNull TextView textView104,
      @NonNull TextView textView13, @NonNull TextView textView30, @NonNull TextView textView50,
      @NonNull TextView textView63, @NonNull TextView textViewWorkDetailFillGoal,
      @NonNull TextView textViewWorkDetailWorkFinish, @NonNull TextView textViewWorkDetailWorkName,
      @NonNull TextView textViewWorkDetailWorkStatus, @NonNull MaterialButton viewDummySaving) {
    this.rootView = rootView;
    this.buttonWorkDetailOfflineNotSyncFillGoal = buttonWorkDetailOfflineNotSyncFillGoal;
    this.buttonWorkDetailShowListFormFill = buttonWorkDetailShowListFormFill;
    this.containerWorkDetailWorkFinishType = containerWorkDetailWorkFinishType;
    this.divider2 = divider2;
    this.divider24 = divider24;
    this.divider4 = divider4;
    this.guideline33 = guideline33;
    this.guideline34 = guideline34;
    this.imageView24 = imageView24;
    this.imageView35 = imageView35;
    this.imageViewWorkDetailWorkStatus = imageViewWorkDetailWorkStatus;
    this.textView104 = textView104;
    this.textView13 = textView13;
    this.textView30 = textView30;
    this.textView50 = textView50;
    this.textView63 = textView63;
    this.textViewWorkDetailFillGoal = textViewWorkDetailFillGoal;
    this.textViewWorkDetailWorkFinish = textViewWorkDetailWorkFinish;
    this.textViewWorkDetailWorkName = textViewWorkDetailWorkName;
    this.textViewWorkDetailWorkStatus = textViewWorkDetailWorkStatus;
    this.viewDummySaving = viewDummySaving;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWorkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while leaving attachment to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.content_work_detail_header, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException, so that combination needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentWorkDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so when a check breaks out, id holds the one that
    // failed; if several views are missing, the earliest in this order is reported, e.g. with both
    // divider2 and textView13 absent the message names divider2.
    missingId: {
      id = R.id.button_workDetail_offline_notSyncFillGoal;
      // A null result means no view with this id was found under rootView; because the local is
      // typed, a view of an incompatible class fails here with ClassCastException instead of
      // taking the null path.
      MaterialButton buttonWorkDetailOfflineNotSyncFillGoal = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkDetailOfflineNotSyncFillGoal == null) {
        break missingId;
      }

      id = R.id.button_workDetail_showListFormFill;
      MaterialButton buttonWorkDetailShowListFormFill = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkDetailShowListFormFill == null) {
        break missingId;
      }

      id = R.id.container_workDetail_workFinishType;
      ConstraintLayout containerWorkDetailWorkFinishType = ViewBindings.findChildViewById(rootView, id);
      if (containerWorkDetailWorkFinishType == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider24;
      View divider24 = ViewBindings.findChildViewById(rootView, id);
      if (divider24 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.imageView_workDetail_workStatus;
      ImageView imageViewWorkDetailWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWorkDetailWorkStatus == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_fillGoal;
      TextView textViewWorkDetailFillGoal = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailFillGoal == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_workFinish;
      TextView textViewWorkDetailWorkFinish = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailWorkFinish == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_workName;
      TextView textViewWorkDetailWorkName = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailWorkName == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_workStatus;
      TextView textViewWorkDetailWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailWorkStatus == null) {
        break missingId;
      }

      id = R.id.view_dummy_saving;
      MaterialButton viewDummySaving = ViewBindings.findChildViewById(rootView, id);
      if (viewDummySaving == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the CardView cast comes last, so a
      // root of any other type throws ClassCastException only after every child was found.
      return new ContentWorkDetailHeaderBinding((CardView) rootView,
          buttonWorkDetailOfflineNotSyncFillGoal, buttonWorkDetailShowListFormFill,
          containerWorkDetailWorkFinishType, divider2, divider24, divider4, guideline33, guideline34,
          imageView24, imageView35, imageViewWorkDetailWorkStatus, textView104, textView13,
          textView30, textView50, textView63, textViewWorkDetailFillGoal,
          textViewWorkDetailWorkFinish, textViewWorkDetailWorkName, textViewWorkDetailWorkStatus,
          viewDummySaving);
    }
    // Turns the numeric id into its resource name for the message, e.g. R.id.divider2 yields a
    // name ending in id/divider2.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or either inflate overload see this NullPointerException whenever the layout
    // lacks one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
