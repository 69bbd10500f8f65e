/*
 * Stores the app preferences as ORMLite records. getPreferences reads the single row with id 1
 * through findOne and returns null when that row does not exist.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.PreferenceInApp;

public class PreferencesLocalRepository extends SolnevikLocalRepository<Integer, PreferenceInApp> {

    public PreferencesLocalRepository() {
        super(0);
    }

    public PreferenceInApp getPreferences() {
        return findOne(1);
    }

    @Override
    public void getDatabaseInfo() {

    }

    public PreferencesLocalRepository(int unused) {
        super(0);
    }
}
