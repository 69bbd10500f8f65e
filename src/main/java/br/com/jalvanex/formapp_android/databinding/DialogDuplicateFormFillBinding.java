/*
 * Binds the dialog_duplicate_form_fill layout, whose root is a ConstraintLayout, to four child
 * views held in final fields: a plain View, an ImageButton, a RecyclerView and a TextView. inflate
 * reads the layout and hands the root to bind. bind looks up each child by id in turn and returns
 * only when all four are present; otherwise it throws for the first absent one.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class DialogDuplicateFormFillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field is typed as plain View, so a widget of any type that carries the divider10 id
   * satisfies the lookup.
   */
  @NonNull
  public final View divider10;

  @NonNull
  public final ImageButton imageButtonDupcateHelp;

  @NonNull
  public final RecyclerView recyclerViewDuplicateFormFill;

  @NonNull
  public final TextView textView47;

  public DialogDuplicateFormFillBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider10, @NonNull ImageButton imageButtonDupcateHelp,
      @NonNull RecyclerView recyclerViewDuplicateFormFill, @NonNull TextView textView47) {
    this.rootView = rootView;
    this.divider10 = divider10;
    this.imageButtonDupcateHelp = imageButtonDupcateHelp;
    this.recyclerViewDuplicateFormFill = recyclerViewDuplicateFormFill;
    this.textView47 = textView47;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuplicateFormFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuplicateFormFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root even though attachToRoot is false
    // here. Attaching happens below only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_duplicate_form_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuplicateFormFillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The order is divider10, the help ImageButton, the RecyclerView, then textView47. If
    // divider10 and the ImageButton exist but the RecyclerView id does not, id equals
    // R.id.recyclerView_duplicateFormFill when the block is left, and textView47 is not searched.
    missingId: {
      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.imageButton_dupcate_help;
      ImageButton imageButtonDupcateHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDupcateHelp == null) {
        break missingId;
      }

      id = R.id.recyclerView_duplicateFormFill;
      RecyclerView recyclerViewDuplicateFormFill = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDuplicateFormFill == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked; a root of another type throws
      // ClassCastException after all four lookups have succeeded.
      return new DialogDuplicateFormFillBinding((ConstraintLayout) rootView, divider10,
          imageButtonDupcateHelp, recyclerViewDuplicateFormFill, textView47);
    }
    // After a failed lookup, the numeric id becomes its resource name for the message, and no
    // partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
