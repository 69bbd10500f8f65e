/*
 * Implements the users DAO against a RoomDatabase. Writes go through two statement adapters built
 * once in the constructor, and reads bind a pooled query and map the first result row into a
 * UserEntity. Every public method hands its work to CoroutinesRoom.execute, which suspends the
 * caller. Writes run inside an explicit transaction that commits only when
 * setTransactionSuccessful is reached, and reads are handed over with a cancellation signal.
 * Insert and update bind the same five columns in the same order, and the update binds the id a
 * sixth time for its WHERE clause.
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

import br.com.solnevik.database.entities.UserEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UsersDao_Impl implements UsersDao {
  // All statements, cursors and transactions of this DAO go through this database.
  public final RoomDatabase __db;

  // Reused by create for every insert; its SQL and bind order are fixed here, so create only
  // supplies the entity.
  public final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Used only by update, with the row chosen by the id that bind writes into the sixth
  // placeholder.
  public final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  public UsersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing unique key replace it instead of
        // failing, in line with the REPLACE strategy declared on create.
        return "INSERT OR REPLACE INTO `users` (`id`,`remoteId`,`email`,`completeNameAndEmail`,`profile_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
        // Placeholders are 1-based and follow the column list in createQuery; each nullable field
        // binds SQL NULL when absent, since bindLong needs a value. Example: id null and remoteId
        // 12 bind NULL at 1 and 12 at 2.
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
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmail());
        }
        if (entity.getCompleteNameAndEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCompleteNameAndEmail());
        }
        if (entity.getProfileID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getProfileID());
        }
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list rewrites every column, including id, and the sixth placeholder picks the
        // row by its current id; OR ABORT makes a constraint violation fail the statement with an
        // exception.
        return "UPDATE OR ABORT `users` SET `id` = ?,`remoteId` = ?,`email` = ?,`completeNameAndEmail` = ?,`profile_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserEntity entity) {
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
        if (entity.getEmail() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEmail());
        }
        if (entity.getCompleteNameAndEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCompleteNameAndEmail());
        }
        if (entity.getProfileID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getProfileID());
        }
        // Binds id again for WHERE `id` = ?; with a null id this becomes WHERE id = NULL, which
        // matches no row in SQL, so nothing is updated.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getId());
        }
      }
    };
  }

  @Override
  public Object create(final UserEntity entity, final Continuation<? super Long> $completion) {
    // true runs the callable as a transactional write; the begin/end pair below wraps the insert,
    // so an exception skips setTransactionSuccessful and endTransaction then rolls the insert
    // back.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Yields the SQLite row id of the inserted row, which becomes the Long that create
          // returns.
          final Long _result = __insertionAdapterOfUserEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and failure alike, committing only if setTransactionSuccessful was
          // reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final UserEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Executes the update for this one entity; the affected-row count is not passed back, so
          // the caller cannot tell whether any row matched.
          __updateAdapterOfUserEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByID(final int id, final Continuation<? super UserEntity> $completion) {
    final String _sql = "SELECT * FROM users WHERE id = ?";
    // Pooled statement sized for one argument; it goes back to the pool in the finally block,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Handed to CoroutinesRoom.execute, which signals it when the calling coroutine is cancelled;
    // false marks a read that opens no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      @Nullable
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name and throw if the result lacks one, so a schema change fails
          // here rather than reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCompleteNameAndEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "completeNameAndEmail");
          final int _cursorIndexOfProfileID = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final UserEntity _result;
          // Only the first row is read: no match yields null, and if several rows matched only the
          // first becomes the result.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            // isNull is checked first so SQL NULL reaches UserEntity as null rather than as a
            // getter's default value.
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
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCompleteNameAndEmail;
            if (_cursor.isNull(_cursorIndexOfCompleteNameAndEmail)) {
              _tmpCompleteNameAndEmail = null;
            } else {
              _tmpCompleteNameAndEmail = _cursor.getString(_cursorIndexOfCompleteNameAndEmail);
            }
            final Integer _tmpProfileID;
            if (_cursor.isNull(_cursorIndexOfProfileID)) {
              _tmpProfileID = null;
            } else {
              _tmpProfileID = _cursor.getInt(_cursorIndexOfProfileID);
            }
            _result = new UserEntity(_tmpId,_tmpRemoteID,_tmpEmail,_tmpCompleteNameAndEmail,_tmpProfileID);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes before the statement returns to the pool; both steps run even when
          // mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchByRemoteID(final int remoteID,
      final Continuation<? super UserEntity> $completion) {
    // Same flow as findByID but filtered on remoteId; when several rows share a remoteId, the
    // first one the cursor yields wins, and no ORDER BY fixes which.
    final String _sql = "SELECT * FROM users WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserEntity>() {
      @Override
      @Nullable
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCompleteNameAndEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "completeNameAndEmail");
          final int _cursorIndexOfProfileID = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          final UserEntity _result;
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
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCompleteNameAndEmail;
            if (_cursor.isNull(_cursorIndexOfCompleteNameAndEmail)) {
              _tmpCompleteNameAndEmail = null;
            } else {
              _tmpCompleteNameAndEmail = _cursor.getString(_cursorIndexOfCompleteNameAndEmail);
            }
            final Integer _tmpProfileID;
            if (_cursor.isNull(_cursorIndexOfProfileID)) {
              _tmpProfileID = null;
            } else {
              _tmpProfileID = _cursor.getInt(_cursorIndexOfProfileID);
            }
            _result = new UserEntity(_tmpId,_tmpRemoteID,_tmpEmail,_tmpCompleteNameAndEmail,_tmpProfileID);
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

  // Empty because every column maps straight to Integer or String without a type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
