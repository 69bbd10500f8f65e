package br.com.jalvanex.formapp.factory.database.ormlite;

import br.com.jalvanex.formapp.factory.database.LocalRepository;
import br.com.jalvanex.formapp.factory.database.ormlite.callable.CallableCreate;
import br.com.jalvanex.formapp.factory.database.ormlite.callable.CallableDelete;
import br.com.jalvanex.formapp.factory.database.ormlite.callable.CallableDeleteAll;
import br.com.jalvanex.formapp.factory.database.ormlite.callable.CallableUpdate;
import br.com.jalvanex.formapp.util.BugMonitor;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base ORMLite repository. A subclass must extend this directly with concrete type arguments, e.g.
 * LocalRepositoryImpl<Long, Form>, so the entity class can be read from its generic superclass.
 */
public abstract class LocalRepositoryImpl<ID extends Serializable, T extends UID<ID>> implements LocalRepository<ID, T> {

    public DatabaseManager databaseManager;
    public Dao<T, ID> dao;

    public LocalRepositoryImpl() {
        // If the subclass gives no type arguments here, this cast fails with ClassCastException.
        ParameterizedType superclass = (ParameterizedType) getClass().getGenericSuperclass();
        if (superclass == null || superclass.getActualTypeArguments().length < 2) {
            throw new UnexpectedRepositoryException("Classe T implementando IUID e R implementando Route devem ser informadas para o RestService!");
        }
        // DatabaseManager.create must have run before any repository is built.
        if ((databaseManager = DatabaseManager.getInstance()) == null) {
            throw new UnexpectedRepositoryException("DatabaseManager deve ser iniciado na application");
        }
        // Index 1 is T, the entity class; index 0 is the ID type.
        Class<?> srcClass = (Class<?>) superclass.getActualTypeArguments()[1];
        try {
            dao = (Dao<T, ID>) databaseManager.getDaoOrm((Class<? extends UID>) srcClass);
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            e.printStackTrace();
            throw new UnexpectedRepositoryException(e);
        }
    }

    public abstract void getDatabaseInfo();

    /**
     * Process a best effort to remove all pending updates from a DAO object
     */
    @Override
    public void clearObjectCache() {
        if (this.dao == null) {
            throw new UnexpectedRepositoryException("Repository with wrong configurations.");
        }
        dao.clearObjectCache();
    }

    /**
     * Returns the first stored object.
     *
     * @return the first object
     * @throws UnexpectedRepositoryException when a database error occurs
     */
    @Override
    public T get() throws UnexpectedRepositoryException {
        try {
            // On an empty table get(0) throws IndexOutOfBoundsException. That exception is not an
            // SQLException, so it passes through unwrapped.
            return dao.queryForAll().get(0);
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }

    /**
     * Returns the number of entities.
     */
    @Override
    public long count() throws UnexpectedRepositoryException {
        try {
            return dao.countOf();
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }

    @Override
    public T findOne(ID id) throws UnexpectedRepositoryException {
        if (dao == null) {
            throw new UnexpectedRepositoryException("Repository with wrong configurations.");
        }
        try {
            QueryBuilder<T, ID> queryBuilder = dao.queryBuilder();
            // UID.id is the "_id" column, so every entity must store its key under that name.
            // Returns null when no row matches.
            queryBuilder.where().eq(UID.id, id);
            return dao.queryForFirst(queryBuilder.prepare());
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }

    @Override
    public boolean exists(ID id) throws UnexpectedRepositoryException {
        try {
            return dao.idExists(id);
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }

    @Override
    public T create(T entity) throws UnexpectedRepositoryException {
        if (this.dao == null) {
            throw new UnexpectedRepositoryException("Repository with wrong configurations.");
        }
        if (entity == null) {
            throw new IllegalArgumentException("Entity to create cannot be null.");
        }
        try {
            // callBatchTasks turns auto-commit off while the callable runs; the created entity is
            // whatever CallableCreate returns.
            return dao.callBatchTasks(new CallableCreate<>(this, dao, entity));
        } catch (Exception e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }

    /**
     * Synchronized method that call a create action in a connection safe way, the new entity is returned if some error occur it will be thrown.
     *
     * @param entities list of objects to create
     * @return returns a list of objects created
     * @throws UnexpectedRepositoryException when some error in the operation was found
     */
    @Override
    public synchronized List<T> create(List<T> entities){
        if (this.dao == null) {
            throw new UnexpectedRepositoryException("Repository with wrong configurations.");
        }
        if (entities == null) {
            throw new IllegalArgumentException("List to create cannot be null.");
        }
        List <T>list = new ArrayList<>();
        try {
            // Each entity gets its own callBatchTasks call. If one fails, the earlier ones stay
            // saved and the exception is thrown without the partial list. Empty input returns an
            // empty list.
            for (T entity : entities) {
                list.add(dao.callBatchTasks(new CallableCreate<>(this, dao, entity)));
            }
            return list;
        } catch (Exception e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }

    /**
     * Save the updated entity. If a database error occurs, an UnexpectedRepositoryException is thrown.
     *
     * @param entity
     * @throws UnexpectedRepositoryException
     */
    @Override
    public void update(T entity) throws UnexpectedRepositoryException {
        if (this.dao == null) {
            throw new UnexpectedRepositoryException("Repository with wrong configurations.");
        }
        if (entity == null) {
            throw new IllegalArgumentException("Entity to update cannot be null.");
        }
        try {
            dao.callBatchTasks(new CallableUpdate(this, dao, entity));
        } catch (Exception e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }

    /**
     * Removes the given entity.
     * <p>
     * If a database error occurs, an UnexpectedRepositoryException is thrown.
     *
     * @param entity
     * @throws UnexpectedRepositoryException
     */
    @Override
    public void remove(T entity) throws UnexpectedRepositoryException {
        if (dao == null) {
            throw new UnexpectedRepositoryException("Repository with wrong configurations.");
        }
        if (entity == null) {
            throw new IllegalArgumentException("Entity to remove cannot be null.");
        }
        try {
            dao.callBatchTasks(new CallableDelete(dao, entity));
        } catch (Exception e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }

    @Override
    public void remove(ID id) throws UnexpectedRepositoryException {
        if (dao == null) {
            throw new UnexpectedRepositoryException("Repository with wrong configurations.");
        }
        if (id == null) {
            throw new IllegalArgumentException("Id to remove cannot be null.");
        }
        try {
            dao.callBatchTasks(new CallableDelete(dao, id));
        } catch (Exception e) {
            throw new UnexpectedRepositoryException(e);
        }
    }

    @Override
    public void remove(List<T> entities) throws UnexpectedRepositoryException {
        if (dao == null) {
            throw new UnexpectedRepositoryException("Repository with wrong configurations.");
        }
        if (entities == null) {
            throw new IllegalArgumentException("Collection to remove cannot be null.");
        }
        try {
            // Deletes the whole collection with one DAO call rather than one batch per entity.
            dao.delete(entities);
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }

    public Dao<T, ID> getDao() {
        return dao;
    }

    /**
     * Synchronized method that requests all stored items of the type this repository represents.
     *
     * @return returns a list of objects
     * @throws UnexpectedRepositoryException when a database error occurs
     */
    @Override
    public synchronized ArrayList<T> findAll() {
        if (dao == null) {
            throw new UnexpectedRepositoryException("Repository with wrong configurations.");
        }
        try {
            return (ArrayList<T>) dao.queryForAll();
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }

    /**
     * Synchronized method that requests the entity information according to the offset and limit.
     * When both are 0, all entities are returned.
     *
     * @param offset initial position
     * @param limit  number of results to be returned
     * @return returns a list of objects
     */
    @Override
    public synchronized List<T> list(int offset, int limit) {
        if (dao == null) {
            throw new UnexpectedRepositoryException("Repository with wrong configurations.");
        }
        try {
            QueryBuilder<T, ID> queryBuilder = dao.queryBuilder();
            // Checked first so that 0/0 means all rows. findAll takes the same lock, which this
            // thread may re-enter.
            if (offset == 0 && limit == 0) {
                return findAll();
            }

            // Example: offset 20 with limit 10 returns at most 10 rows, starting at the 21st. No
            // ordering is set, so which rows those are follows the database's order.
            queryBuilder.offset((long) offset);
            queryBuilder.limit((long) limit);

            return dao.query(queryBuilder.prepare());

        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }

    /**
     * Removes all entities of the type this repository represents.
     * <p>
     * If an error occurs, an UnexpectedRepositoryException is thrown.
     *
     * @throws UnexpectedRepositoryException
     */
    @Override
    public synchronized int removeAll() {
        if (dao == null) {
            throw new UnexpectedRepositoryException("Repository with wrong configurations.");
        }
        try {
            // Returns the row count the callable yields, unboxed from Integer.
            return dao.callBatchTasks(new CallableDeleteAll<>(dao));
        } catch (Exception e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }

    /**
     * Update the object parameters to reflect the current records of the database. If there is an error of any kind, you will receive an UnexpectedRepositoryException.
     *
     * @param entity
     * @throws UnexpectedRepositoryException
     */
    @Override
    public void refresh(T entity) throws UnexpectedRepositoryException {
        if (this.dao == null) {
            throw new UnexpectedRepositoryException("Repository with wrong configurations.");
        }
        if (entity == null) {
            throw new IllegalArgumentException("Entity to refresh cannot be null.");
        }
        try {
            // Overwrites the entity's fields with the stored row, matched by its id.
            dao.refresh(entity);
        } catch (SQLException e) {
            BugMonitor.reportError(e);
            throw new UnexpectedRepositoryException(e);
        }
    }
}
