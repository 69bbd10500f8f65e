/*
 * Binds activity_search_qr_code, which holds a retry button, an included toolbar and two text
 * views. inflate builds the tree and calls bind. bind finds the four ids in order, wraps the
 * toolbar include in its own ToolbarSolnevikBinding, and throws on the first id with no view.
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

/**
 * Holds typed references to the views of activity_search_qr_code. Each field is set once, and
 * when the object is built through bind every field is non-null.
 */
public final class ActivitySearchQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonTryAgain;

  /**
   * Binding built for the include_toolbar layout rather than the include's raw view.
   */
  @NonNull
  public final ToolbarSolnevikBinding includeToolbar;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  public ActivitySearchQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonTryAgain, @NonNull ToolbarSolnevikBinding includeToolbar, @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.includeToolbar = includeToolbar;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root instead of parent. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_search_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchQrCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // Lookup order decides the reported id. If button_try_again and textTitle are both absent,
      // the exception names button_try_again, because the block exits on the first null.
      id = R.id.button_try_again;
      MaterialButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Built before textDescription and textTitle are checked. An error from this call escapes
      // first, and a later missing view discards the toolbar binding.
      ToolbarSolnevikBinding binding_includeToolbar = ToolbarSolnevikBinding.bind(includeToolbar);

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ActivitySearchQrCodeBinding((ConstraintLayout) rootView, buttonTryAgain, binding_includeToolbar, textDescription, textTitle);
    }
    // Runs only after a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
