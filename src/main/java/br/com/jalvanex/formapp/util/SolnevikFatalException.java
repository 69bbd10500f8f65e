/*
 * Unchecked exception for unrecoverable errors, carrying a message and optionally the underlying
 * cause.
 */
package br.com.jalvanex.formapp.util;

/**
 *
 * Used for unrecoverable errors..
 *
 */
public class SolnevikFatalException extends RuntimeException {


    public SolnevikFatalException(String message) {
        super(message);
    }

    public SolnevikFatalException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
