/*
 * Binds the signature screen layout, whose four children are each an included layout with its own
 * binding class. inflate builds the tree from R.layout.fragment_signature_screen and passes the
 * root to bind. bind finds each included root by id, wraps it with that class's bind, and
 * constructs the instance only after all four succeed. The empty, filled and loading containers
 * are all held at once in the one tree.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentSignatureScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child binding is stored instead of a raw View, so the included layout's inner views are
   * reached through that object rather than by id here.
   */
  @NonNull
  public final ContentSignatureEmptyBinding containerSignatureEmpty;

  @NonNull
  public final ContentSignatureFillBinding containerSignatureFilled;

  @NonNull
  public final LoadingCardViewBinding containerSignatureLoading;

  @NonNull
  public final ToolbarSolnevikBinding toolbarSignatureScreen;

  public FragmentSignatureScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentSignatureEmptyBinding containerSignatureEmpty,
      @NonNull ContentSignatureFillBinding containerSignatureFilled,
      @NonNull LoadingCardViewBinding containerSignatureLoading,
      @NonNull ToolbarSolnevikBinding toolbarSignatureScreen) {
    this.rootView = rootView;
    this.containerSignatureEmpty = containerSignatureEmpty;
    this.containerSignatureFilled = containerSignatureFilled;
    this.containerSignatureLoading = containerSignatureLoading;
    this.toolbarSignatureScreen = toolbarSignatureScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignatureScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, false is passed here and addView is called below only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_signature_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step first finds a plain View and checks it for null before handing it to the child
   * binding's bind, so the error raised here names the include's id. Anything checked inside an
   * included layout is left to that class's bind.
   */
  @NonNull
  public static FragmentSignatureScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.container_signature_empty;
      View containerSignatureEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerSignatureEmpty == null) {
        break missingId;
      }
      // Each wrap happens right after its own lookup, so a child bind that throws stops the
      // remaining lookups just as a break would.
      ContentSignatureEmptyBinding binding_containerSignatureEmpty = ContentSignatureEmptyBinding.bind(containerSignatureEmpty);

      id = R.id.container_signature_filled;
      View containerSignatureFilled = ViewBindings.findChildViewById(rootView, id);
      if (containerSignatureFilled == null) {
        break missingId;
      }
      ContentSignatureFillBinding binding_containerSignatureFilled = ContentSignatureFillBinding.bind(containerSignatureFilled);

      id = R.id.container_signature_loading;
      View containerSignatureLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerSignatureLoading == null) {
        break missingId;
      }
      LoadingCardViewBinding binding_containerSignatureLoading = LoadingCardViewBinding.bind(containerSignatureLoading);

      id = R.id.toolbar_signatureScreen;
      View toolbarSignatureScreen = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSignatureScreen == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_toolbarSignatureScreen = ToolbarSolnevikBinding.bind(toolbarSignatureScreen);

      // The cast requires the root of fragment_signature_screen to be a ConstraintLayout.
      return new FragmentSignatureScreenBinding((ConstraintLayout) rootView,
          binding_containerSignatureEmpty, binding_containerSignatureFilled,
          binding_containerSignatureLoading, binding_toolbarSignatureScreen);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
