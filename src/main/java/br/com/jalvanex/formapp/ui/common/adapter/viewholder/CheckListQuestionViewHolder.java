/*
 * Shows one checklist question as a single-choice radio group with notes and up to four photo
 * thumbnails, and writes the chosen option back into the field's value. bind looks up the views
 * and wires their clicks. displayUi then sets the name, builds one button per option once, shows
 * the notes and attachments and colors the mandatory bar. Each option tap or accepted note
 * rebuilds the value through getUpdatedFieldValue and hands it to the adapter's saveFieldValue.
 * Photo work goes to the attachments handler, which calls back into the image, progress and
 * container methods here.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldOption;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;
import br.com.jalvanex.formapp.ui.common.listeners.DelegateClick;
import br.com.jalvanex.formapp.util.OptionFieldValueConverter;
import br.com.jalvanex.formapp.util.SetFormFieldColor;
import br.com.jalvanex.formapp.util.ToggleableRadioButton;
import br.com.jalvanex.formapp_android.R;
import br.com.solnevik.app.ui.dialog.AddNoteDialog;

import java.util.ArrayList;

public class CheckListQuestionViewHolder extends FieldViewHolderBaseImpl implements AttachableFieldViewHolder, DelegateClick{

    public ImageView imageView0;
    public ImageView imageView1;
    public ImageView imageView2;
    public ImageView imageView3;
    public ProgressBar imageViewLoading0;
    public ProgressBar imageViewLoading1;
    public ProgressBar imageViewLoading2;
    public ProgressBar imageViewLoading3;
    public View containerManyPhotos;
    public TextView textCountPhoto;
    public View containerAllPhotos;
    public TextView textViewFieldName;
    public TextView textViewNotes;
    public RadioGroup radioGroup;
    public View containerMandatory;
    public View containerComplement;
    /**
     * Captured once at construction; getUpdatedFieldValue copies its notes-changed flag, and
     * onPositive writes notes onto it directly.
     */
    public final FieldValue fieldValue;
    /**
     * Filled in step with optionViewHolders by addOptionViews, one entry per option; its size is
     * what shouldAddOptionViews compares with the option count.
     */
    public final ArrayList<View> optionViews;
    public final ArrayList<OptionViewHolder> optionViewHolders;
    public AttachableFieldViewHolderHandler attachmentsHandler;
    public Fragment fragment;

    public CheckListQuestionViewHolder(Fragment fragment, Context context, View view, Field field, FormFill formFill, FieldsAdapter parent, boolean allowsMultipleAttachments) {
        super(context, view, field, formFill, parent);
        this.fieldValue = field.getFieldValue();
        this.fragment = fragment;
        optionViews = new ArrayList<>();
        optionViewHolders = new ArrayList<>();
        // The handler gets this holder so it can reach the thumbnails and progress bars by slot
        // and show or hide the photo containers.
        attachmentsHandler = new AttachableFieldViewHolderHandler(fragment, context, this, allowsMultipleAttachments);
    }

    @Override
    public void bind(View v) {
        imageView0 = v.findViewById(R.id.imageView0);
        imageView1 = v.findViewById(R.id.imageView1);
        imageView2 = v.findViewById(R.id.imageView2);
        imageView3 = v.findViewById(R.id.imageView3);
        imageViewLoading0 = v.findViewById(R.id.imageViewLoading0);
        imageViewLoading1 = v.findViewById(R.id.imageViewLoading1);
        imageViewLoading2 = v.findViewById(R.id.imageViewLoading2);
        imageViewLoading3 = v.findViewById(R.id.imageViewLoading3);
        containerManyPhotos = v.findViewById(R.id.photosMore);
        textCountPhoto = v.findViewById(R.id.textViewCountPhotos);
        containerAllPhotos = v.findViewById(R.id.containerListPhotos);
        textViewFieldName = v.findViewById(R.id.textViewFieldName);
        textViewNotes = v.findViewById(R.id.textView_notes);
        radioGroup = v.findViewById(R.id.radioGroupSingleSelection);
        containerMandatory = v.findViewById(R.id.containerMandatoryColor);
        containerComplement = v.findViewById(R.id.container_check_complement);
        v.findViewById(R.id.button_add_note).setOnClickListener((view) ->
                addNote()
        );
        v.findViewById(R.id.imageView0).setOnClickListener(this::onImageViewClick);
        v.findViewById(R.id.imageView1).setOnClickListener(this::onImageViewClick);
        v.findViewById(R.id.imageView2).setOnClickListener(this::onImageViewClick);
        v.findViewById(R.id.imageView3).setOnClickListener(this::onImageViewClick);
        v.findViewById(R.id.button_add_image).setOnClickListener((view) -> this.onAddImageIconClick());
        // Every change of the checked button recolors the mandatory bar, so answering or clearing
        // the question updates it at once.
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->  fillInColorOfTheValidation());
    }

    @Override
    public void displayNewAttachment(final Attachment attachment) {
        attachmentsHandler.displayNewAttachment(attachment);
    }

    @Override
    public void displayUi() {
        textViewFieldName.setText(getField().getName());
        // Keeps a second displayUi on the same holder from adding the option buttons again.
        if (shouldAddOptionViews()) {
            addOptionViews();
        }
        showNotes();
        attachmentsHandler.displayAttachments(fieldValue);
        fillInColorOfTheValidation();
    }

    @Override
    public void fillInColorOfTheValidation() {
        // RadioGroup reports -1 when no button is checked, which counts as unanswered for the
        // color choice.
        boolean isWrong = radioGroup.getCheckedRadioButtonId() == -1;
        int color = SetFormFieldColor.getColor(this.getField().isMandatory(), isWrong);
        containerMandatory.setBackgroundColor(getView().getResources().getColor(color,null));
    }

    @Override
    public ImageView getImageView(int index) {
        if (index == 0)
            return imageView0;
        if (index == 1)
            return imageView1;
        if (index == 2)
            return imageView2;
        if (index == 3)
            return imageView3;
        return null;

    }

    @Override
    public ProgressBar getLoadingProgress(int index) {
        if (index == 0)
            return imageViewLoading0;
        if (index == 1)
            return imageViewLoading1;
        if (index == 2)
            return imageViewLoading2;
        if (index == 3)
            return imageViewLoading3;
        return null;
    }

    @Override
    public FieldValue getUpdatedFieldValue() {
        // The value is rebuilt from scratch: it is cleared, then each option holder writes its
        // part, in the order the options were added.
        FieldValue newValue = getField().getFieldValue();
        newValue.setValue("");
        for (OptionViewHolder oVh : optionViewHolders) {
            oVh.setFieldValue();
        }
        String value = newValue.getValue();
        // The final character is dropped only when the value is longer than one character; a
        // one-character value is kept whole.
        if (value.length() > 1) {
            newValue.setValue(value.substring(0, value.length() - 1));
        }
        // Notes come from the visible text, so a note accepted through onPositive is included
        // here.
        newValue.setNotes(textViewNotes.getText().toString());
        newValue.setNotesAreChanged(this.fieldValue.isNotesAreChanged());
        return newValue;
    }

    @Override
    public void hideImagesContainer() {
        containerAllPhotos.setVisibility(View.GONE);
    }

    @Override
    public void hideMoreImagesContainer() {
        containerManyPhotos.setVisibility(View.GONE);
    }

    public void onAddImageIconClick() {
        attachmentsHandler.userRequestedAddImage();
    }

    @Override
    public void onPositive(Object obj) {
        // The dialog result is taken as the note text; a null result leaves the notes and the
        // saved value unchanged.
        if (obj!=null) {
            String getNoteResult = (String) obj;
            textViewNotes.setText(getNoteResult);
            fieldValue.setNotes(getNoteResult);
            fieldValue.setNotesAreChanged(true);
            showNotes();
            // The note is saved at once along with the current option selection.
            getFieldsAdapter().saveFieldValue(getUpdatedFieldValue());
        }
    }

    public void onImageViewClick(View v) {
        // Any view other than the first three thumbnails falls through to slot 3.
        int index = 3;
        if (v.getId() == R.id.imageView0)
            index = 0;
        else if (v.getId() == R.id.imageView1)
            index = 1;
        else if (v.getId() == R.id.imageView2)
            index = 2;
        attachmentsHandler.userRequestedEditImage(index);
    }

    @Override
    public void setMoreImagesCount(int count) {
        // For example, a count of 5 shows "+5".
        textCountPhoto.setText("+" + String.valueOf(count));
    }

    @SuppressWarnings("unused")
    public void addNote() {
        AddNoteDialog dialog = new AddNoteDialog();
        dialog.setDelegateClick(this);
        // Building the value here also pulls the current notes from textViewNotes, so the dialog
        // opens with what is on screen.
        dialog.setNote(getUpdatedFieldValue().getNotes());
        dialog.show(fragment.getChildFragmentManager(), "getNote");
    }

    public final void addOptionViews() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        OptionFieldValueConverter converter = new OptionFieldValueConverter(getField().getFieldValue());
        // Buttons get ids 100, 101, 102 and so on in option order, so the RadioGroup has a
        // distinct id to report for each one.
        int id = 100;
        for (FieldOption option: getField().getFieldOptions()) {
            // The dimension resource is resolved to whole pixels before being set as the button
            // height.
            int buttonHeight = getContext().getResources()
                    .getDimensionPixelSize(R.dimen.checklist_item_option_height);
            ToggleableRadioButton button = (ToggleableRadioButton) inflater
                    .inflate(R.layout.single_option_row_like_button, null);
            button.setHeight(buttonHeight);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not dp.
            params.setMargins(0,4,0, 4);
            button.setLayoutParams(params);
            button.setOnClickListener((view) -> {

                // Each tap saves the rebuilt value, then shows the complement container only while
                // some button is checked.
                getFieldsAdapter().saveFieldValue(getUpdatedFieldValue());
                if (radioGroup.getCheckedRadioButtonId() == -1){
                    showContainerComplement(false);
                }else {
                    showContainerComplement(true);
                }
            });
            button.setId(id++);
            radioGroup.addView(button);
            optionViews.add(button);
            // The converter reads the stored value to decide whether this option starts checked.
            boolean checked = converter.optionIsChecked(option);
            OptionViewHolder ovh = new OptionViewHolder(button, getField(), option, checked);
            // The tag links the button back to its option holder.
            button.setTag(ovh);
            optionViewHolders.add(ovh);
        }

        // Sets the complement container's starting visibility from the restored selection.
        if (radioGroup.getCheckedRadioButtonId() == -1){
            showContainerComplement(false);
        }else {
            showContainerComplement(true);
        }
    }

    @Override
    public boolean userHasModifiedTheField() {
        // The stored value is read before getUpdatedFieldValue overwrites it; null is treated as
        // empty.
        String initial = getField().getFieldValue().getValue();
        if (initial == null) {
            initial = "";
        }
        FieldValue updated = getUpdatedFieldValue();
        String modified = updated.getValue();
        // Puts the original value text back on the returned object, so this check leaves the
        // stored value text as it was.
        updated.setValue(initial);
        // A difference in the rebuilt option text, changed notes, or the field's modified flag
        // each count as a change.
        return !modified.equals(initial)
                || getField().getFieldValue().isNotesAreChanged()
                || getField().getFieldValue().isModified();
    }

    public final boolean shouldAddOptionViews() {
        // False when the field has no option list; otherwise true until the number of buttons
        // equals the number of options.
        return getField().getFieldOptions() != null
                && getField().getFieldOptions().size() != optionViews.size();
    }

    public final void showNotes() {
        // Null and empty notes both hide the notes view.
        if (getField().getFieldValue().getNotes() != null && !getField().getFieldValue().getNotes().isEmpty()) {
            textViewNotes.setVisibility(View.VISIBLE);
            textViewNotes.setText(getField().getFieldValue().getNotes());
        } else {
            textViewNotes.setVisibility(View.GONE);
        }
    }

    public final void showContainerComplement(boolean show){
        if (show){
            containerComplement.setVisibility(View.VISIBLE);
        } else{
            containerComplement.setVisibility(View.GONE);
        }
    }

    @Override
    public void userInteracted() {
        //this has no multiple input fields
    }

    @Override
    public void requestFocus() {
        //this has no multiple input fields
    }

    /**
     * Called when the negative button was clicked.
     */
    @Override
    public void onNegative() {

    }

    @Override
    public void showImagesContainer() {
        containerAllPhotos.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMoreImagesContainer() {
        containerManyPhotos.setVisibility(View.VISIBLE);
    }
}
