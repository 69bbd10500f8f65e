/*
 * Connects the work-detail screen's layout to typed fields: header, instruction and footer content
 * sections, a ticket-information section, a toolbar and a NestedScrollView. inflate loads
 * R.layout.fragment_work_detail, adds the root to a parent only on request, and passes it to bind.
 * bind looks up the six children in a fixed order and wraps the five included sections in their
 * own binding classes. It either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package br.com.jalvanex.formapp_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.jalvanex.formapp_android.R;

/**
 * Fields are public, final and non-null. The constructor stores them unchecked, so instances built
 * outside bind carry no guarantee that the views exist.
 */
public final class FragmentWorkDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentWorkDetailFooterBinding includeContentWorkDetailFooter;

  @NonNull
  public final ContentWorkDetailHeaderBinding includeContentWorkDetailHeader;

  @NonNull
  public final ContentWorkDetailInstructionBinding includeContentWorkDetailInstruction;

  /**
   * Typed ContainerWorkTicketInfoBinding, the same class the create-or-update layout uses for its
   * ticket-information section, so both screens reach that section's views through one type.
   */
  @NonNull
  public final ContainerWorkTicketInfoBinding includeContentWorkDetailTicketInformation;

  @NonNull
  public final NestedScrollView nestedScrollView4;

  @NonNull
  public final ToolbarSolnevikBinding toolbarWorkDetail;

  public FragmentWorkDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentWorkDetailFooterBinding includeContentWorkDetailFooter,
      @NonNull ContentWorkDetailHeaderBinding includeContentWorkDetailHeader,
      @NonNull ContentWorkDetailInstructionBinding includeContentWorkDetailInstruction,
      @NonNull ContainerWorkTicketInfoBinding includeContentWorkDetailTicketInformation,
      @NonNull NestedScrollView nestedScrollView4, @NonNull ToolbarSolnevikBinding toolbarWorkDetail) {
    this.rootView = rootView;
    this.includeContentWorkDetailFooter = includeContentWorkDetailFooter;
    this.includeContentWorkDetailHeader = includeContentWorkDetailHeader;
    this.includeContentWorkDetailInstruction = includeContentWorkDetailInstruction;
    this.includeContentWorkDetailTicketInformation = includeContentWorkDetailTicketInformation;
    this.nestedScrollView4 = nestedScrollView4;
    this.toolbarWorkDetail = toolbarWorkDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately means attachToParent true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // With id reassigned before every lookup, a break leaves it naming the view just missed. If
    // the footer include is absent, the search stops at the first step and later ids are never
    // checked.
    missingId: {
      id = R.id.include_content_workDetail_footer;
      View includeContentWorkDetailFooter = ViewBindings.findChildViewById(rootView, id);
      if (includeContentWorkDetailFooter == null) {
        break missingId;
      }
      ContentWorkDetailFooterBinding binding_includeContentWorkDetailFooter = ContentWorkDetailFooterBinding.bind(includeContentWorkDetailFooter);

      id = R.id.include_content_workDetail_header;
      View includeContentWorkDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeContentWorkDetailHeader == null) {
        break missingId;
      }
      ContentWorkDetailHeaderBinding binding_includeContentWorkDetailHeader = ContentWorkDetailHeaderBinding.bind(includeContentWorkDetailHeader);

      id = R.id.include_content_workDetail_instruction;
      View includeContentWorkDetailInstruction = ViewBindings.findChildViewById(rootView, id);
      if (includeContentWorkDetailInstruction == null) {
        break missingId;
      }
      ContentWorkDetailInstructionBinding binding_includeContentWorkDetailInstruction = ContentWorkDetailInstructionBinding.bind(includeContentWorkDetailInstruction);

      id = R.id.include_content_workDetail_ticket_information;
      View includeContentWorkDetailTicketInformation = ViewBindings.findChildViewById(rootView, id);
      if (includeContentWorkDetailTicketInformation == null) {
        break missingId;
      }
      ContainerWorkTicketInfoBinding binding_includeContentWorkDetailTicketInformation = ContainerWorkTicketInfoBinding.bind(includeContentWorkDetailTicketInformation);

      id = R.id.nestedScrollView4;
      // The result is cast to NestedScrollView on assignment, so a different view class under this
      // id throws ClassCastException instead of taking the missing-id path.
      NestedScrollView nestedScrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView4 == null) {
        break missingId;
      }

      id = R.id.toolbar_workDetail;
      View toolbarWorkDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWorkDetail == null) {
        break missingId;
      }
      ToolbarSolnevikBinding binding_toolbarWorkDetail = ToolbarSolnevikBinding.bind(toolbarWorkDetail);

      // The root is cast to ConstraintLayout only after all six children are found and bound.
      return new FragmentWorkDetailBinding((ConstraintLayout) rootView,
          binding_includeContentWorkDetailFooter, binding_includeContentWorkDetailHeader,
          binding_includeContentWorkDetailInstruction,
          binding_includeContentWorkDetailTicketInformation, nestedScrollView4,
          binding_toolbarWorkDetail);
    }
    // A missing toolbar_workDetail produces a message ending in :id/toolbar_workDetail, since
    // getResourceName returns the package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
