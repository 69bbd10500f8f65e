/*
 * Runs the form-fill lookup declared on the interface as a suspending Room call. The SQL is bound
 * with three integer arguments and run inside a transaction on Room's executor. Each cursor row is
 * then mapped into a FieldValueEntity, kept in query order. The only state held between calls is
 * the database passed to the constructor. The statement and cursor are acquired for each call and
 * released before the result is returned.
 */
package br.com.solnevik.database.dao.aggregated;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import br.com.solnevik.database.entities.FieldValueEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssociateFieldAndFieldValueOnFormFillDao_Impl implements AssociateFieldAndFieldValueOnFormFillDao {
  // Database that every call runs against; it is set once by the constructor and never replaced.
  public final RoomDatabase __db;

  public AssociateFieldAndFieldValueOnFormFillDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object fetchFirstFieldValueOnFormFill(final int formID, final int formFillID,
      final int max, final Continuation<? super List<FieldValueEntity>> $completion) {
    // Same SQL as the @Query on the interface, with each named parameter turned into a positional
    // ?. The placeholder order matches the binds below: formID, formFillID, max.
    final String _sql = "SELECT field_values.* FROM field_values\n"
            + "        INNER JOIN fields ON fields.name = field_values.name\n"
            + "        INNER JOIN form_sections ON form_sections.id = fields.formSection_id\n"
            + "        WHERE form_sections.form_id = ?\n"
            + "            AND field_values.formFill_id = ?\n"
            + "            AND fields.removed = 0\n"
            + "        ORDER BY form_sections.position ASC, fields.position ASC\n"
            + "        LIMIT ?";
    // Takes a pooled statement sized for three arguments. It goes back to the pool through
    // release() in the inner finally, so it must not be touched after the callable ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding positions are 1-based. max feeds LIMIT, so max = 1 gives at most the single first
    // value by section position, then field position. SQLite treats a negative LIMIT as no limit.
    _statement.bindLong(_argIndex, formID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formFillID);
    _argIndex = 3;
    _statement.bindLong(_argIndex, max);
    // Lets cancelling the calling coroutine abort the work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true runs the callable on Room's transaction executor, which matches the explicit
    // transaction opened inside it.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FieldValueEntity>>() {
      @Override
      @NonNull
      public List<FieldValueEntity> call() throws Exception {
        // The read runs inside a transaction because the interface method is annotated
        // @Transaction.
        __db.beginTransaction();
        try {
          // false means the cursor is used directly rather than copied into memory.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are looked up by name once, before the loop. A column missing from
            // the result throws IllegalArgumentException instead of reading the wrong column.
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
            // Pre-sized from the row count, so the list is not regrown during the loop.
            final List<FieldValueEntity> _result = new ArrayList<FieldValueEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FieldValueEntity _item;
              final Integer _tmpId;
              // Each nullable column is checked with isNull first, because getInt on a NULL
              // returns 0 and would make a missing id look like a real 0.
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
              // modified has no null check. It is read as an int and any non-zero value counts as
              // true: 1 gives true, and 0 or NULL (read as 0) gives false.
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
              // The ten values are passed by position, so their order must follow the
              // FieldValueEntity constructor's parameter order.
              _item = new FieldValueEntity(_tmpId,_tmpRemoteID,_tmpName,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpValue,_tmpAccuracy,_tmpNotes,_tmpModified,_tmpFormFillID);
              _result.add(_item);
            }
            // Reached only after every row is mapped. If mapping throws, this is skipped and
            // endTransaction rolls the transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Even when mapping throws, the cursor closes and the statement returns to the pool,
            // both before endTransaction runs in the outer finally.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The list is empty because every column maps directly to an int, float, string or boolean.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
