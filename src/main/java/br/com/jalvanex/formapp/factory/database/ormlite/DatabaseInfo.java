/*
 * Supplies the table list, file name and version that DatabaseHelperOrm opens.
 */
package br.com.jalvanex.formapp.factory.database.ormlite;

import java.util.List;

public interface DatabaseInfo {

    List<Class<?>> getEntityList();

    String getName();

    int getVersion();
}
