/*
 * Binds the export setup filter layout to typed fields. inflate builds the view tree from
 * R.layout.container_export_setup_filter and passes its root to bind. bind looks up twelve
 * required children by ID and hands them, with the root, to the constructor. The fields then
 * expose four chips, a chip group, two date buttons, a custom-date container and four text views
 * to whatever code holds the binding. The root must be a ConstraintLayout and fills both rootView
 * and containerExportSetupFilter. The first ID that is not found stops binding with a
 * NullPointerException naming that ID.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds final references to the views of one inflated layout; each is set once in the constructor
 * and never reassigned.
 */
public final class ContainerExportSetupFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonExportSetupContainerBeginDate;

  @NonNull
  public final MaterialButton buttonExportSetupContainerEndDate;

  @NonNull
  public final Chip chipExportSetupContainerCustom;

  @NonNull
  public final Chip chipExportSetupContainerMonth;

  @NonNull
  public final Chip chipExportSetupContainerToday;

  @NonNull
  public final Chip chipExportSetupContainerWeek;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Same object as rootView; see bind for why it is not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout containerExportSetupFilter;

  @NonNull
  public final ConstraintLayout exportSetupContainerCustomDate;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textViewExportSetupContainerSimpleDate;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that verifies each view
   * exists before calling this.
   */
  public ContainerExportSetupFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonExportSetupContainerBeginDate,
      @NonNull MaterialButton buttonExportSetupContainerEndDate,
      @NonNull Chip chipExportSetupContainerCustom, @NonNull Chip chipExportSetupContainerMonth,
      @NonNull Chip chipExportSetupContainerToday, @NonNull Chip chipExportSetupContainerWeek,
      @NonNull ChipGroup chipGroup, @NonNull ConstraintLayout containerExportSetupFilter,
      @NonNull ConstraintLayout exportSetupContainerCustomDate, @NonNull TextView textView31,
      @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView textViewExportSetupContainerSimpleDate) {
    this.rootView = rootView;
    this.buttonExportSetupContainerBeginDate = buttonExportSetupContainerBeginDate;
    this.buttonExportSetupContainerEndDate = buttonExportSetupContainerEndDate;
    this.chipExportSetupContainerCustom = chipExportSetupContainerCustom;
    this.chipExportSetupContainerMonth = chipExportSetupContainerMonth;
    this.chipExportSetupContainerToday = chipExportSetupContainerToday;
    this.chipExportSetupContainerWeek = chipExportSetupContainerWeek;
    this.chipGroup = chipGroup;
    this.containerExportSetupFilter = containerExportSetupFilter;
    this.exportSetupContainerCustomDate = exportSetupContainerCustomDate;
    this.textView31 = textView31;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textViewExportSetupContainerSimpleDate = textViewExportSetupContainerSimpleDate;
  }

  /**
   * Satisfies ViewBinding with the layout root, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and leaves the view
   * unattached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static ContainerExportSetupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerExportSetupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is left to
    // the step below, so the returned root is always the layout's own view and never the parent.
    View root = inflater.inflate(R.layout.container_export_setup_filter, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerExportSetupFilterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block, and only a full run of successful
    // lookups reaches the return inside it.
    missingId: {
      id = R.id.button_exportSetupContainer_beginDate;
      MaterialButton buttonExportSetupContainerBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonExportSetupContainerBeginDate == null) {
        break missingId;
      }

      id = R.id.button_exportSetupContainer_endDate;
      MaterialButton buttonExportSetupContainerEndDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonExportSetupContainerEndDate == null) {
        break missingId;
      }

      id = R.id.chip_exportSetupContainer_custom;
      Chip chipExportSetupContainerCustom = ViewBindings.findChildViewById(rootView, id);
      if (chipExportSetupContainerCustom == null) {
        break missingId;
      }

      id = R.id.chip_exportSetupContainer_month;
      Chip chipExportSetupContainerMonth = ViewBindings.findChildViewById(rootView, id);
      if (chipExportSetupContainerMonth == null) {
        break missingId;
      }

      id = R.id.chip_exportSetupContainer_today;
      Chip chipExportSetupContainerToday = ViewBindings.findChildViewById(rootView, id);
      if (chipExportSetupContainerToday == null) {
        break missingId;
      }

      id = R.id.chip_exportSetupContainer_week;
      Chip chipExportSetupContainerWeek = ViewBindings.findChildViewById(rootView, id);
      if (chipExportSetupContainerWeek == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the top-level container is the root
      // itself, cast rather than found. A root of another type fails here with ClassCastException.
      ConstraintLayout containerExportSetupFilter = (ConstraintLayout) rootView;

      id = R.id.exportSetupContainer_customDate;
      ConstraintLayout exportSetupContainerCustomDate = ViewBindings.findChildViewById(rootView, id);
      if (exportSetupContainerCustomDate == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView_exportSetupContainer_simpleDate;
      TextView textViewExportSetupContainerSimpleDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExportSetupContainerSimpleDate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so every @NonNull field holds a
      // real view.
      return new ContainerExportSetupFilterBinding((ConstraintLayout) rootView,
          buttonExportSetupContainerBeginDate, buttonExportSetupContainerEndDate,
          chipExportSetupContainerCustom, chipExportSetupContainerMonth,
          chipExportSetupContainerToday, chipExportSetupContainerWeek, chipGroup,
          containerExportSetupFilter, exportSetupContainerCustomDate, textView31, textView35,
          textView36, textViewExportSetupContainerSimpleDate);
    }
    // Example: if the month chip is absent, id still holds R.id.chip_exportSetupContainer_month
    // and the message ends with that resource's name. Lookups after it never run, so only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
