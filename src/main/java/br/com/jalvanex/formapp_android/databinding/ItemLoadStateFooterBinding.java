/*
 * Binds the item_load_state_footer layout, a ConstraintLayout holding a single ProgressBar. It can
 * be inflated alone, and ItemFormFillDetailSectionBinding also passes the root of its included
 * footer to bind here. bind returns a binding only when the progress bar is found and otherwise
 * throws naming its id.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemLoadStateFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarItemLoadStateFooter;

  public ItemLoadStateFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarItemLoadStateFooter) {
    this.rootView = rootView;
    this.progressBarItemLoadStateFooter = progressBarItemLoadStateFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the footer's own root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.item_load_state_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadStateFooterBinding bind(@NonNull View rootView) {
    // With only one lookup, id can only hold the progress bar's id when the throw below is
    // reached.
    int id;
    missingId: {
      id = R.id.progressBar_itemLoadStateFooter;
      ProgressBar progressBarItemLoadStateFooter = ViewBindings.findChildViewById(rootView, id);
      if (progressBarItemLoadStateFooter == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root. When this is bound through the detail section,
      // that root is the view found under include_loading_fieldList.
      return new ItemLoadStateFooterBinding((ConstraintLayout) rootView,
          progressBarItemLoadStateFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
