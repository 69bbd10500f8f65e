/*
 * Wraps the content_form_fill_list_search_without_result layout, a ConstraintLayout holding two
 * required text views, in a binding with typed fields. inflate builds the tree and hands its root
 * to bind. bind reuses the root for the container field, then looks up textView15 and textView16
 * by id, in that order, before constructing.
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

public final class ContentFormFillListSearchWithoutResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout containerFormFillListSearchWithoutResult;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  public ContentFormFillListSearchWithoutResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerFormFillListSearchWithoutResult,
      @NonNull TextView textView15, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.containerFormFillListSearchWithoutResult = containerFormFillListSearchWithoutResult;
    this.textView15 = textView15;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFormFillListSearchWithoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFormFillListSearchWithoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_form_fill_list_search_without_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFormFillListSearchWithoutResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself instead of by id, so a wrong root type fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout containerFormFillListSearchWithoutResult = (ConstraintLayout) rootView;

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      return new ContentFormFillListSearchWithoutResultBinding((ConstraintLayout) rootView,
          containerFormFillListSearchWithoutResult, textView15, textView16);
    }
    // Reached only by a break, when id holds textView15 or textView16, whichever was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
