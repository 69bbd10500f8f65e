/*
 * Deletes every row of the DAO's table when called, using a DeleteBuilder with no where clause,
 * and returns how many rows were removed.
 */
package br.com.jalvanex.formapp.factory.database.ormlite.callable;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Callable used to delete all entities from a given table.
 */
public class CallableDeleteAll<T> implements Callable<Integer> {
    public Dao<T, ?> dao;

    public CallableDeleteAll(Dao<T, ?> dao) {
        this.dao = dao;
    }

    @Override
    public Integer call() throws SQLException {
        DeleteBuilder<T, ?> deleteBuilder = dao.deleteBuilder();
        int entitiesDeleted = deleteBuilder.delete();
        // The cache is cleared so instances of the deleted rows are not served from it afterwards.
        dao.clearObjectCache();

        return entitiesDeleted;
    }
}
