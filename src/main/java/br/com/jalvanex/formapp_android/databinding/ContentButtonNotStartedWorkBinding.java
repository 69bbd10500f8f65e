/*
 * Binds a LinearLayout layout whose only required child is a MaterialButton under id
 * button_work_start. Inflating, optionally attaching to a parent and then calling bind yields a
 * binding whose getRoot is that LinearLayout. A missing button throws a NullPointerException
 * naming the id.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class ContentButtonNotStartedWorkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonWorkStart;

  public ContentButtonNotStartedWorkBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonWorkStart) {
    this.rootView = rootView;
    this.buttonWorkStart = buttonWorkStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentButtonNotStartedWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unapplied until the caller adds it with
    // its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentButtonNotStartedWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView below, which fails if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.content_button_not_started_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentButtonNotStartedWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button_work_start;
      MaterialButton buttonWorkStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorkStart == null) {
        break missingId;
      }

      // Reached only after the button is found; a root of another type then throws
      // ClassCastException.
      return new ContentButtonNotStartedWorkBinding((LinearLayout) rootView, buttonWorkStart);
    }
    // With a single lookup, id here can only be R.id.button_work_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
