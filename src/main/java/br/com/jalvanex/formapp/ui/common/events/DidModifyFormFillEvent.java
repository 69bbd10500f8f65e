/*
 * Event object wrapping a FormFill; its field stays mutable, and both the constructor and later
 * callers set it through setFormFill.
 */
package br.com.jalvanex.formapp.ui.common.events;

import br.com.jalvanex.formapp.entities.FormFill;

public class DidModifyFormFillEvent {

    public FormFill formFill;

    public DidModifyFormFillEvent(FormFill formFill){
        this.setFormFill(formFill);
    }

    public FormFill getFormFill() {
        return formFill;
    }

    public void setFormFill(FormFill formFill) {
        this.formFill = formFill;
    }
}
