/*
 * Stores and loads form-fill records in the form_fills table of a Room SQLite database, mapping
 * each row to and from a FormFillEntity with 22 columns. Each DAO method takes a Kotlin
 * Continuation, builds and binds its SQL, and hands a Callable to CoroutinesRoom.execute. That
 * call runs the Callable on Room's database executor and returns either the result or the
 * coroutine suspension marker. Writes go through three statement helpers built once in the
 * constructor: a full-row insert, a full-row update keyed by id, and an update of the sync status
 * alone. Reads bind a pooled RoomSQLiteQuery, walk a cursor, rebuild entities field by field, and
 * always close the cursor and release the query in a finally block. All instances share one lazily
 * fetched Converters object, which turns LocalSyncStatusEnum into the stored text of the
 * syncStatus column and back again.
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
import br.com.solnevik.database.entities.FormFillEntity;
import br.com.solnevik.database.enums.LocalSyncStatusEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormFillsDao_Impl implements FormFillsDao {
  // The database every statement is compiled against and every transaction is opened on. The
  // constructor sets it, and each query method and adapter reads it for the life of the object.
  public final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and its binder for a whole entity. Only create uses it,
  // through insertAndReturnId, so its SQL and bind order decide what a new or replaced row
  // contains.
  public final EntityInsertionAdapter<FormFillEntity> __insertionAdapterOfFormFillEntity;

  // Stays null until the first call to __converters(), which stores the instance the database
  // registered for Converters. Other code in this class reads it only through that synchronized
  // accessor, never through the field directly.
  public Converters __converters;

  // Holds the UPDATE OR ABORT statement that rewrites all 22 columns of the row whose id matches
  // the entity. The update method drives it through handle.
  public final EntityDeletionOrUpdateAdapter<FormFillEntity> __updateAdapterOfFormFillEntity;

  // Holds the two-parameter statement that changes only syncStatus for one id. Every use must pair
  // acquire with release, as updateOnlySyncStatus does, so the shared statement can be handed out
  // again.
  public final SharedSQLiteStatement __preparedStmtOfUpdateOnlySyncStatus;

  // Runs no SQL. It stores the database and builds three helpers, each tied to that database and
  // each supplying its own SQL text through createQuery. A statement is therefore prepared only
  // when a DAO method first asks a helper for one.
  public FormFillsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter: createQuery fixes the column list, and bind fills the matching
    // 22 placeholders from one entity.
    this.__insertionAdapterOfFormFillEntity = new EntityInsertionAdapter<FormFillEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order in this list fixes the 1-based indexes used in bind below, so adding,
        // removing or reordering a column means changing both in step. Because of OR REPLACE, a
        // conflict on a uniqueness constraint removes the old row and inserts this one instead of
        // failing.
        return "INSERT OR REPLACE INTO `form_fills` (`id`,`remoteId`,`remoteCreatedAt`,`remoteUpdatedAt`,`remoteDeletedAt`,`localCreatedAt`,`localUpdatedAt`,`syncUUID`,`removed`,`documentNumber`,`title`,`syncStatus`,`remoteWorkId`,`remoteResourceId`,`remoteCreatedById`,`remoteUpdatedById`,`createdByUser_id`,`updatedByUser_id`,`itHasModified`,`isValid`,`work_id`,`resource_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the 22 placeholders in column order. A nullable field gets bindNull
      // when absent, and otherwise bindLong for Integer values (widened to long) or bindString for
      // text. The three boolean fields and syncStatus have no null branch.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormFillEntity entity) {
        // A null id is written as SQL NULL, not as 0, so the insert does not carry a chosen key in
        // that case.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.remoteID == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.remoteID);
        }
        if (entity.remoteCreatedAt == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.remoteCreatedAt);
        }
        if (entity.remoteUpdatedAt == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.remoteUpdatedAt);
        }
        if (entity.remoteDeletedAt == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.remoteDeletedAt);
        }
        if (entity.localCreatedAt == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.localCreatedAt);
        }
        if (entity.localUpdatedAt == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.localUpdatedAt);
        }
        if (entity.syncUUID == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.syncUUID);
        }
        // removed is a primitive boolean, so it cannot be null. It is stored as 1 for true and 0
        // for false, the same encoding the readers below decode with a "!= 0" test.
        final int _tmp = entity.removed ? 1 : 0;
        statement.bindLong(9, _tmp);
        // documentNumber is an Integer. It is stored as an integer column and becomes NULL when
        // absent.
        if (entity.documentNumber == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.documentNumber);
        }
        if (entity.title == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.title);
        }
        // Unlike the other text columns, syncStatus has no null branch. The converter's output for
        // the enum is bound directly as the twelfth parameter, and the same converter decodes it
        // on every read path.
        final String _tmp_1 = __converters().fromSyncStatusEnum(entity.syncStatus);
        statement.bindString(12, _tmp_1);
        // Parameters 13 through 18 hold the remote and user reference ids, each an Integer written
        // as NULL when missing. The names pair entity fields with columns that differ in case or
        // suffix, such as remoteWorkID and remoteWorkId, or createdByUserID and createdByUser_id.
        if (entity.remoteWorkID == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.remoteWorkID);
        }
        if (entity.remoteResourceId == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.remoteResourceId);
        }
        if (entity.remoteCreatedByID == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.remoteCreatedByID);
        }
        if (entity.remoteUpdatedByID == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.remoteUpdatedByID);
        }
        if (entity.createdByUserID == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.createdByUserID);
        }
        if (entity.updatedByUserID == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.updatedByUserID);
        }
        // itHasModified and isValid follow the same 1/0 encoding as removed, at positions 19 and
        // 20.
        final int _tmp_2 = entity.itHasModified ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        final int _tmp_3 = entity.isValid ? 1 : 0;
        statement.bindLong(20, _tmp_3);
        // The entity's workID goes into the work_id column at index 21. That column is the one the
        // per-work count, list and search queries filter on.
        if (entity.workID == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.workID);
        }
        // resourceID fills resource_id, the last column. The search and sync-selection queries
        // join that column against customer_place_resource.id.
        if (entity.resourceID == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.resourceID);
        }
      }
    };
    // Anonymous update adapter: same column bindings as the insert, plus one extra placeholder
    // that selects which row to rewrite.
    this.__updateAdapterOfFormFillEntity = new EntityDeletionOrUpdateAdapter<FormFillEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has 23 placeholders: 1 to 22 set every column in the same order as the insert, and 23 is
        // the WHERE id. Setting id to the entity's own id keeps the key unchanged. Because of OR
        // ABORT, a constraint violation stops this statement and undoes the changes it made.
        return "UPDATE OR ABORT `form_fills` SET `id` = ?,`remoteId` = ?,`remoteCreatedAt` = ?,`remoteUpdatedAt` = ?,`remoteDeletedAt` = ?,`localCreatedAt` = ?,`localUpdatedAt` = ?,`syncUUID` = ?,`removed` = ?,`documentNumber` = ?,`title` = ?,`syncStatus` = ?,`remoteWorkId` = ?,`remoteResourceId` = ?,`remoteCreatedById` = ?,`remoteUpdatedById` = ?,`createdByUser_id` = ?,`updatedByUser_id` = ?,`itHasModified` = ?,`isValid` = ?,`work_id` = ?,`resource_id` = ? WHERE `id` = ?";
      }

      // Binds parameters 1 to 22 exactly as the insertion binder does, then binds the id a second
      // time for the WHERE clause. The two binders must be kept in step when a column changes.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormFillEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        if (entity.remoteID == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.remoteID);
        }
        if (entity.remoteCreatedAt == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.remoteCreatedAt);
        }
        if (entity.remoteUpdatedAt == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.remoteUpdatedAt);
        }
        if (entity.remoteDeletedAt == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.remoteDeletedAt);
        }
        if (entity.localCreatedAt == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.localCreatedAt);
        }
        if (entity.localUpdatedAt == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.localUpdatedAt);
        }
        if (entity.syncUUID == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.syncUUID);
        }
        final int _tmp = entity.removed ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.documentNumber == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.documentNumber);
        }
        if (entity.title == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.title);
        }
        // Same converter call as in the insert path. Any column written here must decode through
        // toSyncStatusEnum on the read side.
        final String _tmp_1 = __converters().fromSyncStatusEnum(entity.syncStatus);
        statement.bindString(12, _tmp_1);
        if (entity.remoteWorkID == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.remoteWorkID);
        }
        if (entity.remoteResourceId == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.remoteResourceId);
        }
        if (entity.remoteCreatedByID == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.remoteCreatedByID);
        }
        if (entity.remoteUpdatedByID == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.remoteUpdatedByID);
        }
        if (entity.createdByUserID == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.createdByUserID);
        }
        if (entity.updatedByUserID == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.updatedByUserID);
        }
        final int _tmp_2 = entity.itHasModified ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        final int _tmp_3 = entity.isValid ? 1 : 0;
        statement.bindLong(20, _tmp_3);
        if (entity.workID == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.workID);
        }
        if (entity.resourceID == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.resourceID);
        }
        // For an entity with id 7, parameter 1 and parameter 23 are both 7, giving SET id = 7 ...
        // WHERE id = 7. A null id binds NULL here, and since "id = NULL" is never true in SQL, no
        // row is updated.
        if (entity.id == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.id);
        }
      }
    };
    // A statement shared across calls that changes only syncStatus. Every other column of the row,
    // including itHasModified and localUpdatedAt, keeps its value.
    this.__preparedStmtOfUpdateOnlySyncStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 1 is the converted status text and parameter 2 is the local id, the order
        // updateOnlySyncStatus binds them in.
        final String _query = "UPDATE form_fills SET syncStatus = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts one entity and yields the new row id as a Long through the continuation. The true flag
  // tells CoroutinesRoom that the Callable runs inside a transaction.
  @Override
  public Object create(final FormFillEntity formFill, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The transaction is marked successful only after the insert returns. If insertAndReturnId
        // throws, endTransaction in the finally block rolls the insert back and the exception
        // reaches the caller.
        __db.beginTransaction();
        try {
          // insertAndReturnId reports the rowid SQLite gives the inserted row. With OR REPLACE,
          // this is the rowid of the row that now holds the data.
          final Long _result = __insertionAdapterOfFormFillEntity.insertAndReturnId(formFill);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the stored row whose id equals formFill.id and completes with Unit. No result tells
  // the caller whether a row matched.
  @Override
  public Object update(final FormFillEntity formFill, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and executes the UPDATE. The count of changed rows it returns
          // is discarded here, so an entity with a null or unknown id completes without error and
          // changes nothing.
          __updateAdapterOfFormFillEntity.handle(formFill);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Changes only the syncStatus column of the row with local id formFillLocalID and completes with
  // Unit. An id with no row completes the same way, since the affected-row count is ignored.
  @Override
  public Object updateOnlySyncStatus(final int formFillLocalID,
      final LocalSyncStatusEnum status, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The outer finally
        // that releases it therefore covers failures in binding, begin and execution alike.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlySyncStatus.acquire();
        // The enum goes through the same converter used on insert and update, so the stored text
        // matches what the readers decode.
        final String _tmp = __converters().fromSyncStatusEnum(status);
        _stmt.bindString(1, _tmp);
        int _argIndex = 2;
        // The int id is widened to long for the second placeholder, the WHERE id = ?.
        _stmt.bindLong(_argIndex, formFillLocalID);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows changed; the value is not used. The
            // transaction commits only if this call returns normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally returns the shared statement even if the update or the
          // transaction throws. Otherwise later calls could not reuse it.
          __preparedStmtOfUpdateOnlySyncStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Counts form_fills rows whose stored syncStatus text equals the converted argument, including
  // rows with removed set. The result is an Integer delivered through the continuation.
  @Override
  public Object countWithSyncStatus(final LocalSyncStatusEnum syncStatus,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM form_fills WHERE syncStatus = ?";
    // Takes a pooled query object with room for one argument. Binding happens here on the calling
    // thread, and the object goes back to the pool by _statement.release() in the Callable's
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __converters().fromSyncStatusEnum(syncStatus);
    _statement.bindString(_argIndex, _tmp);
    // The signal is given to CoroutinesRoom.execute. The false flag means this read runs without
    // opening a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The false argument means the cursor is used as returned, without copying it into memory
        // first. The cursor lives only inside this try block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate COUNT(*) always produces one row, so the first branch is the normal path.
          // The 0 fallback covers an empty cursor. getInt(0) reads the count, for example 3 when
          // three rows carry the status.
          if (_cursor.moveToFirst()) {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(0);
            _result = _tmp_1;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, on both the normal and the
          // exception path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts form fills of one work that are not marked removed. The value can be used with
  // getFormFillFromWork to work out how many pages exist.
  @Override
  public Object countFormFillInWork(final int workId, final Continuation<? super Integer> $completion) {
    // COUNT(ff.id) counts rows whose id is not NULL. DISTINCT acts on the single result row, not
    // on the ids. For three non-removed rows and one removed row with work_id 5, passing 5 gives
    // 3.
    final String _sql = "SELECT DISTINCT COUNT(ff.id) FROM form_fills ff WHERE ff.removed = 0 AND ff.work_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Unlike countWithSyncStatus, this count runs with the transaction flag set. The Callable
    // opens and closes the transaction itself around the cursor.
    return CoroutinesRoom.Companion.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // begin must be paired with endTransaction in the outer finally. The inner finally closes
        // the cursor and releases the query before the transaction ends.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              final int _tmp;
              _tmp = _cursor.getInt(0);
              _result = _tmp;
            } else {
              _result = 0;
            }
            // The transaction is marked successful only after the value is read. An exception
            // while reading leaves it unmarked, and endTransaction then rolls it back.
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

  // Returns one page of non-removed form fills of a work, newest local id first. The page number
  // is 0-based: with limit 20, page 0 yields rows 1 to 20 of the ordering, and page 2 skips 40
  // rows and yields rows 41 to 60.
  @Override
  public Object getFormFillFromWork(final int workID, final int limit, final int page,
      final Continuation<? super List<FormFillEntity>> $completion) {
    // OFFSET is computed in SQL as page times limit, which is why limit is bound twice. In SQLite
    // a negative LIMIT means no upper bound, so a negative limit returns every row from the offset
    // on.
    final String _sql = "SELECT DISTINCT * FROM form_fills WHERE removed = 0 AND work_id = ? ORDER BY id DESC LIMIT ? OFFSET (? * ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Bind order follows the placeholders: 1 is work_id, 2 is LIMIT, 3 and 4 are the two factors
    // of the OFFSET product.
    _statement.bindLong(_argIndex, workID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // This runs as a read without a transaction, passing the signal so CoroutinesRoom can cancel
    // it.
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<FormFillEntity>>() {
      @Override
      @NonNull
      public List<FormFillEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, and getColumnIndexOrThrow
          // throws if a column is missing from the result. Every entity below is then read by
          // these positions rather than by name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfRemoteDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDeletedAt");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfRemoteWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorkId");
          final int _cursorIndexOfRemoteResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourceId");
          final int _cursorIndexOfRemoteCreatedByID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedById");
          final int _cursorIndexOfRemoteUpdatedByID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedById");
          final int _cursorIndexOfCreatedByUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByUser_id");
          final int _cursorIndexOfUpdatedByUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedByUser_id");
          final int _cursorIndexOfItHasModified = CursorUtil.getColumnIndexOrThrow(_cursor, "itHasModified");
          final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
          final int _cursorIndexOfResourceID = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
          // The list is presized from the cursor's row count. An empty result gives an empty list,
          // never null.
          final List<FormFillEntity> _result = new ArrayList<FormFillEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row exactly once and
          // stops when it returns false.
          while(_cursor.moveToNext()) {
            final FormFillEntity _item;
            final Integer _tmpId;
            // Each nullable Integer column is checked with isNull first, because getInt alone
            // cannot tell a stored NULL from a stored 0. This keeps absent ids as null in the
            // entity.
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
            final String _tmpRemoteDeletedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteDeletedAt)) {
              _tmpRemoteDeletedAt = null;
            } else {
              _tmpRemoteDeletedAt = _cursor.getString(_cursorIndexOfRemoteDeletedAt);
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
            final String _tmpSyncUUID;
            if (_cursor.isNull(_cursorIndexOfSyncUUID)) {
              _tmpSyncUUID = null;
            } else {
              _tmpSyncUUID = _cursor.getString(_cursorIndexOfSyncUUID);
            }
            // removed, itHasModified and isValid are read as ints without a null check. Any
            // nonzero value becomes true, matching the 1/0 written by the bind methods.
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final Integer _tmpDocumentNumber;
            if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
              _tmpDocumentNumber = null;
            } else {
              _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // syncStatus is read as text with no null check and turned back into the enum by the
            // same converter that encoded it.
            final LocalSyncStatusEnum _tmpSyncStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
            _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_1);
            final Integer _tmpRemoteWorkID;
            if (_cursor.isNull(_cursorIndexOfRemoteWorkID)) {
              _tmpRemoteWorkID = null;
            } else {
              _tmpRemoteWorkID = _cursor.getInt(_cursorIndexOfRemoteWorkID);
            }
            final Integer _tmpRemoteResourceId;
            if (_cursor.isNull(_cursorIndexOfRemoteResourceId)) {
              _tmpRemoteResourceId = null;
            } else {
              _tmpRemoteResourceId = _cursor.getInt(_cursorIndexOfRemoteResourceId);
            }
            final Integer _tmpRemoteCreatedByID;
            if (_cursor.isNull(_cursorIndexOfRemoteCreatedByID)) {
              _tmpRemoteCreatedByID = null;
            } else {
              _tmpRemoteCreatedByID = _cursor.getInt(_cursorIndexOfRemoteCreatedByID);
            }
            final Integer _tmpRemoteUpdatedByID;
            if (_cursor.isNull(_cursorIndexOfRemoteUpdatedByID)) {
              _tmpRemoteUpdatedByID = null;
            } else {
              _tmpRemoteUpdatedByID = _cursor.getInt(_cursorIndexOfRemoteUpdatedByID);
            }
            final Integer _tmpCreatedByUserID;
            if (_cursor.isNull(_cursorIndexOfCreatedByUserID)) {
              _tmpCreatedByUserID = null;
            } else {
              _tmpCreatedByUserID = _cursor.getInt(_cursorIndexOfCreatedByUserID);
            }
            final Integer _tmpUpdatedByUserID;
            if (_cursor.isNull(_cursorIndexOfUpdatedByUserID)) {
              _tmpUpdatedByUserID = null;
            } else {
              _tmpUpdatedByUserID = _cursor.getInt(_cursorIndexOfUpdatedByUserID);
            }
            final boolean _tmpItHasModified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfItHasModified);
            _tmpItHasModified = _tmp_2 != 0;
            final boolean _tmpValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfValid);
            _tmpValid = _tmp_3 != 0;
            final Integer _tmpWorkID;
            if (_cursor.isNull(_cursorIndexOfWorkID)) {
              _tmpWorkID = null;
            } else {
              _tmpWorkID = _cursor.getInt(_cursorIndexOfWorkID);
            }
            final Integer _tmpResourceID;
            if (_cursor.isNull(_cursorIndexOfResourceID)) {
              _tmpResourceID = null;
            } else {
              _tmpResourceID = _cursor.getInt(_cursorIndexOfResourceID);
            }
            // The 22 arguments must be in the FormFillEntity constructor's parameter order.
            // Because several are Integers or Strings, swapping two of the same type would still
            // compile but put values in the wrong fields.
            _item = new FormFillEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteDeletedAt,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpSyncUUID,_tmpRemoved,_tmpDocumentNumber,_tmpTitle,_tmpSyncStatus,_tmpRemoteWorkID,_tmpRemoteResourceId,_tmpRemoteCreatedByID,_tmpRemoteUpdatedByID,_tmpCreatedByUserID,_tmpUpdatedByUserID,_tmpItHasModified,_tmpValid,_tmpWorkID,_tmpResourceID);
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

  // Searches non-removed form fills of one work for text that appears either in any of their
  // field_values.value entries or in the hierarchyName of their resource. Results are paged the
  // same way as getFormFillFromWork.
  @Override
  public Object filterFormFillFromWorkByText(final String search, final int workID,
      final int limit, final int page, final Continuation<? super List<FormFillEntity>> $completion) {
    // LEFT JOIN keeps form fills that have no field values or no resource, but such a row matches
    // only through the other branch of the OR. SELECT DISTINCT collapses the copies produced when
    // several field values of one form fill match. In SQLite, LIKE is case-insensitive for ASCII
    // letters, and % or _ inside search act as wildcards. The concatenation turns a search of
    // "abc" into the pattern %abc%.
    final String _sql = "SELECT DISTINCT form_fills.* FROM form_fills LEFT JOIN field_values ON field_values.formFill_id = form_fills.id LEFT JOIN customer_place_resource ON form_fills.resource_id = customer_place_resource.id WHERE form_fills.removed = 0 AND form_fills.work_id = ? AND (    field_values.value LIKE '%' || ? || '%'     OR customer_place_resource.hierarchyName LIKE '%' || ? || '%' )ORDER BY id DESC LIMIT ? OFFSET (? * ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // Six parameters: work_id, the search text once for each LIKE, then LIMIT, page and limit
    // again for the OFFSET product.
    _statement.bindLong(_argIndex, workID);
    _argIndex = 2;
    _statement.bindString(_argIndex, search);
    _argIndex = 3;
    _statement.bindString(_argIndex, search);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 5;
    _statement.bindLong(_argIndex, page);
    _argIndex = 6;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs with the transaction flag and wraps the cursor walk in its own begin/end, like
    // countFormFillInWork.
    return CoroutinesRoom.Companion.execute(__db, true, _cancellationSignal, new Callable<List<FormFillEntity>>() {
      @Override
      @NonNull
      public List<FormFillEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The column lookups and the per-row mapping below are the same as in
            // getFormFillFromWork. A change to one column's mapping has to be made in every reader
            // of this class.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
            final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
            final int _cursorIndexOfRemoteDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDeletedAt");
            final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
            final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
            final int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
            final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
            final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
            final int _cursorIndexOfRemoteWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorkId");
            final int _cursorIndexOfRemoteResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourceId");
            final int _cursorIndexOfRemoteCreatedByID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedById");
            final int _cursorIndexOfRemoteUpdatedByID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedById");
            final int _cursorIndexOfCreatedByUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByUser_id");
            final int _cursorIndexOfUpdatedByUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedByUser_id");
            final int _cursorIndexOfItHasModified = CursorUtil.getColumnIndexOrThrow(_cursor, "itHasModified");
            final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
            final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
            final int _cursorIndexOfResourceID = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
            // The cursor count is taken after DISTINCT, so the presized list matches the number of
            // distinct matching form fills on this page.
            final List<FormFillEntity> _result = new ArrayList<FormFillEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FormFillEntity _item;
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
              final String _tmpRemoteDeletedAt;
              if (_cursor.isNull(_cursorIndexOfRemoteDeletedAt)) {
                _tmpRemoteDeletedAt = null;
              } else {
                _tmpRemoteDeletedAt = _cursor.getString(_cursorIndexOfRemoteDeletedAt);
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
              final String _tmpSyncUUID;
              if (_cursor.isNull(_cursorIndexOfSyncUUID)) {
                _tmpSyncUUID = null;
              } else {
                _tmpSyncUUID = _cursor.getString(_cursorIndexOfSyncUUID);
              }
              final boolean _tmpRemoved;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfRemoved);
              _tmpRemoved = _tmp != 0;
              final Integer _tmpDocumentNumber;
              if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
                _tmpDocumentNumber = null;
              } else {
                _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final LocalSyncStatusEnum _tmpSyncStatus;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
              _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_1);
              final Integer _tmpRemoteWorkID;
              if (_cursor.isNull(_cursorIndexOfRemoteWorkID)) {
                _tmpRemoteWorkID = null;
              } else {
                _tmpRemoteWorkID = _cursor.getInt(_cursorIndexOfRemoteWorkID);
              }
              final Integer _tmpRemoteResourceId;
              if (_cursor.isNull(_cursorIndexOfRemoteResourceId)) {
                _tmpRemoteResourceId = null;
              } else {
                _tmpRemoteResourceId = _cursor.getInt(_cursorIndexOfRemoteResourceId);
              }
              final Integer _tmpRemoteCreatedByID;
              if (_cursor.isNull(_cursorIndexOfRemoteCreatedByID)) {
                _tmpRemoteCreatedByID = null;
              } else {
                _tmpRemoteCreatedByID = _cursor.getInt(_cursorIndexOfRemoteCreatedByID);
              }
              final Integer _tmpRemoteUpdatedByID;
              if (_cursor.isNull(_cursorIndexOfRemoteUpdatedByID)) {
                _tmpRemoteUpdatedByID = null;
              } else {
                _tmpRemoteUpdatedByID = _cursor.getInt(_cursorIndexOfRemoteUpdatedByID);
              }
              final Integer _tmpCreatedByUserID;
              if (_cursor.isNull(_cursorIndexOfCreatedByUserID)) {
                _tmpCreatedByUserID = null;
              } else {
                _tmpCreatedByUserID = _cursor.getInt(_cursorIndexOfCreatedByUserID);
              }
              final Integer _tmpUpdatedByUserID;
              if (_cursor.isNull(_cursorIndexOfUpdatedByUserID)) {
                _tmpUpdatedByUserID = null;
              } else {
                _tmpUpdatedByUserID = _cursor.getInt(_cursorIndexOfUpdatedByUserID);
              }
              final boolean _tmpItHasModified;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfItHasModified);
              _tmpItHasModified = _tmp_2 != 0;
              final boolean _tmpValid;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfValid);
              _tmpValid = _tmp_3 != 0;
              final Integer _tmpWorkID;
              if (_cursor.isNull(_cursorIndexOfWorkID)) {
                _tmpWorkID = null;
              } else {
                _tmpWorkID = _cursor.getInt(_cursorIndexOfWorkID);
              }
              final Integer _tmpResourceID;
              if (_cursor.isNull(_cursorIndexOfResourceID)) {
                _tmpResourceID = null;
              } else {
                _tmpResourceID = _cursor.getInt(_cursorIndexOfResourceID);
              }
              _item = new FormFillEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteDeletedAt,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpSyncUUID,_tmpRemoved,_tmpDocumentNumber,_tmpTitle,_tmpSyncStatus,_tmpRemoteWorkID,_tmpRemoteResourceId,_tmpRemoteCreatedByID,_tmpRemoteUpdatedByID,_tmpCreatedByUserID,_tmpUpdatedByUserID,_tmpItHasModified,_tmpValid,_tmpWorkID,_tmpResourceID);
              _result.add(_item);
            }
            // Marked successful only after the whole page is copied into the list. A failure
            // mid-loop leaves the transaction unmarked for endTransaction.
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

  // Returns every row of form_fills, including those with removed set, with no ordering and no
  // paging. The whole table is therefore copied into memory in one list.
  @Override
  public Object fetchAll(final Continuation<? super List<FormFillEntity>> $completion) {
    final String _sql = "SELECT * FROM form_fills";
    // A query with zero arguments still comes from the pool and is released in the finally, like
    // the others.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<FormFillEntity>>() {
      @Override
      @NonNull
      public List<FormFillEntity> call() throws Exception {
        // Runs without a transaction; a cancelled coroutine can abandon the read through the
        // signal passed to execute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfRemoteDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDeletedAt");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfRemoteWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorkId");
          final int _cursorIndexOfRemoteResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourceId");
          final int _cursorIndexOfRemoteCreatedByID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedById");
          final int _cursorIndexOfRemoteUpdatedByID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedById");
          final int _cursorIndexOfCreatedByUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByUser_id");
          final int _cursorIndexOfUpdatedByUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedByUser_id");
          final int _cursorIndexOfItHasModified = CursorUtil.getColumnIndexOrThrow(_cursor, "itHasModified");
          final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
          final int _cursorIndexOfResourceID = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
          // Presized to the row count of the full table.
          final List<FormFillEntity> _result = new ArrayList<FormFillEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormFillEntity _item;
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
            final String _tmpRemoteDeletedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteDeletedAt)) {
              _tmpRemoteDeletedAt = null;
            } else {
              _tmpRemoteDeletedAt = _cursor.getString(_cursorIndexOfRemoteDeletedAt);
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
            final String _tmpSyncUUID;
            if (_cursor.isNull(_cursorIndexOfSyncUUID)) {
              _tmpSyncUUID = null;
            } else {
              _tmpSyncUUID = _cursor.getString(_cursorIndexOfSyncUUID);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final Integer _tmpDocumentNumber;
            if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
              _tmpDocumentNumber = null;
            } else {
              _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final LocalSyncStatusEnum _tmpSyncStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
            _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_1);
            final Integer _tmpRemoteWorkID;
            if (_cursor.isNull(_cursorIndexOfRemoteWorkID)) {
              _tmpRemoteWorkID = null;
            } else {
              _tmpRemoteWorkID = _cursor.getInt(_cursorIndexOfRemoteWorkID);
            }
            final Integer _tmpRemoteResourceId;
            if (_cursor.isNull(_cursorIndexOfRemoteResourceId)) {
              _tmpRemoteResourceId = null;
            } else {
              _tmpRemoteResourceId = _cursor.getInt(_cursorIndexOfRemoteResourceId);
            }
            final Integer _tmpRemoteCreatedByID;
            if (_cursor.isNull(_cursorIndexOfRemoteCreatedByID)) {
              _tmpRemoteCreatedByID = null;
            } else {
              _tmpRemoteCreatedByID = _cursor.getInt(_cursorIndexOfRemoteCreatedByID);
            }
            final Integer _tmpRemoteUpdatedByID;
            if (_cursor.isNull(_cursorIndexOfRemoteUpdatedByID)) {
              _tmpRemoteUpdatedByID = null;
            } else {
              _tmpRemoteUpdatedByID = _cursor.getInt(_cursorIndexOfRemoteUpdatedByID);
            }
            final Integer _tmpCreatedByUserID;
            if (_cursor.isNull(_cursorIndexOfCreatedByUserID)) {
              _tmpCreatedByUserID = null;
            } else {
              _tmpCreatedByUserID = _cursor.getInt(_cursorIndexOfCreatedByUserID);
            }
            final Integer _tmpUpdatedByUserID;
            if (_cursor.isNull(_cursorIndexOfUpdatedByUserID)) {
              _tmpUpdatedByUserID = null;
            } else {
              _tmpUpdatedByUserID = _cursor.getInt(_cursorIndexOfUpdatedByUserID);
            }
            final boolean _tmpItHasModified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfItHasModified);
            _tmpItHasModified = _tmp_2 != 0;
            final boolean _tmpValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfValid);
            _tmpValid = _tmp_3 != 0;
            final Integer _tmpWorkID;
            if (_cursor.isNull(_cursorIndexOfWorkID)) {
              _tmpWorkID = null;
            } else {
              _tmpWorkID = _cursor.getInt(_cursorIndexOfWorkID);
            }
            final Integer _tmpResourceID;
            if (_cursor.isNull(_cursorIndexOfResourceID)) {
              _tmpResourceID = null;
            } else {
              _tmpResourceID = _cursor.getInt(_cursorIndexOfResourceID);
            }
            // Same constructor order as in the other list readers; every row of the table,
            // including removed ones, becomes one entity.
            _item = new FormFillEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteDeletedAt,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpSyncUUID,_tmpRemoved,_tmpDocumentNumber,_tmpTitle,_tmpSyncStatus,_tmpRemoteWorkID,_tmpRemoteResourceId,_tmpRemoteCreatedByID,_tmpRemoteUpdatedByID,_tmpCreatedByUserID,_tmpUpdatedByUserID,_tmpItHasModified,_tmpValid,_tmpWorkID,_tmpResourceID);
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

  // Picks at most limit form fills that are ready to sync, given the three status values.
  @Override
  public Object fetchToSync(final int limit, final LocalSyncStatusEnum attachmentSyncStatus,
      final LocalSyncStatusEnum formFillSyncStatus, final LocalSyncStatusEnum resourceSyncStatus,
      final Continuation<? super List<FormFillEntity>> $completion) {
    // A row is returned only when all three conditions hold. First, the count of the row's own
    // attachments is zero, and IS NOT treats a NULL attachment status as a mismatch, so it is
    // counted. Second, the row's own syncStatus equals the second argument. Third, either the row
    // has no resource, or its resource row has the third status. A resource_id with no matching
    // customer_place_resource row leaves cpr.syncStatus NULL, which excludes the row. OFFSET 0 and
    // the lack of ORDER BY mean each call takes the first limit matches in whatever order SQLite
    // yields them.
    final String _sql = "SELECT DISTINCT  form_fills.* FROM   form_fills   LEFT JOIN customer_place_resource cpr ON form_fills.resource_id = cpr.id WHERE   (    SELECT       COUNT(*)     FROM       attachments       LEFT JOIN field_value_attachment ON field_value_attachment.attachment_id = attachments.id       LEFT JOIN field_values ON field_values.id = field_value_attachment.fieldValue_id       LEFT JOIN form_fills owner_ff ON owner_ff.id = field_values.formFill_id     WHERE       attachments.syncStatus IS NOT ?       AND owner_ff.id = form_fills.id   ) = 0 AND form_fills.syncStatus = ? AND (    form_fills.resource_id IS NULL     OR (      form_fills.resource_id IS NOT NULL       AND cpr.syncStatus = ?     )   ) LIMIT ? OFFSET 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Parameter 1 is the status the form fill's attachments are compared against with IS NOT. Only
    // attachments not carrying this value count against the form fill.
    final String _tmp = __converters().fromSyncStatusEnum(attachmentSyncStatus);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    // Parameter 2 is compared for equality with the form fill's own syncStatus, using the
    // converter's stored text.
    final String _tmp_1 = __converters().fromSyncStatusEnum(formFillSyncStatus);
    _statement.bindString(_argIndex, _tmp_1);
    _argIndex = 3;
    // Parameter 3 applies only to form fills with a resource_id. It is compared with
    // cpr.syncStatus from the joined resource row.
    final String _tmp_2 = __converters().fromSyncStatusEnum(resourceSyncStatus);
    _statement.bindString(_argIndex, _tmp_2);
    _argIndex = 4;
    // Parameter 4 caps the number of rows returned. The query has no paging argument because its
    // OFFSET is fixed in the SQL.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs in a transaction opened inside the Callable. The correlated subquery and the row
    // copying therefore see one consistent state of the tables.
    return CoroutinesRoom.Companion.execute(__db, true, _cancellationSignal, new Callable<List<FormFillEntity>>() {
      @Override
      @NonNull
      public List<FormFillEntity> call() throws Exception {
        // Paired with endTransaction in the outer finally, which runs after the cursor is closed
        // and the query released.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
            final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
            final int _cursorIndexOfRemoteDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDeletedAt");
            final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
            final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
            final int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
            final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
            final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
            final int _cursorIndexOfRemoteWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorkId");
            final int _cursorIndexOfRemoteResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourceId");
            final int _cursorIndexOfRemoteCreatedByID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedById");
            final int _cursorIndexOfRemoteUpdatedByID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedById");
            final int _cursorIndexOfCreatedByUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByUser_id");
            final int _cursorIndexOfUpdatedByUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedByUser_id");
            final int _cursorIndexOfItHasModified = CursorUtil.getColumnIndexOrThrow(_cursor, "itHasModified");
            final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
            final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
            final int _cursorIndexOfResourceID = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
            // Presized from the cursor count, which is at most limit.
            final List<FormFillEntity> _result = new ArrayList<FormFillEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FormFillEntity _item;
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
              final String _tmpRemoteDeletedAt;
              if (_cursor.isNull(_cursorIndexOfRemoteDeletedAt)) {
                _tmpRemoteDeletedAt = null;
              } else {
                _tmpRemoteDeletedAt = _cursor.getString(_cursorIndexOfRemoteDeletedAt);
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
              final String _tmpSyncUUID;
              if (_cursor.isNull(_cursorIndexOfSyncUUID)) {
                _tmpSyncUUID = null;
              } else {
                _tmpSyncUUID = _cursor.getString(_cursorIndexOfSyncUUID);
              }
              final boolean _tmpRemoved;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfRemoved);
              _tmpRemoved = _tmp_3 != 0;
              final Integer _tmpDocumentNumber;
              if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
                _tmpDocumentNumber = null;
              } else {
                _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final LocalSyncStatusEnum _tmpSyncStatus;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfSyncStatus);
              // The temporaries here are numbered _tmp_3 and up because _tmp to _tmp_2 already
              // hold the three bound status strings in this method. The decoding is the same as in
              // the other readers.
              _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_4);
              final Integer _tmpRemoteWorkID;
              if (_cursor.isNull(_cursorIndexOfRemoteWorkID)) {
                _tmpRemoteWorkID = null;
              } else {
                _tmpRemoteWorkID = _cursor.getInt(_cursorIndexOfRemoteWorkID);
              }
              final Integer _tmpRemoteResourceId;
              if (_cursor.isNull(_cursorIndexOfRemoteResourceId)) {
                _tmpRemoteResourceId = null;
              } else {
                _tmpRemoteResourceId = _cursor.getInt(_cursorIndexOfRemoteResourceId);
              }
              final Integer _tmpRemoteCreatedByID;
              if (_cursor.isNull(_cursorIndexOfRemoteCreatedByID)) {
                _tmpRemoteCreatedByID = null;
              } else {
                _tmpRemoteCreatedByID = _cursor.getInt(_cursorIndexOfRemoteCreatedByID);
              }
              final Integer _tmpRemoteUpdatedByID;
              if (_cursor.isNull(_cursorIndexOfRemoteUpdatedByID)) {
                _tmpRemoteUpdatedByID = null;
              } else {
                _tmpRemoteUpdatedByID = _cursor.getInt(_cursorIndexOfRemoteUpdatedByID);
              }
              final Integer _tmpCreatedByUserID;
              if (_cursor.isNull(_cursorIndexOfCreatedByUserID)) {
                _tmpCreatedByUserID = null;
              } else {
                _tmpCreatedByUserID = _cursor.getInt(_cursorIndexOfCreatedByUserID);
              }
              final Integer _tmpUpdatedByUserID;
              if (_cursor.isNull(_cursorIndexOfUpdatedByUserID)) {
                _tmpUpdatedByUserID = null;
              } else {
                _tmpUpdatedByUserID = _cursor.getInt(_cursorIndexOfUpdatedByUserID);
              }
              final boolean _tmpItHasModified;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfItHasModified);
              _tmpItHasModified = _tmp_5 != 0;
              final boolean _tmpValid;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfValid);
              _tmpValid = _tmp_6 != 0;
              final Integer _tmpWorkID;
              if (_cursor.isNull(_cursorIndexOfWorkID)) {
                _tmpWorkID = null;
              } else {
                _tmpWorkID = _cursor.getInt(_cursorIndexOfWorkID);
              }
              final Integer _tmpResourceID;
              if (_cursor.isNull(_cursorIndexOfResourceID)) {
                _tmpResourceID = null;
              } else {
                _tmpResourceID = _cursor.getInt(_cursorIndexOfResourceID);
              }
              // Same 22-argument constructor order as the other readers.
              _item = new FormFillEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteDeletedAt,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpSyncUUID,_tmpRemoved,_tmpDocumentNumber,_tmpTitle,_tmpSyncStatus,_tmpRemoteWorkID,_tmpRemoteResourceId,_tmpRemoteCreatedByID,_tmpRemoteUpdatedByID,_tmpCreatedByUserID,_tmpUpdatedByUserID,_tmpItHasModified,_tmpValid,_tmpWorkID,_tmpResourceID);
              _result.add(_item);
            }
            // Committed only after every selected row is copied into the list.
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

  // Looks up one form fill by its local id and completes with null when no row has that id. The
  // Callable is therefore marked @Nullable, unlike the list readers.
  @Override
  public Object findByID(final int id, final Continuation<? super FormFillEntity> $completion) {
    final String _sql = "SELECT * FROM form_fills WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for the single placeholder.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<FormFillEntity>() {
      @Override
      @Nullable
      public FormFillEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The column positions are resolved even when the cursor is empty, so a missing column
          // throws before the no-row case is reached.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfRemoteDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDeletedAt");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfRemoteWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorkId");
          final int _cursorIndexOfRemoteResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourceId");
          final int _cursorIndexOfRemoteCreatedByID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedById");
          final int _cursorIndexOfRemoteUpdatedByID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedById");
          final int _cursorIndexOfCreatedByUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByUser_id");
          final int _cursorIndexOfUpdatedByUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedByUser_id");
          final int _cursorIndexOfItHasModified = CursorUtil.getColumnIndexOrThrow(_cursor, "itHasModified");
          final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
          final int _cursorIndexOfResourceID = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
          // A final local that each branch of the moveToFirst test assigns once.
          final FormFillEntity _result;
          // Only the first row is read. moveToFirst returns false for an empty cursor, and that
          // leads to the null result below.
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
            final String _tmpRemoteDeletedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteDeletedAt)) {
              _tmpRemoteDeletedAt = null;
            } else {
              _tmpRemoteDeletedAt = _cursor.getString(_cursorIndexOfRemoteDeletedAt);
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
            final String _tmpSyncUUID;
            if (_cursor.isNull(_cursorIndexOfSyncUUID)) {
              _tmpSyncUUID = null;
            } else {
              _tmpSyncUUID = _cursor.getString(_cursorIndexOfSyncUUID);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final Integer _tmpDocumentNumber;
            if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
              _tmpDocumentNumber = null;
            } else {
              _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final LocalSyncStatusEnum _tmpSyncStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
            // The enum is decoded the same way as in the list readers.
            _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_1);
            final Integer _tmpRemoteWorkID;
            if (_cursor.isNull(_cursorIndexOfRemoteWorkID)) {
              _tmpRemoteWorkID = null;
            } else {
              _tmpRemoteWorkID = _cursor.getInt(_cursorIndexOfRemoteWorkID);
            }
            final Integer _tmpRemoteResourceId;
            if (_cursor.isNull(_cursorIndexOfRemoteResourceId)) {
              _tmpRemoteResourceId = null;
            } else {
              _tmpRemoteResourceId = _cursor.getInt(_cursorIndexOfRemoteResourceId);
            }
            final Integer _tmpRemoteCreatedByID;
            if (_cursor.isNull(_cursorIndexOfRemoteCreatedByID)) {
              _tmpRemoteCreatedByID = null;
            } else {
              _tmpRemoteCreatedByID = _cursor.getInt(_cursorIndexOfRemoteCreatedByID);
            }
            final Integer _tmpRemoteUpdatedByID;
            if (_cursor.isNull(_cursorIndexOfRemoteUpdatedByID)) {
              _tmpRemoteUpdatedByID = null;
            } else {
              _tmpRemoteUpdatedByID = _cursor.getInt(_cursorIndexOfRemoteUpdatedByID);
            }
            final Integer _tmpCreatedByUserID;
            if (_cursor.isNull(_cursorIndexOfCreatedByUserID)) {
              _tmpCreatedByUserID = null;
            } else {
              _tmpCreatedByUserID = _cursor.getInt(_cursorIndexOfCreatedByUserID);
            }
            final Integer _tmpUpdatedByUserID;
            if (_cursor.isNull(_cursorIndexOfUpdatedByUserID)) {
              _tmpUpdatedByUserID = null;
            } else {
              _tmpUpdatedByUserID = _cursor.getInt(_cursorIndexOfUpdatedByUserID);
            }
            final boolean _tmpItHasModified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfItHasModified);
            _tmpItHasModified = _tmp_2 != 0;
            final boolean _tmpValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfValid);
            _tmpValid = _tmp_3 != 0;
            final Integer _tmpWorkID;
            if (_cursor.isNull(_cursorIndexOfWorkID)) {
              _tmpWorkID = null;
            } else {
              _tmpWorkID = _cursor.getInt(_cursorIndexOfWorkID);
            }
            final Integer _tmpResourceID;
            if (_cursor.isNull(_cursorIndexOfResourceID)) {
              _tmpResourceID = null;
            } else {
              _tmpResourceID = _cursor.getInt(_cursorIndexOfResourceID);
            }
            // Builds the single result with the same 22-argument order used elsewhere.
            _result = new FormFillEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteDeletedAt,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpSyncUUID,_tmpRemoved,_tmpDocumentNumber,_tmpTitle,_tmpSyncStatus,_tmpRemoteWorkID,_tmpRemoteResourceId,_tmpRemoteCreatedByID,_tmpRemoteUpdatedByID,_tmpCreatedByUserID,_tmpUpdatedByUserID,_tmpItHasModified,_tmpValid,_tmpWorkID,_tmpResourceID);
          } else {
            // No matching id yields null through the continuation, not an exception.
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

  // Looks up a form fill by its syncUUID text and completes with null when none matches. If
  // several rows share the value, only the first row the cursor returns is used, and no ORDER BY
  // fixes which one that is.
  @Override
  public Object findByUUID(final String syncUuid, final Continuation<? super FormFillEntity> $completion) {
    final String _sql = "SELECT * FROM form_fills WHERE syncUUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // syncUuid is bound with bindString; equality in SQL is exact, so "abc" does not match "ABC".
    _statement.bindString(_argIndex, syncUuid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<FormFillEntity>() {
      @Override
      @Nullable
      public FormFillEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfRemoteDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDeletedAt");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfRemoteWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorkId");
          final int _cursorIndexOfRemoteResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourceId");
          final int _cursorIndexOfRemoteCreatedByID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedById");
          final int _cursorIndexOfRemoteUpdatedByID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedById");
          final int _cursorIndexOfCreatedByUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "createdByUser_id");
          final int _cursorIndexOfUpdatedByUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedByUser_id");
          final int _cursorIndexOfItHasModified = CursorUtil.getColumnIndexOrThrow(_cursor, "itHasModified");
          final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
          final int _cursorIndexOfResourceID = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_id");
          final FormFillEntity _result;
          // As in findByID, only the first row is turned into an entity, and an empty cursor gives
          // null.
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
            final String _tmpRemoteDeletedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteDeletedAt)) {
              _tmpRemoteDeletedAt = null;
            } else {
              _tmpRemoteDeletedAt = _cursor.getString(_cursorIndexOfRemoteDeletedAt);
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
            final String _tmpSyncUUID;
            if (_cursor.isNull(_cursorIndexOfSyncUUID)) {
              _tmpSyncUUID = null;
            } else {
              _tmpSyncUUID = _cursor.getString(_cursorIndexOfSyncUUID);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final Integer _tmpDocumentNumber;
            if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
              _tmpDocumentNumber = null;
            } else {
              _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final LocalSyncStatusEnum _tmpSyncStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
            // Decoded through the same converter as every other read path.
            _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_1);
            final Integer _tmpRemoteWorkID;
            if (_cursor.isNull(_cursorIndexOfRemoteWorkID)) {
              _tmpRemoteWorkID = null;
            } else {
              _tmpRemoteWorkID = _cursor.getInt(_cursorIndexOfRemoteWorkID);
            }
            final Integer _tmpRemoteResourceId;
            if (_cursor.isNull(_cursorIndexOfRemoteResourceId)) {
              _tmpRemoteResourceId = null;
            } else {
              _tmpRemoteResourceId = _cursor.getInt(_cursorIndexOfRemoteResourceId);
            }
            final Integer _tmpRemoteCreatedByID;
            if (_cursor.isNull(_cursorIndexOfRemoteCreatedByID)) {
              _tmpRemoteCreatedByID = null;
            } else {
              _tmpRemoteCreatedByID = _cursor.getInt(_cursorIndexOfRemoteCreatedByID);
            }
            final Integer _tmpRemoteUpdatedByID;
            if (_cursor.isNull(_cursorIndexOfRemoteUpdatedByID)) {
              _tmpRemoteUpdatedByID = null;
            } else {
              _tmpRemoteUpdatedByID = _cursor.getInt(_cursorIndexOfRemoteUpdatedByID);
            }
            final Integer _tmpCreatedByUserID;
            if (_cursor.isNull(_cursorIndexOfCreatedByUserID)) {
              _tmpCreatedByUserID = null;
            } else {
              _tmpCreatedByUserID = _cursor.getInt(_cursorIndexOfCreatedByUserID);
            }
            final Integer _tmpUpdatedByUserID;
            if (_cursor.isNull(_cursorIndexOfUpdatedByUserID)) {
              _tmpUpdatedByUserID = null;
            } else {
              _tmpUpdatedByUserID = _cursor.getInt(_cursorIndexOfUpdatedByUserID);
            }
            final boolean _tmpItHasModified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfItHasModified);
            _tmpItHasModified = _tmp_2 != 0;
            final boolean _tmpValid;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfValid);
            _tmpValid = _tmp_3 != 0;
            final Integer _tmpWorkID;
            if (_cursor.isNull(_cursorIndexOfWorkID)) {
              _tmpWorkID = null;
            } else {
              _tmpWorkID = _cursor.getInt(_cursorIndexOfWorkID);
            }
            final Integer _tmpResourceID;
            if (_cursor.isNull(_cursorIndexOfResourceID)) {
              _tmpResourceID = null;
            } else {
              _tmpResourceID = _cursor.getInt(_cursorIndexOfResourceID);
            }
            _result = new FormFillEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteDeletedAt,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpSyncUUID,_tmpRemoved,_tmpDocumentNumber,_tmpTitle,_tmpSyncStatus,_tmpRemoteWorkID,_tmpRemoteResourceId,_tmpRemoteCreatedByID,_tmpRemoteUpdatedByID,_tmpCreatedByUserID,_tmpUpdatedByUserID,_tmpItHasModified,_tmpValid,_tmpWorkID,_tmpResourceID);
          } else {
            // A UUID with no stored row gives null.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen whether a row was found or
          // not.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Fetches the Converters instance from the database on first use and caches it in the field.
  // synchronized makes Callables running on different threads see the same single instance, and
  // every bind and read in this class goes through this method.
  public final synchronized Converters __converters() {
    if (__converters == null) {
      // getTypeConverter returns the instance the database holds for this class. It is looked up
      // once per DAO object, not on every row.
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }

  // Lists the type-converter classes this DAO relies on; the only entry is Converters, the class
  // __converters() asks the database for.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(Converters.class);
  }
}
