/*
 * Binds the activity_user_blocked layout: a ConstraintLayout root with a button, an image, a
 * ScrollView and three text views. The inflate overloads inflate the layout and hand its root to
 * bind, which looks up the six children by id one after another. The first lookup that returns
 * null stops the sequence, and a NullPointerException naming that id is thrown, so later ids go
 * unchecked. Only a fully resolved set of views reaches the constructor, which stores them in
 * public final fields for callers to read.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ActivityUserBlockedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonTakeControl;

  @NonNull
  public final ImageView imageViewDeviceBlocked;

  /**
   * Typed as ScrollView, so the view with id linearLayout must be a ScrollView. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView linearLayout;

  @NonNull
  public final TextView textViewEmail;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores the given views as they are, without checking them. bind is the path that ensures each
   * one is non-null.
   */
  public ActivityUserBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonTakeControl, @NonNull ImageView imageViewDeviceBlocked,
      @NonNull ScrollView linearLayout, @NonNull TextView textViewEmail,
      @NonNull TextView textViewSubTitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonTakeControl = buttonTakeControl;
    this.imageViewDeviceBlocked = imageViewDeviceBlocked;
    this.linearLayout = linearLayout;
    this.textViewEmail = textViewEmail;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBlockedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: buttonTakeControl, imageViewDeviceBlocked, linearLayout,
    // textViewEmail, textViewSubTitle, textViewTitle. id is reassigned before each one, so it
    // always holds the id being tried.
    missingId: {
      id = R.id.buttonTakeControl;
      Button buttonTakeControl = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakeControl == null) {
        break missingId;
      }

      id = R.id.imageViewDeviceBlocked;
      ImageView imageViewDeviceBlocked = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeviceBlocked == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ScrollView linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextView textViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      // For example, if only textViewTitle is absent, the five earlier lookups succeed and id is
      // left at R.id.textViewTitle. This break then leads to the exception below, which reports
      // that name.
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityUserBlockedBinding((ConstraintLayout) rootView, buttonTakeControl,
          imageViewDeviceBlocked, linearLayout, textViewEmail, textViewSubTitle, textViewTitle);
    }
    // The name has the form package:id/entry, e.g.
    // "br.com.jalvanex.formapp_android:id/textViewEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
