/*
 * Unchecked exception that the repositories use to wrap database failures and bad configuration,
 * so callers need not catch SQLException. The overloads taking an int behave exactly like the
 * message-only and cause-only ones.
 */
package br.com.jalvanex.formapp.factory.database.ormlite;

public class UnexpectedRepositoryException extends RuntimeException {
    public UnexpectedRepositoryException( String message )
    {
        super( message );
    }

    public UnexpectedRepositoryException( String message, Throwable cause )
    {
        super( message, cause );
    }

    public UnexpectedRepositoryException( Throwable cause )
    {
        super( cause );
    }

    /**
     * The int argument is ignored; the repositories pass 0.
     */
    public UnexpectedRepositoryException( String message, int unused )
    {
        super( message );
    }

    public UnexpectedRepositoryException( Throwable cause, int unused )
    {
        super( cause );
    }
}
