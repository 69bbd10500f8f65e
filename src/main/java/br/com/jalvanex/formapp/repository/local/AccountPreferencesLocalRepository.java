/*
 * Gives AccountPreferences entities the shared local repository behaviour with no extra queries;
 * both constructors call the parent with 0 and getDatabaseInfo does nothing.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.AccountPreferences;

public class AccountPreferencesLocalRepository extends SolnevikLocalRepository<Integer, AccountPreferences> {

    public AccountPreferencesLocalRepository() {
        super(0);
    }

    public AccountPreferencesLocalRepository(int unused) {
        super(0);
    }

    @Override
    public void getDatabaseInfo() {

    }

}
