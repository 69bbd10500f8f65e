/*
 * Room data-access interface for the fields table with the same suspend shape, where results come
 * back through the Continuation parameter. Fields can be inserted or replaced, updated, listed,
 * found by local or remote id, or listed per form section.
 */
package br.com.solnevik.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.solnevik.database.entities.FieldEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface FieldsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object create(@NotNull FieldEntity field, @NotNull Continuation<? super Long> $completion);

    /**
     * Rows are matched by primary key, so an entity that has no stored row changes nothing.
     */
    @Update
    @Nullable
    Object update(@NotNull FieldEntity field, @NotNull Continuation<? super Unit> $completion);

    @Query("SELECT * FROM fields")
    @Nullable
    Object fetchAll(@NotNull Continuation<? super List<FieldEntity>> $completion);

    @Query("SELECT * FROM fields WHERE id = :id")
    @Nullable
    Object findByID(int id, @NotNull Continuation<? super FieldEntity> $completion);

    @Query("SELECT * FROM fields WHERE remoteId = :remoteID")
    @Nullable
    Object fetchByRemoteID(int remoteID, @NotNull Continuation<? super FieldEntity> $completion);

    /**
     * A section id with no fields yields an empty list rather than null.
     */
    @Query("SELECT * FROM fields WHERE formSection_id = :formSectionID")
    @Nullable
    Object fetchAllByFormSection(int formSectionID, @NotNull Continuation<? super List<FieldEntity>> $completion);
}
