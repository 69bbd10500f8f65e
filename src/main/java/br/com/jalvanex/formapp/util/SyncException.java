package br.com.jalvanex.formapp.util;

import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 *
 * Exception to indicate some error with the remote data repository.
 * This can be a whole remote server downtime, a communication
 * error or server error
 *
 */

public class SyncException extends Exception {


    /**
     * Checked, unlike SolnevikFatalException, so callers of remote sync must handle it or
     * declare it.
     */
    public SyncException() {
        super();
    }

    public SyncException(String message) {
        super(message);
    }


    public SyncException(String message, Throwable throwable) {
        super(message, throwable);
    }


    public SyncException(Throwable throwable) {
        super(throwable);
    }


    /**
     * The two flags reach Exception as enableSuppression and writableStackTrace. This constructor
     * needs API 24.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public SyncException(String message, Throwable throwable, boolean bueno, boolean malo) {
        super(message, throwable, bueno, malo);
    }

}
