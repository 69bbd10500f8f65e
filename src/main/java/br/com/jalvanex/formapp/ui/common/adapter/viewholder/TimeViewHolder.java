/*
 * Shows a time-of-day form field as read-only text. Tapping the label or the value opens a 24-hour
 * TimePickerDialog. The stored value is a date-time string. displayUi and userHasModifiedTheField
 * both try to parse it with FormatterToShow and show only its time part, falling back to the raw
 * string when parsing returns null. Picking a time sets the shown text, builds dateTime on today's
 * date with the chosen hour and minute, and saves at once through the adapter. Each of these paths
 * also recolors the mandatory strip.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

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

public class TimeViewHolder extends FieldViewHolderBaseImpl {
    /**
     * Holds the formatted time for display, not the stored date-time string.
     */
    public TextView editTextValue;
    public TextView label;
    public View containerMandatory;
    /**
     * Assigned only in the picker callback. While it is null, getUpdatedFieldValue leaves the
     * stored value untouched.
     */
    public DateTime dateTime;

    public TimeViewHolder(Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter) {
        super(context, view, field, formFill, fieldsAdapter);
    }

    public TimeViewHolder(Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter, int i) {
        super(context, view, field, formFill, fieldsAdapter);
    }

    private void fillInColorOfTheValidation(Field field) {
        int color = SetFormFieldColor.getColor(field.isMandatory(), editTextValue.getText().toString().isEmpty());
        containerMandatory.setBackgroundColor(getView().getResources().getColor(color, null));
    }


    @Override
    public void bind(View view) {
        label = view.findViewById(R.id.timeLabel);
        editTextValue = view.findViewById(R.id.timeValue);
        containerMandatory = view.findViewById(R.id.containerMandatoryColor);

        // The label and the value both open the same picker, so either one can be tapped.
        view.findViewById(R.id.timeLabel).setOnClickListener((m) -> {
            onClickLabel();
        });

        view.findViewById(R.id.timeValue).setOnClickListener((m) -> {
            onClickLabel();
        });
    }

    @Override
    public void displayUi() {
        label.setText(getField().getName());

        // With a null stored value, the text is not set here and keeps whatever it already showed.
        if(getField().getFieldValue().getValue() != null) {
            Date date = FormatterToShow.INSTANCE.getFormattedDateFromStringToDateAndHour(getField().getFieldValue().getValue());

            // Starts from the raw stored string so that an unparsable value is still shown
            // unchanged.
            String hour = getField().getFieldValue().getValue();

            if(date != null){
                hour = FormatterToShow.INSTANCE.getFormattedTimeToString(date);
            }

            editTextValue.setText(hour);
        }

        // There is no TextWatcher on this view, so the strip has to be recolored explicitly after
        // the text is set.
        fillInColorOfTheValidation(getField());
    }

    @Override
    public void requestFocus() {
        label.requestFocus();
    }

    @Override
    public void userInteracted() {

    }

    @Override
    public boolean userHasModifiedTheField() {
        String originalText = (getField().getFieldValue().getValue() != null ? getField().getFieldValue().getValue() : "");

        // Applies the same conversion as displayUi, so a value that was only reformatted for
        // display is not reported as modified.
        if (!originalText.isEmpty()) {

            Date date = FormatterToShow.INSTANCE.getFormattedDateFromStringToDateAndHour(getField().getFieldValue().getValue());

            originalText = getField().getFieldValue().getValue();

            if (date != null) {
                originalText = FormatterToShow.INSTANCE.getFormattedTimeToString(date);
            }
        }

        return !editTextValue.getText().toString().equals(originalText);
    }

    @Override
    public FieldValue getUpdatedFieldValue() {
        FieldValue fieldValue = getField().getFieldValue();
        if (dateTime != null) {
            // Joda's toString writes the full ISO-8601 form with date, time and offset, not the
            // short text shown on screen.
            fieldValue.setValue(dateTime.toString());
        }
        // Recolors here because picking a time changes the shown text without any listener
        // noticing.
        fillInColorOfTheValidation(getField());

        return fieldValue;
    }

    public void onClickLabel() {
        // The picker opens at the device's current time, not at the stored value.
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(getContext(), (timePicker, selectedHour, selectedMinute) -> {
            // The text is formatted with the time_format resource, which receives the hour first
            // and then the minute as ints.
            editTextValue.setText(String.format(editTextValue.getContext().getString(R.string.time_format), selectedHour, selectedMinute));

            // Only hour and minute are replaced. The date stays today, and seconds and
            // milliseconds keep the current clock's values.
            dateTime = new DateTime().withHourOfDay(selectedHour).withMinuteOfHour(selectedMinute);
            // Saves on every pick, even when the same time is chosen again, without calling
            // userHasModifiedTheField.
            getFieldsAdapter().saveFieldValue(getUpdatedFieldValue());

        }, hour, minute, true);

        mTimePicker.show();
    }
}
