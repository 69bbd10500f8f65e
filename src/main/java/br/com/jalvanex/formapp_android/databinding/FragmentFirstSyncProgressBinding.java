/*
 * Binds the first-sync progress layout: inflate builds the tree from fragment_first_sync_progress
 * and passes its root to bind. bind resolves one included animated sync block, which it wraps in
 * its own binding, then four text views, in a fixed order. If any of these five ids is missing,
 * bind throws naming the first one it could not find, so callers get either a complete binding or
 * an exception.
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
 * Immutable holder; the included animation block is the only nested binding, and the rest are
 * plain TextViews.
 */
public final class FragmentFirstSyncProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout with id include4; its children are accessed through
   * this object.
   */
  @NonNull
  public final SyncFormAnimatedBinding include4;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView47RemainsInSync;

  @NonNull
  public final TextView textViewFirstSyncProgressDescription;

  @NonNull
  public final TextView textViewFirstSyncProgressSyncing;

  /**
   * Assigns the six references as given, without checks; bind validates them before calling it.
   */
  public FragmentFirstSyncProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull SyncFormAnimatedBinding include4, @NonNull TextView textView38,
      @NonNull TextView textView47RemainsInSync,
      @NonNull TextView textViewFirstSyncProgressDescription,
      @NonNull TextView textViewFirstSyncProgressSyncing) {
    this.rootView = rootView;
    this.include4 = include4;
    this.textView38 = textView38;
    this.textView47RemainsInSync = textView47RemainsInSync;
    this.textViewFirstSyncProgressDescription = textViewFirstSyncProgressDescription;
    this.textViewFirstSyncProgressSyncing = textViewFirstSyncProgressSyncing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root comes back unattached.
   */
  @NonNull
  public static FragmentFirstSyncProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstSyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent;
    // attaching, if requested, is done just below.
    View root = inflater.inflate(R.layout.fragment_first_sync_progress, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstSyncProgressBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    // Each failed lookup breaks out of this block to the throw; success reaches the return inside
    // it.
    missingId: {
      id = R.id.include4;
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // Wrapped after the null check, so a missing include4 is reported by that id rather than by
      // one of its inner views.
      SyncFormAnimatedBinding binding_include4 = SyncFormAnimatedBinding.bind(include4);

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      // Checked after textView38, so if both were missing, the message would name textView38.
      id = R.id.textView47_RemainsInSync;
      TextView textView47RemainsInSync = ViewBindings.findChildViewById(rootView, id);
      if (textView47RemainsInSync == null) {
        break missingId;
      }

      id = R.id.textView_first_syncProgress_description;
      TextView textViewFirstSyncProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstSyncProgressDescription == null) {
        break missingId;
      }

      id = R.id.textView_firstSyncProgress_syncing;
      TextView textViewFirstSyncProgressSyncing = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstSyncProgressSyncing == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentFirstSyncProgressBinding((ConstraintLayout) rootView, binding_include4,
          textView38, textView47RemainsInSync, textViewFirstSyncProgressDescription,
          textViewFirstSyncProgressSyncing);
    }
    // id is the one that failed; a missing syncing label gives a message ending in
    // "id/textView_firstSyncProgress_syncing".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
