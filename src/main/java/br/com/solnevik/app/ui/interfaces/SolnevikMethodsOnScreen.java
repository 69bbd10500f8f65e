/*
 * Declares three setup callbacks a screen implements: view, view-model observers and menu.
 */
package br.com.solnevik.app.ui.interfaces;

public interface SolnevikMethodsOnScreen {

    void setUpView();
    void setUpObserverViewModel();
    void setUpMenu();

}
