/*
 * Wraps an inflated content_work_detail_complement layout and keeps typed references to fourteen
 * of its views, so callers read fields instead of searching the view tree each time. Both inflate
 * overloads end in bind, and bind can also be called on a view that is already inflated. bind
 * looks up every view in a fixed order and builds the object only when all of them are found.
 * Otherwise it throws and names the first missing ID. All fields are final and are set once, in
 * the constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ContentWorkDetailComplementBinding implements ViewBinding {
  /**
   * Layout root that getRoot returns. bind casts the view it receives to this type only after all
   * lookups succeed, so a root of any other class fails with ClassCastException at that point.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider9;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textViewAdditionalInfo;

  @NonNull
  public final TextView textViewWorkDetailAccountName;

  @NonNull
  public final TextView textViewWorkDetailGoal;

  @NonNull
  public final TextView textViewWorkDetailProjectName;

  /**
   * Stores each reference as given, with no null check. The checks happen in bind, which is the
   * normal way an instance is created.
   */
  public ContentWorkDetailComplementBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider10, @NonNull View divider9, @NonNull Guideline guideline30,
      @NonNull Guideline guideline31, @NonNull ImageView imageView22, @NonNull ImageView imageView23,
      @NonNull ImageView imageView24, @NonNull TextView textView58, @NonNull TextView textView59,
      @NonNull TextView textView61, @NonNull TextView textViewAdditionalInfo,
      @NonNull TextView textViewWorkDetailAccountName, @NonNull TextView textViewWorkDetailGoal,
      @NonNull TextView textViewWorkDetailProjectName) {
    this.rootView = rootView;
    this.divider10 = divider10;
    this.divider9 = divider9;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView61 = textView61;
    this.textViewAdditionalInfo = textViewAdditionalInfo;
    this.textViewWorkDetailAccountName = textViewWorkDetailAccountName;
    this.textViewWorkDetailGoal = textViewWorkDetailGoal;
    this.textViewWorkDetailProjectName = textViewWorkDetailProjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWorkDetailComplementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and stays outside any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkDetailComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it. Attaching
    // is always false here, so inflate returns the layout root itself rather than the parent, and
    // bind receives the right view. Attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.content_work_detail_complement, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWorkDetailComplementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below, and id still
    // holds the ID being searched. Because lookups run in declaration order, only the first
    // missing view is reported. For example, if divider10 is found but divider9 is not, the block
    // exits with id equal to R.id.divider9.
    missingId: {
      id = R.id.divider10;
      // findChildViewById searches the views below rootView and does not match rootView itself.
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textViewAdditionalInfo;
      TextView textViewAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_accountName;
      TextView textViewWorkDetailAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailAccountName == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_goal;
      TextView textViewWorkDetailGoal = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailGoal == null) {
        break missingId;
      }

      id = R.id.textView_workDetail_projectName;
      TextView textViewWorkDetailProjectName = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkDetailProjectName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, so every argument passed to the
      // constructor is non-null.
      return new ContentWorkDetailComplementBinding((ConstraintLayout) rootView, divider10, divider9,
          guideline30, guideline31, imageView22, imageView23, imageView24, textView58, textView59,
          textView61, textViewAdditionalInfo, textViewWorkDetailAccountName, textViewWorkDetailGoal,
          textViewWorkDetailProjectName);
    }
    // Converts the numeric ID into its full resource name, in the package:type/entry form, so the
    // message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here, so bind never returns a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
