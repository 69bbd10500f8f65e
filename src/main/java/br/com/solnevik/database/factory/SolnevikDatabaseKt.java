/*
 * Constants naming the local database file and its schema version number.
 */
package br.com.solnevik.database.factory;

import org.jetbrains.annotations.NotNull;

public final class SolnevikDatabaseKt
{
    @NotNull
    public static final String DB_NAME = "formapp.db";
    public static final int DATABASE_VERSION = 227;
}
