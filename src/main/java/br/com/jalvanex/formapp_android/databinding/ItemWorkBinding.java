/*
 * Binds the item_work layout, a MaterialCardView that holds action buttons, constraint guidelines,
 * icons, a RecyclerView and several text views. inflate only inflates the layout, optionally
 * attaches it, and then calls bind. bind looks up seventeen children by id in field order and
 * stops at the first one that is absent, throwing a NullPointerException with that id's resource
 * name. The root itself fills two fields, rootView and cardViewItemWork, which hold the same
 * object. Callers therefore get a binding whose every field refers to a view inside the single
 * inflated tree.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemWorkBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in cardViewItemWork.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonItemWorkExport;

  @NonNull
  public final MaterialButton buttonItemWorkFill;

  @NonNull
  public final MaterialButton buttonItemWorkFinish;

  /**
   * Not found by id. bind casts the root view into this field, so it is the same reference as
   * rootView.
   */
  @NonNull
  public final MaterialCardView cardViewItemWork;

  /**
   * Guideline is a ConstraintLayout helper. It is exposed here and found by id like the visible
   * children, so a layout that lacks it fails bind just the same.
   */
  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final ImageView imageViewItemWorkAccount;

  @NonNull
  public final ImageView imageViewItemWorkDate;

  @NonNull
  public final ImageView imageViewItemWorkGoal;

  @NonNull
  public final ImageView imageViewItemWorkProject;

  @NonNull
  public final ImageView imageViewItemWorkStatus;

  /**
   * Only the view is exposed. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerViewItemWorkUsers;

  @NonNull
  public final TextView textViewItemWorkAccountName;

  @NonNull
  public final TextView textViewItemWorkDate;

  @NonNull
  public final TextView textViewItemWorkGoal;

  @NonNull
  public final TextView textViewItemWorkProjectName;

  @NonNull
  public final TextView textViewItemWorkStatus;

  @NonNull
  public final TextView textViewItemWorkWorkName;

  /**
   * Stores the arguments as given, in field order, without checking them. The non-null guarantee
   * comes from bind, which calls this only after every lookup has succeeded.
   */
  public ItemWorkBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonItemWorkExport, @NonNull MaterialButton buttonItemWorkFill,
      @NonNull MaterialButton buttonItemWorkFinish, @NonNull MaterialCardView cardViewItemWork,
      @NonNull Guideline guideline15, @NonNull Guideline guideline17,
      @NonNull ImageView imageViewItemWorkAccount, @NonNull ImageView imageViewItemWorkDate,
      @NonNull ImageView imageViewItemWorkGoal, @NonNull ImageView imageViewItemWorkProject,
      @NonNull ImageView imageViewItemWorkStatus, @NonNull RecyclerView recyclerViewItemWorkUsers,
      @NonNull TextView textViewItemWorkAccountName, @NonNull TextView textViewItemWorkDate,
      @NonNull TextView textViewItemWorkGoal, @NonNull TextView textViewItemWorkProjectName,
      @NonNull TextView textViewItemWorkStatus, @NonNull TextView textViewItemWorkWorkName) {
    this.rootView = rootView;
    this.buttonItemWorkExport = buttonItemWorkExport;
    this.buttonItemWorkFill = buttonItemWorkFill;
    this.buttonItemWorkFinish = buttonItemWorkFinish;
    this.cardViewItemWork = cardViewItemWork;
    this.guideline15 = guideline15;
    this.guideline17 = guideline17;
    this.imageViewItemWorkAccount = imageViewItemWorkAccount;
    this.imageViewItemWorkDate = imageViewItemWorkDate;
    this.imageViewItemWorkGoal = imageViewItemWorkGoal;
    this.imageViewItemWorkProject = imageViewItemWorkProject;
    this.imageViewItemWorkStatus = imageViewItemWorkStatus;
    this.recyclerViewItemWorkUsers = recyclerViewItemWorkUsers;
    this.textViewItemWorkAccountName = textViewItemWorkAccountName;
    this.textViewItemWorkDate = textViewItemWorkDate;
    this.textViewItemWorkGoal = textViewItemWorkGoal;
    this.textViewItemWorkProjectName = textViewItemWorkProjectName;
    this.textViewItemWorkStatus = textViewItemWorkStatus;
    this.textViewItemWorkWorkName = textViewItemWorkWorkName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the conditional addView below adds the view at most once.
    View root = inflater.inflate(R.layout.item_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Seventeen lookups run in field order. Each one sets id before searching, so on a break id
    // names exactly the view that was not found.
    missingId: {
      id = R.id.button_itemWork_export;
      MaterialButton buttonItemWorkExport = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemWorkExport == null) {
        break missingId;
      }

      id = R.id.button_itemWork_fill;
      MaterialButton buttonItemWorkFill = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemWorkFill == null) {
        break missingId;
      }

      id = R.id.button_itemWork_finish;
      MaterialButton buttonItemWorkFinish = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemWorkFinish == null) {
        break missingId;
      }

      // This cast runs after the three button lookups and before the guideline lookups. A root
      // that is not a MaterialCardView throws a ClassCastException here once those buttons have
      // been found.
      MaterialCardView cardViewItemWork = (MaterialCardView) rootView;

      // Guidelines are required just like visible children; a missing one aborts binding.
      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.imageView_itemWork_account;
      ImageView imageViewItemWorkAccount = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemWorkAccount == null) {
        break missingId;
      }

      id = R.id.imageView_itemWork_date;
      ImageView imageViewItemWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemWorkDate == null) {
        break missingId;
      }

      id = R.id.imageView_itemWork_goal;
      ImageView imageViewItemWorkGoal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemWorkGoal == null) {
        break missingId;
      }

      id = R.id.imageView_itemWork_project;
      ImageView imageViewItemWorkProject = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemWorkProject == null) {
        break missingId;
      }

      id = R.id.imageView_itemWork_status;
      ImageView imageViewItemWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemWorkStatus == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Filling it is left to whoever uses the binding.
      id = R.id.recyclerView_itemWork_users;
      RecyclerView recyclerViewItemWorkUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItemWorkUsers == null) {
        break missingId;
      }

      id = R.id.textView_itemWork_accountName;
      TextView textViewItemWorkAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemWorkAccountName == null) {
        break missingId;
      }

      id = R.id.textView_itemWork_date;
      TextView textViewItemWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemWorkDate == null) {
        break missingId;
      }

      id = R.id.textView_itemWork_goal;
      TextView textViewItemWorkGoal = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemWorkGoal == null) {
        break missingId;
      }

      id = R.id.textView_itemWork_projectName;
      TextView textViewItemWorkProjectName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemWorkProjectName == null) {
        break missingId;
      }

      id = R.id.textView_itemWork_status;
      TextView textViewItemWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemWorkStatus == null) {
        break missingId;
      }

      // The final lookup. Passing it means all seventeen children exist.
      id = R.id.textView_itemWork_workName;
      TextView textViewItemWorkWorkName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemWorkWorkName == null) {
        break missingId;
      }

      // The root is cast a second time, so both the first and the fifth constructor arguments are
      // the same card view.
      return new ItemWorkBinding((MaterialCardView) rootView, buttonItemWorkExport,
          buttonItemWorkFill, buttonItemWorkFinish, cardViewItemWork, guideline15, guideline17,
          imageViewItemWorkAccount, imageViewItemWorkDate, imageViewItemWorkGoal,
          imageViewItemWorkProject, imageViewItemWorkStatus, recyclerViewItemWorkUsers,
          textViewItemWorkAccountName, textViewItemWorkDate, textViewItemWorkGoal,
          textViewItemWorkProjectName, textViewItemWorkStatus, textViewItemWorkWorkName);
    }
    // For example, if every child except textView_itemWork_workName is present, sixteen lookups
    // pass, id holds that last id at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
