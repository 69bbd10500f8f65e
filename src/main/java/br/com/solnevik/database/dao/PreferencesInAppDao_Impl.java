/*
 * Implements PreferencesInAppDao over a Room database, writing PreferencesInAppEntity rows into
 * the preferences_in_app table and reading them back. The constructor builds one insertion
 * adapter, which insert then runs inside a transaction. fetchAll runs its query through
 * CoroutinesRoom as a suspending call, while findByID queries on the calling thread. Both readers
 * look up each column by name and turn SQL NULL into a null field. They close the cursor and
 * release the pooled query statement in a finally block.
 */
package br.com.solnevik.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.solnevik.database.entities.PreferencesInAppEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreferencesInAppDao_Impl implements PreferencesInAppDao {
  // Database handle shared by the insertion adapter and every query below.
  public final RoomDatabase __db;

  // Built once in the constructor and holds the prepared insert SQL plus the binding logic that
  // insert relies on.
  public final EntityInsertionAdapter<PreferencesInAppEntity> __insertionAdapterOfPreferencesInAppEntity;

  public PreferencesInAppDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreferencesInAppEntity = new EntityInsertionAdapter<PreferencesInAppEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key, such as an existing id, is
        // deleted and replaced instead of making the insert fail. The column order here fixes
        // placeholder positions 1 to 6 used in bind.
        return "INSERT OR REPLACE INTO `preferences_in_app` (`id`,`authToken`,`email`,`authTokenVersion`,`userRemoteID`,`lastUserLoggedIn_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PreferencesInAppEntity entity) {
        // Each nullable field binds an explicit NULL rather than being skipped, so every
        // placeholder is always set. The positions must follow the column list; for example
        // lastUserLoggedInID goes to placeholder 6, the lastUserLoggedIn_id column.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.authToken == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.authToken);
        }
        if (entity.email == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.email);
        }
        if (entity.authTokenVersion == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.authTokenVersion);
        }
        if (entity.userRemoteID == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.userRemoteID);
        }
        if (entity.lastUserLoggedInID == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.lastUserLoggedInID);
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports an empty list because every entity field maps directly to an INTEGER or TEXT column,
    // so no type converters are needed.
    return Collections.emptyList();
  }

  @Override
  public Object fetchAll(final Continuation<? super List<PreferencesInAppEntity>> $completion) {
    final String _sql = "SELECT * FROM preferences_in_app";
    // Takes a pooled query object with zero bind arguments; it must be released once the cursor is
    // done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the query without wrapping it in a transaction; the list is delivered
    // through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PreferencesInAppEntity>>() {
      @Override
      @NonNull
      public List<PreferencesInAppEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved once before the loop, and a missing column throws instead
          // of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfAuthTokenVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "authTokenVersion");
          final int _cursorIndexOfUserRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "userRemoteID");
          final int _cursorIndexOfLastUserLoggedInID = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUserLoggedIn_id");
          // Sized to the row count, so an empty table gives an empty list rather than null.
          final List<PreferencesInAppEntity> _result = new ArrayList<PreferencesInAppEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PreferencesInAppEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpAuthToken;
            if (_cursor.isNull(_cursorIndexOfAuthToken)) {
              _tmpAuthToken = null;
            } else {
              _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final Integer _tmpAuthTokenVersion;
            if (_cursor.isNull(_cursorIndexOfAuthTokenVersion)) {
              _tmpAuthTokenVersion = null;
            } else {
              _tmpAuthTokenVersion = _cursor.getInt(_cursorIndexOfAuthTokenVersion);
            }
            final Integer _tmpUserRemoteID;
            if (_cursor.isNull(_cursorIndexOfUserRemoteID)) {
              _tmpUserRemoteID = null;
            } else {
              _tmpUserRemoteID = _cursor.getInt(_cursorIndexOfUserRemoteID);
            }
            final Integer _tmpLastUserLoggedInID;
            if (_cursor.isNull(_cursorIndexOfLastUserLoggedInID)) {
              _tmpLastUserLoggedInID = null;
            } else {
              _tmpLastUserLoggedInID = _cursor.getInt(_cursorIndexOfLastUserLoggedInID);
            }
            // Arguments must stay in the entity constructor's parameter order: id, authToken,
            // email, authTokenVersion, userRemoteID, lastUserLoggedInID.
            _item = new PreferencesInAppEntity(_tmpId,_tmpAuthToken,_tmpEmail,_tmpAuthTokenVersion,_tmpUserRemoteID,_tmpLastUserLoggedInID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs even if mapping throws, so the cursor is closed and the pooled statement is
          // returned; the statement must not be used afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public PreferencesInAppEntity findByID(final int id) {
    final String _sql = "SELECT * FROM preferences_in_app WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the requested id to the single placeholder at index 1.
    _statement.bindLong(_argIndex, id);
    // Guards against running this blocking query from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAuthTokenVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "authTokenVersion");
      final int _cursorIndexOfUserRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "userRemoteID");
      final int _cursorIndexOfLastUserLoggedInID = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUserLoggedIn_id");
      final PreferencesInAppEntity _result;
      // Only the first row is read; if nothing matches, the else branch returns null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAuthToken;
        if (_cursor.isNull(_cursorIndexOfAuthToken)) {
          _tmpAuthToken = null;
        } else {
          _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final Integer _tmpAuthTokenVersion;
        if (_cursor.isNull(_cursorIndexOfAuthTokenVersion)) {
          _tmpAuthTokenVersion = null;
        } else {
          _tmpAuthTokenVersion = _cursor.getInt(_cursorIndexOfAuthTokenVersion);
        }
        final Integer _tmpUserRemoteID;
        if (_cursor.isNull(_cursorIndexOfUserRemoteID)) {
          _tmpUserRemoteID = null;
        } else {
          _tmpUserRemoteID = _cursor.getInt(_cursorIndexOfUserRemoteID);
        }
        final Integer _tmpLastUserLoggedInID;
        if (_cursor.isNull(_cursorIndexOfLastUserLoggedInID)) {
          _tmpLastUserLoggedInID = null;
        } else {
          _tmpLastUserLoggedInID = _cursor.getInt(_cursorIndexOfLastUserLoggedInID);
        }
        _result = new PreferencesInAppEntity(_tmpId,_tmpAuthToken,_tmpEmail,_tmpAuthTokenVersion,_tmpUserRemoteID,_tmpLastUserLoggedInID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final PreferencesInAppEntity project) {
    // Same guard as in findByID, because this write also blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    // Wraps the insert in a transaction so that it commits only if setTransactionSuccessful is
    // reached. If the adapter throws, endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      // Binds the entity through the adapter's bind method and runs the INSERT OR REPLACE.
      __insertionAdapterOfPreferencesInAppEntity.insert(project);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
