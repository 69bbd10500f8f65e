/*
 * Binds the checklist-options layout, which holds a LinearLayout container, a CardView named for
 * loading, a ProgressBar and a TextView. inflate builds the tree from
 * R.layout.fragment_checklist_options and calls bind. bind looks up the four views by id in order
 * and either builds the binding or throws a NullPointerException naming the first missing id. No
 * included sub-layouts are involved, so each field is a plain view found under the root.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentChecklistOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerChecklistOption;

  @NonNull
  public final CardView containerChecklistOptionLoading;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView textView82;

  public FragmentChecklistOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerChecklistOption,
      @NonNull CardView containerChecklistOptionLoading, @NonNull ProgressBar progressBar5,
      @NonNull TextView textView82) {
    this.rootView = rootView;
    this.containerChecklistOption = containerChecklistOption;
    this.containerChecklistOptionLoading = containerChecklistOptionLoading;
    this.progressBar5 = progressBar5;
    this.textView82 = textView82;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChecklistOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, if requested, happens next through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checklist_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With four lookups, id ends as the first one missing. For example, if only progressBar5 is
    // absent, the first two lookups pass and the message names the resource for R.id.progressBar5.
    missingId: {
      id = R.id.container_checklistOption;
      LinearLayout containerChecklistOption = ViewBindings.findChildViewById(rootView, id);
      if (containerChecklistOption == null) {
        break missingId;
      }

      id = R.id.container_checklistOption_loading;
      CardView containerChecklistOptionLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerChecklistOptionLoading == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      // The top view must be a ConstraintLayout for this cast; the binding keeps the found
      // references as they are.
      return new FragmentChecklistOptionsBinding((ConstraintLayout) rootView,
          containerChecklistOption, containerChecklistOptionLoading, progressBar5, textView82);
    }
    // After any break, id names the failed lookup, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
