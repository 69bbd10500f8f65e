/*
 * Binds the content_work_detail_instruction layout, a CardView holding dividers, an image, a text
 * view and six included sections, to typed final fields. inflate turns the layout into views and
 * calls bind. bind finds each required child by id and, for each included section, passes that
 * section's view to the matching binding's own bind, storing the nested binding rather than the
 * raw view. A missing id makes bind throw a NullPointerException naming it, and the nested bind
 * calls run inline, so the first failure in lookup order ends the whole bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * Fields other than the root are either plain views or nested bindings; all are final and assigned
 * only in the constructor.
 */
public final class ContentWorkDetailInstructionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View divider25;

  @NonNull
  public final View divider26;

  @NonNull
  public final View divider27;

  @NonNull
  public final View divider28;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView imageView37;

  /**
   * Holds a binding, not a View: it is built by passing the view found under
   * include_content_workDetail_contact to that binding's bind, and the section's children are
   * reached through its fields.
   */
  @NonNull
  public final ContentWorkDetailContactBinding includeContentWorkDetailContact;

  /**
   * The type comes from calling ContentWorkDetailComplementBinding.bind on the view with id
   * include_content_workDetail_moreInformation, so that included layout must satisfy what that
   * bind requires.
   */
  @NonNull
  public final ContentWorkDetailComplementBinding includeContentWorkDetailMoreInformation;

  @NonNull
  public final ContentWorkDetailPlaceBinding includeContentWorkDetailPlace;

  @NonNull
  public final ContentWorkDetailResponsibleBinding includeContentWorkDetailResponsible;

  @NonNull
  public final ContentWorkDetailWhenBinding includeContentWorkDetailWhen;

  @NonNull
  public final ContentWorkDetailDescriptionBinding includeWorkDetailDescription;

  @NonNull
  public final TextView textView102;

  /**
   * Takes the five dividers, then the image, the six nested bindings and finally textView102, in
   * the same order bind passes them, and stores each unchanged.
   */
  public ContentWorkDetailInstructionBinding(@NonNull CardView rootView, @NonNull View divider25,
      @NonNull View divider26, @NonNull View divider27, @NonNull View divider28,
      @NonNull View divider5, @NonNull ImageView imageView37,
      @NonNull ContentWorkDetailContactBinding includeContentWorkDetailContact,
      @NonNull ContentWorkDetailComplementBinding includeContentWorkDetailMoreInformation,
      @NonNull ContentWorkDetailPlaceBinding includeContentWorkDetailPlace,
      @NonNull ContentWorkDetailResponsibleBinding includeContentWorkDetailResponsible,
      @NonNull ContentWorkDetailWhenBinding includeContentWorkDetailWhen,
      @NonNull ContentWorkDetailDescriptionBinding includeWorkDetailDescription,
      @NonNull TextView textView102) {
    this.rootView = rootView;
    this.divider25 = divider25;
    this.divider26 = divider26;
    this.divider27 = divider27;
    this.divider28 = divider28;
    this.divider5 = divider5;
    this.imageView37 = imageView37;
    this.includeContentWorkDetailContact = includeContentWorkDetailContact;
    this.includeContentWorkDetailMoreInformation = includeContentWorkDetailMoreInformation;
    this.includeContentWorkDetailPlace = includeContentWorkDetailPlace;
    this.includeContentWorkDetailResponsible = includeContentWorkDetailResponsible;
    this.includeContentWorkDetailWhen = includeContentWorkDetailWhen;
    this.includeWorkDetailDescription = includeWorkDetailDescription;
    this.textView102 = textView102;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWorkDetailInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkDetailInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens in the next step.
    View root = inflater.inflate(R.layout.content_work_detail_instruction, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWorkDetailInstructionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below; a null at any step skips everything after it, including the
    // later nested bind calls.
    missingId: {
      id = R.id.divider25;
      View divider25 = ViewBindings.findChildViewById(rootView, id);
      if (divider25 == null) {
        break missingId;
      }

      id = R.id.divider26;
      View divider26 = ViewBindings.findChildViewById(rootView, id);
      if (divider26 == null) {
        break missingId;
      }

      id = R.id.divider27;
      View divider27 = ViewBindings.findChildViewById(rootView, id);
      if (divider27 == null) {
        break missingId;
      }

      id = R.id.divider28;
      View divider28 = ViewBindings.findChildViewById(rootView, id);
      if (divider28 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = ViewBindings.findChildViewById(rootView, id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.include_content_workDetail_contact;
      // Looked up as a plain View, since only the nested bind below gives the included section its
      // typed fields.
      View includeContentWorkDetailContact = ViewBindings.findChildViewById(rootView, id);
      if (includeContentWorkDetailContact == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates straight out of this method, so later
      // checks such as place, when and textView102 never run.
      ContentWorkDetailContactBinding binding_includeContentWorkDetailContact = ContentWorkDetailContactBinding.bind(includeContentWorkDetailContact);

      id = R.id.include_content_workDetail_moreInformation;
      View includeContentWorkDetailMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (includeContentWorkDetailMoreInformation == null) {
        break missingId;
      }
      ContentWorkDetailComplementBinding binding_includeContentWorkDetailMoreInformation = ContentWorkDetailComplementBinding.bind(includeContentWorkDetailMoreInformation);

      id = R.id.include_content_workDetail_place;
      View includeContentWorkDetailPlace = ViewBindings.findChildViewById(rootView, id);
      if (includeContentWorkDetailPlace == null) {
        break missingId;
      }
      ContentWorkDetailPlaceBinding binding_includeContentWorkDetailPlace = ContentWorkDetailPlaceBinding.bind(includeContentWorkDetailPlace);

      id = R.id.include_content_workDetail_responsible;
      View includeContentWorkDetailResponsible = ViewBindings.findChildViewById(rootView, id);
      if (includeContentWorkDetailResponsible == null) {
        break missingId;
      }
      ContentWorkDetailResponsibleBinding binding_includeContentWorkDetailResponsible = ContentWorkDetailResponsibleBinding.bind(includeContentWorkDetailResponsible);

      id = R.id.include_content_workDetail_when;
      View includeContentWorkDetailWhen = ViewBindings.findChildViewById(rootView, id);
      if (includeContentWorkDetailWhen == null) {
        break missingId;
      }
      ContentWorkDetailWhenBinding binding_includeContentWorkDetailWhen = ContentWorkDetailWhenBinding.bind(includeContentWorkDetailWhen);

      id = R.id.include_workDetail_description;
      View includeWorkDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (includeWorkDetailDescription == null) {
        break missingId;
      }
      ContentWorkDetailDescriptionBinding binding_includeWorkDetailDescription = ContentWorkDetailDescriptionBinding.bind(includeWorkDetailDescription);

      // Checked last, after all six nested bind calls have returned.
      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      // The CardView cast happens only now, so a root of another type throws ClassCastException
      // after every child and nested binding was already built.
      return new ContentWorkDetailInstructionBinding((CardView) rootView, divider25, divider26,
          divider27, divider28, divider5, imageView37, binding_includeContentWorkDetailContact,
          binding_includeContentWorkDetailMoreInformation, binding_includeContentWorkDetailPlace,
          binding_includeContentWorkDetailResponsible, binding_includeContentWorkDetailWhen,
          binding_includeWorkDetailDescription, textView102);
    }
    // Names only ids looked up directly in this method, e.g. R.id.textView102 when just that view
    // is absent; the nested bind results are not null-checked, so they never lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
