/*
 * Gives final, typed references to the views of the fragment_work_list layout, so code using it
 * can reach the filter chips, list, refresh container, action button and three included containers
 * without looking up ids itself. Both inflate overloads pass the inflated root to bind. bind looks
 * up every required id under that root and wraps each included container in its own binding. Only
 * when all of them are found does it call the constructor. If any id is absent, bind throws a
 * NullPointerException naming that id instead of returning a partly filled object.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentWorkListBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroupWorkList;

  @NonNull
  public final Chip chipWorkListAccount;

  @NonNull
  public final Chip chipWorkListDate;

  @NonNull
  public final Chip chipWorkListProject;

  /**
   * Holds the binding of the layout included at container_workList_empty rather than the raw view,
   * so that layout's children are reached through this binding.
   */
  @NonNull
  public final WorkListEmptyBinding containerWorkListEmpty;

  @NonNull
  public final WorkListFinishEmptyBinding containerWorkListFinishedEmpty;

  @NonNull
  public final WorkListSearchWithoutResultBinding containerWorkListSearchWithoutResult;

  @NonNull
  public final ExtendedFloatingActionButton floatingActionButtonWorkList;

  @NonNull
  public final RecyclerView recyclerViewWorkList;

  @NonNull
  public final SwipeRefreshLayout refreshWorkList;

  /**
   * Stores each reference exactly as given. When bind is the caller, every argument has already
   * been found; anyone calling this directly must supply non-null views.
   */
  public FragmentWorkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroupWorkList, @NonNull Chip chipWorkListAccount,
      @NonNull Chip chipWorkListDate, @NonNull Chip chipWorkListProject,
      @NonNull WorkListEmptyBinding containerWorkListEmpty,
      @NonNull WorkListFinishEmptyBinding containerWorkListFinishedEmpty,
      @NonNull WorkListSearchWithoutResultBinding containerWorkListSearchWithoutResult,
      @NonNull ExtendedFloatingActionButton floatingActionButtonWorkList,
      @NonNull RecyclerView recyclerViewWorkList, @NonNull SwipeRefreshLayout refreshWorkList) {
    this.rootView = rootView;
    this.chipGroupWorkList = chipGroupWorkList;
    this.chipWorkListAccount = chipWorkListAccount;
    this.chipWorkListDate = chipWorkListDate;
    this.chipWorkListProject = chipWorkListProject;
    this.containerWorkListEmpty = containerWorkListEmpty;
    this.containerWorkListFinishedEmpty = containerWorkListFinishedEmpty;
    this.containerWorkListSearchWithoutResult = containerWorkListSearchWithoutResult;
    this.floatingActionButtonWorkList = floatingActionButtonWorkList;
    this.recyclerViewWorkList = recyclerViewWorkList;
    this.refreshWorkList = refreshWorkList;
  }

  /**
   * Returns the same root on every call; all other fields were found inside this view's subtree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout parameters from a container and
   * stays detached.
   */
  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly and would throw a NullPointerException.
   */
  @NonNull
  public static FragmentWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root (with layout
    // parameters taken from parent) rather than parent itself, which is the view bind needs;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout and is the step both inflate overloads end
   * in.
   */
  @NonNull
  public static FragmentWorkListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that failed; if
    // the chip group and account chip exist but chip_workList_date does not, id equals
    // R.id.chip_workList_date at the break and no later ids are looked up.
    missingId: {
      id = R.id.chipGroup_workList;
      ChipGroup chipGroupWorkList = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupWorkList == null) {
        break missingId;
      }

      id = R.id.chip_workList_account;
      Chip chipWorkListAccount = ViewBindings.findChildViewById(rootView, id);
      if (chipWorkListAccount == null) {
        break missingId;
      }

      id = R.id.chip_workList_date;
      Chip chipWorkListDate = ViewBindings.findChildViewById(rootView, id);
      if (chipWorkListDate == null) {
        break missingId;
      }

      id = R.id.chip_workList_project;
      Chip chipWorkListProject = ViewBindings.findChildViewById(rootView, id);
      if (chipWorkListProject == null) {
        break missingId;
      }

      id = R.id.container_workList_empty;
      View containerWorkListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerWorkListEmpty == null) {
        break missingId;
      }
      // The include's binding is built from the found view before the next lookup, and the
      // returned object keeps this binding in place of the view.
      WorkListEmptyBinding binding_containerWorkListEmpty = WorkListEmptyBinding.bind(containerWorkListEmpty);

      id = R.id.container_workListFinished_empty;
      View containerWorkListFinishedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerWorkListFinishedEmpty == null) {
        break missingId;
      }
      WorkListFinishEmptyBinding binding_containerWorkListFinishedEmpty = WorkListFinishEmptyBinding.bind(containerWorkListFinishedEmpty);

      id = R.id.container_workList_searchWithoutResult;
      View containerWorkListSearchWithoutResult = ViewBindings.findChildViewById(rootView, id);
      if (containerWorkListSearchWithoutResult == null) {
        break missingId;
      }
      WorkListSearchWithoutResultBinding binding_containerWorkListSearchWithoutResult = WorkListSearchWithoutResultBinding.bind(containerWorkListSearchWithoutResult);

      id = R.id.floatingActionButton_workList;
      ExtendedFloatingActionButton floatingActionButtonWorkList = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonWorkList == null) {
        break missingId;
      }

      id = R.id.recyclerView_workList;
      RecyclerView recyclerViewWorkList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWorkList == null) {
        break missingId;
      }

      id = R.id.refresh_workList;
      SwipeRefreshLayout refreshWorkList = ViewBindings.findChildViewById(rootView, id);
      if (refreshWorkList == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view, so no constructor argument is null.
      return new FragmentWorkListBinding((ConstraintLayout) rootView, chipGroupWorkList,
          chipWorkListAccount, chipWorkListDate, chipWorkListProject,
          binding_containerWorkListEmpty, binding_containerWorkListFinishedEmpty,
          binding_containerWorkListSearchWithoutResult, floatingActionButtonWorkList,
          recyclerViewWorkList, refreshWorkList);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // names the absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
