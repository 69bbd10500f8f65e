/*
 * Writes an entity's changed fields through an ORMLite DAO when called, then reloads it through
 * the repository by id, so the caller receives the stored state.
 */
package br.com.jalvanex.formapp.factory.database.ormlite.callable;

import br.com.jalvanex.formapp.factory.database.LocalRepository;
import br.com.jalvanex.formapp.factory.database.ormlite.UID;

import com.j256.ormlite.dao.Dao;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Class used to persist a updated entity to database.
 */
public class CallableUpdate<ID extends Serializable, T extends UID<ID>> implements Callable<T> {
    public final LocalRepository<ID, T> repository;
    public final Dao<T, ?> dao;
    public final T entity;

    public CallableUpdate(LocalRepository<ID, T> repository, Dao<T, ?> dao, T entity) {
        this.repository = repository;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public T call() throws SQLException {
        // ORMLite's update matches the row by the entity's id field, so the id must already be
        // set; the reload below uses that same id.
        dao.update(entity);
        return repository.findOne(entity.getId());
    }
}
