/*
 * Gives ORMLite-backed storage for PaidModules records through the shared base repository and adds
 * no queries of its own; both constructors call super(0).
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.entities.PaidModules;

public class PaidModulesLocalRepository extends SolnevikLocalRepository<Integer, PaidModules> {
    public PaidModulesLocalRepository() {
        super(0);
    }

    @Override
    public void getDatabaseInfo() {

    }

    public PaidModulesLocalRepository(int unused) {
        super(0);
    }
}
