/*
 * Declares the Room data access calls for the form_sections table: insert-or-replace, whole-table
 * reads, reads filtered by form_id or remoteId, and update by primary key. Each method is a Kotlin
 * suspend function seen from Java, so callers pass a Continuation and the Object returned is
 * either the result or the coroutine suspension marker.
 */
package br.com.solnevik.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.solnevik.database.entities.FormSectionEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface FormSectionsDao {

    /**
     * On a key clash REPLACE deletes the existing row before inserting, and the Long delivered is
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object create(@NotNull FormSectionEntity parent, @NotNull Continuation<? super Long> $completion);

    @Query("SELECT * FROM form_sections")
    @Nullable
    Object fetchAll(@NotNull Continuation<? super List<FormSectionEntity>> $completion);

    @Query("SELECT * FROM form_sections WHERE id = :id")
    @Nullable
    Object findByID(int id, @NotNull Continuation<? super FormSectionEntity> $completion);

	@Query("SELECT * FROM form_sections WHERE form_id = :formID")
	@Nullable
	Object fetchAllByFormID(int formID, @NotNull Continuation<? super List<FormSectionEntity>> $completion);

	@Query("SELECT * FROM form_sections WHERE remoteId = :remoteID")
	@Nullable
	Object fetchByRemoteID(int remoteID, @NotNull Continuation<? super FormSectionEntity> $completion);

    @Update
    @Nullable
    Object update(@NotNull FormSectionEntity remoteId, @NotNull Continuation<? super Unit> $completion);
}
