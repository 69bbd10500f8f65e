/*
 * Extends the generic Repository contract with local-database operations: bulk create and remove,
 * refreshing an entity from its stored row, paged listing and clearing a table.
 * LocalRepositoryImpl implements it over an ORMLite DAO.
 */
package br.com.jalvanex.formapp.factory.database;

import br.com.jalvanex.formapp.factory.database.ormlite.Repository;
import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;

import java.io.Serializable;
import java.util.List;

public interface LocalRepository<ID extends Serializable, T extends UID<ID>> extends Repository<ID, T> {
    /**
     * Process a best effort to remove all pending updates from a DAO object
     */
    void clearObjectCache();
    List<T> create(List<T> entities) throws UnexpectedRepositoryException;
    void refresh(T entity) throws UnexpectedRepositoryException;
    void remove(List<T> entities) throws UnexpectedRepositoryException;
    List<T> list(int offset, int limit) throws UnexpectedRepositoryException;
    int removeAll() throws UnexpectedRepositoryException;
}
