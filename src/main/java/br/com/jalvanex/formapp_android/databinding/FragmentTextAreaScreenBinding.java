/*
 * Binds the text-area screen layout: an included loading card, an included toolbar, a FrameLayout
 * and a warning TextView. inflate builds the tree from R.layout.fragment_text_area_screen and
 * hands the root to bind. bind resolves the four children in order, wraps the two included ones
 * with their own bind methods, and constructs the instance only when all four are present.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentTextAreaScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same LoadingCardViewBinding class is used by the signature screen binding, so both screens
   * expose the loading card through the same set of fields.
   */
  @NonNull
  public final LoadingCardViewBinding containerTextAreaScreenLoading;

  /**
   * The field is typed as FrameLayout, so whatever view carries R.id.fragmentContainerView must be
   * a FrameLayout or subclass. Otherwise the assignment in bind fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final TextView textViewTextAreaScreenFilledWarning;

  @NonNull
  public final ToolbarSolnevikBinding toolbarTextAreaScreen;

  public FragmentTextAreaScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingCardViewBinding containerTextAreaScreenLoading,
      @NonNull FrameLayout fragmentContainerView,
      @NonNull TextView textViewTextAreaScreenFilledWarning,
      @NonNull ToolbarSolnevikBinding toolbarTextAreaScreen) {
    this.rootView = rootView;
    this.containerTextAreaScreenLoading = containerTextAreaScreenLoading;
    this.fragmentContainerView = fragmentContainerView;
    this.textViewTextAreaScreenFilledWarning = textViewTextAreaScreenFilledWarning;
    this.toolbarTextAreaScreen = toolbarTextAreaScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextAreaScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextAreaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and addView runs below only when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_text_area_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order loading container, frame, warning text, toolbar. Example: if the
   * toolbar id is absent, the first three lookups and the loading binding succeed, id is
   * R.id.toolbar_textAreaScreen at the break, and the exception names it.
   */
  @NonNull
  public static FragmentTextAreaScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.container_textAreaScreen_loading;
      View containerTextAreaScreenLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerTextAreaScreenLoading == null) {
        break missingId;
      }
      LoadingCardViewBinding binding_containerTextAreaScreenLoading = LoadingCardViewBinding.bind(containerTextAreaScreenLoading);

      id = R.id.fragmentContainerView;
      FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.textView_textAreaScreen_filledWarning;
      TextView textViewTextAreaScreenFilledWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewTextAreaScreenFilledWarning == null) {
        break missingId;
      }

      id = R.id.toolbar_textAreaScreen;
      View toolbarTextAreaScreen = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextAreaScreen == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and only its binding is kept; the raw view is not
      // stored in a field.
      ToolbarSolnevikBinding binding_toolbarTextAreaScreen = ToolbarSolnevikBinding.bind(toolbarTextAreaScreen);

      return new FragmentTextAreaScreenBinding((ConstraintLayout) rootView,
          binding_containerTextAreaScreenLoading, fragmentContainerView,
          textViewTextAreaScreenFilledWarning, binding_toolbarTextAreaScreen);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
