/*
 * Dialog fragment that opens a DatePickerDialog at today's date. The chosen day is passed to the
 * registered Callback as a Joda DateTime at midnight.
 */
package br.com.jalvanex.formapp.ui.common.date_picker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import org.joda.time.DateTime;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
  public Callback callback;

  public interface Callback {
    void selected (DateTime dateTime);
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Use the current date as the default date in the picker
    DateTime dateTime = new DateTime();
    int year = dateTime.getYear();
    // DatePickerDialog counts months 0–11 while Joda counts 1–12, so one is subtracted here and
    // added back in onDateSet. For example, March is 3 in Joda and 2 in the picker.
    int month = dateTime.getMonthOfYear() - 1;
    int day = dateTime.getDayOfMonth();

    // Create a new instance of DatePickerDialog and return it
    return new DatePickerDialog(getActivity(), this, year, month, day);
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int day) {
    // Built at 00:00 in the default time zone.
    DateTime dateTime = new DateTime(year, month + 1, day, 0, 0);
    // setCallback has to be called before a date is chosen, because callback is used here without
    // a null check.
    callback.selected(dateTime);
  }

}
