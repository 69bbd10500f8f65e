/*
 * Binds the content_work_timeline_filter layout, rooted in a ConstraintLayout, to fifteen typed
 * child views: two MaterialButtons, three CheckBoxes, a LinearLayout, an ImageButton, a
 * ScrollView, three Spinners and four TextViews. Inflating goes through bind, which looks up every
 * child by id in declaration order and only then builds the object. The binding is therefore
 * complete or never created. It reads no values from the spinners or check boxes; it only holds
 * the references.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.button.MaterialButton;

public final class ContentWorkTimelineFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final MaterialButton buttonClear;

  @NonNull
  public final CheckBox checkboxWorkFinished;

  @NonNull
  public final CheckBox checkboxWorkNotStarted;

  @NonNull
  public final CheckBox checkboxWorkStarted;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final ImageButton imageButtonWorksHelp;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerAccount;

  @NonNull
  public final Spinner spinnerProject;

  @NonNull
  public final Spinner spinnerWorkRange;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textProject;

  @NonNull
  public final TextView textWorksShow;

  @NonNull
  public final TextView textWorksStatus;

  /**
   * Assigns each view exactly as given; it does no null or type checks, which only bind performs.
   */
  public ContentWorkTimelineFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonApply, @NonNull MaterialButton buttonClear,
      @NonNull CheckBox checkboxWorkFinished, @NonNull CheckBox checkboxWorkNotStarted,
      @NonNull CheckBox checkboxWorkStarted, @NonNull LinearLayout containerButtons,
      @NonNull ImageButton imageButtonWorksHelp, @NonNull ScrollView scrollView,
      @NonNull Spinner spinnerAccount, @NonNull Spinner spinnerProject,
      @NonNull Spinner spinnerWorkRange, @NonNull TextView textAccount,
      @NonNull TextView textProject, @NonNull TextView textWorksShow,
      @NonNull TextView textWorksStatus) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonClear = buttonClear;
    this.checkboxWorkFinished = checkboxWorkFinished;
    this.checkboxWorkNotStarted = checkboxWorkNotStarted;
    this.checkboxWorkStarted = checkboxWorkStarted;
    this.containerButtons = containerButtons;
    this.imageButtonWorksHelp = imageButtonWorksHelp;
    this.scrollView = scrollView;
    this.spinnerAccount = spinnerAccount;
    this.spinnerProject = spinnerProject;
    this.spinnerWorkRange = spinnerWorkRange;
    this.textAccount = textAccount;
    this.textProject = textProject;
    this.textWorksShow = textWorksShow;
    this.textWorksStatus = textWorksStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWorkTimelineFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so layout_ attributes on the root give no layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWorkTimelineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects. When a parent is given, its type decides which layout params the root gets.
    View root = inflater.inflate(R.layout.content_work_timeline_filter, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup goes through ViewBindings.findChildViewById, which searches only the descendants
   * of rootView. A view whose id matches but whose class differs from the declared type fails with
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ContentWorkTimelineFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup and left unchanged on break. If the three check boxes and
    // container_buttons are found but imageButton_works_help is not, id equals
    // R.id.imageButton_works_help. The scroll view, spinners and text views are then never looked
    // up.
    missingId: {
      id = R.id.button_apply;
      MaterialButton buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_clear;
      MaterialButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.checkbox_work_finished;
      CheckBox checkboxWorkFinished = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWorkFinished == null) {
        break missingId;
      }

      id = R.id.checkbox_work_not_started;
      CheckBox checkboxWorkNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWorkNotStarted == null) {
        break missingId;
      }

      id = R.id.checkbox_work_started;
      CheckBox checkboxWorkStarted = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWorkStarted == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.imageButton_works_help;
      ImageButton imageButtonWorksHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonWorksHelp == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinner_account;
      Spinner spinnerAccount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAccount == null) {
        break missingId;
      }

      id = R.id.spinner_project;
      Spinner spinnerProject = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProject == null) {
        break missingId;
      }

      id = R.id.spinner_work_range;
      Spinner spinnerWorkRange = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWorkRange == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_project;
      TextView textProject = ViewBindings.findChildViewById(rootView, id);
      if (textProject == null) {
        break missingId;
      }

      id = R.id.text_works_show;
      TextView textWorksShow = ViewBindings.findChildViewById(rootView, id);
      if (textWorksShow == null) {
        break missingId;
      }

      id = R.id.text_works_status;
      TextView textWorksStatus = ViewBindings.findChildViewById(rootView, id);
      if (textWorksStatus == null) {
        break missingId;
      }

      // This is reached only after all fifteen children were found; the root must also be a
      // ConstraintLayout, or the cast throws.
      return new ContentWorkTimelineFilterBinding((ConstraintLayout) rootView, buttonApply,
          buttonClear, checkboxWorkFinished, checkboxWorkNotStarted, checkboxWorkStarted,
          containerButtons, imageButtonWorksHelp, scrollView, spinnerAccount, spinnerProject,
          spinnerWorkRange, textAccount, textProject, textWorksShow, textWorksStatus);
    }
    // getResourceName gives the full package:type/entry name for the message and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view appears in the message, so fixing it may reveal another missing
    // one on the next call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
