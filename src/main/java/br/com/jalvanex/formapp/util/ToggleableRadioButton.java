/*
 * Only the tap behavior of an already checked radio button changes; the constructors pass straight
 * through.
 */
package br.com.jalvanex.formapp.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button that a second tap unchecks, leaving its group with nothing checked.
 */
public class ToggleableRadioButton extends AppCompatRadioButton {

    public ToggleableRadioButton(Context context) {
        super(context);
    }

    public ToggleableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        if (isChecked()) {
            // Inside a RadioGroup, clearCheck unchecks every button and reports -1 as the checked
            // id, so the group's listener is told of the change.
            if (getParent() instanceof RadioGroup) {
                ((RadioGroup) getParent()).clearCheck();
            } else {
                setChecked(false);
            }
        } else {
            // An unchecked button is checked as usual.
            super.toggle();
        }
    }
}
