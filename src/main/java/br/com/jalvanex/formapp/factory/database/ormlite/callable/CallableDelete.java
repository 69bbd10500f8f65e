/*
 * Deletes one row through an ORMLite DAO when called and returns the row count the DAO reports;
 * the constructor used decides whether the row is matched by the whole entity or by its id.
 */
package br.com.jalvanex.formapp.factory.database.ormlite.callable;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Class to delete an entity from database.
 */
public class CallableDelete<ID, T extends UID> implements Callable<Integer> {
    public Dao<T, ID> dao;
    public ID id;
    public T entity;

    public CallableDelete(Dao<T, ID> dao, ID id) {
        this.dao = dao;
        this.id = id;
    }

    public CallableDelete(Dao<T, ID> dao, T entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Integer call() throws SQLException {
        int entitiesDeleted = 0;

        // The id constructor leaves entity null and the entity constructor leaves id null, so a
        // non-null entity selects delete-by-entity and otherwise the stored id is used.
        if (this.entity != null) {
            entitiesDeleted = dao.delete(this.entity);
        } else {
            entitiesDeleted = dao.deleteById(this.id);
        }
        // Clearing the DAO's object cache keeps later reads from getting a cached instance of the
        // row just removed.
        dao.clearObjectCache();

        return entitiesDeleted;
    }
}
