/*
 * Checks that a nullable string holds a decimal number: the text must be non-empty, contain at
 * least one digit and parse with Kotlin's toBigDecimalOrNull.
 */
package br.com.solnevik.app.ui.utils;

import br.com.jalvanex.formapp_android.R;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class CheckNumberKt {
    public final static boolean checkStringIsValueBigDecimal(@Nullable String value) {
        if (value != null && value.length() != 0) {
            return ((new Regex("[0-9]")).containsMatchIn(value)) && (StringsKt.toBigDecimalOrNull(value) != null);
        } else {
            return false;
        }
    }

    // Returns the string resource of the validation error, or 0 when the value is a valid number.
    public final static int getDefaultErrorToConvertStringInBigDecimal(@Nullable String value) {
        // Applies the same checks in the same order: null or empty gives field_not_filled, and no
        // digit or a failed parse gives invalid_value; for example, "abc" gives invalid_value.
        return (value != null && value.length() != 0) ? ((new Regex("[0-9]")).containsMatchIn(value) ? (StringsKt.toBigDecimalOrNull(value) != null ? 0 : R.string.invalid_value) : R.string.invalid_value) : R.string.field_not_filled;
    }
}
