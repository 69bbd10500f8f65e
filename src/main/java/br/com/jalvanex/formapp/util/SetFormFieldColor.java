package br.com.jalvanex.formapp.util;

import br.com.jalvanex.formapp_android.R;

/**
 * Set forms fields color.
 */
public class SetFormFieldColor {

    /**
     * Set form fields color to imply that they are mandatory.
     * @param noValue the input field has no value
     * @param mandatory whether the field is mandatory. Optional fields always return the secondary color.
     *
     * @return the color id.
     */
    public static int getColor(boolean noValue, boolean mandatory){
        // Mandatory fields are red when empty and transparent once filled. Optional fields get the
        // secondary color whether filled or not.
        if (mandatory) {
            if (noValue) {
                return R.color.red_prod;
            }
            return R.color.transparent;
        }
        return R.color.colorSecondary;
    }

    /**
     * Set form fields color to imply that they are mandatory.
     * @param hasValue the form has a value
     *
     * @return the color id.
     */
    public static int getColorForm(boolean hasValue){
        // Unlike getColor, a filled form uses the secondary color rather than transparent.
        if (hasValue) {
            return R.color.colorSecondary;
        }
        return R.color.red_prod;
    }

}
