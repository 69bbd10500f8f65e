/*
 * Builds text watchers that reformat an edit field's digits into a pattern in which '#' takes one
 * digit and every other character is copied literally. Each reformat calls setText, which fires
 * the watcher again. The isUpdating flag turns that echo into a no-op that only records the new
 * masked text.
 */
package br.com.jalvanex.formapp.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class Mask {
    public static TextWatcher insert(final String pattern, final EditText ediTxt) {
        return new TextWatcher() {
            boolean isUpdating;
            String oldMaskedText = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isUpdating) {
                    // This is the only place oldMaskedText changes, so it always holds the last
                    // text this watcher wrote.
                    oldMaskedText = s.toString();
                    isUpdating = false;
                    return;
                }

                if (s.length() == 0) {
                    // the field was cleared
                    return;
                }

                String onlyNumbers;

                // A typed non-digit is removed by dropping the last character, and the rest is
                // written back without remasking.
                if (!Character.isDigit(s.charAt(s.length() - 1))) {
                    onlyNumbers = s.subSequence(0, s.length() - 1).toString();
                } else {
                    if (s.length() < oldMaskedText.length()) {
                        // we are deleting
                        return;
                    }

                    onlyNumbers = "";
                    // At equal length (a replaced digit) the text is masked again like typing.
                    if (s.length() >= oldMaskedText.length()) { // we are typing
                        // Remasks from all digits present. With pattern "(##) ####", old text "(1"
                        // and typed "(12", the loop emits "(", "1", "2", then the literals ")" and
                        // " ", and stops at the next '#' with no digit left, giving "(12) ".
                        String digits = toOnlyDigits(s.toString());
                        int i = 0;

                        char[] maskArray = pattern.toCharArray();
                        for (char p : maskArray) {
                            if (p != '#') {
                                onlyNumbers += p;
                            } else {
                                if (i >= digits.length()) {
                                    break;
                                }
                                try {
                                    onlyNumbers += digits.charAt(i);
                                    i++;
                                } catch (Exception e) {
                                    BugMonitor.reportError(e);
                                    break;
                                }
                            }
                        }
                    }
                }

                // Set before setText so the echoed callback is swallowed; the cursor is then moved
                // to the end.
                isUpdating = true;
                ediTxt.setText(onlyNumbers);
                ediTxt.setSelection(onlyNumbers.length());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Keeps only digit characters in their original order; an input without digits yields an empty
     * string.
     */
    public static String toOnlyDigits(String phone) {
        String newPhone = "";

        for (int i = 0; i < phone.length(); i++) {
            if (Character.isDigit(phone.charAt(i))) {
                newPhone += phone.charAt(i);
            }
        }

        return newPhone;
    }
}
