/*
 * Binds the layout R.layout.container_message_dump_db, a ConstraintLayout root with a Button, an
 * ImageView and two TextViews. inflate creates the tree and hands its root to bind. bind finds
 * each child by ID and constructs the binding when all four exist. The root is stored both as
 * rootView and as cardViewDump, so those two fields refer to one view. The first child not found
 * ends binding with a NullPointerException naming it.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ContainerMessageDumpDbBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDumpShared;

  /**
   * The layout root, also held in rootView; its type is ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cardViewDump;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final TextView textViewMessageDumpMsg;

  @NonNull
  public final TextView textViewMessageDumpTitle;

  public ContainerMessageDumpDbBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDumpShared, @NonNull ConstraintLayout cardViewDump,
      @NonNull ImageView imageView31, @NonNull TextView textViewMessageDumpMsg,
      @NonNull TextView textViewMessageDumpTitle) {
    this.rootView = rootView;
    this.buttonDumpShared = buttonDumpShared;
    this.cardViewDump = cardViewDump;
    this.imageView31 = imageView31;
    this.textViewMessageDumpMsg = textViewMessageDumpMsg;
    this.textViewMessageDumpTitle = textViewMessageDumpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMessageDumpDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMessageDumpDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is separate so bind gets the layout root. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.container_message_dump_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMessageDumpDbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_dump_shared;
      Button buttonDumpShared = ViewBindings.findChildViewById(rootView, id);
      if (buttonDumpShared == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing button throws NullPointerException before it,
      // while a root of another type throws ClassCastException only once the button is found.
      ConstraintLayout cardViewDump = (ConstraintLayout) rootView;

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.textView_messageDump_msg;
      TextView textViewMessageDumpMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageDumpMsg == null) {
        break missingId;
      }

      id = R.id.textView_messageDump_title;
      TextView textViewMessageDumpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageDumpTitle == null) {
        break missingId;
      }

      return new ContainerMessageDumpDbBinding((ConstraintLayout) rootView, buttonDumpShared,
          cardViewDump, imageView31, textViewMessageDumpMsg, textViewMessageDumpTitle);
    }
    // Example: with the button present but textView_messageDump_msg missing, id is
    // R.id.textView_messageDump_msg and the title view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
