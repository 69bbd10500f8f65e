/*
 * Static factories that each wrap one fixed navigation action id from R in an
 * ActionOnlyNavDirections, which the detail screen hands to a NavController. The eight targets are
 * the parts, checklist, signature, resource list, single-selection, multi-selector, text-area and
 * image screens. None of these directions carries arguments: ActionOnlyNavDirections returns an
 * empty Bundle, so nothing reaches the target screen through these calls.
 */
package br.com.solnevik.app.ui.formfill.detail;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import br.com.jalvanex.formapp_android.R;

public class FormFillDetailFragmentDirections {
    /**
     * Each id must name an action reachable from the current destination in the navigation graph.
     * Otherwise NavController.navigate throws IllegalArgumentException instead of opening the
     * screen.
     */
    @NonNull
    public static NavDirections actionFormFillDetailFragmentToPartsScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_formFillDetailFragment_to_partsScreenFragment);
    }

    @NonNull
    public static NavDirections actionFormFillDetailFragmentToChecklistScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_formFillDetailFragment_to_checklistScreenFragment);
    }

    @NonNull
    public static NavDirections actionFormFillDetailFragmentToSignatureFragment() {
        return new ActionOnlyNavDirections(R.id.action_formFillDetailFragment_to_signatureFragment);
    }

    @NonNull
    public static NavDirections actionFormFillDetailFragmentToResourceListFragment() {
        return new ActionOnlyNavDirections(R.id.action_formFillDetailFragment_to_resourceListFragment);
    }

    @NonNull
    public static NavDirections actionFormFillDetailFragmentToSingleSelectionManyItemsScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_formFillDetailFragment_to_singleSelectionManyItemsScreenFragment);
    }

    @NonNull
    public static NavDirections actionFormFillDetailFragmentToMultiSelectorManyItemsScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_formFillDetailFragment_to_multiSelectorManyItemsScreenFragment);
    }

    @NonNull
    public static NavDirections actionFormFillDetailFragmentToTextAreaScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_formFillDetailFragment_to_textAreaScreenFragment);
    }

    @NonNull
    public static NavDirections actionFormFillDetailFragmentToImageScreenFragment() {
        return new ActionOnlyNavDirections(R.id.action_formFillDetailFragment_to_imageScreenFragment);
    }
}
