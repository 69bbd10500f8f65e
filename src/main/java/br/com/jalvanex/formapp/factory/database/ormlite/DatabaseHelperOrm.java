/*
 * Android SQLite open helper built on ORMLite that owns the schema lifecycle and a per-class DAO
 * cache. The database name, version and table list all come from the DatabaseInfo given at
 * construction. On first creation and on every upgrade it drops each listed table and recreates
 * it, so stored data does not survive a version bump. onOpen keeps the opened database in db so
 * that enableForeignKeys can switch on foreign-key enforcement.
 */
package br.com.jalvanex.formapp.factory.database.ormlite;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import br.com.jalvanex.formapp.util.BugMonitor;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

public class DatabaseHelperOrm extends OrmLiteSqliteOpenHelper {

    /**
     * Keyed by entity class and filled by getOrCreateDao. close clears it and then sets it to
     * null, so getOrCreateDao must not be called after close.
     */
    public HashMap<Class<? extends UID>, Dao<UID, ?>> daoMap = new HashMap<>();
    public final DatabaseInfo databaseInfo;
    /**
     * Set only in onOpen; while it is still null, enableForeignKeys does nothing.
     */
    public SQLiteDatabase db;

    public DatabaseHelperOrm(Context context, int dbVersion, DatabaseInfo databaseInfo, DatabaseErrorHandler errorHandler) {
        super(context, databaseInfo.getName(), null, databaseInfo.getVersion(), errorHandler);
        this.databaseInfo = databaseInfo;
    }


    /**
     * Close the database connections and clear any cached DAOs.
     */
    @Override
    public void close() {
        super.close();
        daoMap.clear();
        daoMap = null;
    }

    public void createTables(ConnectionSource connectionSource, List<Class<?>> entities) throws SQLException {
        for(Class<?> entityClass : entities) {
            // createTableIfNotExists leaves existing tables alone, so a repeated call adds
            // nothing.
            TableUtils.createTableIfNotExists(connectionSource, entityClass);
        }
    }

    public final void dropTables(ConnectionSource connectionSource, List<Class<?>> entities) throws SQLException {
        for(Class<?> entityClass : entities) {
            // The true flag makes ORMLite ignore errors, so a table that does not exist yet does
            // not stop the loop.
            TableUtils.dropTable(connectionSource, entityClass, true);
        }
    }

    public final void enableForeignKeys() {
        if(db != null && !db.isReadOnly()) {
            // SQLite keeps this setting per connection and defaults it to off, which is why it is
            // applied again on each open.
            db.execSQL("PRAGMA foreign_keys = ON;");
        }
    }

    /**
     * Returns the Database Access Object for this class. Gets from cache if available
     *
     * @param clazz The entity class whose DAO is requested
     * @return an ORMLite Dao object
     * @throws SQLException if the DAO cannot be created
     */
    public Dao<UID, ?> getOrCreateDao(Class<? extends UID> clazz) throws SQLException
    {
        Dao dao = daoMap.get(clazz);
        if(dao == null)
        {
            dao = DaoManager.createDao(getConnectionSource(), clazz);
            daoMap.put(clazz, dao);
        }
        return dao;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            enableForeignKeys();
            dropTables(connectionSource, databaseInfo.getEntityList());
            createTables(connectionSource, databaseInfo.getEntityList());
        } catch (Exception e) {
            BugMonitor.reportError(e);
            Log.e(DatabaseHelperOrm.class.getName(), "Can't create database", e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        this.db = db;
        enableForeignKeys();
        super.onOpen(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Por simplificacao, vamos fazer o seguinte:
            // 1. Dropar todas as tabelas existentes
            // 2. Recriar as tabelas
            dropTables(connectionSource, databaseInfo.getEntityList());
            // onCreate drops the listed tables again before creating them, and a failure there
            // arrives as a RuntimeException rather than an SQLException.
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            Log.e(DatabaseHelperOrm.class.getName(), "Can't drop databases", e);
            BugMonitor.reportError(e);
            throw new RuntimeException(e);
        }
    }
}
