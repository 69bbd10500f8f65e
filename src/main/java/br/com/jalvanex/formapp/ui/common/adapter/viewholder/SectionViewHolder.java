/*
 * Shows a section heading inside the form: bind finds the label, displayUi puts the field's name
 * in it, and the other methods do nothing, since a heading holds no input. getUpdatedFieldValue
 * hands back the stored value untouched and userHasModifiedTheField is always false, so a section
 * never counts as edited. Both constructors call the same superclass constructor, and the variant
 * argument is not used.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;
import br.com.jalvanex.formapp_android.R;

public class SectionViewHolder extends FieldViewHolderBaseImpl {

    public static final String TAG = SectionViewHolder.class.getSimpleName();

    public TextView label;
    public SectionViewHolder(Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter) {
        super(context, view, field, formFill, fieldsAdapter);
    }

    public SectionViewHolder(Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter, int variant) {
        super(context, view, field, formFill, fieldsAdapter);
    }

    @Override
    public void bind(View view) {
        this.label = (TextView)view.findViewById(R.id.label);
    }

    @Override
    public void displayUi() {
        this.label.setText(getField().getName());
    }

    @Override
    public void requestFocus() { }

    @Override
    public FieldValue getUpdatedFieldValue() {
        return getField().getFieldValue();
    }

    @Override
    public void userInteracted() { }

    @Override
    public boolean userHasModifiedTheField() {
        return false;
    }

}
