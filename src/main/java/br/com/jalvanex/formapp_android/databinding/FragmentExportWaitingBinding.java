/*
 * Binds the export-waiting layout: inflate builds the tree from fragment_export_waiting and passes
 * it to bind. bind resolves the included animated sync block, two text views and the toolbar in
 * that order, wrapping the two included layouts in their own bindings. The first id bind cannot
 * find stops it with an exception naming that id, so a returned binding never holds a missing
 * view.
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

/**
 * All four parts plus the root are fixed at construction and never reassigned.
 */
public final class FragmentExportWaitingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included block with id include3; its inner views are reached through
   * it.
   */
  @NonNull
  public final SyncFormAnimatedBinding include3;

  @NonNull
  public final TextView textViewExportWaitingGenerateExport;

  @NonNull
  public final TextView textViewExportWaitingTitle;

  @NonNull
  public final ToolbarSolnevikBinding toolbarExportWaiting;

  /**
   * Only assigns fields; the null checks happen in bind before it is called.
   */
  public FragmentExportWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SyncFormAnimatedBinding include3, @NonNull TextView textViewExportWaitingGenerateExport,
      @NonNull TextView textViewExportWaitingTitle,
      @NonNull ToolbarSolnevikBinding toolbarExportWaiting) {
    this.rootView = rootView;
    this.include3 = include3;
    this.textViewExportWaitingGenerateExport = textViewExportWaitingGenerateExport;
    this.textViewExportWaitingTitle = textViewExportWaitingTitle;
    this.toolbarExportWaiting = toolbarExportWaiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller decides where the root goes.
   */
  @NonNull
  public static FragmentExportWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind needs; the parent is
    // used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_export_waiting, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExportWaitingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    // A break from this block means a lookup returned null; otherwise the return inside it ends
    // the method.
    missingId: {
      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      // Converted only after its null check, so a missing include is reported as include3 and not
      // as a view inside it.
      SyncFormAnimatedBinding binding_include3 = SyncFormAnimatedBinding.bind(include3);

      id = R.id.textView_exportWaiting_generateExport;
      TextView textViewExportWaitingGenerateExport = ViewBindings.findChildViewById(rootView, id);
      if (textViewExportWaitingGenerateExport == null) {
        break missingId;
      }

      id = R.id.textView_exportWaiting_title;
      TextView textViewExportWaitingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewExportWaitingTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_exportWaiting;
      View toolbarExportWaiting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarExportWaiting == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_toolbarExportWaiting = ToolbarSolnevikBinding.bind(toolbarExportWaiting);

      // The root passed to bind must be a ConstraintLayout for this cast to succeed.
      return new FragmentExportWaitingBinding((ConstraintLayout) rootView, binding_include3,
          textViewExportWaitingGenerateExport, textViewExportWaitingTitle,
          binding_toolbarExportWaiting);
    }
    // For a missing title view, the message ends in "id/textView_exportWaiting_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
