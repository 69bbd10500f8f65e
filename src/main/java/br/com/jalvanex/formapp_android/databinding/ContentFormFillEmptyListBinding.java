/*
 * Binds the content_form_fill_empty_list layout, whose root is a CardView, to typed fields: the
 * root twice, a guideline, an image view and two text views. inflate builds the tree and calls
 * bind, which checks four child ids in order and throws on the first one absent.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

public final class ContentFormFillEmptyListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Refers to the same CardView object as rootView; bind fills it from the root with no id lookup.
   */
  @NonNull
  public final CardView contentFormFillEmptyList;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView56;

  public ContentFormFillEmptyListBinding(@NonNull CardView rootView,
      @NonNull CardView contentFormFillEmptyList, @NonNull Guideline guideline32,
      @NonNull ImageView imageView27, @NonNull TextView textView46, @NonNull TextView textView56) {
    this.rootView = rootView;
    this.contentFormFillEmptyList = contentFormFillEmptyList;
    this.guideline32 = guideline32;
    this.imageView27 = imageView27;
    this.textView46 = textView46;
    this.textView56 = textView56;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFormFillEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFormFillEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; a non-null parent only lends layout params, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.content_form_fill_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFormFillEmptyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast rather than searched: the root itself is used, so this step cannot break out, and a
      // non-CardView root throws ClassCastException before any child lookup.
      CardView contentFormFillEmptyList = (CardView) rootView;

      // The four lookups run in this order; the first missing one decides which id the exception
      // reports.
      id = R.id.guideline32;
      Guideline guideline32 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      return new ContentFormFillEmptyListBinding((CardView) rootView, contentFormFillEmptyList,
          guideline32, imageView27, textView46, textView56);
    }
    // id still holds the id of the failed lookup, which getResourceName renders as a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
