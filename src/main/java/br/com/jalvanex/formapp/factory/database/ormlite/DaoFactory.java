/*
 * Builds an ORMLite DAO for an entity class on a given connection; unlike
 * DatabaseHelperOrm.getOrCreateDao, it keeps no cache of its own.
 */
package br.com.jalvanex.formapp.factory.database.ormlite;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public abstract class DaoFactory {

    public static Dao newDaoOrm(ConnectionSource conn, Class<? extends UID> clazz) throws SQLException {
        return DaoManager.createDao(conn,clazz);
    }

}
