/*
 * Implements ProjectsDao on a RoomDatabase for the projects table. Writes go through two statement
 * adapters. Each adapter binds the eight ProjectEntity fields by position and runs inside its own
 * transaction through CoroutinesRoom.execute. Each read acquires a pooled RoomSQLiteQuery, runs it
 * on a cursor, and finds the columns by name. It maps rows into ProjectEntity, then closes the
 * cursor and releases the statement in a finally block. The status field is stored as text by a
 * Converters instance. That instance is fetched from the database on first use and cached in a
 * field, which the adapters and every reader share. Kotlin suspend functions appear here as
 * methods that take a Continuation and return Object.
 */
package br.com.solnevik.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.solnevik.database.converts.Converters;
import br.com.solnevik.database.entities.ProjectEntity;
import br.com.solnevik.database.enums.LocalStatusEntityEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Besides the database, instances hold only the two adapters and the cached converter. The
 * converter lookup is synchronized, so concurrent first calls assign that field under one lock.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectsDao_Impl implements ProjectsDao {
  // Database that every adapter and query runs against; it also supplies the Converters instance
  // on first lookup.
  public final RoomDatabase __db;

  // Reused by create. Its SQL is INSERT OR REPLACE, so inserting an entity that clashes with an
  // existing row on a unique key deletes that row and writes the new one instead of failing.
  public final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity;

  // Null until __converters() first fills it. The code reads it only through that method, because
  // direct access before the first call would see null.
  public Converters __converters;

  // Used by update. It binds nine parameters: the eight column values and then the id again for
  // the WHERE clause.
  public final EntityDeletionOrUpdateAdapter<ProjectEntity> __updateAdapterOfProjectEntity;

  // Both adapters are built here. They only call __converters() while binding, so the Converters
  // lookup happens on the first write or read, not at construction.
  public ProjectsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectEntity = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list fixes the positional indices 1 to 8 used in bind below. Changing the
        // order here without changing bind to match would write values into the wrong columns.
        return "INSERT OR REPLACE INTO `projects` (`id`,`remoteId`,`name`,`remoteAccountId`,`remoteCreatedAt`,`remoteUpdatedAt`,`status`,`account_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProjectEntity entity) {
        // Every nullable field binds SQL NULL when absent and its value otherwise. Integer fields
        // are widened to long for bindLong, and Strings use bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getRemoteID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getRemoteID());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getRemoteAccountID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getRemoteAccountID());
        }
        if (entity.getRemoteCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRemoteCreatedAt());
        }
        if (entity.getRemoteUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemoteUpdatedAt());
        }
        // Status is turned into text by the converter before binding, so the column holds whatever
        // string fromStatusEnum returns. A null return stores NULL.
        final String _tmp = __converters().fromStatusEnum(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        // Position 8 is account_id, the column that fetchAllActiveByAccountId filters on and that
        // the account join matches against accounts.id.
        if (entity.getAccountID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getAccountID());
        }
      }
    };
    this.__updateAdapterOfProjectEntity = new EntityDeletionOrUpdateAdapter<ProjectEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Overwrites every column, id included, on the row picked by the ninth parameter. With OR
        // REPLACE, if the new values clash with another row's unique key, SQLite removes that
        // other row instead of aborting the update.
        return "UPDATE OR REPLACE `projects` SET `id` = ?,`remoteId` = ?,`name` = ?,`remoteAccountId` = ?,`remoteCreatedAt` = ?,`remoteUpdatedAt` = ?,`status` = ?,`account_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProjectEntity entity) {
        // Positions 1 to 8 follow the SET list order in the query above, the same order the
        // insertion adapter uses.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getRemoteID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getRemoteID());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getRemoteAccountID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getRemoteAccountID());
        }
        if (entity.getRemoteCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRemoteCreatedAt());
        }
        if (entity.getRemoteUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemoteUpdatedAt());
        }
        final String _tmp = __converters().fromStatusEnum(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        if (entity.getAccountID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getAccountID());
        }
        // The ninth parameter repeats the id for the WHERE clause. Because it comes from the same
        // entity as position 1, the id is written back unchanged. A null id binds NULL here, and
        // id = NULL is never true in SQL, so no row is updated.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getId());
        }
      }
    };
  }

  // The true argument makes CoroutinesRoom run the callable as transactional write work. The
  // method finishes with Unit once the row is stored.
  @Override
  public Object create(final ProjectEntity project, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
        // block rolls the insert back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProjectEntity.insert(project);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // handle returns the number of rows it changed, and that count is not passed on. An entity whose
  // id matches no row therefore finishes normally without changing anything.
  @Override
  public Object update(final ProjectEntity project, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same transaction pattern as create: the update commits only if handle returns without
        // throwing.
        __db.beginTransaction();
        try {
          __updateAdapterOfProjectEntity.handle(project);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every project row in the order SQLite yields them. An empty table gives an empty list,
  // never null.
  @Override
  public Object fetchAll(final Continuation<? super List<ProjectEntity>> $completion) {
    final String _sql = "SELECT * FROM projects";
    // Takes a pooled statement with zero bind arguments. The release in the finally block below
    // hands it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to CoroutinesRoom.execute so that the query can be cancelled along with
    // the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means this read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProjectEntity>>() {
      @Override
      @NonNull
      public List<ProjectEntity> call() throws Exception {
        // The third argument is false, so the cursor is used directly rather than copied into
        // memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per query, so the mapping does not depend on the column
          // order of SELECT *. A column missing from the result makes getColumnIndexOrThrow throw
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          // The list capacity comes from the row count, so it does not grow while being filled.
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          // The cursor starts before the first row, so each moveToNext call moves to the next row,
          // and the loop ends when no row is left.
          while (_cursor.moveToNext()) {
            final ProjectEntity _item;
            final Integer _tmpId;
            // isNull is checked before getInt, so a NULL column becomes a null Integer rather than
            // whatever value getInt reports for NULL.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // The integer columns are written with bindLong and read back with getInt, so the
              // Integer fields round-trip values that fit in the int range.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpRemoteID;
            if (_cursor.isNull(_cursorIndexOfRemoteID)) {
              _tmpRemoteID = null;
            } else {
              _tmpRemoteID = _cursor.getInt(_cursorIndexOfRemoteID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
            }
            final String _tmpRemoteCreatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteCreatedAt)) {
              _tmpRemoteCreatedAt = null;
            } else {
              _tmpRemoteCreatedAt = _cursor.getString(_cursorIndexOfRemoteCreatedAt);
            }
            final String _tmpRemoteUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteUpdatedAt)) {
              _tmpRemoteUpdatedAt = null;
            } else {
              _tmpRemoteUpdatedAt = _cursor.getString(_cursorIndexOfRemoteUpdatedAt);
            }
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            // The converter is called even when the column is NULL and receives null. What status
            // then comes back is decided by Converters.toStatusEnum.
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            // The constructor arguments follow the ProjectEntity parameter order (id, remoteId,
            // name, remoteAccountId, the two timestamps, status, accountId). Swapping two
            // arguments of the same type would still compile.
            _item = new ProjectEntity(_tmpId,_tmpRemoteID,_tmpName,_tmpRemoteAccountID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpStatus,_tmpAccountID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool. Both steps run even
          // when the mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The argument is bound before execute, so the callable only reads. If several rows share a
  // remoteId, only the first row the cursor yields is returned. No match gives null.
  @Override
  public Object fetchByRemoteId(final int remoteId,
      final Continuation<? super ProjectEntity> $completion) {
    final String _sql = "SELECT * FROM projects WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProjectEntity>() {
      @Override
      @Nullable
      public ProjectEntity call() throws Exception {
        // Same column-by-name mapping as fetchAll, but only one row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final ProjectEntity _result;
          // moveToFirst returns false on an empty result, which sends control to the null branch
          // below.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpRemoteID;
            if (_cursor.isNull(_cursorIndexOfRemoteID)) {
              _tmpRemoteID = null;
            } else {
              _tmpRemoteID = _cursor.getInt(_cursorIndexOfRemoteID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
            }
            final String _tmpRemoteCreatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteCreatedAt)) {
              _tmpRemoteCreatedAt = null;
            } else {
              _tmpRemoteCreatedAt = _cursor.getString(_cursorIndexOfRemoteCreatedAt);
            }
            final String _tmpRemoteUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteUpdatedAt)) {
              _tmpRemoteUpdatedAt = null;
            } else {
              _tmpRemoteUpdatedAt = _cursor.getString(_cursorIndexOfRemoteUpdatedAt);
            }
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            _result = new ProjectEntity(_tmpId,_tmpRemoteID,_tmpName,_tmpRemoteAccountID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpStatus,_tmpAccountID);
          } else {
            // A null result means no project has this remoteId, and it reaches the caller as a
            // null ProjectEntity.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Matches names exactly as SQLite compares text. A null projectName binds NULL, and name = NULL
  // matches nothing, so the result is then null.
  @Override
  public Object fetchByName(final String projectName,
      final Continuation<? super ProjectEntity> $completion) {
    final String _sql = "SELECT * FROM projects WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The String parameter can be null on the Java side, so it is checked before bindString.
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProjectEntity>() {
      @Override
      @Nullable
      public ProjectEntity call() throws Exception {
        // As in fetchByRemoteId, only the first matching row is mapped when several projects share
        // a name.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final ProjectEntity _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpRemoteID;
            if (_cursor.isNull(_cursorIndexOfRemoteID)) {
              _tmpRemoteID = null;
            } else {
              _tmpRemoteID = _cursor.getInt(_cursorIndexOfRemoteID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
            }
            final String _tmpRemoteCreatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteCreatedAt)) {
              _tmpRemoteCreatedAt = null;
            } else {
              _tmpRemoteCreatedAt = _cursor.getString(_cursorIndexOfRemoteCreatedAt);
            }
            final String _tmpRemoteUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteUpdatedAt)) {
              _tmpRemoteUpdatedAt = null;
            } else {
              _tmpRemoteUpdatedAt = _cursor.getString(_cursorIndexOfRemoteUpdatedAt);
            }
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            // Status is decoded through the same cached converter that the adapters used to encode
            // it.
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            _result = new ProjectEntity(_tmpId,_tmpRemoteID,_tmpName,_tmpRemoteAccountID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpStatus,_tmpAccountID);
          } else {
            // No project with this name gives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the projects of one account whose status column holds exactly the text 'ACTIVE'. The
  // status filter is a literal in the SQL, so it finds only rows where the converter wrote that
  // exact string. No match gives an empty list.
  @Override
  public Object fetchAllActiveByAccountId(final int accountID,
      final Continuation<? super List<ProjectEntity>> $completion) {
    final String _sql = "SELECT * FROM projects WHERE account_id = ? AND status = 'ACTIVE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the account id is bound. The status value is part of the SQL text and is not a
    // parameter.
    _statement.bindLong(_argIndex, accountID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProjectEntity>>() {
      @Override
      @NonNull
      public List<ProjectEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          // Same row mapping as fetchAll. The status is still decoded per row even though the
          // query already restricts it to 'ACTIVE'.
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProjectEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpRemoteID;
            if (_cursor.isNull(_cursorIndexOfRemoteID)) {
              _tmpRemoteID = null;
            } else {
              _tmpRemoteID = _cursor.getInt(_cursorIndexOfRemoteID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
            }
            final String _tmpRemoteCreatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteCreatedAt)) {
              _tmpRemoteCreatedAt = null;
            } else {
              _tmpRemoteCreatedAt = _cursor.getString(_cursorIndexOfRemoteCreatedAt);
            }
            final String _tmpRemoteUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteUpdatedAt)) {
              _tmpRemoteUpdatedAt = null;
            } else {
              _tmpRemoteUpdatedAt = _cursor.getString(_cursorIndexOfRemoteUpdatedAt);
            }
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            // With the filter above, this decodes the text 'ACTIVE' for every row returned.
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            _item = new ProjectEntity(_tmpId,_tmpRemoteID,_tmpName,_tmpRemoteAccountID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpStatus,_tmpAccountID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // The inner join drops projects whose account_id is NULL or points to no account row. Both the
  // project and its account must have status 'ACTIVE'. Example: an ACTIVE project under an account
  // whose status is anything else is left out.
  @Override
  public Object fetchAllActiveProjectsInAllActiveAccounts(
      final Continuation<? super List<ProjectEntity>> $completion) {
    // Selecting p.* keeps the result column names the same as SELECT * on projects. This is why
    // the name-based indices below find id, status and account_id from the projects table and not
    // from accounts.
    final String _sql = "SELECT p.* FROM projects p INNER JOIN accounts a ON a.id = p.account_id WHERE a.status = 'ACTIVE' AND p.status = 'ACTIVE'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ProjectEntity>>() {
      @Override
      @NonNull
      public List<ProjectEntity> call() throws Exception {
        // The join reads the accounts table but writes nothing, so this read also runs outside a
        // transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProjectEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpRemoteID;
            if (_cursor.isNull(_cursorIndexOfRemoteID)) {
              _tmpRemoteID = null;
            } else {
              _tmpRemoteID = _cursor.getInt(_cursorIndexOfRemoteID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
            }
            final String _tmpRemoteCreatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteCreatedAt)) {
              _tmpRemoteCreatedAt = null;
            } else {
              _tmpRemoteCreatedAt = _cursor.getString(_cursorIndexOfRemoteCreatedAt);
            }
            final String _tmpRemoteUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteUpdatedAt)) {
              _tmpRemoteUpdatedAt = null;
            } else {
              _tmpRemoteUpdatedAt = _cursor.getString(_cursorIndexOfRemoteUpdatedAt);
            }
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            // Every row here passed p.status = 'ACTIVE' in SQL, so the converter receives that
            // text each time.
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            _item = new ProjectEntity(_tmpId,_tmpRemoteID,_tmpName,_tmpRemoteAccountID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpStatus,_tmpAccountID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one project by id and yields null when no row has that id.
  @Override
  public Object findByID(final int id, final Continuation<? super ProjectEntity> $completion) {
    final String _sql = "SELECT * FROM projects WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The Kotlin Int id is bound with bindLong, the same way the adapters bind the id column.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProjectEntity>() {
      @Override
      @Nullable
      public ProjectEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final ProjectEntity _result;
          // If more than one row matched, only the first would be mapped. No match falls through
          // to null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpRemoteID;
            if (_cursor.isNull(_cursorIndexOfRemoteID)) {
              _tmpRemoteID = null;
            } else {
              _tmpRemoteID = _cursor.getInt(_cursorIndexOfRemoteID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
            }
            final String _tmpRemoteCreatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteCreatedAt)) {
              _tmpRemoteCreatedAt = null;
            } else {
              _tmpRemoteCreatedAt = _cursor.getString(_cursorIndexOfRemoteCreatedAt);
            }
            final String _tmpRemoteUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteUpdatedAt)) {
              _tmpRemoteUpdatedAt = null;
            } else {
              _tmpRemoteUpdatedAt = _cursor.getString(_cursorIndexOfRemoteUpdatedAt);
            }
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            _result = new ProjectEntity(_tmpId,_tmpRemoteID,_tmpName,_tmpRemoteAccountID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpStatus,_tmpAccountID);
          } else {
            // Null here tells the caller that the id is not in the table.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists the type converter classes this implementation expects the database to supply.
  // __converters() looks up exactly this class.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(Converters.class);
  }

  // Fetches the Converters instance from the database on the first call and caches it in the
  // field. Because the method is synchronized, concurrent first callers take turns and all see the
  // same cached instance. Every bind and every status decode goes through here.
  public final synchronized Converters __converters() {
    // The database is asked only while the field is still null. Later calls return the cached
    // instance.
    if (__converters == null) {
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }
}
