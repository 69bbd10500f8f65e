package br.com.jalvanex.formapp.util;

/**
 * Result of a call to a remote repository: success with the converted response object, or the
 * error and its description. meta carries the paging block of list calls when the server sent
 * one. Fields start empty and are filled by the repository.
 */
public class RepositoryResult<T> {

    public boolean success;
    public T responseObject;
    public String errorInfo;
    public Exception error;
    public Meta meta;

    public RepositoryResult() {
    }

    /**
     * The argument is ignored; this builds the same empty result as the no-arg constructor.
     */
    public RepositoryResult(int unused) {
    }

    public boolean isSuccess() {
        return success;
    }

    public T getResponseObject() {
        return responseObject;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public Exception getError() {
        return error;
    }

    public Meta getMeta() {
        return meta;
    }
}
