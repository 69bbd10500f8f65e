/*
 * Pairs a local entity with its remote counterpart, each of any type; neither the constructor nor
 * the setters check for null.
 */
package br.com.jalvanex.formapp.sync;

public class SyncEntityMatch<L, R> {

    public L local;
    public R remote;

    public SyncEntityMatch(L local, R remote){
        this.local = local;
        this.remote = remote;
    }

    public L getLocal(){
        return this.local;
    }

    public R getRemote(){
        return this.remote;
    }

    public void setLocal(L local){
        this.local = local;
    }

    public void setRemote(R remote){
        this.remote = remote;
    }
}
