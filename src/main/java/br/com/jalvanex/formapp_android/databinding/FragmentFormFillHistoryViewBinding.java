/*
 * Holds typed references to the two children of the fragment_form_fill_history_view layout under
 * its ConstraintLayout root. One child is an included toolbar wrapped in its own binding, and the
 * other is a WebView. inflate builds the tree and calls bind, which throws a NullPointerException
 * naming the first id it cannot find.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentFormFillHistoryViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarSolnevikBinding includeToolbar;

  /**
   * Held as a plain view with no wrapper, so callers work with the WebView directly.
   */
  @NonNull
  public final WebView webView;

  public FragmentFormFillHistoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarSolnevikBinding includeToolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormFillHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormFillHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_form_fill_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads reach this same bind, so a layout that lacks a child fails the same
    // way however the binding was created.
    return bind(root);
  }

  @NonNull
  public static FragmentFormFillHistoryViewBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_includeToolbar = ToolbarSolnevikBinding.bind(includeToolbar);

      // Looked up only after the toolbar bound without error, so an absent toolbar is reported
      // first even when the WebView is also gone.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The unchecked cast needs the layout root to be a ConstraintLayout, or this line throws a
      // ClassCastException.
      return new FragmentFormFillHistoryViewBinding((ConstraintLayout) rootView,
          binding_includeToolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
