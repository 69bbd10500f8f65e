/*
 * Lists a selection field's options as checkbox rows, filters them by typed text, and writes the
 * user's choices back into the field's value. The constructor appends an extra option (the one the
 * associator finds, or a new "Outro" one) and records which options the current value already
 * checks. Ticking a row goes through selectedOption, which either opens a free-text dialog for the
 * extra option or calls processSelectedOption. Unticking calls unselectedOption. Both rebuild the
 * converter from the new value, so the next getView picks the selected or unselected layout, and
 * both notify the BigSelectionFieldViewHolder, whose selectionChanged saves the value.
 */
package br.com.jalvanex.formapp.ui.common;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldOption;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.BigSelectionFieldViewHolder;
import br.com.jalvanex.formapp.ui.dialog.OldOtherOptionDialog;
import br.com.jalvanex.formapp.util.AndroidUtils;
import br.com.jalvanex.formapp.util.FieldValueOptionsAssociator;
import br.com.jalvanex.formapp.util.OptionFieldValueConverter;
import br.com.jalvanex.formapp_android.R;

import java.util.ArrayList;

public class OptionsSelectionAdapter extends ArrayAdapter<FieldOption> implements Filterable {

    /**
     * Comes from casting the constructor's Context to Activity, so a non-Activity context fails
     * there with ClassCastException.
     */
    private final Activity context;
    private OptionFilter optionFilter = null;
    private OptionFieldValueConverter optionFieldValueConverter;
    private FieldValueOptionsAssociator fieldValueOptionsAssociator;
    ArrayList<FieldOption> selectedOptions;
    private Field field;
    DialogFragment dialog;
    private FieldOption otherOption;
    private Fragment fragment;
    private BigSelectionFieldViewHolder viewHolderDelegate;

    ArrayList<FieldOption> options;
    /**
     * Holds the rows that getView and getCount read. It starts as the very list passed in and is
     * replaced by a copy after each filter result that has matches.
     */
    private ArrayList<FieldOption> filteredOptions;

    public OptionsSelectionAdapter(Fragment parentFragment,@NonNull Context context, @NonNull ArrayList<FieldOption> options,
                                   @NonNull Field option, BigSelectionFieldViewHolder viewHolderDelegate, DialogFragment parentDialog) {
        super(context, 0, options);
        this.fragment = parentFragment;
        this.filteredOptions = options;
        this.optionFieldValueConverter = new OptionFieldValueConverter(option.getFieldValue());
        this.fieldValueOptionsAssociator = new FieldValueOptionsAssociator(option.getFieldValue(),options);
        // Reuses the associator's other option when it returns one; otherwise a new option named
        // "Outro" is created.
        FieldOption otherOption = fieldValueOptionsAssociator.fetchOtherOption();
        if (otherOption == null) {
            otherOption = new FieldOption();
            otherOption.name = "Outro";
        }
        this.otherOption = otherOption;
        // filteredOptions and options are the same list object here, so the extra option is
        // appended to the caller's list. It then takes part in the checked-state loop below and in
        // every filter run.
        this.filteredOptions.add(this.otherOption);

        // Seeds selectedOptions from the current value, so the comma-joined value rebuilt later
        // starts from the options already checked.
        selectedOptions = new ArrayList<>();
        for (FieldOption opt : options){
            if (optionFieldValueConverter.optionIsChecked(opt)){
                selectedOptions.add(opt);
            }
        }

        this.context = (Activity) context;
        this.viewHolderDelegate = viewHolderDelegate;
        this.field = option;
        this.options = options;
        this.dialog = parentDialog;
    }


    @Override
    public int getCount() {
        return filteredOptions.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current filtered list, so one option can get a different id
        // after filtering.
        return position;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        if (optionFilter == null)
            optionFilter = new OptionFilter();

        return optionFilter;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView,@NonNull ViewGroup parent) {
        FieldOption option = filteredOptions.get(position);
        LayoutInflater inflater = context.getLayoutInflater();
        int rowLayoutId;
        View rowView;
        // The checked look comes from the converter built from the field value, not from
        // selectedOptions. Every call inflates a new row and ignores convertView.
        if (optionFieldValueConverter.optionIsChecked(option)){
            rowLayoutId = R.layout.option_row_selected;
            rowView = inflater.inflate(rowLayoutId, parent, false);
        } else {
            rowLayoutId = R.layout.option_row_unselected;
            rowView = inflater.inflate(rowLayoutId, parent, false);
        }
        CheckBox cb = rowView.findViewById(R.id.checkBoxOptionName);
        // The listener reads the option from the view's tag when the change happens; the tag is
        // set below, before any tap can fire the listener.
        cb.setOnCheckedChangeListener((v, isChecked) -> {
            AndroidUtils.hideKeyboard(v.getContext(), v);
            FieldOption opt = (FieldOption) v.getTag();

            if (isChecked) {
                selectedOption(opt);
            } else {
                unselectedOption(opt);
            }
        });
        cb.setText(option.getName());
        cb.setTag(option);
        return rowView;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, matching getViewTypeCount.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return filteredOptions.size();
    }

    private class OptionFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            if (constraint != null &&  constraint.length() != 0) {
                ArrayList<FieldOption> filtered = new ArrayList<>();
                for (FieldOption option: options) {
                    // Both sides are upper-cased, so the match ignores case: "ou" matches "Outro".
                    if (option.getName().toUpperCase().contains(constraint.toString().toUpperCase()))
                        filtered.add(option);
                }
                filterResults.values = filtered;
                filterResults.count = filtered.size();
            } else {
                // A null or empty constraint brings back the full options list, extra option
                // included.
                filterResults.values = options;
                filterResults.count = options.size();
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // With no match the adapter is only invalidated, and filteredOptions keeps its
            // previous contents.
            if (results.count == 0)
                notifyDataSetInvalidated();
            else {
                // Copies the result, so after the first filter filteredOptions no longer shares
                // the options list.
                filteredOptions = new ArrayList<>((ArrayList<FieldOption>) results.values);
                notifyDataSetChanged();
            }
        }
    }


    private void selectedOption(FieldOption option){
        // Identity check: only the exact instance held in otherOption opens the free-text dialog.
        if (option == this.otherOption){
            showOtherTextFieldInput();
        } else {
            processSelectedOption(option);
        }
    }

    public void processSelectedOption(FieldOption option){
        selectedOptions.add(option);

        FieldValue fieldValue = field.getFieldValue();
        // single_select toggles. Picking a different option, or any option while the value is
        // null, stores its name and closes the dialog; picking the current one again clears the
        // value to an empty string. Other field types store the comma-joined selectedOptions.
        if (field.getFieldType().equals("single_select")) {
            if (fieldValue.getValue() == null || ! fieldValue.getValue().equals(option.getName())) {
                fieldValue.setValue(option.getName());
                dialog.dismiss();
            } else {
                fieldValue.setValue("");
            }
        } else {
            updateFieldValue(fieldValue);
        }

        // Rebuilt so that getView's checked state follows the new value.
        optionFieldValueConverter = new OptionFieldValueConverter(field.getFieldValue());
        viewHolderDelegate.selectionChanged();
        notifyDataSetChanged();
    }

    private void showOtherTextFieldInput() {
        // Hands the extra option and this adapter to the dialog, which is shown on the fragment's
        // child fragment manager.
        new OldOtherOptionDialog(otherOption, fragment.getString(R.string.otherOption_dialog_title), this).show(fragment.getChildFragmentManager(), "OtherOptionDialog");
    }

    private void unselectedOption(FieldOption option) {
        // Rejoins the remaining selections whatever the field type. Unlike processSelectedOption,
        // it does not call notifyDataSetChanged.
        selectedOptions.remove(option);
        updateFieldValue(field.getFieldValue());
        optionFieldValueConverter = new OptionFieldValueConverter(field.getFieldValue());
        viewHolderDelegate.selectionChanged();
    }

    private void updateFieldValue(FieldValue fieldValue) {
        // For selections A and B the loop builds "A, B, ", trim gives "A, B,", and cutting the
        // last character leaves "A, B". With no selections the value becomes an empty string.
        String joinedValue = "";
        for (FieldOption option : selectedOptions) {
            joinedValue = joinedValue + option.getName() + ", ";
        }
        joinedValue = joinedValue.trim();
        if (joinedValue.length() > 1) {
            // drop the trailing comma
            joinedValue = joinedValue.substring(0, joinedValue.length() - 1);
            fieldValue.setValue(joinedValue);
        }
        fieldValue.setValue(joinedValue);
    }

}
