/*
 * Declares the queries and writes for the `projects` table as methods that take a Kotlin
 * Continuation, so each one is called as a suspending function and resumes with its result. Reads
 * select all projects, one project by remoteId, name or id, or the projects whose status is
 * 'ACTIVE'. Writes insert or update one ProjectEntity using the REPLACE conflict strategy.
 */
package br.com.solnevik.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao public abstract interface ProjectsDao {
  @Nullable
  @Query(value = "SELECT * FROM projects")
  public abstract Object fetchAll(@NotNull kotlin.coroutines.Continuation<? super java.util.List<br.com.solnevik.database.entities.ProjectEntity>> $completion);
  
  @Nullable
  @Query(value = "SELECT * FROM projects WHERE remoteId = :remoteId")
  public abstract Object fetchByRemoteId(int remoteId, @NotNull kotlin.coroutines.Continuation<? super br.com.solnevik.database.entities.ProjectEntity> $completion);
  
  @Nullable
  @Query(value = "SELECT * FROM projects WHERE name = :projectName")
  public abstract Object fetchByName(@NotNull java.lang.String projectName, @NotNull kotlin.coroutines.Continuation<? super br.com.solnevik.database.entities.ProjectEntity> $completion);
  
  /**
   * Keeps only rows of the given account whose status text is exactly 'ACTIVE'; SQLite's default
   * comparison is case-sensitive, so 'active' does not match.
   */
  @Nullable
  @Query(value = "SELECT * FROM projects WHERE account_id = :accountID AND status = \'ACTIVE\'")
  public abstract Object fetchAllActiveByAccountId(int accountID, @NotNull kotlin.coroutines.Continuation<? super java.util.List<br.com.solnevik.database.entities.ProjectEntity>> $completion);
  
  /**
   * The inner join drops any project whose account_id has no row in accounts, and both the account
   * and the project must have status 'ACTIVE' to be returned.
   */
  @Nullable
  @Query(value = "SELECT p.* FROM projects p INNER JOIN accounts a ON a.id = p.account_id WHERE a.status = \'ACTIVE\' AND p.status = \'ACTIVE\'")
  public abstract Object fetchAllActiveProjectsInAllActiveAccounts(@NotNull kotlin.coroutines.Continuation<? super java.util.List<br.com.solnevik.database.entities.ProjectEntity>> $completion);
  
  /**
   * With REPLACE, inserting a project that clashes with an existing row on its key or a unique
   * constraint deletes the old row and inserts the new one.
   */
  @Nullable
  @Insert(onConflict = androidx.room.OnConflictStrategy.REPLACE)
  public abstract Object create(@NotNull br.com.solnevik.database.entities.ProjectEntity project, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
  
  /**
   * Matches the row by the entity's primary key; with REPLACE, any other row that clashes on a
   * unique constraint during the update is deleted rather than the update failing.
   */
  @Nullable
  @Update(onConflict = androidx.room.OnConflictStrategy.REPLACE)
  public abstract Object update(@NotNull br.com.solnevik.database.entities.ProjectEntity project, @NotNull kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
  
  @Nullable
  @Query(value = "SELECT * FROM projects WHERE id = :id")
  public abstract Object findByID(int id, @NotNull kotlin.coroutines.Continuation<? super br.com.solnevik.database.entities.ProjectEntity> $completion);
}
