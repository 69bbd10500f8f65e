/*
 * Holds the outcome of a sync module: the account, a success flag, error text and exception, the
 * module class, and the list of SyncEntityMatch records. It is a mutable bean whose public fields
 * back its getters and setters.
 */
package br.com.jalvanex.formapp.sync;

import br.com.jalvanex.formapp.entities.Account;

import java.util.ArrayList;
import java.util.List;

public class SyncModuleResult {
    public Account account;
    public String errorInfo;
    public Exception exception;
    public List<SyncEntityMatch> matches;
    /**
     * Boxed Boolean, so it is null until setSuccess is called, and unboxing it before then throws
     * a NullPointerException.
     */
    public Boolean success;
    /**
     * Raw Class, so any class can be stored; nothing ties it to a module type.
     */
    public Class syncModuleClass;

    /**
     * matches starts as an empty ArrayList, so getMatches returns null only after
     * setMatches(null).
     */
    public SyncModuleResult() {
        setMatches(new ArrayList<>());
    }

    public Account getAccount() {
        return account;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public Exception getException() {
        return exception;
    }

    public List<SyncEntityMatch> getMatches() {
        return matches;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Class getSyncModuleClass() {
        return syncModuleClass;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void setMatches(List<SyncEntityMatch> matches) {
        this.matches = matches;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setSyncModuleClass(Class syncModuleClass) {
        this.syncModuleClass = syncModuleClass;
    }
}
