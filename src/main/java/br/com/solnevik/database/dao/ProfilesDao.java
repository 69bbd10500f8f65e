/*
 * Declares the Room data access interface for the profiles table. Each method is a suspending
 * function, seen from Java as taking a Continuation and returning Object. Create and update write
 * one entity, and three queries read all rows or a single row by remoteId or by id.
 */
package br.com.solnevik.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.solnevik.database.entities.ProfileEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ProfilesDao {

    /**
     * On a key conflict the existing row is replaced, and the Long result is the row id of the
     * inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object create(@NotNull ProfileEntity profileEntity, @NotNull Continuation<? super Long> $completion);

    /**
     * Matches the stored row by the entity's primary key.
     */
    @Update
    @Nullable
    Object update(@NotNull ProfileEntity profileEntity, @NotNull Continuation<? super Unit> $completion);

    @Query("SELECT * FROM profiles WHERE remoteId = :remoteID")
    @Nullable
    Object fetchByRemoteID(int remoteID, @NotNull Continuation<? super ProfileEntity> $completion);

    @Query("SELECT * FROM profiles")
    @Nullable
    Object fetchAll(@NotNull Continuation<? super List<ProfileEntity>> $completion);

    @Query("SELECT * FROM profiles WHERE id = :id")
    @Nullable
    Object findByID(int id, @NotNull Continuation<? super ProfileEntity> $completion);
}
