/*
 * Room data-access interface for the field_values table, written as Kotlin suspend functions seen
 * from Java: each result arrives through the Continuation, and the Object return is either that
 * result or the coroutine suspension marker. Rows can be inserted or replaced, updated, listed, or
 * looked up by local id, remote id, form fill, or name within a form fill.
 */
package br.com.solnevik.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.solnevik.database.entities.FieldValueEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface FieldValuesDao {
    /**
     * On a key conflict the existing row is replaced instead of failing, and the Long delivered is
     * the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object create(@NotNull FieldValueEntity fieldValue, @NotNull Continuation<? super Long> $completion);

    @Update
    @Nullable
    Object update(@NotNull FieldValueEntity fieldValue, @NotNull Continuation<? super Unit> $completion);

    @Query("SELECT * FROM field_values")
    @Nullable
    Object fetchAll(@NotNull Continuation<? super List<FieldValueEntity>> $completion);

    @Query("SELECT * FROM field_values WHERE id = :id")
    @Nullable
    Object findByID(int id, @NotNull Continuation<? super FieldValueEntity> $completion);

    @Query("SELECT * FROM field_values WHERE remoteId = :remoteID")
    @Nullable
    Object fetchByRemoteID(int remoteID, @NotNull Continuation<? super FieldValueEntity> $completion);

    @Query("SELECT * FROM field_values WHERE formFill_id = :formFillID")
    @Nullable
    Object fetchByFormFill(int formFillID, @NotNull Continuation<? super List<FieldValueEntity>> $completion);

    /**
     * Yields a single entity: null when no row has this name in the given form fill, and only the
     * first match when several do.
     */
    @Query("\n            SELECT * FROM field_values\n            WHERE name = :name \n            AND formFill_id = :formFillID\n            ")
    @Nullable
    Object fetchByNameAndFormFillID(@NotNull String name, int formFillID, @NotNull Continuation<? super FieldValueEntity> $completion);
}
