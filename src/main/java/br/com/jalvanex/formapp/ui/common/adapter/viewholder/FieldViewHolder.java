package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.content.Context;
import android.view.View;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;

/**
 * One cell of the form field list. bind must run before displayUi, because implementations draw
 * into the views that bind looks up.
 */
public interface FieldViewHolder {
    void bind(View row);

    FieldValue getUpdatedFieldValue();

    void displayUi();

    Field getField();

    View getView();

    Context getContext();

    FormFill getFormFill();

    FieldsAdapter getFieldsAdapter();

    /**
     * O usuario interagiu com uma celula. Pode ser que o dado que deve ser mostrado nessa celula
     * tambem tenha que ser requisitado ao usuario, como por exemplo no caso dos campos do tipo
     * imagem.
     */
    void userInteracted();

    void requestFocus();

    boolean userHasModifiedTheField();
}
