/*
 * Shows a date field whose label and value text both open a date picker set to today, and keeps
 * the chosen day as a midnight DateTime. displayUi turns the stored string into display text,
 * showing the raw string when it does not parse. userHasModifiedTheField builds the same text and
 * compares it with the screen. Picking a date updates the text and dateTime, then saves through
 * the adapter. The mandatory bar is recolored from whether the text is empty.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;
import br.com.jalvanex.formapp.util.SetFormFieldColor;
import br.com.jalvanex.formapp_android.R;
import br.com.solnevik.app.ui.utils.FormatterToShow;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public class DateFieldViewHolder extends FieldViewHolderBaseImpl {

    public TextView dateLabel;
    public View containerMandatory;
    public TextView editTextValue;
    /**
     * Null until the user picks a date in this holder; only then does getUpdatedFieldValue
     * overwrite the stored value.
     */
    public DateTime dateTime;

    public DateFieldViewHolder(Context context, View v, Field field, FormFill formFill, FieldsAdapter parent) {
        super(context, v, field, formFill, parent);
    }

    @Override
    public void bind(View v) {
        dateLabel = v.findViewById(R.id.dateLabel);
        editTextValue = v.findViewById(R.id.editTextDateValue);
        containerMandatory = v.findViewById(R.id.containerMandatoryColor);
        dateLabel.setOnClickListener((view) -> this.onClick());
        editTextValue.setOnClickListener((view) -> this.onClick());
    }

    @Override
    public void displayUi() {
        dateLabel.setText(getField().getName());
        if (getField().getFieldValue().getValue() != null) {
            // When parsing yields null, the stored string is shown unchanged.
            Date date = FormatterToShow.INSTANCE.getFormattedDateFromStringToDateAndHour(getField().getFieldValue().getValue());
            String text;
            text = getField().getFieldValue().getValue();

            if (date != null){
                text = FormatterToShow.INSTANCE.getFormattedDateToString(date);
            }
            editTextValue.setText(text);
        }
        fillInColorOfTheValidation(getField());
    }

    @Override
    public FieldValue getUpdatedFieldValue() {
        FieldValue newValue = getField().getFieldValue();
        if (dateTime != null) {
            // Joda's DateTime.toString writes ISO 8601 text; without a pick the stored value is
            // returned untouched.
            newValue.setValue(dateTime.toString());
        }
        fillInColorOfTheValidation(getField());
        return newValue;
    }

    @Override
    public boolean userHasModifiedTheField() {
        String value = getField().getFieldValue().getValue();
        String finalText = "";

        // Null and empty stored values both expect an empty text on screen.
        if (!(value != null ? getField().getFieldValue().getValue():"").isEmpty()) {

            Date date = FormatterToShow.INSTANCE.getFormattedDateFromStringToDateAndHour(getField().getFieldValue().getValue());

            String text = getField().getFieldValue().getValue();

            if (date != null){
                text = FormatterToShow.INSTANCE.getFormattedDateToString(date);
            }
            finalText = text;
        }
        // For example, an unparsed stored "abc" with "abc" still on screen counts as unchanged.
        return !editTextValue.getText().toString().equals(finalText);
    }

    @Override
    public void userInteracted() {}

    @Override
    public void requestFocus() {
        dateLabel.requestFocus();
    }

    private void fillInColorOfTheValidation(Field field) {
        // An empty text counts as unanswered for the mandatory color.
        boolean isWrong = this.editTextValue.getText().toString().isEmpty();
        int color = SetFormFieldColor.getColor(field.isMandatory(), isWrong);
        containerMandatory.setBackgroundColor(this.getView().getResources().getColor(color,null));
    }

    @SuppressWarnings("unused")
    public void onClick() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDayOfMonth  = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog(dateLabel.getContext(),
                (view, year, month, dayOfMonth) -> {
                    // DatePickerDialog months are 0-based, so month + 1 is shown and stored;
                    // picking month 0 gives month 1.
                    editTextValue.setText(String.format(dateLabel.getContext().getString(R.string.date_format), dayOfMonth, month+1, year));
                    dateTime = new DateTime(year, month + 1, dayOfMonth, 0, 0, 0, 0);
                    this.getFieldsAdapter().saveFieldValue(this.getUpdatedFieldValue());
                },
                currentYear,
                currentMonth,
                currentDayOfMonth);
        dpd.show();
    }

    /**
     * The int argument is not used; this builds the same holder as the other constructor.
     */
    public DateFieldViewHolder(Context context, View v, Field field, FormFill formFill, FieldsAdapter parent, int i) {
        super(context, v, field, formFill, parent);
    }
}
