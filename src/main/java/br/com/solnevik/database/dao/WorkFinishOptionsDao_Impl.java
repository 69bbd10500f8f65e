/*
 * Implements the read-only work finish options DAO. Each method binds one integer into a pooled
 * query, runs it through CoroutinesRoom.execute with a cancellation signal, and maps rows into
 * WorkFinishOptionEntity. The two single-row lookups read only the first row and return null when
 * none matched, while the list query walks every row and returns an empty list, not null, when
 * nothing matches. Columns are located by name, nullable ones are checked with isNull, and the two
 * integer flags become booleans by comparing with zero. Each method closes the cursor and returns
 * the statement to the pool in its finally block.
 */
package br.com.solnevik.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import br.com.solnevik.database.entities.WorkFinishOptionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkFinishOptionsDao_Impl implements WorkFinishOptionsDao {
  // The only state; this DAO holds no insert or update adapters because it only reads.
  public final RoomDatabase __db;

  public WorkFinishOptionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object findByID(final int localID,
      final Continuation<? super WorkFinishOptionEntity> $completion) {
    // localID is matched against the id column, not remoteId.
    final String _sql = "SELECT * FROM work_finish_options WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localID);
    // Signalled by CoroutinesRoom.execute when the calling coroutine is cancelled; false means no
    // transaction is opened for this single read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkFinishOptionEntity>() {
      @Override
      @Nullable
      public WorkFinishOptionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          // Resolved by name so the mapping does not depend on column order; a missing column
          // throws instead of mapping a wrong value.
          final int _cursorIndexOfAccountPreferencesID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountPreferences_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final WorkFinishOptionEntity _result;
          // Only the first row is mapped; no matching row returns null.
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
            final Integer _tmpAccountPreferencesID;
            if (_cursor.isNull(_cursorIndexOfAccountPreferencesID)) {
              _tmpAccountPreferencesID = null;
            } else {
              _tmpAccountPreferencesID = _cursor.getInt(_cursorIndexOfAccountPreferencesID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpSuccess;
            final int _tmp;
            // success is read as an int with no null check and becomes true for any non-zero
            // value: 1 or 2 give true, 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfSuccess);
            _tmpSuccess = _tmp != 0;
            final boolean _tmpRemoved;
            final int _tmp_1;
            // removed follows the same non-zero rule; this lookup returns the row whatever its
            // removed value, unlike the list query.
            _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp_1 != 0;
            // Argument order must match the entity constructor: id, remoteId, accountPreferences
            // id, name, success, removed.
            _result = new WorkFinishOptionEntity(_tmpId,_tmpRemoteID,_tmpAccountPreferencesID,_tmpName,_tmpSuccess,_tmpRemoved);
          } else {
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

  @Override
  public Object fetchByRemoteID(final int remoteID,
      final Continuation<? super WorkFinishOptionEntity> $completion) {
    // Matches on remoteId; if several rows share it, only the first row the cursor yields is
    // returned, and no ORDER BY fixes which.
    final String _sql = "SELECT * FROM work_finish_options WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkFinishOptionEntity>() {
      @Override
      @Nullable
      public WorkFinishOptionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfAccountPreferencesID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountPreferences_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final WorkFinishOptionEntity _result;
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
            final Integer _tmpAccountPreferencesID;
            if (_cursor.isNull(_cursorIndexOfAccountPreferencesID)) {
              _tmpAccountPreferencesID = null;
            } else {
              _tmpAccountPreferencesID = _cursor.getInt(_cursorIndexOfAccountPreferencesID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpSuccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSuccess);
            _tmpSuccess = _tmp != 0;
            final boolean _tmpRemoved;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp_1 != 0;
            _result = new WorkFinishOptionEntity(_tmpId,_tmpRemoteID,_tmpAccountPreferencesID,_tmpName,_tmpSuccess,_tmpRemoved);
          } else {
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

  @Override
  public Object fetchAllActiveByAccountPreferencesId(final int accountPreferencesId,
      final Continuation<? super List<WorkFinishOptionEntity>> $completion) {
    // removed = 0 keeps only rows whose flag is stored as zero, so a row with removed 1 or NULL is
    // left out; row order is whatever SQLite yields, as there is no ORDER BY.
    final String _sql = "SELECT * FROM work_finish_options WHERE accountPreferences_id = ? AND removed = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountPreferencesId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkFinishOptionEntity>>() {
      @Override
      @NonNull
      public List<WorkFinishOptionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfAccountPreferencesID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountPreferences_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "success");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          // Pre-sized to the row count; an accountPreferences id with no active rows leaves the
          // list empty, never null.
          final List<WorkFinishOptionEntity> _result = new ArrayList<WorkFinishOptionEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row once, the first
          // included.
          while (_cursor.moveToNext()) {
            final WorkFinishOptionEntity _item;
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
            final Integer _tmpAccountPreferencesID;
            if (_cursor.isNull(_cursorIndexOfAccountPreferencesID)) {
              _tmpAccountPreferencesID = null;
            } else {
              _tmpAccountPreferencesID = _cursor.getInt(_cursorIndexOfAccountPreferencesID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpSuccess;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSuccess);
            _tmpSuccess = _tmp != 0;
            final boolean _tmpRemoved;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
            // Each row built here has removed false, because the query already excluded every
            // non-zero value.
            _tmpRemoved = _tmp_1 != 0;
            _item = new WorkFinishOptionEntity(_tmpId,_tmpRemoteID,_tmpAccountPreferencesID,_tmpName,_tmpSuccess,_tmpRemoved);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Done in finally so the pooled statement goes back even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because every column maps straight to Integer, String or boolean without a type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
