/*
 * Process-wide holder for the ORMLite helper. A create overload builds or receives a
 * DatabaseHelperOrm, registers it with OpenHelperManager and stores itself in the static instance.
 * Repositories fetch that instance through getInstance and get their DAOs from getDaoOrm, so
 * create must run before any repository is constructed. Later create calls return the first
 * instance unchanged.
 */
package br.com.jalvanex.formapp.factory.database.ormlite;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class DatabaseManager {

    public static DatabaseHelperOrm helperOrmLite;
    public static DatabaseManager instance;

    public static DatabaseManager create(Context context, int dbVersion, DatabaseInfo databaseInfo, DatabaseErrorHandler errorHandler) throws Exception {
        if (context == null) {
            throw new Exception("Context não pode ser null!");
        }
        // The constructor assigns instance itself, which is why the object returned by new is not
        // kept.
        if (instance == null)
            new DatabaseManager(context, dbVersion, databaseInfo, null, errorHandler);

        return instance;
    }

    public static DatabaseManager create(Context context, int dbVersion, DatabaseInfo databaseInfo, DatabaseHelperOrm databaseHelperOrm, DatabaseErrorHandler errorHandler) throws Exception {
        if (context == null) {
            throw new Exception("Context não pode ser null!");
        }
        if (instance == null)
            new DatabaseManager(context, dbVersion, databaseInfo, databaseHelperOrm, errorHandler);

        return instance;
    }

    public static DatabaseManager getInstance() {
        return instance;
    }


    public DatabaseManager(Context context, int dbVersion, DatabaseInfo databaseInfo, DatabaseHelperOrm databaseHelperOrm, DatabaseErrorHandler errorHandler) {
        // With a null helper, one is built from databaseInfo and errorHandler; otherwise the given
        // helper is used as it is.
        if (databaseHelperOrm == null) {
            DatabaseManager.helperOrmLite = new DatabaseHelperOrm(context, dbVersion, databaseInfo, errorHandler);
        } else {
            DatabaseManager.helperOrmLite = databaseHelperOrm;
        }

        //Singleton storage
        DatabaseManager.instance = this;
        // Registers the helper with ORMLite's OpenHelperManager, so code that goes through that
        // manager gets this same helper.
        OpenHelperManager.setHelper(helperOrmLite);
    }

    public void close(){
        helperOrmLite.close();
    }

    /**
     * Retorna um objeto Dao
     *
     * @param clazz objeto da classe que o DAO deve retornar
     * @return Dao dessa classe
     */
    public Dao<? extends UID, ?> getDaoOrm(Class<? extends UID> clazz) throws SQLException {
        return helperOrmLite.getOrCreateDao(clazz);
    }

    public boolean performIntegrityCheck() {
        // Runs SQLite's integrity check on a readable connection. The check passes only if the
        // first row reads exactly "ok"; with no rows, result stays empty and the method returns
        // false.
        SQLiteDatabase db = helperOrmLite.getReadableDatabase();
        Cursor cursor = db.rawQuery("PRAGMA integrity_check;", null);
        String result = "";
        if (cursor.moveToFirst()) {
            result = cursor.getString(0);
            Log.d("IntegrityCheck", "Integrity Check Result: " + result);
        }
        cursor.close();
        // Return true if the result is 'ok', false otherwise
        return result.equals("ok");
    }
}
