/*
 * Binds the customer view screen layout to typed, non-null references: a card, an extended
 * floating action button, a scroll view, a text view, and a set of included sections, each wrapped
 * in its own binding class. Both inflate methods funnel into bind, so a freshly inflated layout
 * and an existing root go through the same checks. bind resolves the views in a fixed sequence and
 * turns every included section root into its binding object. It constructs the result only once
 * every reference exists. A missing view aborts with a NullPointerException that names its
 * resource id.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * The include* fields hold binding objects, not views, so code that works with a section goes
 * through that section's binding class.
 */
public final class FragmentCustomerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewCustomerContent;

  @NonNull
  public final ExtendedFloatingActionButton fabCustomerViewCreateWork;

  /**
   * Built from the view found under include_address; the contact, core, follow-up, name and
   * toolbar sections below follow the same pattern, each with its own binding class.
   */
  @NonNull
  public final ContentResourceViewAddressInfoBinding includeAddress;

  @NonNull
  public final ContentCustomerViewContactPfBinding includeContactPf;

  @NonNull
  public final ContainerCustomerViewContactPjBinding includeContactPj;

  @NonNull
  public final ContainerCustomerViewPjBinding includeCorePj;

  @NonNull
  public final ContentResourceFollowUpSectionBinding includeCustomerFollowUpSection;

  @NonNull
  public final ContentResourceViewNameBinding includeName;

  @NonNull
  public final ToolbarSolnevikBinding includeToolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView1;

  /**
   * Plain assignment with no validation: bind supplies only arguments that passed a null check, so
   * direct callers take on that duty themselves.
   */
  public FragmentCustomerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewCustomerContent,
      @NonNull ExtendedFloatingActionButton fabCustomerViewCreateWork,
      @NonNull ContentResourceViewAddressInfoBinding includeAddress,
      @NonNull ContentCustomerViewContactPfBinding includeContactPf,
      @NonNull ContainerCustomerViewContactPjBinding includeContactPj,
      @NonNull ContainerCustomerViewPjBinding includeCorePj,
      @NonNull ContentResourceFollowUpSectionBinding includeCustomerFollowUpSection,
      @NonNull ContentResourceViewNameBinding includeName,
      @NonNull ToolbarSolnevikBinding includeToolbar, @NonNull ScrollView scrollView,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.cardViewCustomerContent = cardViewCustomerContent;
    this.fabCustomerViewCreateWork = fabCustomerViewCreateWork;
    this.includeAddress = includeAddress;
    this.includeContactPf = includeContactPf;
    this.includeContactPj = includeContactPj;
    this.includeCorePj = includeCorePj;
    this.includeCustomerFollowUpSection = includeCustomerFollowUpSection;
    this.includeName = includeName;
    this.includeToolbar = includeToolbar;
    this.scrollView = scrollView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object bind cast from its argument, so getRoot() on a bound instance
    // returns the view that was passed into bind.
    return rootView;
  }

  @NonNull
  public static FragmentCustomerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, which leaves the root detached and
    // without LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the returned view is the
    // layout's own root rather than parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_customer_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; inflate(inflater) never reaches this line because it always
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id gets reported: with include_name and scrollView both absent,
    // the message names include_name because it is checked first.
    missingId: {
      id = R.id.cardViewCustomerContent;
      CardView cardViewCustomerContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCustomerContent == null) {
        break missingId;
      }

      id = R.id.fab_customer_view_create_work;
      ExtendedFloatingActionButton fabCustomerViewCreateWork = ViewBindings.findChildViewById(rootView, id);
      if (fabCustomerViewCreateWork == null) {
        break missingId;
      }

      id = R.id.include_address;
      // Sections are found as plain View so each can be handed to its binding's bind; the null
      // check must come before that call because those methods take a non-null root.
      View includeAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeAddress == null) {
        break missingId;
      }
      ContentResourceViewAddressInfoBinding binding_includeAddress = ContentResourceViewAddressInfoBinding.bind(includeAddress);

      id = R.id.include_contact_pf;
      View includeContactPf = ViewBindings.findChildViewById(rootView, id);
      if (includeContactPf == null) {
        break missingId;
      }
      ContentCustomerViewContactPfBinding binding_includeContactPf = ContentCustomerViewContactPfBinding.bind(includeContactPf);

      id = R.id.include_contact_pj;
      View includeContactPj = ViewBindings.findChildViewById(rootView, id);
      if (includeContactPj == null) {
        break missingId;
      }
      ContainerCustomerViewContactPjBinding binding_includeContactPj = ContainerCustomerViewContactPjBinding.bind(includeContactPj);

      id = R.id.include_core_pj;
      View includeCorePj = ViewBindings.findChildViewById(rootView, id);
      if (includeCorePj == null) {
        break missingId;
      }
      ContainerCustomerViewPjBinding binding_includeCorePj = ContainerCustomerViewPjBinding.bind(includeCorePj);

      id = R.id.include_customer_follow_up_section;
      View includeCustomerFollowUpSection = ViewBindings.findChildViewById(rootView, id);
      if (includeCustomerFollowUpSection == null) {
        break missingId;
      }
      ContentResourceFollowUpSectionBinding binding_includeCustomerFollowUpSection = ContentResourceFollowUpSectionBinding.bind(includeCustomerFollowUpSection);

      id = R.id.include_name;
      View includeName = ViewBindings.findChildViewById(rootView, id);
      if (includeName == null) {
        break missingId;
      }
      ContentResourceViewNameBinding binding_includeName = ContentResourceViewNameBinding.bind(includeName);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_includeToolbar = ToolbarSolnevikBinding.bind(includeToolbar);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded; the cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCustomerViewBinding((ConstraintLayout) rootView, cardViewCustomerContent,
          fabCustomerViewCreateWork, binding_includeAddress, binding_includeContactPf,
          binding_includeContactPj, binding_includeCorePj, binding_includeCustomerFollowUpSection,
          binding_includeName, binding_includeToolbar, scrollView, textView1);
    }
    // Turns the numeric id that was current when the block was left into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
