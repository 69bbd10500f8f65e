/*
 * Holds typed references to the views of the fragment_form_fill_detail layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves each required child by id, wraps included sub-layouts in their own binding
 * classes and passes everything to the constructor. An absent child stops binding with a
 * NullPointerException that names its id.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentFormFillDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentFormFillDetailHeaderBinding contentFormFillDetailHeader;

  @NonNull
  public final LoadingCardViewBinding loadingFormFillDetail;

  @NonNull
  public final RecyclerView recyclerViewFormFillDetail;

  @NonNull
  public final ToolbarSolnevikBinding toolbarFormFillDetail;

  public FragmentFormFillDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentFormFillDetailHeaderBinding contentFormFillDetailHeader,
      @NonNull LoadingCardViewBinding loadingFormFillDetail,
      @NonNull RecyclerView recyclerViewFormFillDetail,
      @NonNull ToolbarSolnevikBinding toolbarFormFillDetail) {
    this.rootView = rootView;
    this.contentFormFillDetailHeader = contentFormFillDetailHeader;
    this.loadingFormFillDetail = loadingFormFillDetail;
    this.recyclerViewFormFillDetail = recyclerViewFormFillDetail;
    this.toolbarFormFillDetail = toolbarFormFillDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormFillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormFillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching always happens through the explicit addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_form_fill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormFillDetailBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content_formFillDetail_header;
      View contentFormFillDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (contentFormFillDetailHeader == null) {
        // Breaking out leaves id holding the lookup that just failed, which the code after the
        // block turns into a resource name.
        break missingId;
      }
      // The nested bind checks the included layout's own children, so it can throw before any
      // later id here is tried.
      ContentFormFillDetailHeaderBinding binding_contentFormFillDetailHeader = ContentFormFillDetailHeaderBinding.bind(contentFormFillDetailHeader);

      id = R.id.loading_formFillDetail;
      View loadingFormFillDetail = ViewBindings.findChildViewById(rootView, id);
      if (loadingFormFillDetail == null) {
        break missingId;
      }
      LoadingCardViewBinding binding_loadingFormFillDetail = LoadingCardViewBinding.bind(loadingFormFillDetail);

      id = R.id.recyclerView_formFillDetail;
      RecyclerView recyclerViewFormFillDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFormFillDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_formFillDetail;
      View toolbarFormFillDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFormFillDetail == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_toolbarFormFillDetail = ToolbarSolnevikBinding.bind(toolbarFormFillDetail);

      // The cast is unchecked by bind; a layout whose root is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new FragmentFormFillDetailBinding((ConstraintLayout) rootView,
          binding_contentFormFillDetailHeader, binding_loadingFormFillDetail,
          recyclerViewFormFillDetail, binding_toolbarFormFillDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
