/*
 * Declares Room access to the forms table. A form can be looked up by local id, by remoteId or by
 * syncUUID, and can also be inserted-or-replaced, read in full or updated. Every method suspends,
 * so from Java the result arrives through the Continuation.
 */
package br.com.solnevik.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.solnevik.database.entities.FormEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface FormsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object create(@NotNull FormEntity parent, @NotNull Continuation<? super Long> $completion);

    @Query("SELECT * FROM forms")
    @Nullable
    Object fetchAll(@NotNull Continuation<? super List<FormEntity>> $completion);

    @Query("SELECT * FROM forms WHERE id = :id")
    @Nullable
    Object findByID(int id, @NotNull Continuation<? super FormEntity> $completion);

	@Query("SELECT * FROM forms WHERE remoteId = :remoteID")
	@Nullable
	Object fetchByRemoteID(int remoteID, @NotNull Continuation<? super FormEntity> $completion);

	/**
	 * Delivers a single entity. If several rows share the UUID, Room hands back the first row the
	 * cursor yields.
	 */
	@Query("SELECT * FROM forms WHERE syncUUID = :uuid")
	@Nullable
	Object fetchByUUID(@NotNull String uuid, @NotNull Continuation<? super FormEntity> $completion);

    @Update
    @Nullable
    Object update(@NotNull FormEntity parent, @NotNull Continuation<? super Unit> $completion);
}
