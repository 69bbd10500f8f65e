package br.com.jalvanex.formapp.factory.database.ormlite;

/**
 * Unchecked, so callers are never forced to catch it; the throws clauses on repository methods
 * serve only as documentation.
 */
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
}
