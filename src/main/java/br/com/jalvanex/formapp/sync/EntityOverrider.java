package br.com.jalvanex.formapp.sync;

import br.com.jalvanex.formapp.entities.Account;

/**
 * Base hook for resolving a local/remote pair of one account. By default every pair is valid, both
 * override flags are true, and both override methods do nothing.
 */
public class EntityOverrider {

    public Account account;
    public Object local;
    public Object remote;

    public EntityOverrider () {

    }

    public Account getAccount() {
        return account;
    }

    public Object getLocal() {
        return local;
    }

    public Object getRemote() {
        return remote;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setLocal(Object local) {
        this.local = local;
    }

    public void setRemote(Object remote) {
        this.remote = remote;
    }


    public Boolean valid() {
        return true;
    }


    public Boolean shouldOverrideRemote () {
        return true;
    }
    public Boolean shouldOverrideLocal () {
        return true;
    }

    public void overrideRemote()  {

    }
    public void overrideLocal()  {

    }
}
