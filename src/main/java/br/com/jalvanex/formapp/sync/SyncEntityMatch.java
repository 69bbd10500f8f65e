package br.com.jalvanex.formapp.sync;

/**
 * Pairs a local object with its remote counterpart. Neither is type-checked or null-checked.
 */
public class SyncEntityMatch {

    public Object local;
    public Object remote;

    public SyncEntityMatch(Object local, Object remote){
        this.local = local;
        this.remote = remote;
    }

    public Object getLocal(){
        return this.local;
    }

    public Object getRemote(){
        return this.remote;
    }

    public void setLocal(Object local){
        this.local = local;
    }

    public void setRemote(Object remote){
        this.remote = remote;
    }
}
