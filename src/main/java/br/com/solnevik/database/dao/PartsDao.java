/*
 * Declares Room access to the parts table with the same insert, read and update calls as the form
 * DAOs, each a suspend function taking a Continuation.
 */
package br.com.solnevik.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.solnevik.database.entities.PartEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface PartsDao {

    /**
     * Unlike the other DAOs, this insert completes with Unit. Callers get no row id back and would
     * need a further query, such as by remoteId, to learn it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object create(@NotNull PartEntity parent, @NotNull Continuation<? super Unit> $completion);

    @Query("SELECT * FROM parts")
    @Nullable
    Object fetchAll(@NotNull Continuation<? super List<PartEntity>> $completion);

    @Query("SELECT * FROM parts WHERE id = :id")
    @Nullable
    Object findByID(int id, @NotNull Continuation<? super PartEntity> $completion);

	@Query("SELECT * FROM parts WHERE remoteId = :remoteID")
	@Nullable
	Object fetchByRemoteID(int remoteID, @NotNull Continuation<? super PartEntity> $completion);

    @Update
    @Nullable
    Object update(@NotNull PartEntity remoteId, @NotNull Continuation<? super Unit> $completion);
}
