/*
 * Holds an account plus a local and a remote entity of any types, with hooks to check validity,
 * decide which side to override and apply the override. Here valid and both should-override checks
 * always return true and both override methods do nothing.
 */
package br.com.jalvanex.formapp.sync;

import br.com.jalvanex.formapp.entities.Account;

public class EntityOverrider<L, R> {

    public Account account;
    public L local;
    public R remote;

    public EntityOverrider () {

    }

    // The argument is ignored.
    public EntityOverrider(int unused) {
    }

    public Account getAccount() {
        return account;
    }

    public L getLocal() {
        return local;
    }

    public R getRemote() {
        return remote;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setLocal(L local) {
        this.local = local;
    }

    public void setRemote(R remote) {
        this.remote = remote;
    }


    public Boolean valid() {
        return true;
    }


    /**
     * Both checks return true, so a caller that tests them gets no preference between sides from
     * this class.
     */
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
