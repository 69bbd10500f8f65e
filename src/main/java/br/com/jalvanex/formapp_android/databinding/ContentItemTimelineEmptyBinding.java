/*
 * Binds the content_item_timeline_empty layout, a LinearLayout root with a divider and a text
 * view, to typed fields. inflate builds the tree, and bind finds divider5 and then
 * text_empty_timeline by id, returning a binding only if both exist.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ContentItemTimelineEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Kept as a plain View, so whatever class the layout uses for it is accepted without a cast.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final TextView textEmptyTimeline;

  public ContentItemTimelineEmptyBinding(@NonNull LinearLayout rootView, @NonNull View divider5,
      @NonNull TextView textEmptyTimeline) {
    this.rootView = rootView;
    this.divider5 = divider5;
    this.textEmptyTimeline = textEmptyTimeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentItemTimelineEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent and no attaching; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentItemTimelineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_item_timeline_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentItemTimelineEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.text_empty_timeline;
      TextView textEmptyTimeline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEmptyTimeline == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // even when both children were found.
      return new ContentItemTimelineEmptyBinding((LinearLayout) rootView, divider5,
          textEmptyTimeline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
