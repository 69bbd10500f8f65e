/*
 * Binds the fragment_work_responsible layout to typed fields: two lists, a progress bar, several
 * text views, a guideline and two included layouts (a buttons container and a toolbar), each
 * wrapped in its own binding. inflate passes the inflated root to bind. bind looks up twelve ids
 * in a fixed order, building each include's binding as soon as its view is found. It calls the
 * constructor only when all twelve are present; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentWorkResponsibleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding of the layout included at container_buttons_workResponsible; its child views are
   * reached through this binding, not through fields of this class.
   */
  @NonNull
  public final ButtonsCancelSubmitBinding containerButtonsWorkResponsible;

  /**
   * Held and required like every other field, so removing the guideline from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final ProgressBar progressBarWorkResponsible;

  /**
   * The two RecyclerView fields come from distinct ids, possibleResponsibleForWork and
   * responsibleToWork; they share a type, so swapping them would still compile while binding the
   * wrong list.
   */
  @NonNull
  public final RecyclerView recyclerViewWorkResponsiblePossibleResponsibleForWork;

  @NonNull
  public final RecyclerView recyclerViewWorkResponsibleResponsibleToWork;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewWorkResponsibleAllMemberAreResponsible;

  @NonNull
  public final TextView textViewWorkResponsiblePossibleResponsibleListIsEmpty;

  @NonNull
  public final TextView textViewWorkResponsibleWorkName;

  /**
   * The binding of the layout included at toolbar_workResponsible, built in bind from the view
   * found under that id.
   */
  @NonNull
  public final ToolbarSolnevikBinding toolbarWorkResponsible;

  /**
   * Stores each reference as given. bind guarantees every argument was found; direct callers must
   * supply non-null views and bindings.
   */
  public FragmentWorkResponsibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonsCancelSubmitBinding containerButtonsWorkResponsible,
      @NonNull Guideline guideline16, @NonNull ProgressBar progressBarWorkResponsible,
      @NonNull RecyclerView recyclerViewWorkResponsiblePossibleResponsibleForWork,
      @NonNull RecyclerView recyclerViewWorkResponsibleResponsibleToWork,
      @NonNull TextView textView40, @NonNull TextView textView41, @NonNull TextView textView9,
      @NonNull TextView textViewWorkResponsibleAllMemberAreResponsible,
      @NonNull TextView textViewWorkResponsiblePossibleResponsibleListIsEmpty,
      @NonNull TextView textViewWorkResponsibleWorkName,
      @NonNull ToolbarSolnevikBinding toolbarWorkResponsible) {
    this.rootView = rootView;
    this.containerButtonsWorkResponsible = containerButtonsWorkResponsible;
    this.guideline16 = guideline16;
    this.progressBarWorkResponsible = progressBarWorkResponsible;
    this.recyclerViewWorkResponsiblePossibleResponsibleForWork = recyclerViewWorkResponsiblePossibleResponsibleForWork;
    this.recyclerViewWorkResponsibleResponsibleToWork = recyclerViewWorkResponsibleResponsibleToWork;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView9 = textView9;
    this.textViewWorkResponsibleAllMemberAreResponsible = textViewWorkResponsibleAllMemberAreResponsible;
    this.textViewWorkResponsiblePossibleResponsibleListIsEmpty = textViewWorkResponsiblePossibleResponsibleListIsEmpty;
    this.textViewWorkResponsibleWorkName = textViewWorkResponsibleWorkName;
    this.toolbarWorkResponsible = toolbarWorkResponsible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkResponsibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is otherwise
   * called on it directly.
   */
  @NonNull
  public static FragmentWorkResponsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root rather than parent; bind needs
    // that root to find its children and to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_work_responsible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkResponsibleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from the buttons container to the toolbar in the order below. If the progress
    // bar is absent, id holds R.id.progressBar_workResponsible at the break, and the buttons
    // binding already built is simply dropped.
    missingId: {
      id = R.id.container_buttons_workResponsible;
      View containerButtonsWorkResponsible = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonsWorkResponsible == null) {
        break missingId;
      }
      // Built immediately after the view is found, before any later lookup, so a failure further
      // down discards this binding along with the partial work.
      ButtonsCancelSubmitBinding binding_containerButtonsWorkResponsible = ButtonsCancelSubmitBinding.bind(containerButtonsWorkResponsible);

      id = R.id.guideline16;
      Guideline guideline16 = ViewBindings.findChildViewById(rootView, id);
      if (guideline16 == null) {
        break missingId;
      }

      id = R.id.progressBar_workResponsible;
      ProgressBar progressBarWorkResponsible = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWorkResponsible == null) {
        break missingId;
      }

      id = R.id.recyclerView_workResponsible_possibleResponsibleForWork;
      RecyclerView recyclerViewWorkResponsiblePossibleResponsibleForWork = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWorkResponsiblePossibleResponsibleForWork == null) {
        break missingId;
      }

      id = R.id.recyclerView_workResponsible_responsibleToWork;
      RecyclerView recyclerViewWorkResponsibleResponsibleToWork = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWorkResponsibleResponsibleToWork == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView_workResponsible_allMemberAreResponsible;
      TextView textViewWorkResponsibleAllMemberAreResponsible = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkResponsibleAllMemberAreResponsible == null) {
        break missingId;
      }

      id = R.id.textView_workResponsible_possibleResponsibleListIsEmpty;
      TextView textViewWorkResponsiblePossibleResponsibleListIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkResponsiblePossibleResponsibleListIsEmpty == null) {
        break missingId;
      }

      id = R.id.textView_workResponsible_workName;
      TextView textViewWorkResponsibleWorkName = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkResponsibleWorkName == null) {
        break missingId;
      }

      id = R.id.toolbar_workResponsible;
      View toolbarWorkResponsible = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWorkResponsible == null) {
        break missingId;
      }
      // The toolbar is the last lookup, so its binding is built only after every other view has
      // been found.
      ToolbarSolnevikBinding binding_toolbarWorkResponsible = ToolbarSolnevikBinding.bind(toolbarWorkResponsible);

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout;
      // the binding objects, not the raw include views, are passed for the two includes.
      return new FragmentWorkResponsibleBinding((ConstraintLayout) rootView,
          binding_containerButtonsWorkResponsible, guideline16, progressBarWorkResponsible,
          recyclerViewWorkResponsiblePossibleResponsibleForWork,
          recyclerViewWorkResponsibleResponsibleToWork, textView40, textView41, textView9,
          textViewWorkResponsibleAllMemberAreResponsible,
          textViewWorkResponsiblePossibleResponsibleListIsEmpty, textViewWorkResponsibleWorkName,
          binding_toolbarWorkResponsible);
    }
    // Converts the id held at the break into its resource name so the exception names the view
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
