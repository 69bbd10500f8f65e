/*
 * Entity contract that gives each stored object a typed identifier; id names its column.
 */
package br.com.jalvanex.formapp.factory.database.ormlite;

import java.io.Serializable;

public interface UID<ID extends Serializable> {
    String id = "_id";

    ID getId();

}
