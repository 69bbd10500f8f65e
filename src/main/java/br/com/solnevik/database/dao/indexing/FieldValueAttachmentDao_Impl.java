/*
 * Implements FieldValueAttachmentDao with Room for the field_value_attachment table, whose rows
 * link an attachment id to a field value id. Both insert methods share one EntityInsertionAdapter
 * that issues INSERT OR REPLACE inside an explicit transaction. Each read binds its int arguments
 * into a pooled RoomSQLiteQuery and runs it as a suspending call through CoroutinesRoom.execute.
 * It then maps cursor rows to FieldValueAttachmentEntity, keeping SQL NULLs as null Integers, and
 * releases the statement in a finally block. Two queries join attachments, field_values and
 * form_fills to return remote ids, or to count attachments in either of two sync statuses. Enum
 * arguments go through the Converters type converter, which is fetched from the database once and
 * cached.
 */
package br.com.solnevik.database.dao.indexing;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.solnevik.database.converts.Converters;
import br.com.solnevik.database.entities.FieldValueAttachmentEntity;
import br.com.solnevik.database.enums.LocalSyncStatusEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FieldValueAttachmentDao_Impl implements FieldValueAttachmentDao {
  // Database that every query and transaction in this class runs on; it also supplies the
  // Converters instance.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by both insert methods; it binds entity values by
  // position 1 to 3, matching the column order in createQuery.
  public final EntityInsertionAdapter<FieldValueAttachmentEntity> __insertionAdapterOfFieldValueAttachmentEntity;

  // Stays null until the first __converters() call fills it.
  public Converters __converters;

  // Only builds the insertion adapter; no database work happens until a method is called.
  public FieldValueAttachmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFieldValueAttachmentEntity = new EntityInsertionAdapter<FieldValueAttachmentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a constraint conflict SQLite deletes the existing row and writes this one, so the
        // insert replaces the old row rather than failing.
        return "INSERT OR REPLACE INTO `field_value_attachment` (`id`,`attachment_id`,`fieldValue_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FieldValueAttachmentEntity entity) {
        // Each nullable Integer is checked before binding, because passing a null to bindLong
        // would unbox it and throw NullPointerException; a null value becomes SQL NULL instead.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAttachmentID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAttachmentID());
        }
        if (entity.getFieldValueID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getFieldValueID());
        }
      }
    };
  }

  @Override
  public Object insert(final FieldValueAttachmentEntity entity,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor, and the explicit
    // begin and end keep the single insert atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFieldValueAttachmentEntity.insert(entity);
          // The transaction is marked successful only after the insert returns; if the insert
          // throws, endTransaction in the finally block rolls it back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertInSync(final FieldValueAttachmentEntity entity,
      final Continuation<? super Unit> $completion) {
    // Runs exactly the same steps as insert: one INSERT OR REPLACE inside its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFieldValueAttachmentEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchAllAttachmentIDsToSendInFieldValue(final int fieldValueID,
      final Continuation<? super List<FieldValueAttachmentEntity>> $completion) {
    // Same SQL and mapping as fetchByFieldValueID, so both methods return the same rows for the
    // same id.
    final String _sql = "SELECT * FROM field_value_attachment WHERE fieldValue_id = ?";
    // Takes a statement from Room's shared pool, sized for one argument; it must be released after
    // use, which the finally block at the end of call does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fieldValueID);
    // Lets cancellation of the calling coroutine reach the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means no transaction is opened, because this is a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FieldValueAttachmentEntity>>() {
      @Override
      @NonNull
      public List<FieldValueAttachmentEntity> call() throws Exception {
        // The cursor is read directly rather than copied, so it must be closed in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttachmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
          final int _cursorIndexOfFieldValueID = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValue_id");
          // Sized from the row count; when no rows match, the caller gets an empty list, never
          // null.
          final List<FieldValueAttachmentEntity> _result = new ArrayList<FieldValueAttachmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FieldValueAttachmentEntity _item;
            final Integer _tmpId;
            // getInt on a NULL column would return 0, so the isNull check is what keeps a missing
            // id distinct from id 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpAttachmentID;
            if (_cursor.isNull(_cursorIndexOfAttachmentID)) {
              _tmpAttachmentID = null;
            } else {
              _tmpAttachmentID = _cursor.getInt(_cursorIndexOfAttachmentID);
            }
            final Integer _tmpFieldValueID;
            if (_cursor.isNull(_cursorIndexOfFieldValueID)) {
              _tmpFieldValueID = null;
            } else {
              _tmpFieldValueID = _cursor.getInt(_cursorIndexOfFieldValueID);
            }
            // Constructor arguments go in the order id, attachment id, field value id.
            _item = new FieldValueAttachmentEntity(_tmpId,_tmpAttachmentID,_tmpFieldValueID);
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

  @Override
  public Object fetchByAttachmentId(final int attachmentID,
      final Continuation<? super FieldValueAttachmentEntity> $completion) {
    final String _sql = "SELECT * FROM field_value_attachment WHERE attachment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, attachmentID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Returns at most one entity; when several rows share the attachment id, only the first row
    // the cursor yields is read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FieldValueAttachmentEntity>() {
      @Override
      @Nullable
      public FieldValueAttachmentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttachmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
          final int _cursorIndexOfFieldValueID = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValue_id");
          final FieldValueAttachmentEntity _result;
          // No matching row gives null, which the @Nullable result allows.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpAttachmentID;
            if (_cursor.isNull(_cursorIndexOfAttachmentID)) {
              _tmpAttachmentID = null;
            } else {
              _tmpAttachmentID = _cursor.getInt(_cursorIndexOfAttachmentID);
            }
            final Integer _tmpFieldValueID;
            if (_cursor.isNull(_cursorIndexOfFieldValueID)) {
              _tmpFieldValueID = null;
            } else {
              _tmpFieldValueID = _cursor.getInt(_cursorIndexOfFieldValueID);
            }
            _result = new FieldValueAttachmentEntity(_tmpId,_tmpAttachmentID,_tmpFieldValueID);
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
  public Object fetchByFieldValueID(final int fieldValueID,
      final Continuation<? super List<FieldValueAttachmentEntity>> $completion) {
    final String _sql = "SELECT * FROM field_value_attachment WHERE fieldValue_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fieldValueID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Rows are mapped exactly as in fetchAllAttachmentIDsToSendInFieldValue.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FieldValueAttachmentEntity>>() {
      @Override
      @NonNull
      public List<FieldValueAttachmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttachmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
          final int _cursorIndexOfFieldValueID = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValue_id");
          final List<FieldValueAttachmentEntity> _result = new ArrayList<FieldValueAttachmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FieldValueAttachmentEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpAttachmentID;
            if (_cursor.isNull(_cursorIndexOfAttachmentID)) {
              _tmpAttachmentID = null;
            } else {
              _tmpAttachmentID = _cursor.getInt(_cursorIndexOfAttachmentID);
            }
            final Integer _tmpFieldValueID;
            if (_cursor.isNull(_cursorIndexOfFieldValueID)) {
              _tmpFieldValueID = null;
            } else {
              _tmpFieldValueID = _cursor.getInt(_cursorIndexOfFieldValueID);
            }
            _item = new FieldValueAttachmentEntity(_tmpId,_tmpAttachmentID,_tmpFieldValueID);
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

  @Override
  public Object fetchRemoteIDsFromFieldValue(final int fieldValueID,
      final Continuation<? super List<Integer>> $completion) {
    // Because the WHERE clause tests a field_value_attachment column, attachments with no link row
    // drop out, just as with an inner join. For example, attachment 5 linked to field value 3 with
    // a NULL remoteId adds a null element to the list for id 3.
    final String _sql = "SELECT attachments.remoteId FROM attachments LEFT JOIN field_value_attachment ON field_value_attachment.attachment_id = attachments.id WHERE field_value_attachment.fieldValue_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fieldValueID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This read runs inside a transaction: true here, plus the explicit begin and end below.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Integer _item;
              // Index 0 is remoteId, the only selected column.
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getInt(0);
              }
              _result.add(_item);
            }
            // Marked successful before returning; the inner finally closes the cursor and releases
            // the statement before the outer finally ends the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object fetchByFieldValueAndAttachment(final int fieldValueID, final int attachmentID,
      final Continuation<? super FieldValueAttachmentEntity> $completion) {
    // Both conditions must hold; the two arguments are bound in this order, field value first and
    // then attachment.
    final String _sql = "SELECT * FROM field_value_attachment WHERE fieldValue_id = ? AND attachment_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fieldValueID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, attachmentID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FieldValueAttachmentEntity>() {
      @Override
      @Nullable
      public FieldValueAttachmentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAttachmentID = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_id");
          final int _cursorIndexOfFieldValueID = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValue_id");
          final FieldValueAttachmentEntity _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpAttachmentID;
            if (_cursor.isNull(_cursorIndexOfAttachmentID)) {
              _tmpAttachmentID = null;
            } else {
              _tmpAttachmentID = _cursor.getInt(_cursorIndexOfAttachmentID);
            }
            final Integer _tmpFieldValueID;
            if (_cursor.isNull(_cursorIndexOfFieldValueID)) {
              _tmpFieldValueID = null;
            } else {
              _tmpFieldValueID = _cursor.getInt(_cursorIndexOfFieldValueID);
            }
            _result = new FieldValueAttachmentEntity(_tmpId,_tmpAttachmentID,_tmpFieldValueID);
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
  public Object fetchAttachmentNoSyncedFromFormFill(final int formFillLocalID,
      final LocalSyncStatusEnum syncStatusPending, final LocalSyncStatusEnum syncStatusRunning,
      final Continuation<? super Integer> $completion) {
    // Counts link rows for one form fill whose attachment status equals either bound status. For
    // example, form fill 7 with attachments in PENDING, RUNNING and DONE gives 2 when PENDING and
    // RUNNING are passed. Rows where a LEFT JOIN finds nothing fail the WHERE tests and are not
    // counted.
    final String _sql = "SELECT COUNT(*) FROM field_value_attachment\n"
            + "        LEFT JOIN field_values ON field_values.id = field_value_attachment.fieldValue_id\n"
            + "        LEFT JOIN form_fills ON form_fills.id = field_values.formFill_id\n"
            + "        LEFT JOIN attachments ON attachments.id = field_value_attachment.attachment_id\n"
            + "        WHERE form_fills.id = ?\n"
            + "            AND  (\n"
            + "                attachments.syncStatus = ?\n"
            + "                OR attachments.syncStatus = ?\n"
            + "            )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formFillLocalID);
    _argIndex = 2;
    // The enum is converted to its stored string. A null result binds NULL, and syncStatus = NULL
    // is never true in SQL, so that branch of the OR matches nothing.
    final String _tmp = __converters().fromSyncStatusEnum(syncStatusPending);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __converters().fromSyncStatusEnum(syncStatusRunning);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Like fetchRemoteIDsFromFieldValue, this read runs inside its own transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // COUNT(*) without GROUP BY always returns one row, so when nothing matches the result
            // is 0.
            if (_cursor.moveToFirst()) {
              final Integer _tmp_2;
              if (_cursor.isNull(0)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(0);
              }
              _result = _tmp_2;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Lists the type converter classes that the database must register for this class to work; here
  // that is only Converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(Converters.class);
  }

  // Synchronized so that concurrent first calls fetch the converter once; later calls return the
  // cached instance.
  public final synchronized Converters __converters() {
    if (__converters == null) {
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }
}
