/*
 * Inserts one entity through an ORMLite DAO when called, then reads it back through the repository
 * by its id, so the caller gets the row as stored rather than the object it passed in.
 */
package br.com.jalvanex.formapp.factory.database.ormlite.callable;

import br.com.jalvanex.formapp.factory.database.LocalRepository;
import br.com.jalvanex.formapp.factory.database.ormlite.UID;

import com.j256.ormlite.dao.Dao;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Callable used to persist an entity to database.
 */
public class CallableCreate<ID extends Serializable, T extends UID<ID>> implements Callable<T> {
    public final LocalRepository<ID, T> repository;
    public final Dao<T, ?> dao;
    public final T entity;

    public CallableCreate(LocalRepository<ID, T> repository, Dao<T, ?> dao, T entity) {
        this.repository = repository;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public T call() throws SQLException {
        // The id is read only after create, which relies on ORMLite writing a generated id back
        // onto the entity during the insert.
        dao.create(entity);
        return repository.findOne(entity.getId());
    }
}
