/*
 * Holds what a sync module is built from: the shared accounts repository, the entity's local and
 * remote repositories, the entity overrider, and an account. isValid checks that the first four
 * are present before asking the overrider. Fields are public and mutable, with plain getters and
 * setters alongside.
 */
package br.com.jalvanex.formapp.sync;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.factory.remote.old.SolnevikRemoteRepository;
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository;
import br.com.jalvanex.formapp.repository.local.SolnevikLocalRepository;

public class SyncModuleParameters {

    /**
     * SyncModuleFactory never sets this, and isValid does not check it, so parameters can be valid
     * while it is null.
     */
    public Account account;
    public SolnevikLocalRepository localRepository;
    public SolnevikRemoteRepository remoteRepository;
    public AccountsLocalRepository accountsLocalRepository;
    public EntityOverrider entityOverrider;

    public Account getAccount() {
        return account;
    }

    public AccountsLocalRepository getAccountsLocalRepository() {
        return accountsLocalRepository;
    }

    public EntityOverrider getEntityOverrider() {
        return entityOverrider;
    }

    public SolnevikLocalRepository getLocalRepository() {
        return localRepository;
    }

    public SolnevikRemoteRepository getRemoteRepository() {
        return remoteRepository;
    }

    /**
     * Returns FALSE as soon as any of the four collaborators is null. Otherwise the result comes
     * from entityOverrider.valid(), so all four non-null is needed but not enough for TRUE.
     */
    public Boolean isValid() {
        if (accountsLocalRepository != null &&
                entityOverrider != null &&
                localRepository != null &&
                remoteRepository != null) {
            return entityOverrider.valid();
        }
        return Boolean.FALSE;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountsLocalRepository(AccountsLocalRepository accountsLocalRepository) {
        this.accountsLocalRepository = accountsLocalRepository;
    }

    public void setEntityOverrider(EntityOverrider entityOverrider) {
        this.entityOverrider = entityOverrider;
    }

    public void setLocalRepository(SolnevikLocalRepository localRepository) {
        this.localRepository = localRepository;
    }

    public void setRemoteRepository(SolnevikRemoteRepository remoteRepository) {
        this.remoteRepository = remoteRepository;
    }
}
