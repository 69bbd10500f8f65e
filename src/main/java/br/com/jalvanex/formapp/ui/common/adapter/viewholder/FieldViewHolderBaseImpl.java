/*
 * Keeps the five collaborators every field row needs (context, row view, field, form fill and
 * adapter) and returns them through the FieldViewHolder getters. Binding, display and value
 * handling are left to subclasses.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.content.Context;
import android.view.View;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;

public abstract class FieldViewHolderBaseImpl implements FieldViewHolder {

    public static final String TAG = FieldViewHolderBaseImpl.class.getSimpleName();

    /**
     * These fields are set once in the constructor and are public, so subclasses read them
     * directly as well as through the getters.
     */
    public final FieldsAdapter fieldsAdapter;
    public final View view;
    public final Field field;
    public final FormFill formFill;
    public final Context context;

    public FieldViewHolderBaseImpl(Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter) {
        this.context = context;
        this.view = view;
        this.field = field;
        this.formFill = formFill;
        this.fieldsAdapter = fieldsAdapter;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Field getField() {
        return field;
    }

    @Override
    public FieldsAdapter getFieldsAdapter() {
        return fieldsAdapter;
    }

    @Override
    public FormFill getFormFill() {
        return formFill;
    }

    @Override
    public View getView() {
        return view;
    }

}
