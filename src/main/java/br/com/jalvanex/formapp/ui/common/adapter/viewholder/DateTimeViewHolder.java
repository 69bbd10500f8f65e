/*
 * Shows a date-and-time field and lets the user pick a date and then a time, both pickers starting
 * at the current moment. The result is kept as a DateTime with seconds and milliseconds at zero.
 * The stored string is parsed and formatted as date and hour for display, and shown raw when it
 * does not parse. The change check compares that same text with the screen. Only a completed time
 * pick updates the text and dateTime and saves; cancelling either picker leaves all of them
 * unchanged.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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

public class DateTimeViewHolder extends FieldViewHolderBaseImpl {

    public TextView fieldLabel;

    public View containerMandatory;
    public TextView editTextValue;
    /**
     * Null until both pickers complete in this holder; getUpdatedFieldValue writes it only when
     * set.
     */
    public DateTime dateTime;


    public DateTimeViewHolder(Context context, View v, Field field, FormFill formFill, FieldsAdapter parent) {
        super(context, v, field, formFill, parent);
    }

    @Override
    public void bind(View v) {
        fieldLabel = v.findViewById(R.id.datetimeLabel);
        editTextValue = v.findViewById(R.id.datetimeValue);
        containerMandatory = v.findViewById(R.id.containerMandatoryColor);
        fieldLabel.setOnClickListener((view) -> this.onClick());
        editTextValue.setOnClickListener((view) -> this.onClick());
    }

    @Override
    public void displayUi() {
        fieldLabel.setText(getField().getName());
        if (getField().getFieldValue().getValue() != null) {
            // When parsing yields null, the raw stored string is shown.
            Date date = FormatterToShow.INSTANCE.getFormattedDateFromStringToDateAndHour(getField().getFieldValue().getValue());
            String text;
            text = getField().getFieldValue().getValue();

            if (date != null){
                text = FormatterToShow.INSTANCE.getFormattedDateAndHourTextToString(date);
            }
            editTextValue.setText(text);
        }
        fillInColorOfTheValidation(getField());
    }

    @Override
    public FieldValue getUpdatedFieldValue() {
        FieldValue newValue = getField().getFieldValue();
        if (dateTime != null) {
            // Joda's DateTime.toString writes ISO 8601 text including the picked hour and minute.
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
                text = FormatterToShow.INSTANCE.getFormattedDateAndHourTextToString(date);
            }
            finalText = text;
        }
        // True once a completed pick has changed the text away from what the stored value would
        // display.
        return !editTextValue.getText().toString().equals(finalText);
    }

    @Override
    public void userInteracted() {}

    @Override
    public void requestFocus(){
        fieldLabel.requestFocus();
    }

    private void fillInColorOfTheValidation(Field field) {
        // An empty text counts as unanswered for the mandatory color.
        boolean isWrong = editTextValue.getText().toString().isEmpty();
        int color = SetFormFieldColor.getColor(field.isMandatory(), isWrong);
        containerMandatory.setBackgroundColor(getView().getResources().getColor(color,null));
    }

    @SuppressWarnings("unused")
    public void onClick() {
        final Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        final int currentMonth = calendar.get(Calendar.MONTH);
        final int currentDayOfMonth  = calendar.get(Calendar.DAY_OF_MONTH);
        // Hour of day is 0 to 23, matching the 24-hour time picker set up below.
        final int currentHourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        final int currentMinute = calendar.get(Calendar.MINUTE);
        // A one-element array lets the date callback hand its result to the time callback, since
        // lambdas cannot reassign a captured local.
        final DateTime[] pickedDate = new DateTime[1];
        // This callback runs only after the date callback has set pickedDate, so it is never
        // null here.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                (view, hourOfDay, minute) -> {
                    // The text uses the picked date before dateTime is replaced with one
                    // that includes the time.
                    editTextValue.setText(String.format(
                            editTextValue.getContext().getString(R.string.date_time_format),
                            pickedDate[0].getDayOfMonth(),
                            pickedDate[0].getMonthOfYear(),
                            pickedDate[0].getYear(), hourOfDay, minute));
                    // Month is already 1-based in pickedDate, so it passes straight through.
                    dateTime = new DateTime(pickedDate[0].getYear() , pickedDate[0].getMonthOfYear(), pickedDate[0].getDayOfMonth(), hourOfDay, minute,
                            0, 0);
                    // The save reads dateTime, so it must follow the assignment above.
                    getFieldsAdapter().saveFieldValue(getUpdatedFieldValue());
                },
                currentHourOfDay,
                currentMinute,
                true);
        // The date is picked first; the time picker opens once a date is set.
        DatePickerDialog dpd = new DatePickerDialog(fieldLabel.getContext(),
                (view, year, month, dayOfMonth) -> {
                    // DatePickerDialog months are 0-based, hence month + 1. dateTime is set only
                    // once a time is chosen.
                    pickedDate[0] = new DateTime(year, month + 1, dayOfMonth, 0, 0, 0, 0);
                    timePickerDialog.show();
                },
                currentYear,
                currentMonth,
                currentDayOfMonth);
        dpd.show();
    }

    /**
     * The int argument is not used; this builds the same holder as the other constructor.
     */
    public DateTimeViewHolder(Context context, View v, Field field, FormFill formFill, FieldsAdapter parent, int i) {
        super(context, v, field, formFill, parent);
    }
}
