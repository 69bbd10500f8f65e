/*
 * Callback interface with a positive path that receives an arbitrary object and a negative path
 * that takes no argument.
 */
package br.com.jalvanex.formapp.ui.common.listeners;

public interface DelegateClick {
    public void onPositive(Object object);
    public void onNegative();
}
