/*
 * Gives typed access to the item_works_in_timeline layout, whose CardView root contains a
 * ConstraintLayout, six ImageViews, seven TextViews, a plain View and three included sections.
 * Each included section is exposed as its own binding object, built by handing the include's root
 * to that class's bind. bind resolves every view in a fixed sequence and either returns a fully
 * populated holder or throws for the first absence. The inflate overloads only create the view
 * tree and then defer to bind. Through bind, rootView and cardWorkInTimeline end up as the same
 * CardView object.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ItemWorksInTimelineBinding implements ViewBinding {
  @NonNull
  public final androidx.cardview.widget.CardView rootView;

  /**
   * Not a separate child: bind assigns it the root CardView itself, so when the holder is built
   * through bind, this field and rootView refer to one object.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardWorkInTimeline;

  @NonNull
  public final ImageView imageAccount;

  @NonNull
  public final ImageView imageEndTime;

  @NonNull
  public final ImageView imageGoal;

  @NonNull
  public final ImageView imageResourceName;

  @NonNull
  public final ImageView imageStarTime;

  @NonNull
  public final ImageView imageStatus;

  /**
   * Holds a nested binding rather than a View; its own fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final ContentButtonFinishedWorkBinding includeFinishedWork;

  @NonNull
  public final ContentButtonNotStartedWorkBinding includeNotStartedWork;

  @NonNull
  public final ContentButtonStartedWorkBinding includeStartedWork;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textAccountName;

  @NonNull
  public final TextView textEndTime;

  @NonNull
  public final TextView textGoal;

  @NonNull
  public final TextView textResourceName;

  @NonNull
  public final TextView textStartTime;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textWorkTitle;

  /**
   * Declared as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewStatusColor;

  /**
   * Accepts views and nested bindings that are already resolved. It performs no lookups or checks
   * and leaves those to bind.
   */
  public ItemWorksInTimelineBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull androidx.cardview.widget.CardView cardWorkInTimeline,
      @NonNull ImageView imageAccount, @NonNull ImageView imageEndTime,
      @NonNull ImageView imageGoal, @NonNull ImageView imageResourceName,
      @NonNull ImageView imageStarTime, @NonNull ImageView imageStatus,
      @NonNull ContentButtonFinishedWorkBinding includeFinishedWork,
      @NonNull ContentButtonNotStartedWorkBinding includeNotStartedWork,
      @NonNull ContentButtonStartedWorkBinding includeStartedWork,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textAccountName,
      @NonNull TextView textEndTime, @NonNull TextView textGoal,
      @NonNull TextView textResourceName, @NonNull TextView textStartTime,
      @NonNull TextView textStatus, @NonNull TextView textWorkTitle, @NonNull View viewStatusColor) {
    this.rootView = rootView;
    this.cardWorkInTimeline = cardWorkInTimeline;
    this.imageAccount = imageAccount;
    this.imageEndTime = imageEndTime;
    this.imageGoal = imageGoal;
    this.imageResourceName = imageResourceName;
    this.imageStarTime = imageStarTime;
    this.imageStatus = imageStatus;
    this.includeFinishedWork = includeFinishedWork;
    this.includeNotStartedWork = includeNotStartedWork;
    this.includeStartedWork = includeStartedWork;
    this.rootLayout = rootLayout;
    this.textAccountName = textAccountName;
    this.textEndTime = textEndTime;
    this.textGoal = textGoal;
    this.textResourceName = textResourceName;
    this.textStartTime = textStartTime;
    this.textStatus = textStatus;
    this.textWorkTitle = textWorkTitle;
    this.viewStatusColor = viewStatusColor;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksInTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout parameters from any container, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksInTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only feeds layout-parameter generation. The view is attached through the addView
    // below, once, when attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.item_works_in_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksInTimelineBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that was not found.
    int id;
    missingId: {
      // This field maps to the root itself, so it is taken by a cast rather than a lookup. A root
      // that is not a CardView throws ClassCastException before any child is checked.
      androidx.cardview.widget.CardView cardWorkInTimeline = (androidx.cardview.widget.CardView) rootView;

      id = R.id.image_account;
      ImageView imageAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageAccount == null) {
        break missingId;
      }

      id = R.id.image_end_time;
      ImageView imageEndTime = ViewBindings.findChildViewById(rootView, id);
      if (imageEndTime == null) {
        break missingId;
      }

      id = R.id.image_goal;
      ImageView imageGoal = ViewBindings.findChildViewById(rootView, id);
      if (imageGoal == null) {
        break missingId;
      }

      id = R.id.image_resource_name;
      ImageView imageResourceName = ViewBindings.findChildViewById(rootView, id);
      if (imageResourceName == null) {
        break missingId;
      }

      id = R.id.image_star_time;
      ImageView imageStarTime = ViewBindings.findChildViewById(rootView, id);
      if (imageStarTime == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.include_finished_work;
      // The include is first located as a generic View, because the nested binding needs its root.
      // It is bound only after the null check passes.
      View includeFinishedWork = ViewBindings.findChildViewById(rootView, id);
      if (includeFinishedWork == null) {
        break missingId;
      }
      // The nested bind runs at once and throws its own missing-view error if a child inside the
      // include is absent. Such a failure therefore surfaces before views later in this sequence,
      // such as root_layout or the text views, are searched at all.
      ContentButtonFinishedWorkBinding binding_includeFinishedWork = ContentButtonFinishedWorkBinding.bind(includeFinishedWork);

      id = R.id.include_not_started_work;
      View includeNotStartedWork = ViewBindings.findChildViewById(rootView, id);
      if (includeNotStartedWork == null) {
        break missingId;
      }
      ContentButtonNotStartedWorkBinding binding_includeNotStartedWork = ContentButtonNotStartedWorkBinding.bind(includeNotStartedWork);

      id = R.id.include_started_work;
      // This follows the same two-step pattern as the other includes: a missing
      // include_started_work root trips the check here, while a missing view within it is reported
      // by ContentButtonStartedWorkBinding.bind.
      View includeStartedWork = ViewBindings.findChildViewById(rootView, id);
      if (includeStartedWork == null) {
        break missingId;
      }
      ContentButtonStartedWorkBinding binding_includeStartedWork = ContentButtonStartedWorkBinding.bind(includeStartedWork);

      id = R.id.root_layout;
      // findChildViewById takes its return type from the assignment target. A view with this id
      // but of another type would fail with ClassCastException.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.text_account_name;
      TextView textAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textAccountName == null) {
        break missingId;
      }

      id = R.id.text_end_time;
      TextView textEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textEndTime == null) {
        break missingId;
      }

      id = R.id.text_goal;
      TextView textGoal = ViewBindings.findChildViewById(rootView, id);
      if (textGoal == null) {
        break missingId;
      }

      id = R.id.text_resource_name;
      TextView textResourceName = ViewBindings.findChildViewById(rootView, id);
      if (textResourceName == null) {
        break missingId;
      }

      id = R.id.text_start_time;
      TextView textStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textStartTime == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_work_title;
      // The lookups run in alphabetical order of the ids. If text_goal and text_work_title are
      // both missing, text_goal is reported.
      TextView textWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWorkTitle == null) {
        break missingId;
      }

      id = R.id.view_status_color;
      View viewStatusColor = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusColor == null) {
        break missingId;
      }

      // The root is cast again and stored as rootView, while cardWorkInTimeline holds the earlier
      // cast of the same object.
      return new ItemWorksInTimelineBinding((androidx.cardview.widget.CardView) rootView,
          cardWorkInTimeline, imageAccount, imageEndTime, imageGoal, imageResourceName,
          imageStarTime, imageStatus, binding_includeFinishedWork, binding_includeNotStartedWork,
          binding_includeStartedWork, rootLayout, textAccountName, textEndTime, textGoal,
          textResourceName, textStartTime, textStatus, textWorkTitle, viewStatusColor);
    }
    // getResourceName turns the failing int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
