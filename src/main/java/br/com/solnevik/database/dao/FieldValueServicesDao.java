/*
 * Room access to the fieldValue_service table: insert or update one entity, read all rows or
 * filter by fieldValue_id, id or remoteId, and delete all rows of one fieldValue_id; each method
 * takes a Continuation, so it suspends inside a coroutine.
 */
package br.com.solnevik.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.solnevik.database.entities.FieldValueServiceEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface FieldValueServicesDao {
    /**
     * With REPLACE, a row whose key clashes is removed and the new one inserted; the Long
     * delivered is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object create(@NotNull FieldValueServiceEntity fieldValueServiceEntity, @NotNull Continuation<? super Long> $completion);
    @Update
    @Nullable
    Object update(@NotNull FieldValueServiceEntity fieldValueServiceEntity, @NotNull Continuation<? super Unit> $completion);
    @Query("SELECT * FROM fieldValue_service")
    @Nullable
    Object fetchAll(@NotNull Continuation<? super List<FieldValueServiceEntity>> $completion);
    @Query("SELECT * FROM fieldValue_service WHERE fieldValue_id = :fieldValueID")
    @Nullable
    Object fetchFromFieldValueID(int fieldValueID, @NotNull Continuation<? super List<FieldValueServiceEntity>> $completion);
    @Query("SELECT * FROM fieldValue_service WHERE id = :id")
    @Nullable
    Object findByID(int id, @NotNull Continuation<? super FieldValueServiceEntity> $completion);
    /**
     * Delivers one entity, or null when no row has this remoteId.
     */
    @Query("SELECT * FROM fieldValue_service WHERE remoteId = :remoteID")
    @Nullable
    Object fetchByRemoteID(int remoteID, @NotNull Continuation<? super FieldValueServiceEntity> $completion);
    /**
     * Removes all rows matching the same filter as fetchFromFieldValueID.
     */
    @Query("DELETE FROM fieldValue_service WHERE fieldValue_id = :fieldValueID")
    @Nullable
    Object deleteInBatch(int fieldValueID, @NotNull Continuation<? super Unit> $completion);
}
