/*
 * Base class for the local repositories here, which call super(0); neither constructor does any
 * work. It overrides findOne to look up a row by its id column through the inherited dao.
 */
package br.com.jalvanex.formapp.repository.local;

import br.com.jalvanex.formapp.factory.database.ormlite.LocalRepositoryImpl;
import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.BugMonitor;

import com.j256.ormlite.stmt.QueryBuilder;

import java.io.Serializable;
import java.sql.SQLException;

public abstract class SolnevikLocalRepository<ID extends Serializable, T extends UID<ID>> extends LocalRepositoryImpl<ID, T> {

    public SolnevikLocalRepository() {
    }

    @Override
    public T findOne(ID id) throws UnexpectedRepositoryException {
        // A missing dao is reported as an UnexpectedRepositoryException before any query is built.
        if (dao == null) {
            throw new UnexpectedRepositoryException("Repository with wrong configurations.", 0);
        }
        try {
            QueryBuilder<T, ID> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("id", id);
            // Returns the first matching row, or null when no row has this id.
            return dao.queryForFirst(queryBuilder.prepare());
        } catch (SQLException throwable) {
            throwable.printStackTrace();
            BugMonitor.reportError(throwable);
            throw new UnexpectedRepositoryException(throwable, 0);
        }
    }

    public SolnevikLocalRepository(int unused) {
    }

}
