/*
 * Binds the text-area layout, whose single required child is a TextInputLayout under
 * R.id.textInput_checklist_longTextScreen. inflate builds the tree from
 * R.layout.fragment_text_area and passes its root to bind. bind checks that one view before
 * wrapping the root, and fails with a NullPointerException naming that id when it is absent.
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

import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTextAreaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the only child reference. Being a TextInputLayout wrapper, its text is reached through
   * the EditText obtained from it rather than from this view directly.
   */
  @NonNull
  public final TextInputLayout textInputChecklistLongTextScreen;

  public FragmentTextAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout textInputChecklistLongTextScreen) {
    this.rootView = rootView;
    this.textInputChecklistLongTextScreen = textInputChecklistLongTextScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and addView runs below only on request, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the labeled block either returns the binding or breaks with id set to
   * that one id, so the error always names textInput_checklist_longTextScreen.
   */
  @NonNull
  public static FragmentTextAreaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.textInput_checklist_longTextScreen;
      TextInputLayout textInputChecklistLongTextScreen = ViewBindings.findChildViewById(rootView, id);
      if (textInputChecklistLongTextScreen == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type fails
      // with ClassCastException.
      return new FragmentTextAreaBinding((ConstraintLayout) rootView,
          textInputChecklistLongTextScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
