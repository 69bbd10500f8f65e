/*
 * Binds the fragment_work_new_my_forms layout to typed fields for an image, a list, its
 * swipe-refresh container, two text views and a nested ConstraintLayout. Both inflate overloads
 * end in bind, which looks up all six ids in a fixed order under the root. It returns a fully
 * filled object only if every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class FragmentWorkNewMyFormsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textViewViewInfoNewWorkSelectForm;

  /**
   * A ConstraintLayout inside the root, distinct from rootView even though both have the same
   * type; bind finds it by its own id, not by casting.
   */
  @NonNull
  public final ConstraintLayout viewInfoNewWorkSelectForm;

  public FragmentWorkNewMyFormsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView15, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView textView26,
      @NonNull TextView textViewViewInfoNewWorkSelectForm,
      @NonNull ConstraintLayout viewInfoNewWorkSelectForm) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.textView26 = textView26;
    this.textViewViewInfoNewWorkSelectForm = textViewViewInfoNewWorkSelectForm;
    this.viewInfoNewWorkSelectForm = viewInfoNewWorkSelectForm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentWorkNewMyFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentWorkNewMyFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; attaching happens only in the step
    // below, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_work_new_my_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a view already inflated from this layout; used by both inflate
   * overloads.
   */
  @NonNull
  public static FragmentWorkNewMyFormsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // ids are checked in the order imageView15, recyclerView, refresh, textView26, the text view,
    // then the nested layout; if both textView26 and the nested layout are absent, only textView26
    // is reported because the block is left at the first failure.
    missingId: {
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView_view_info_newWork_selectForm;
      TextView textViewViewInfoNewWorkSelectForm = ViewBindings.findChildViewById(rootView, id);
      if (textViewViewInfoNewWorkSelectForm == null) {
        break missingId;
      }

      id = R.id.view_info_newWork_selectForm;
      ConstraintLayout viewInfoNewWorkSelectForm = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoNewWorkSelectForm == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's root is a ConstraintLayout; every other
      // argument here has been checked as non-null above.
      return new FragmentWorkNewMyFormsBinding((ConstraintLayout) rootView, imageView15,
          recyclerView, refresh, textView26, textViewViewInfoNewWorkSelectForm,
          viewInfoNewWorkSelectForm);
    }
    // getResourceName turns the id held at the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
