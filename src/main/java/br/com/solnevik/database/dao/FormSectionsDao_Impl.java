/*
 * Stores and reads form section rows in the form_sections table through the RoomDatabase passed to
 * the constructor. Writes (create, update) run inside an explicit transaction on Room's write
 * path, using two adapters built once in the constructor that bind an entity's eleven fields to
 * statement parameters in a fixed column order. Reads take a pooled RoomSQLiteQuery, bind any
 * argument, run it through CoroutinesRoom.execute with a CancellationSignal, map each cursor row
 * back into a FormSectionEntity, and close the cursor and release the query in a finally block.
 * Each public method takes a Continuation and returns Object, so callers see them as suspend
 * functions. The column list in the SQL strings, the bind indexes and the entity constructor's
 * argument order must all stay aligned.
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

import br.com.solnevik.database.entities.FormSectionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormSectionsDao_Impl implements FormSectionsDao {
  // Shared by both adapters and every method; it runs the queries and provides the transactions.
  public final RoomDatabase __db;

  // Built once and reused for every create call; its statement replaces any row that conflicts on
  // a unique or primary key.
  public final EntityInsertionAdapter<FormSectionEntity> __insertionAdapterOfFormSectionEntity;

  // Built once and reused for every update call; it matches the target row by id.
  public final EntityDeletionOrUpdateAdapter<FormSectionEntity> __updateAdapterOfFormSectionEntity;

  // Only wires the adapters to the database; no SQL runs here, so constructing the class has no
  // effect on stored data.
  public FormSectionsDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfFormSectionEntity = new EntityInsertionAdapter<FormSectionEntity>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // The eleven placeholders are filled by position in bind below, so reordering a column
        // here without changing its bind index would write values into the wrong columns. With OR
        // REPLACE, SQLite deletes a row that conflicts with the new one and then inserts, instead
        // of failing.
        return "INSERT OR REPLACE INTO `form_sections` (`id`,`remoteId`,`remoteCreatedAt`,`remoteUpdatedAt`,`remoteParentId`,`form_id`,`name`,`position`,`removed`,`hierarchyLevel`,`hierarchyFlatPosition`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable field is bound either as SQL NULL or as its value, using bindLong for
      // numbers and bindString for text; the index equals the column's place in the INSERT list.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormSectionEntity entity) {
        // A null id is written as NULL rather than skipped, because every placeholder must be
        // bound before the statement runs.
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
        if (entity.remoteParentSectionID == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.remoteParentSectionID);
        }
        if (entity.formID == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.formID);
        }
        if (entity.name == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.name);
        }
        if (entity.position == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.position);
        }
        // removed is a primitive boolean, so it is never null and is always stored as 1 or 0; for
        // example true becomes 1. The readers below treat any non-zero value as true.
        final int _tmp = entity.removed ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.hierarchyLevel == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.hierarchyLevel);
        }
        if (entity.hierarchyFlatPosition == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.hierarchyFlatPosition);
        }
      }
    };
    this.__updateAdapterOfFormSectionEntity = new EntityDeletionOrUpdateAdapter<FormSectionEntity>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every column, id included, is rewritten, and the row is chosen by id bound a second time
        // at placeholder 12. OR ABORT makes a constraint violation abort this statement and throw,
        // rather than replace another row.
        return "UPDATE OR ABORT `form_sections` SET `id` = ?,`remoteId` = ?,`remoteCreatedAt` = ?,`remoteUpdatedAt` = ?,`remoteParentId` = ?,`form_id` = ?,`name` = ?,`position` = ?,`removed` = ?,`hierarchyLevel` = ?,`hierarchyFlatPosition` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormSectionEntity entity) {
        // Placeholders 1 to 11 follow the same order as the insert adapter, so a column change
        // must be made in both bind methods.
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
        if (entity.remoteParentSectionID == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.remoteParentSectionID);
        }
        if (entity.formID == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.formID);
        }
        if (entity.name == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.name);
        }
        if (entity.position == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.position);
        }
        final int _tmp = entity.removed ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.hierarchyLevel == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.hierarchyLevel);
        }
        if (entity.hierarchyFlatPosition == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.hierarchyFlatPosition);
        }
        // This twelfth value feeds the WHERE clause; if id is null, WHERE id = NULL is never true
        // in SQL, so the update matches no row and changes nothing.
        if (entity.id == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.id);
        }
      }
    };
  }

  // Empty because every column maps straight to Integer, String or boolean, so no custom type
  // conversion is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one section and completes the continuation with the new row's id. The true flag tells
  // CoroutinesRoom this work belongs on the database's transaction path.
  @Override
  public Object create(final FormSectionEntity formSection,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, so the endTransaction in
        // finally rolls the insert back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite rowid of the inserted row; when REPLACE removed a
          // conflicting row first, the id returned belongs to the newly inserted one.
          final Long _result = __insertionAdapterOfFormSectionEntity.insertAndReturnId(formSection);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Must run on every path to close the transaction; it commits only when
          // setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every section in the table; the query has no ORDER BY, so the list order is whatever
  // SQLite yields.
  @Override
  public Object fetchAll(final Continuation<? super List<FormSectionEntity>> $completion) {
    final String _sql = "SELECT * FROM form_sections";
    // Taken from Room's shared query pool with zero arguments; it must be released back, which the
    // finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom.execute so cancelling the calling coroutine can cancel the pending
    // read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FormSectionEntity>>() {
      @Override
      @NonNull
      public List<FormSectionEntity> call() throws Exception {
        // The fourth argument is null, so this query call itself receives no cancellation signal;
        // the cursor is read in place without copying.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per query, so the order SELECT * returns
          // columns in does not matter; a missing column makes getColumnIndexOrThrow throw before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfRemoteParentSectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteParentId");
          final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfHierarchyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLevel");
          final int _cursorIndexOfHierarchyFlatPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyFlatPosition");
          // Capacity is presized to the row count; an empty table gives an empty list, never null.
          final List<FormSectionEntity> _result = new ArrayList<FormSectionEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false after the last.
          while(_cursor.moveToNext()) {
            final FormSectionEntity _item;
            final Integer _tmpId;
            // The NULL check comes first because getInt on a NULL column yields 0, which would be
            // indistinguishable from a stored 0; for example an unsaved id stays null instead of
            // becoming 0.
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
            final Integer _tmpRemoteParentSectionID;
            if (_cursor.isNull(_cursorIndexOfRemoteParentSectionID)) {
              _tmpRemoteParentSectionID = null;
            } else {
              _tmpRemoteParentSectionID = _cursor.getInt(_cursorIndexOfRemoteParentSectionID);
            }
            final Integer _tmpFormID;
            if (_cursor.isNull(_cursorIndexOfFormID)) {
              _tmpFormID = null;
            } else {
              _tmpFormID = _cursor.getInt(_cursorIndexOfFormID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            // removed is read without a NULL check, so a NULL in that column reads as 0 and maps
            // to false.
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            // Any non-zero value counts as removed; for example a stored 1 gives true and 0 gives
            // false.
            _tmpRemoved = _tmp != 0;
            final Integer _tmpHierarchyLevel;
            if (_cursor.isNull(_cursorIndexOfHierarchyLevel)) {
              _tmpHierarchyLevel = null;
            } else {
              _tmpHierarchyLevel = _cursor.getInt(_cursorIndexOfHierarchyLevel);
            }
            final Integer _tmpHierarchyFlatPosition;
            if (_cursor.isNull(_cursorIndexOfHierarchyFlatPosition)) {
              _tmpHierarchyFlatPosition = null;
            } else {
              _tmpHierarchyFlatPosition = _cursor.getInt(_cursorIndexOfHierarchyFlatPosition);
            }
            // Arguments are passed in the entity constructor's parameter order, which matches the
            // column order used when writing.
            _item = new FormSectionEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteParentSectionID,_tmpFormID,_tmpName,_tmpPosition,_tmpRemoved,_tmpHierarchyLevel,_tmpHierarchyFlatPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on both normal return and exceptions; the cursor is closed before the pooled
          // query is released so the query is not reused while still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the sections of one form; rows whose form_id is NULL never match, because NULL = ? is
  // never true.
  @Override
  public Object fetchAllByFormID(final int formID,
      final Continuation<? super List<FormSectionEntity>> $completion) {
    final String _sql = "SELECT * FROM form_sections WHERE form_id = ?";
    // One argument slot is reserved in the pooled query, matching the single placeholder in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is widened to long for binding; placeholder numbering starts at 1, not 0.
    _statement.bindLong(_argIndex, formID);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Same read path as fetchAll: no transaction, cancellation through the signal, and the same
    // row mapping below.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FormSectionEntity>>() {
      @Override
      @NonNull
      public List<FormSectionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfRemoteParentSectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteParentId");
          final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfHierarchyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLevel");
          final int _cursorIndexOfHierarchyFlatPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyFlatPosition");
          // No matching rows gives an empty list rather than null.
          final List<FormSectionEntity> _result = new ArrayList<FormSectionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormSectionEntity _item;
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
            final Integer _tmpRemoteParentSectionID;
            if (_cursor.isNull(_cursorIndexOfRemoteParentSectionID)) {
              _tmpRemoteParentSectionID = null;
            } else {
              _tmpRemoteParentSectionID = _cursor.getInt(_cursorIndexOfRemoteParentSectionID);
            }
            final Integer _tmpFormID;
            if (_cursor.isNull(_cursorIndexOfFormID)) {
              _tmpFormID = null;
            } else {
              _tmpFormID = _cursor.getInt(_cursorIndexOfFormID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            // Same boolean rule as the other readers: non-zero means removed.
            _tmpRemoved = _tmp != 0;
            final Integer _tmpHierarchyLevel;
            if (_cursor.isNull(_cursorIndexOfHierarchyLevel)) {
              _tmpHierarchyLevel = null;
            } else {
              _tmpHierarchyLevel = _cursor.getInt(_cursorIndexOfHierarchyLevel);
            }
            final Integer _tmpHierarchyFlatPosition;
            if (_cursor.isNull(_cursorIndexOfHierarchyFlatPosition)) {
              _tmpHierarchyFlatPosition = null;
            } else {
              _tmpHierarchyFlatPosition = _cursor.getInt(_cursorIndexOfHierarchyFlatPosition);
            }
            _item = new FormSectionEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteParentSectionID,_tmpFormID,_tmpName,_tmpPosition,_tmpRemoved,_tmpHierarchyLevel,_tmpHierarchyFlatPosition);
            _result.add(_item);
          }
          // The list is returned only after the loop has visited every row; the finally block then
          // frees the cursor and the query.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one section by its remoteId value; the result is nullable because no row may match.
  @Override
  public Object fetchByRemoteID(final int remoteID,
      final Continuation<? super FormSectionEntity> $completion) {
    final String _sql = "SELECT * FROM form_sections WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // remoteID is bound as the only argument, so the query sees a plain integer comparison.
    _statement.bindLong(_argIndex, remoteID);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FormSectionEntity>() {
      @Override
      @Nullable
      public FormSectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfRemoteParentSectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteParentId");
          final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfHierarchyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLevel");
          final int _cursorIndexOfHierarchyFlatPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyFlatPosition");
          final FormSectionEntity _result;
          // Only the first row is mapped; if several rows share a remoteId, the others are
          // ignored, and which one comes first is up to SQLite because there is no ORDER BY.
          if(_cursor.moveToFirst()) {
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
            final Integer _tmpRemoteParentSectionID;
            if (_cursor.isNull(_cursorIndexOfRemoteParentSectionID)) {
              _tmpRemoteParentSectionID = null;
            } else {
              _tmpRemoteParentSectionID = _cursor.getInt(_cursorIndexOfRemoteParentSectionID);
            }
            final Integer _tmpFormID;
            if (_cursor.isNull(_cursorIndexOfFormID)) {
              _tmpFormID = null;
            } else {
              _tmpFormID = _cursor.getInt(_cursorIndexOfFormID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            // Same mapping as the list readers: non-zero means removed, and a NULL reads as false.
            _tmpRemoved = _tmp != 0;
            final Integer _tmpHierarchyLevel;
            if (_cursor.isNull(_cursorIndexOfHierarchyLevel)) {
              _tmpHierarchyLevel = null;
            } else {
              _tmpHierarchyLevel = _cursor.getInt(_cursorIndexOfHierarchyLevel);
            }
            final Integer _tmpHierarchyFlatPosition;
            if (_cursor.isNull(_cursorIndexOfHierarchyFlatPosition)) {
              _tmpHierarchyFlatPosition = null;
            } else {
              _tmpHierarchyFlatPosition = _cursor.getInt(_cursorIndexOfHierarchyFlatPosition);
            }
            _result = new FormSectionEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteParentSectionID,_tmpFormID,_tmpName,_tmpPosition,_tmpRemoved,_tmpHierarchyLevel,_tmpHierarchyFlatPosition);
          } else {
            // An empty result yields null, which is why call is marked Nullable; callers must
            // check for it.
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

  // Looks up one section by its local id; it reads and maps the row exactly as fetchByRemoteID
  // does, only the WHERE column differs.
  @Override
  public Object findByID(final int id, final Continuation<? super FormSectionEntity> $completion) {
    final String _sql = "SELECT * FROM form_sections WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound at placeholder 1; a table row whose id is NULL cannot match it.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FormSectionEntity>() {
      @Override
      @Nullable
      public FormSectionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfRemoteParentSectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteParentId");
          final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfHierarchyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLevel");
          final int _cursorIndexOfHierarchyFlatPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyFlatPosition");
          final FormSectionEntity _result;
          // At most one row is expected when id is unique; moveToFirst returns false when nothing
          // matched.
          if(_cursor.moveToFirst()) {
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
            final Integer _tmpRemoteParentSectionID;
            if (_cursor.isNull(_cursorIndexOfRemoteParentSectionID)) {
              _tmpRemoteParentSectionID = null;
            } else {
              _tmpRemoteParentSectionID = _cursor.getInt(_cursorIndexOfRemoteParentSectionID);
            }
            final Integer _tmpFormID;
            if (_cursor.isNull(_cursorIndexOfFormID)) {
              _tmpFormID = null;
            } else {
              _tmpFormID = _cursor.getInt(_cursorIndexOfFormID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final Integer _tmpHierarchyLevel;
            if (_cursor.isNull(_cursorIndexOfHierarchyLevel)) {
              _tmpHierarchyLevel = null;
            } else {
              _tmpHierarchyLevel = _cursor.getInt(_cursorIndexOfHierarchyLevel);
            }
            final Integer _tmpHierarchyFlatPosition;
            if (_cursor.isNull(_cursorIndexOfHierarchyFlatPosition)) {
              _tmpHierarchyFlatPosition = null;
            } else {
              _tmpHierarchyFlatPosition = _cursor.getInt(_cursorIndexOfHierarchyFlatPosition);
            }
            _result = new FormSectionEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteParentSectionID,_tmpFormID,_tmpName,_tmpPosition,_tmpRemoved,_tmpHierarchyLevel,_tmpHierarchyFlatPosition);
          } else {
            // No row with this id yields null rather than an exception.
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

  // Rewrites an existing section identified by its id and completes with Unit; when no row
  // matches, nothing changes and no error is raised.
  @Override
  public Object update(final FormSectionEntity formSection,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same transaction pattern as create: a throw skips setTransactionSuccessful, so
        // endTransaction rolls the update back.
        __db.beginTransaction();
        try {
          // handle binds the entity's fields and runs the UPDATE; its count of changed rows is not
          // used, so callers cannot tell whether any row was updated.
          __updateAdapterOfFormSectionEntity.handle(formSection);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always ends the transaction, committing only if the update finished without throwing.
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
