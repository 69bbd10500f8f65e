/*
 * Gives typed access to the fragment_works_filter layout: four Spinners, seven TextViews, two
 * Guidelines and an included cancel/submit button layout under a ConstraintLayout root. The
 * inflate overloads inflate that layout and delegate to bind. bind resolves all fourteen children
 * in field order, wraps the include in its ButtonsCancelSubmitBinding, and passes everything to
 * the constructor. Each field is set once there and never reassigned, so one instance serves one
 * inflated tree and its views are read straight from its fields.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentWorksFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding that bind builds from the included container view, not that view
   * itself.
   */
  @NonNull
  public final ButtonsCancelSubmitBinding containerButtonsCancelSubmitWorksFilter;

  /**
   * Guidelines are required like any other child: removing one from the layout makes bind throw
   * even when no caller reads the field.
   */
  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Spinner spinnerWorksFilterAccount;

  @NonNull
  public final Spinner spinnerWorksFilterDate;

  @NonNull
  public final Spinner spinnerWorksFilterProject;

  @NonNull
  public final Spinner spinnerWorksFilterSortBy;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textViewWorksFilterEndDate;

  @NonNull
  public final TextView textViewWorksFilterStartDate;

  /**
   * Only stores the given views; nothing here looks them up or checks them, so every argument must
   * already come from one resolved tree, as bind supplies.
   */
  public FragmentWorksFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonsCancelSubmitBinding containerButtonsCancelSubmitWorksFilter,
      @NonNull Guideline guideline22, @NonNull Guideline guideline23,
      @NonNull Spinner spinnerWorksFilterAccount, @NonNull Spinner spinnerWorksFilterDate,
      @NonNull Spinner spinnerWorksFilterProject, @NonNull Spinner spinnerWorksFilterSortBy,
      @NonNull TextView textView48, @NonNull TextView textView49, @NonNull TextView textView52,
      @NonNull TextView textView53, @NonNull TextView textView54,
      @NonNull TextView textViewWorksFilterEndDate,
      @NonNull TextView textViewWorksFilterStartDate) {
    this.rootView = rootView;
    this.containerButtonsCancelSubmitWorksFilter = containerButtonsCancelSubmitWorksFilter;
    this.guideline22 = guideline22;
    this.guideline23 = guideline23;
    this.spinnerWorksFilterAccount = spinnerWorksFilterAccount;
    this.spinnerWorksFilterDate = spinnerWorksFilterDate;
    this.spinnerWorksFilterProject = spinnerWorksFilterProject;
    this.spinnerWorksFilterSortBy = spinnerWorksFilterSortBy;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textViewWorksFilterEndDate = textViewWorksFilterEndDate;
    this.textViewWorksFilterStartDate = textViewWorksFilterStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorksFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs the layout params of the new root, and the inflater never attaches it.
   * attachToParent true calls addView on parent, so parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentWorksFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_works_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorksFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives all fourteen lookups one shared error path. A failed lookup stores
    // its ID in id and breaks out to the throw, while success returns from inside the block, so
    // the code after it runs only on failure.
    missingId: {
      View container_buttonsCancelSubmit_worksFilter = ViewBindings.findChildViewById(rootView, R.id.container_buttonsCancelSubmit_worksFilter);
      if (container_buttonsCancelSubmit_worksFilter == null) {
        id = R.id.container_buttonsCancelSubmit_worksFilter;
        break missingId;
      }
      // The include is wrapped right after it is found, before any further lookup, so the nested
      // bind runs even if a later child of this layout turns out to be missing.
      ButtonsCancelSubmitBinding binding_containerButtonsCancelSubmitWorksFilter = ButtonsCancelSubmitBinding.bind(container_buttonsCancelSubmit_worksFilter);

      Guideline guideline22 = ViewBindings.findChildViewById(rootView, R.id.guideline22);
      if (guideline22 == null) {
        id = R.id.guideline22;
        break missingId;
      }

      Guideline guideline23 = ViewBindings.findChildViewById(rootView, R.id.guideline23);
      if (guideline23 == null) {
        id = R.id.guideline23;
        break missingId;
      }

      // findChildViewById is generic, so the Spinner type is checked at this assignment; a view of
      // another type under this ID fails with ClassCastException rather than with the missing-view
      // message.
      Spinner spinnerWorksFilterAccount = ViewBindings.findChildViewById(rootView, R.id.spinner_worksFilter_account);
      if (spinnerWorksFilterAccount == null) {
        id = R.id.spinner_worksFilter_account;
        break missingId;
      }

      Spinner spinnerWorksFilterDate = ViewBindings.findChildViewById(rootView, R.id.spinner_worksFilter_date);
      if (spinnerWorksFilterDate == null) {
        id = R.id.spinner_worksFilter_date;
        break missingId;
      }

      Spinner spinnerWorksFilterProject = ViewBindings.findChildViewById(rootView, R.id.spinner_worksFilter_project);
      if (spinnerWorksFilterProject == null) {
        id = R.id.spinner_worksFilter_project;
        break missingId;
      }

      Spinner spinnerWorksFilterSortBy = ViewBindings.findChildViewById(rootView, R.id.spinner_worksFilter_sortBy);
      if (spinnerWorksFilterSortBy == null) {
        id = R.id.spinner_worksFilter_sortBy;
        break missingId;
      }

      // The numbered TextViews are required too, so deleting any of them from the layout breaks
      // bind in the same way as for the other views.
      TextView textView48 = ViewBindings.findChildViewById(rootView, R.id.textView48);
      if (textView48 == null) {
        id = R.id.textView48;
        break missingId;
      }

      TextView textView49 = ViewBindings.findChildViewById(rootView, R.id.textView49);
      if (textView49 == null) {
        id = R.id.textView49;
        break missingId;
      }

      TextView textView52 = ViewBindings.findChildViewById(rootView, R.id.textView52);
      if (textView52 == null) {
        id = R.id.textView52;
        break missingId;
      }

      TextView textView53 = ViewBindings.findChildViewById(rootView, R.id.textView53);
      if (textView53 == null) {
        id = R.id.textView53;
        break missingId;
      }

      TextView textView54 = ViewBindings.findChildViewById(rootView, R.id.textView54);
      if (textView54 == null) {
        id = R.id.textView54;
        break missingId;
      }

      TextView textViewWorksFilterEndDate = ViewBindings.findChildViewById(rootView, R.id.textView_worksFilter_endDate);
      if (textViewWorksFilterEndDate == null) {
        id = R.id.textView_worksFilter_endDate;
        break missingId;
      }

      TextView textViewWorksFilterStartDate = ViewBindings.findChildViewById(rootView, R.id.textView_worksFilter_startDate);
      if (textViewWorksFilterStartDate == null) {
        id = R.id.textView_worksFilter_startDate;
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the ConstraintLayout cast fixes which root
      // type the layout may use.
      return new FragmentWorksFilterBinding((ConstraintLayout) rootView,
          binding_containerButtonsCancelSubmitWorksFilter, guideline22, guideline23,
          spinnerWorksFilterAccount, spinnerWorksFilterDate, spinnerWorksFilterProject,
          spinnerWorksFilterSortBy, textView48, textView49, textView52, textView53, textView54,
          textViewWorksFilterEndDate, textViewWorksFilterStartDate);
    }
    // For example, if spinner_worksFilter_date is absent, id holds R.id.spinner_worksFilter_date
    // and the message ends with id/spinner_worksFilter_date; the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
