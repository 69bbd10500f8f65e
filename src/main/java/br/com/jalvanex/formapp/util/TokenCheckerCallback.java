package br.com.jalvanex.formapp.util;

import br.com.jalvanex.formapp.entities.Token;

/**
 * Receives the outcome of TokenChecker. The two skipped callbacks report why no remote check was
 * made.
 */
public interface TokenCheckerCallback {

    void success(Token token);


    /**
     * Called when the remote check response reports no success.
     */
    void tokenCheckFailure();

    /**
     * When there's no connection. This is a no-callback, i.e., the local storage token just works,
     * although the storage one maybe is not valid.
     */
    void tokenCheckSkippedBecauseOffline();


    /**
     * When there is no local token storage. This is a no-callback.
     */
    void tokenCheckSkippedBecauseNoStorageToken();
}
