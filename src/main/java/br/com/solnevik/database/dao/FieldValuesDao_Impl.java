/*
 * Stores and reads rows of the `field_values` table through Room. Each row carries a local id, a
 * remote id, a name, two local timestamps kept as strings, a text value, a float accuracy, notes,
 * a modified flag and the `formFill_id` it belongs to. The constructor builds an insert adapter
 * and an update adapter once; create and update run them inside explicit transactions. The four
 * readers each acquire a pooled query, bind their arguments, and copy cursor rows into
 * FieldValueEntity objects. Every method is suspending, passes its work to CoroutinesRoom.execute
 * and returns the result through the Continuation. No type converters are involved, since each
 * column maps directly to a String, Integer, Float or boolean.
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

import br.com.solnevik.database.entities.FieldValueEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Its only fields are the database and the two adapters, all final and set in the constructor.
 * Each query acquires its own pooled statement per call instead of sharing one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FieldValuesDao_Impl implements FieldValuesDao {
  // Database behind every statement, query and transaction in this class.
  public final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and caches it in compiled form between create calls.
  public final EntityInsertionAdapter<FieldValueEntity> __insertionAdapterOfFieldValueEntity;

  // Update adapter that matches rows by `id`; used only by update.
  public final EntityDeletionOrUpdateAdapter<FieldValueEntity> __updateAdapterOfFieldValueEntity;

  public FieldValuesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFieldValueEntity = new EntityInsertionAdapter<FieldValueEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, a conflicting key deletes the existing row and writes the new
        // one, so create overwrites when the entity carries an id that is already stored. The ten
        // placeholders are filled by bind() in this column order.
        return "INSERT OR REPLACE INTO `field_values` (`id`,`remoteId`,`name`,`localCreatedAt`,`localUpdatedAt`,`value`,`accuracy`,`notes`,`modified`,`formFill_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FieldValueEntity entity) {
        // A null id is bound as SQL NULL, letting SQLite assign the key when `id` is an INTEGER
        // PRIMARY KEY column.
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
        // bindString does not accept null, so each nullable String is checked first and bound as
        // SQL NULL when absent.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        // Timestamps are passed through as whatever strings the entity holds; nothing is parsed or
        // formatted here.
        if (entity.getLocalCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLocalCreatedAt());
        }
        if (entity.getLocalUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocalUpdatedAt());
        }
        if (entity.getValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getValue());
        }
        // The Float accuracy is widened to double for bindDouble. For example, 3.7f is stored as
        // about 3.7000000476837, and reading it back with getFloat narrows it to 3.7f again.
        if (entity.getAccuracy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getAccuracy());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNotes());
        }
        // modified is a primitive boolean with no null case, stored as integer 1 or 0.
        final int _tmp = entity.getModified() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // Link to the parent form fill, which fetchByFormFill and fetchByNameAndFormFillID filter
        // on. A null leaves the row outside both lookups.
        if (entity.getFormFillID() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFormFillID());
        }
      }
    };
    this.__updateAdapterOfFieldValueEntity = new EntityDeletionOrUpdateAdapter<FieldValueEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There are eleven placeholders: ten SET values and the WHERE id. `id` is set to the same
        // value it is matched on. OR ABORT means a constraint violation fails only this statement
        // and undoes its change.
        return "UPDATE OR ABORT `field_values` SET `id` = ?,`remoteId` = ?,`name` = ?,`localCreatedAt` = ?,`localUpdatedAt` = ?,`value` = ?,`accuracy` = ?,`notes` = ?,`modified` = ?,`formFill_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FieldValueEntity entity) {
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
        if (entity.getLocalCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLocalCreatedAt());
        }
        if (entity.getLocalUpdatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLocalUpdatedAt());
        }
        if (entity.getValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getValue());
        }
        if (entity.getAccuracy() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getAccuracy());
        }
        if (entity.getNotes() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getNotes());
        }
        // The modified flag is written here as well, so an update stores whatever flag value the
        // entity currently holds.
        final int _tmp = entity.getModified() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.getFormFillID() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getFormFillID());
        }
        // Binds the WHERE key. A null id makes the condition `id = NULL`, which matches no row, so
        // the update does nothing and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getId());
        }
      }
    };
  }

  // Inserts or replaces one entity and returns the rowid that insertAndReturnId reports. The true
  // flag runs the work as a write transaction on Room's executor.
  @Override
  public Object create(final FieldValueEntity fieldValue,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If insertion throws, setTransactionSuccessful is skipped, endTransaction rolls back, and
        // the exception reaches the calling coroutine.
        __db.beginTransaction();
        try {
          // For an entity with id 7 that replaces row 7, the result is 7 when `id` is the rowid
          // key. For a null id, the result is the key SQLite assigned.
          final Long _result = __insertionAdapterOfFieldValueEntity.insertAndReturnId(fieldValue);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates the row matched by id. The affected-row count from handle() is dropped and the result
  // is Unit, so a missing row goes unreported.
  @Override
  public Object update(final FieldValueEntity fieldValue,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle() binds the entity through the update adapter and runs the statement once
          // inside the open transaction.
          __updateAdapterOfFieldValueEntity.handle(fieldValue);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns all rows with no filter or ordering. An empty table gives an empty list, not null.
  @Override
  public Object fetchAll(final Continuation<? super List<FieldValueEntity>> $completion) {
    final String _sql = "SELECT * FROM field_values";
    // The pooled query has zero arguments. It is released in the finally block only after the
    // cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // cancel the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FieldValueEntity>>() {
      @Override
      @NonNull
      public List<FieldValueEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before iterating. getColumnIndexOrThrow
          // throws if any column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfFormFillID = CursorUtil.getColumnIndexOrThrow(_cursor, "formFill_id");
          // Capacity is set to the row count so the list does not grow during the loop.
          final List<FieldValueEntity> _result = new ArrayList<FieldValueEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FieldValueEntity _item;
            final Integer _tmpId;
            // isNull is checked before getInt because getInt cannot report NULL; NULL ids come
            // back as null Integers.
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
            final String _tmpLocalCreatedAt;
            if (_cursor.isNull(_cursorIndexOfLocalCreatedAt)) {
              _tmpLocalCreatedAt = null;
            } else {
              _tmpLocalCreatedAt = _cursor.getString(_cursorIndexOfLocalCreatedAt);
            }
            final String _tmpLocalUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedAt)) {
              _tmpLocalUpdatedAt = null;
            } else {
              _tmpLocalUpdatedAt = _cursor.getString(_cursorIndexOfLocalUpdatedAt);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            // Accuracy is read as a float. A NULL stays null instead of becoming 0.
            final Float _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            // modified has no null check. Any nonzero integer reads as true, so 1 gives true and 0
            // gives false.
            final boolean _tmpModified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfModified);
            _tmpModified = _tmp != 0;
            final Integer _tmpFormFillID;
            if (_cursor.isNull(_cursorIndexOfFormFillID)) {
              _tmpFormFillID = null;
            } else {
              _tmpFormFillID = _cursor.getInt(_cursorIndexOfFormFillID);
            }
            // Arguments follow the constructor's parameter order, which matches the column order
            // of the table.
            _item = new FieldValueEntity(_tmpId,_tmpRemoteID,_tmpName,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpValue,_tmpAccuracy,_tmpNotes,_tmpModified,_tmpFormFillID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed, then the query is returned to the pool, on both the success and
          // the failure path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the entity with the given local id, or null when no row has it. Only the first row is
  // mapped.
  @Override
  public Object findByID(final int id, final Continuation<? super FieldValueEntity> $completion) {
    final String _sql = "SELECT * FROM field_values WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FieldValueEntity>() {
      @Override
      @Nullable
      public FieldValueEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfFormFillID = CursorUtil.getColumnIndexOrThrow(_cursor, "formFill_id");
          final FieldValueEntity _result;
          // An empty cursor makes moveToFirst return false, leading to the null branch.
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
            final String _tmpLocalCreatedAt;
            if (_cursor.isNull(_cursorIndexOfLocalCreatedAt)) {
              _tmpLocalCreatedAt = null;
            } else {
              _tmpLocalCreatedAt = _cursor.getString(_cursorIndexOfLocalCreatedAt);
            }
            final String _tmpLocalUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedAt)) {
              _tmpLocalUpdatedAt = null;
            } else {
              _tmpLocalUpdatedAt = _cursor.getString(_cursorIndexOfLocalUpdatedAt);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final Float _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final boolean _tmpModified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfModified);
            _tmpModified = _tmp != 0;
            final Integer _tmpFormFillID;
            if (_cursor.isNull(_cursorIndexOfFormFillID)) {
              _tmpFormFillID = null;
            } else {
              _tmpFormFillID = _cursor.getInt(_cursorIndexOfFormFillID);
            }
            _result = new FieldValueEntity(_tmpId,_tmpRemoteID,_tmpName,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpValue,_tmpAccuracy,_tmpNotes,_tmpModified,_tmpFormFillID);
          } else {
            // No row had this id, so the caller receives null.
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

  // Looks up by remoteId. If several rows share one remoteId, only the first in SQLite's
  // unspecified order is returned; if none match, the result is null.
  @Override
  public Object fetchByRemoteID(final int remoteID,
      final Continuation<? super FieldValueEntity> $completion) {
    final String _sql = "SELECT * FROM field_values WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FieldValueEntity>() {
      @Override
      @Nullable
      public FieldValueEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfFormFillID = CursorUtil.getColumnIndexOrThrow(_cursor, "formFill_id");
          final FieldValueEntity _result;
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
            final String _tmpLocalCreatedAt;
            if (_cursor.isNull(_cursorIndexOfLocalCreatedAt)) {
              _tmpLocalCreatedAt = null;
            } else {
              _tmpLocalCreatedAt = _cursor.getString(_cursorIndexOfLocalCreatedAt);
            }
            final String _tmpLocalUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedAt)) {
              _tmpLocalUpdatedAt = null;
            } else {
              _tmpLocalUpdatedAt = _cursor.getString(_cursorIndexOfLocalUpdatedAt);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final Float _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final boolean _tmpModified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfModified);
            _tmpModified = _tmp != 0;
            final Integer _tmpFormFillID;
            if (_cursor.isNull(_cursorIndexOfFormFillID)) {
              _tmpFormFillID = null;
            } else {
              _tmpFormFillID = _cursor.getInt(_cursorIndexOfFormFillID);
            }
            _result = new FieldValueEntity(_tmpId,_tmpRemoteID,_tmpName,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpValue,_tmpAccuracy,_tmpNotes,_tmpModified,_tmpFormFillID);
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

  // Returns every field value attached to one form fill; a form fill with no rows gives an empty
  // list.
  @Override
  public Object fetchByFormFill(final int formFillID,
      final Continuation<? super List<FieldValueEntity>> $completion) {
    final String _sql = "SELECT * FROM field_values WHERE formFill_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is bound as a long at placeholder 1 before the coroutine starts.
    _statement.bindLong(_argIndex, formFillID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FieldValueEntity>>() {
      @Override
      @NonNull
      public List<FieldValueEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfFormFillID = CursorUtil.getColumnIndexOrThrow(_cursor, "formFill_id");
          final List<FieldValueEntity> _result = new ArrayList<FieldValueEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FieldValueEntity _item;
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
            final String _tmpLocalCreatedAt;
            if (_cursor.isNull(_cursorIndexOfLocalCreatedAt)) {
              _tmpLocalCreatedAt = null;
            } else {
              _tmpLocalCreatedAt = _cursor.getString(_cursorIndexOfLocalCreatedAt);
            }
            final String _tmpLocalUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedAt)) {
              _tmpLocalUpdatedAt = null;
            } else {
              _tmpLocalUpdatedAt = _cursor.getString(_cursorIndexOfLocalUpdatedAt);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final Float _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final boolean _tmpModified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfModified);
            _tmpModified = _tmp != 0;
            final Integer _tmpFormFillID;
            if (_cursor.isNull(_cursorIndexOfFormFillID)) {
              _tmpFormFillID = null;
            } else {
              _tmpFormFillID = _cursor.getInt(_cursorIndexOfFormFillID);
            }
            _item = new FieldValueEntity(_tmpId,_tmpRemoteID,_tmpName,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpValue,_tmpAccuracy,_tmpNotes,_tmpModified,_tmpFormFillID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the query to the pool only after the cursor over the form fill's rows is
          // closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds a field value by its name within one form fill and returns the first match, or null when
  // none matches.
  @Override
  public Object fetchByNameAndFormFillID(final String name, final int formFillID,
      final Continuation<? super FieldValueEntity> $completion) {
    // The newlines and indentation inside the SQL text are only whitespace to SQLite and do not
    // change what is matched.
    final String _sql = "\n"
            + "            SELECT * FROM field_values\n"
            + "            WHERE name = ? \n"
            + "            AND formFill_id = ?\n"
            + "            ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name is bound as NULL. Since `name = NULL` is never true in SQL, a null name always
    // yields a null result, even when rows with a NULL name exist.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Placeholder indices follow the order of the ? marks in the SQL, so index 2 is formFill_id.
    _argIndex = 2;
    _statement.bindLong(_argIndex, formFillID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FieldValueEntity>() {
      @Override
      @Nullable
      public FieldValueEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfFormFillID = CursorUtil.getColumnIndexOrThrow(_cursor, "formFill_id");
          final FieldValueEntity _result;
          // Only the first matching row is mapped. If a name repeats within one form fill, the
          // other rows are ignored.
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
            final String _tmpLocalCreatedAt;
            if (_cursor.isNull(_cursorIndexOfLocalCreatedAt)) {
              _tmpLocalCreatedAt = null;
            } else {
              _tmpLocalCreatedAt = _cursor.getString(_cursorIndexOfLocalCreatedAt);
            }
            final String _tmpLocalUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedAt)) {
              _tmpLocalUpdatedAt = null;
            } else {
              _tmpLocalUpdatedAt = _cursor.getString(_cursorIndexOfLocalUpdatedAt);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final Float _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final boolean _tmpModified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfModified);
            _tmpModified = _tmp != 0;
            final Integer _tmpFormFillID;
            if (_cursor.isNull(_cursorIndexOfFormFillID)) {
              _tmpFormFillID = null;
            } else {
              _tmpFormFillID = _cursor.getInt(_cursorIndexOfFormFillID);
            }
            _result = new FieldValueEntity(_tmpId,_tmpRemoteID,_tmpName,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpValue,_tmpAccuracy,_tmpNotes,_tmpModified,_tmpFormFillID);
          } else {
            // No row matched both the name and the form fill, so null is returned.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released after the cursor closes, whether a match was found or not.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because this DAO uses no type converters, so Room has no converter to
  // supply for it.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
