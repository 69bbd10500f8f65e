/*
 * Callback that receives the account the user picked; the value may be null.
 */
package br.com.jalvanex.formapp.ui.work.create;

import br.com.jalvanex.formapp.entities.Account;

import org.jetbrains.annotations.Nullable;

public interface AccountSelected {
    void itemClick(@Nullable Account account);
}
