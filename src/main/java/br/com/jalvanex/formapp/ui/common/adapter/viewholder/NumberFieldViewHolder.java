/*
 * Number fields reuse the text field holder unchanged. Both constructors pass variant 0 to
 * TextFieldViewHolder, so the holder gets that variant whatever value the second constructor
 * receives.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.content.Context;
import android.view.View;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;

public class NumberFieldViewHolder extends TextFieldViewHolder {

    public NumberFieldViewHolder(Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter) {
        super(context, view, field, formFill, fieldsAdapter, 0);
    }

    public NumberFieldViewHolder(Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter, int variant) {
        super(context, view, field, formFill, fieldsAdapter, 0);
    }

}
