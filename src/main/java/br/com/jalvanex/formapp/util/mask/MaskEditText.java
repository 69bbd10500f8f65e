/*
 * Maps each document type to its pattern and hands it to Mask.insert, returning the TextWatcher
 * that call builds.
 */
package br.com.jalvanex.formapp.util.mask;

import android.text.TextWatcher;
import android.widget.EditText;

import br.com.jalvanex.formapp.util.Mask;

/**
 * Brazilian document masks for an EditText, typed with Mask's '#' patterns.
 */
public abstract class MaskEditText {

    public enum MaskType {
        /**
         * Eleven digits for CPF and, below, fourteen for CNPJ, counting the '#' slots.
         */
        CPF("###.###.###-##"),
        CNPJ("##.###.###/####-##");

        public final String pattern;

        MaskType(String pattern) {
            this.pattern = pattern;
        }
    }

    public static TextWatcher insert(MaskType maskType, EditText editText) {
        return Mask.insert(maskType.pattern, editText);
    }
}
