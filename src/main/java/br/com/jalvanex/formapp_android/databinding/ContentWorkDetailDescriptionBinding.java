/*
 * Wraps an inflated content_work_detail_description layout, holding its divider, two guidelines
 * and five text views as typed final fields. The inflate overloads create the view tree and hand
 * its root to bind. bind resolves each child in order and either returns a complete binding or
 * throws with the name of the first ID it could not find. getRoot returns the root view for the
 * caller to display or attach.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ContentWorkDetailDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider3;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textViewHowWillBeRealize;

  @NonNull
  public final TextView textViewWorkDetailFormName;

  @NonNull
  public final TextView textViewWorkDetailWorkInstructionOfResponsible;

  /**
   * Copies the given references into the final fields without validating them. bind performs the
   * null checks before it calls this constructor.
   */
  public ContentWorkDetailDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider3, @NonNull Guideline guideline24, @NonNull Guideline guideline25,
      @NonNull TextView textView17, @NonNull TextView textView55,
      @NonNull TextView textViewHowWillBeRealize, @NonNull TextView textViewWorkDetailFormName,
      @NonNull TextView textViewWorkDetailWorkInstructionOfResponsible) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.textView17 = textView17;
    this.textView55 = textView55;
    this.textViewHowWillBeRealize = textViewHowWillBeRealize;
    this.textViewWorkDetailFormName = textViewWorkDetailFormName;
    this.textViewWorkDetailWorkInstructionOfResponsible =
        textViewWorkDetailWorkInstructionOfResponsible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWorkDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is detached and has no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself, so the call returns the layout root and bind
    // receives that root rather than the parent.
    View root = inflater.inflate(R.layout.content_work_detail_description, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWorkDetailDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID of the view being looked up is kept in id before each search, so a break from this
    // block leaves the failed ID available to the error code below.
    missingId: {
      id = R.id.divider3;
      // Searches the views below rootView. The root itself is never a match.
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.guideline24;
      Guideline guideline24 = ViewBindings.findChildViewById(rootView, id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textViewHowWillBeRealize;
      TextView textViewHowWillBeRealize = ViewBindings.findChildViewById(rootView, id);
      if (textViewHowWillBeRealize == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_formName;
      TextView textViewWorkDetailFormName = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailFormName == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_workInstructionOfResponsible;
      TextView textViewWorkDetailWorkInstructionOfResponsible = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailWorkInstructionOfResponsible == null) {
        break missingId;
      }

      // Runs only after all eight child lookups have succeeded. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ContentWorkDetailDescriptionBinding((ConstraintLayout) rootView, divider3,
          guideline24, guideline25, textView17, textView55, textViewHowWillBeRealize,
          textViewWorkDetailFormName, textViewWorkDetailWorkInstructionOfResponsible);
    }
    // Turns the failed numeric ID into its resource name, so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
