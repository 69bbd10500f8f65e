/*
 * Stores and reads rows of the `fieldValue_service` table through Room. Each row holds remote
 * identifiers, three decimal amounts, a removal flag and the `fieldValue_id` of the field value it
 * belongs to. The constructor builds three statement holders once: an insert adapter, an update
 * adapter and a shared delete statement. Every public operation is a suspending call that passes a
 * Callable to CoroutinesRoom.execute and returns its result through the Continuation. The
 * BigDecimal columns are written and read as text through the Converters instance, which the
 * adapters and readers fetch lazily via the synchronized __converters() accessor. Readers copy
 * each cursor row, column by column, into a new FieldValueServiceEntity and turn SQL NULL into
 * Java null for the nullable fields.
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
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.solnevik.database.converts.Converters;
import br.com.solnevik.database.entities.FieldValueServiceEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each instance is bound to one RoomDatabase. The adapters and the delete statement are created in
 * the constructor and reused by every later call, so their compiled SQL is cached rather than
 * rebuilt per operation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FieldValueServicesDao_Impl implements FieldValueServicesDao {
  // Database that every statement, query and transaction in this class runs against; it also
  // supplies the Converters instance.
  public final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and caches it in compiled form between create calls.
  public final EntityInsertionAdapter<FieldValueServiceEntity> __insertionAdapterOfFieldValueServiceEntity;

  // Cache for the converter. It stays null until the first __converters() call fills it, so code
  // reads it through that method and not through the field directly.
  public Converters __converters;

  // Update adapter that matches rows by `id`; used only by update.
  public final EntityDeletionOrUpdateAdapter<FieldValueServiceEntity> __updateAdapterOfFieldValueServiceEntity;

  // Holds one compiled DELETE statement that callers acquire and release. If another caller
  // already holds it, acquire hands out a separate statement, so concurrent deletes do not share
  // bindings.
  public final SharedSQLiteStatement __preparedStmtOfDeleteInBatch;

  public FieldValueServicesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFieldValueServiceEntity = new EntityInsertionAdapter<FieldValueServiceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, a row whose primary key or a unique column collides with the new
        // one is deleted and replaced, so the insert does not fail. The eight placeholders are
        // filled by bind() in this column order.
        return "INSERT OR REPLACE INTO `fieldValue_service` (`id`,`remoteId`,`remoteServiceId`,`quantity`,`unitPrice`,`subtotalPrice`,`removed`,`fieldValue_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FieldValueServiceEntity entity) {
        // A null id is bound as SQL NULL, which lets SQLite choose the key when `id` is an INTEGER
        // PRIMARY KEY column. A non-null Integer is widened to long for bindLong.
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
        if (entity.getRemoteServiceID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRemoteServiceID());
        }
        // Amounts are stored as the text the converter produces. A null from the converter is
        // bound as SQL NULL explicitly, because bindString does not accept null.
        final String _tmp = __converters().fromBigDecimal(entity.getQuantity());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __converters().fromBigDecimal(entity.getUnitPrice());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __converters().fromBigDecimal(entity.getSubtotalPrice());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        // The removed flag is a primitive boolean with no null case, so it is always stored as
        // integer 1 or 0.
        final int _tmp_3 = entity.getRemoved() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        // Link to the parent field value. A null here leaves the row unattached, and deleteInBatch
        // will not reach it.
        if (entity.getFieldValueID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFieldValueID());
        }
      }
    };
    this.__updateAdapterOfFieldValueServiceEntity = new EntityDeletionOrUpdateAdapter<FieldValueServiceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The ninth placeholder is the WHERE key. `id` is also rewritten in SET, with the same
        // value it is matched on, so an update never moves a row to another key. OR ABORT means a
        // constraint violation fails this statement and undoes its partial change.
        return "UPDATE OR ABORT `fieldValue_service` SET `id` = ?,`remoteId` = ?,`remoteServiceId` = ?,`quantity` = ?,`unitPrice` = ?,`subtotalPrice` = ?,`removed` = ?,`fieldValue_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FieldValueServiceEntity entity) {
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
        if (entity.getRemoteServiceID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRemoteServiceID());
        }
        final String _tmp = __converters().fromBigDecimal(entity.getQuantity());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1 = __converters().fromBigDecimal(entity.getUnitPrice());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __converters().fromBigDecimal(entity.getSubtotalPrice());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final int _tmp_3 = entity.getRemoved() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        if (entity.getFieldValueID() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getFieldValueID());
        }
        // Binds the current id again for the WHERE clause. With a null id the condition `id =
        // NULL` is never true in SQL, so the update matches no row and changes nothing, without an
        // error.
        if (entity.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getId());
        }
      }
    };
    // Removes every service row attached to one field value. Its single placeholder is bound on
    // each call in deleteInBatch.
    this.__preparedStmtOfDeleteInBatch = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM fieldValue_service WHERE fieldValue_id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one entity and returns the rowid that insertAndReturnId reports. For
  // example, an entity with id 5 whose row already exists replaces that row, and the result is 5
  // when `id` is the rowid key. The true flag runs the work as a write transaction on Room's
  // executor.
  @Override
  public Object create(final FieldValueServiceEntity fieldValueServiceEntity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // Explicit transaction: if insertAndReturnId throws, setTransactionSuccessful is skipped,
        // and endTransaction in the finally block rolls the insert back before the exception
        // reaches the coroutine.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFieldValueServiceEntity.insertAndReturnId(fieldValueServiceEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes every column of the row whose id matches the entity. The count of affected rows
  // returned by handle() is not passed on; the result is Unit whether or not a row matched.
  @Override
  public Object update(final FieldValueServiceEntity fieldValueServiceEntity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same commit-or-rollback pattern as create: only a handle() call that returns normally
        // reaches setTransactionSuccessful.
        __db.beginTransaction();
        try {
          __updateAdapterOfFieldValueServiceEntity.handle(fieldValueServiceEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes all service rows whose fieldValue_id equals the argument. When no row matches, nothing
  // is removed and no error is raised.
  @Override
  public Object deleteInBatch(final int fieldValueID,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is held until the outer finally block releases it. Later calls can
        // reuse it only after that release, whether the delete succeeded or threw.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInBatch.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, fieldValueID);
        try {
          // The transaction sits inside the outer try, so endTransaction commits or rolls back
          // before the statement is released.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteInBatch.release(_stmt);
        }
      }
    }, $completion);
  }

  // Loads every row with no filter and no ORDER BY, so list order is whatever SQLite returns. An
  // empty table gives an empty list, not null.
  @Override
  public Object fetchAll(final Continuation<? super List<FieldValueServiceEntity>> $completion) {
    final String _sql = "SELECT * FROM fieldValue_service";
    // The query object is taken from Room's pool at call time, before the coroutine runs. It goes
    // back to the pool in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // cancel the pending read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FieldValueServiceEntity>>() {
      @Override
      @NonNull
      public List<FieldValueServiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // here instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteServiceID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteServiceId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
          final int _cursorIndexOfSubtotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotalPrice");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfFieldValueID = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValue_id");
          // Capacity is set to the row count so the list does not grow while rows are added.
          final List<FieldValueServiceEntity> _result = new ArrayList<FieldValueServiceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FieldValueServiceEntity _item;
            final Integer _tmpId;
            // Each nullable integer column is checked with isNull first, because getInt cannot
            // report NULL; a NULL id becomes a null Integer.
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
            final Integer _tmpRemoteServiceID;
            if (_cursor.isNull(_cursorIndexOfRemoteServiceID)) {
              _tmpRemoteServiceID = null;
            } else {
              _tmpRemoteServiceID = _cursor.getInt(_cursorIndexOfRemoteServiceID);
            }
            final BigDecimal _tmpQuantity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfQuantity);
            }
            // The converter is called even for a NULL column, with a null argument, and its return
            // value is used as the field as it is.
            _tmpQuantity = __converters().toBigDecimal(_tmp);
            final BigDecimal _tmpUnitPrice;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUnitPrice);
            }
            _tmpUnitPrice = __converters().toBigDecimal(_tmp_1);
            final BigDecimal _tmpSubtotalPrice;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubtotalPrice)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubtotalPrice);
            }
            _tmpSubtotalPrice = __converters().toBigDecimal(_tmp_2);
            final boolean _tmpRemoved;
            final int _tmp_3;
            // removed has no null check. Any nonzero integer reads as true, so stored 1 gives
            // true, 0 gives false and 2 would also give true.
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp_3 != 0;
            final Integer _tmpFieldValueID;
            if (_cursor.isNull(_cursorIndexOfFieldValueID)) {
              _tmpFieldValueID = null;
            } else {
              _tmpFieldValueID = _cursor.getInt(_cursorIndexOfFieldValueID);
            }
            // Arguments are passed in the entity constructor's parameter order, which matches the
            // table's column order used in the SQL above.
            _item = new FieldValueServiceEntity(_tmpId,_tmpRemoteID,_tmpRemoteServiceID,_tmpQuantity,_tmpUnitPrice,_tmpSubtotalPrice,_tmpRemoved,_tmpFieldValueID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released, on both the success and the
          // exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same mapping as fetchAll, limited to rows whose fieldValue_id equals the argument. The int is
  // bound as a long at placeholder 1, and an id with no rows yields an empty list.
  @Override
  public Object fetchFromFieldValueID(final int fieldValueID,
      final Continuation<? super List<FieldValueServiceEntity>> $completion) {
    final String _sql = "SELECT * FROM fieldValue_service WHERE fieldValue_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens on the caller's thread, before execute, so the query object already holds
    // its argument when the Callable runs.
    _statement.bindLong(_argIndex, fieldValueID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FieldValueServiceEntity>>() {
      @Override
      @NonNull
      public List<FieldValueServiceEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteServiceID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteServiceId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
          final int _cursorIndexOfSubtotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotalPrice");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfFieldValueID = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValue_id");
          final List<FieldValueServiceEntity> _result = new ArrayList<FieldValueServiceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FieldValueServiceEntity _item;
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
            final Integer _tmpRemoteServiceID;
            if (_cursor.isNull(_cursorIndexOfRemoteServiceID)) {
              _tmpRemoteServiceID = null;
            } else {
              _tmpRemoteServiceID = _cursor.getInt(_cursorIndexOfRemoteServiceID);
            }
            final BigDecimal _tmpQuantity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfQuantity);
            }
            _tmpQuantity = __converters().toBigDecimal(_tmp);
            final BigDecimal _tmpUnitPrice;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUnitPrice);
            }
            _tmpUnitPrice = __converters().toBigDecimal(_tmp_1);
            final BigDecimal _tmpSubtotalPrice;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubtotalPrice)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubtotalPrice);
            }
            _tmpSubtotalPrice = __converters().toBigDecimal(_tmp_2);
            final boolean _tmpRemoved;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp_3 != 0;
            final Integer _tmpFieldValueID;
            if (_cursor.isNull(_cursorIndexOfFieldValueID)) {
              _tmpFieldValueID = null;
            } else {
              _tmpFieldValueID = _cursor.getInt(_cursorIndexOfFieldValueID);
            }
            _item = new FieldValueServiceEntity(_tmpId,_tmpRemoteID,_tmpRemoteServiceID,_tmpQuantity,_tmpUnitPrice,_tmpSubtotalPrice,_tmpRemoved,_tmpFieldValueID);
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

  // Returns at most one entity. Only the first cursor row is mapped, and null comes back when no
  // row has the given id.
  @Override
  public Object findByID(final int id,
      final Continuation<? super FieldValueServiceEntity> $completion) {
    final String _sql = "SELECT * FROM fieldValue_service WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FieldValueServiceEntity>() {
      @Override
      @Nullable
      public FieldValueServiceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteServiceID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteServiceId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
          final int _cursorIndexOfSubtotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotalPrice");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfFieldValueID = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValue_id");
          final FieldValueServiceEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch below.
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
            final Integer _tmpRemoteServiceID;
            if (_cursor.isNull(_cursorIndexOfRemoteServiceID)) {
              _tmpRemoteServiceID = null;
            } else {
              _tmpRemoteServiceID = _cursor.getInt(_cursorIndexOfRemoteServiceID);
            }
            final BigDecimal _tmpQuantity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfQuantity);
            }
            _tmpQuantity = __converters().toBigDecimal(_tmp);
            final BigDecimal _tmpUnitPrice;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUnitPrice);
            }
            _tmpUnitPrice = __converters().toBigDecimal(_tmp_1);
            final BigDecimal _tmpSubtotalPrice;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubtotalPrice)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubtotalPrice);
            }
            _tmpSubtotalPrice = __converters().toBigDecimal(_tmp_2);
            final boolean _tmpRemoved;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp_3 != 0;
            final Integer _tmpFieldValueID;
            if (_cursor.isNull(_cursorIndexOfFieldValueID)) {
              _tmpFieldValueID = null;
            } else {
              _tmpFieldValueID = _cursor.getInt(_cursorIndexOfFieldValueID);
            }
            _result = new FieldValueServiceEntity(_tmpId,_tmpRemoteID,_tmpRemoteServiceID,_tmpQuantity,_tmpUnitPrice,_tmpSubtotalPrice,_tmpRemoved,_tmpFieldValueID);
          } else {
            // No row matched the id; the caller receives null rather than an exception.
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

  // Looks up by remoteId. If several rows share one remoteId, only the first row SQLite returns is
  // mapped, and no ORDER BY fixes which one that is. If no row matches, the result is null.
  @Override
  public Object fetchByRemoteID(final int remoteID,
      final Continuation<? super FieldValueServiceEntity> $completion) {
    final String _sql = "SELECT * FROM fieldValue_service WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The remote id is bound as a long at placeholder 1, in the same way as the local id lookup.
    _statement.bindLong(_argIndex, remoteID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FieldValueServiceEntity>() {
      @Override
      @Nullable
      public FieldValueServiceEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteServiceID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteServiceId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
          final int _cursorIndexOfSubtotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "subtotalPrice");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfFieldValueID = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldValue_id");
          final FieldValueServiceEntity _result;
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
            final Integer _tmpRemoteServiceID;
            if (_cursor.isNull(_cursorIndexOfRemoteServiceID)) {
              _tmpRemoteServiceID = null;
            } else {
              _tmpRemoteServiceID = _cursor.getInt(_cursorIndexOfRemoteServiceID);
            }
            final BigDecimal _tmpQuantity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfQuantity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfQuantity);
            }
            _tmpQuantity = __converters().toBigDecimal(_tmp);
            final BigDecimal _tmpUnitPrice;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfUnitPrice);
            }
            _tmpUnitPrice = __converters().toBigDecimal(_tmp_1);
            final BigDecimal _tmpSubtotalPrice;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSubtotalPrice)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSubtotalPrice);
            }
            _tmpSubtotalPrice = __converters().toBigDecimal(_tmp_2);
            final boolean _tmpRemoved;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp_3 != 0;
            final Integer _tmpFieldValueID;
            if (_cursor.isNull(_cursorIndexOfFieldValueID)) {
              _tmpFieldValueID = null;
            } else {
              _tmpFieldValueID = _cursor.getInt(_cursorIndexOfFieldValueID);
            }
            _result = new FieldValueServiceEntity(_tmpId,_tmpRemoteID,_tmpRemoteServiceID,_tmpQuantity,_tmpUnitPrice,_tmpSubtotalPrice,_tmpRemoved,_tmpFieldValueID);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released only after the cursor is closed, so the pooled query is not reused while rows
          // are still being read.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Tells Room which type converters this DAO needs, so the database can provide the Converters
  // instance that __converters() later fetches.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(Converters.class);
  }

  // Fetches the Converters registered with the database on the first call, caches it in the field,
  // and returns that same object on every later call. The method is synchronized, so concurrent
  // callers on Room's worker threads do one lookup and all see the cached instance.
  public final synchronized Converters __converters() {
    if (__converters == null) {
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }
}
