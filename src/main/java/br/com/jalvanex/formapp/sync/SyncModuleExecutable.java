/*
 * Contract for a sync step: run it, ask whether to run, bind an account, describe and validate it.
 */
package br.com.jalvanex.formapp.sync;

import br.com.jalvanex.formapp.entities.Account;

public interface SyncModuleExecutable {
    SyncModuleResult execute();
    Boolean shouldExecute();
    void setAccount(Account account);
    String getStepDescription();
    Boolean isValid();
}
