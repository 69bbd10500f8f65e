/*
 * Implements FormsDao over the `forms` table with Room, turning FormEntity objects into positional
 * SQL parameters on the way in and rebuilding them column by column on the way out. Two statement
 * adapters, built once in the constructor, bind fourteen entity fields for an insert-or-replace
 * and fifteen values (the fourteen plus the id again) for an update keyed on `id`. Each public
 * method wraps its work in a Callable and hands it to CoroutinesRoom.execute, which resumes the
 * supplied Continuation with the Callable's result. The two writing methods pass true so the work
 * runs in a transaction context and also open an explicit transaction around the adapter call; the
 * four readers pass false. The status column is the only one routed through a Converters instance,
 * which is fetched lazily from the database and cached in a field that the adapters and every
 * reader share.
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
import br.com.solnevik.database.entities.FormEntity;
import br.com.solnevik.database.enums.LocalStatusEntityEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The instance holds one database and the two adapters for its whole life, so a single instance
 * serves every call against that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormsDao_Impl implements FormsDao {
  // Database behind every adapter, query and transaction in this class; each method reaches SQLite
  // only through it.
  public final RoomDatabase __db;

  // Runs the INSERT OR REPLACE statement; its bind method fills parameters 1 to 14 in the same
  // order as the column list in its SQL.
  public final EntityInsertionAdapter<FormEntity> __insertionAdapterOfFormEntity;

  // Runs the UPDATE statement; its bind method fills parameters 1 to 14 for the SET clause and
  // parameter 15 for the WHERE clause.
  public final EntityDeletionOrUpdateAdapter<FormEntity> __updateAdapterOfFormEntity;

  // Null until __converters() first runs; left non-final so it can be filled lazily and then
  // reused by all later binds and reads.
  public Converters __converters;

  // Only builds the two adapters around the given database; no SQL runs here, so constructing the
  // instance does no database work.
  public FormsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormEntity = new EntityInsertionAdapter<FormEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormEntity entity) {
        // A null id still binds SQL NULL instead of skipping the slot, because every later
        // parameter is addressed by a fixed position and skipping would shift them all; what NULL
        // means for the id column is left to the table's schema.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          // The Integer is unboxed and widened to long, because SupportSQLiteStatement has no int
          // binder; for example id 7 binds as 7L.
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
          // Timestamps are stored as text exactly as the entity holds them; nothing here parses,
          // checks or normalizes their format.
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
        if (entity.name == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.name);
        }
        // Status has no null branch, unlike the fields around it, so the converter must give a
        // non-null string for every status value an entity can carry when it reaches this insert.
        statement.bindString(10, __converters().fromStatusEnum(entity.status));
        if (entity.remoteAccountId == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.remoteAccountId);
        }
        if (entity.accountID == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.accountID);
        }
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as integers: true binds 1 and false
        // binds 0; the readers turn any non-zero value back into true.
        _tmp = entity.cannotRepeatResource ? 1 : 0;
        statement.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.mandatoryResource ? 1 : 0;
        statement.bindLong(14, _tmp_1);
      }

      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing one on a unique or primary
        // key is deleted and the new row written in its place, so create acts as an upsert rather
        // than failing on a duplicate. The fourteen columns here must stay in the same order as
        // the positions bound above.
        return "INSERT OR REPLACE INTO `forms` (`id`,`remoteId`,`remoteCreatedAt`,`remoteUpdatedAt`,`remoteDeletedAt`,`localCreatedAt`,`localUpdatedAt`,`syncUUID`,`name`,`status`,`remoteAccountId`,`account_id`,`cannotRepeatResource`,`mandatoryResource`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds the same fourteen values as the insert adapter, in the same order, and then the id
    // once more for the WHERE clause.
    this.__updateAdapterOfFormEntity = new EntityDeletionOrUpdateAdapter<FormEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FormEntity entity) {
        // Parameter 1 feeds `id = ?` in the SET clause, so the row's id is rewritten with the
        // value it is already matched on.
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
        if (entity.name == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.name);
        }
        // Same converter call as in the insert bind, with the same non-null requirement on its
        // result.
        statement.bindString(10, __converters().fromStatusEnum(entity.status));
        if (entity.remoteAccountId == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.remoteAccountId);
        }
        if (entity.accountID == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.accountID);
        }
        final int _tmp;
        _tmp = entity.cannotRepeatResource ? 1 : 0;
        statement.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.mandatoryResource ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        // Parameter 15 is the `WHERE id = ?` match. A null id binds NULL, and in SQL `id = NULL`
        // is never true, so an entity without an id updates no row and raises no error.
        if (entity.id == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.id);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT: if the new values break a constraint, SQLite undoes this statement's
        // changes and an exception is thrown, which the caller's transaction then rolls back.
        return "UPDATE OR ABORT `forms` SET `id` = ?,`remoteId` = ?,`remoteCreatedAt` = ?,`remoteUpdatedAt` = ?,`remoteDeletedAt` = ?,`localCreatedAt` = ?,`localUpdatedAt` = ?,`syncUUID` = ?,`name` = ?,`status` = ?,`remoteAccountId` = ?,`account_id` = ?,`cannotRepeatResource` = ?,`mandatoryResource` = ? WHERE `id` = ?";
      }
    };
  }

  // Inserts or replaces one entity and resumes the continuation with the row id SQLite reports for
  // the written row; the true flag asks Room to run the Callable in its transaction context.
  @Override
  public Object create(final FormEntity form, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in the
        // finally block rolls the change back; ending in finally also keeps a failed call from
        // leaving a transaction open.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the entity through the adapter above and returns the id SQLite
          // assigns or keeps for the written row, boxed as Long for the Callable.
          final Long _result = __insertionAdapterOfFormEntity.insertAndReturnId(form);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reads every row of `forms` and resumes the continuation with them as a list; an empty table
  // gives an empty list, never null.
  @Override
  public Object fetchAll(final Continuation<? super List<FormEntity>> continuation) {
    final String _sql = "SELECT * FROM forms";
    // The statement comes from Room's shared pool sized for zero arguments; it must be released
    // once the cursor is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets Room tie the read to the coroutine, so cancelling the caller
    // can stop the query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<FormEntity>>() {
      @Override
      @NonNull
      public List<FormEntity> call() throws Exception {
        // Runs the query on the database and reads the cursor directly; the false argument tells
        // Room not to copy the rows into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, so every row reuses them
          // and the table's column order does not matter; a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfRemoteDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDeletedAt");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRemoteAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfCannotRepeatResource = CursorUtil.getColumnIndexOrThrow(_cursor, "cannotRepeatResource");
          final int _cursorIndexOfMandatoryResource = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryResource");
          // The list is sized to the cursor's row count up front, so adding rows never makes it
          // grow.
          final List<FormEntity> _result = new ArrayList<FormEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // returns false straight away on an empty result.
          while (_cursor.moveToNext()) {
            final FormEntity _item;
            final Integer _tmpId;
            // isNull is checked before getInt because getInt on a NULL value returns 0; without
            // the check a missing id would come back as 0 instead of null.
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            // Status is read with no NULL check and handed straight to toStatusEnum, so whatever
            // the converter does with the stored text, including a NULL value, decides the
            // entity's status.
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final Integer _tmpRemoteAccountId;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountId)) {
              _tmpRemoteAccountId = null;
            } else {
              _tmpRemoteAccountId = _cursor.getInt(_cursorIndexOfRemoteAccountId);
            }
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            final boolean _tmpCannotRepeatResource;
            final int _tmp_1;
            // Any non-zero stored value becomes true: 1 gives true and 0 gives false. A NULL in
            // this column reads as 0 and so becomes false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfCannotRepeatResource);
            _tmpCannotRepeatResource = _tmp_1 != 0;
            final boolean _tmpMandatoryResource;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMandatoryResource);
            _tmpMandatoryResource = _tmp_2 != 0;
            // Arguments are passed by position, so their order has to match FormEntity's
            // constructor parameters exactly, or fields of the same type would be silently
            // swapped.
            _item = new FormEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteDeletedAt,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpSyncUUID,_tmpName,_tmpStatus,_tmpRemoteAccountId,_tmpAccountID,_tmpCannotRepeatResource,_tmpMandatoryResource);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement sit in finally so both happen
          // even when mapping a row throws; after release the statement must not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up a form by its remote id; the continuation receives the matching entity or null when
  // no row matches.
  @Override
  public Object fetchByRemoteID(final int remoteID,
      final Continuation<? super FormEntity> continuation) {
    final String _sql = "SELECT * FROM forms WHERE remoteId = ?";
    // The pooled statement is taken for one argument, the single `?` in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The remote id is bound before the Callable is created, so the query sent to the database
    // already has its argument when it runs.
    _statement.bindLong(_argIndex, remoteID);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<FormEntity>() {
      @Override
      @Nullable
      public FormEntity call() throws Exception {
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
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRemoteAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfCannotRepeatResource = CursorUtil.getColumnIndexOrThrow(_cursor, "cannotRepeatResource");
          final int _cursorIndexOfMandatoryResource = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryResource");
          final FormEntity _result;
          // Only the first row is read. If several rows share the remote id, the rest are ignored,
          // and since the query has no ORDER BY, SQLite chooses which row comes first.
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final Integer _tmpRemoteAccountId;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountId)) {
              _tmpRemoteAccountId = null;
            } else {
              _tmpRemoteAccountId = _cursor.getInt(_cursorIndexOfRemoteAccountId);
            }
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            final boolean _tmpCannotRepeatResource;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCannotRepeatResource);
            _tmpCannotRepeatResource = _tmp_1 != 0;
            final boolean _tmpMandatoryResource;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMandatoryResource);
            _tmpMandatoryResource = _tmp_2 != 0;
            _result = new FormEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteDeletedAt,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpSyncUUID,_tmpName,_tmpStatus,_tmpRemoteAccountId,_tmpAccountID,_tmpCannotRepeatResource,_tmpMandatoryResource);
          } else {
            // No row matched, so the continuation receives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up a form by its sync UUID text; like fetchByRemoteID it returns the first match or
  // null.
  @Override
  public Object fetchByUUID(final String uuid, final Continuation<? super FormEntity> continuation) {
    final String _sql = "SELECT * FROM forms WHERE syncUUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The UUID is bound as text, so the match is an exact string comparison against the stored
    // syncUUID.
    _statement.bindString(_argIndex, uuid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<FormEntity>() {
      @Override
      @Nullable
      public FormEntity call() throws Exception {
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
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRemoteAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfCannotRepeatResource = CursorUtil.getColumnIndexOrThrow(_cursor, "cannotRepeatResource");
          final int _cursorIndexOfMandatoryResource = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryResource");
          final FormEntity _result;
          // Same single-row rule as fetchByRemoteID: extra matching rows are ignored, and no match
          // yields null.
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            // The status is converted the same way as in the other readers, so any change to the
            // stored text format must be made in the converter, not here.
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final Integer _tmpRemoteAccountId;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountId)) {
              _tmpRemoteAccountId = null;
            } else {
              _tmpRemoteAccountId = _cursor.getInt(_cursorIndexOfRemoteAccountId);
            }
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            final boolean _tmpCannotRepeatResource;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCannotRepeatResource);
            _tmpCannotRepeatResource = _tmp_1 != 0;
            final boolean _tmpMandatoryResource;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMandatoryResource);
            _tmpMandatoryResource = _tmp_2 != 0;
            _result = new FormEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteDeletedAt,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpSyncUUID,_tmpName,_tmpStatus,_tmpRemoteAccountId,_tmpAccountID,_tmpCannotRepeatResource,_tmpMandatoryResource);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up a form by its local id; the continuation receives the entity or null when no row has
  // that id.
  @Override
  public Object findByID(final int id, final Continuation<? super FormEntity> continuation) {
    final String _sql = "SELECT * FROM forms WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding; for example findByID(42) runs the query with id =
    // 42.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<FormEntity>() {
      @Override
      @Nullable
      public FormEntity call() throws Exception {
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
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRemoteAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfCannotRepeatResource = CursorUtil.getColumnIndexOrThrow(_cursor, "cannotRepeatResource");
          final int _cursorIndexOfMandatoryResource = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatoryResource");
          final FormEntity _result;
          // Reads at most one row; the mapping below is identical to the other readers, so
          // changing one column's handling means changing it in all four.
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
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final Integer _tmpRemoteAccountId;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountId)) {
              _tmpRemoteAccountId = null;
            } else {
              _tmpRemoteAccountId = _cursor.getInt(_cursorIndexOfRemoteAccountId);
            }
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            final boolean _tmpCannotRepeatResource;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCannotRepeatResource);
            _tmpCannotRepeatResource = _tmp_1 != 0;
            final boolean _tmpMandatoryResource;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfMandatoryResource);
            _tmpMandatoryResource = _tmp_2 != 0;
            _result = new FormEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteDeletedAt,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpSyncUUID,_tmpName,_tmpStatus,_tmpRemoteAccountId,_tmpAccountID,_tmpCannotRepeatResource,_tmpMandatoryResource);
          } else {
            // No row has this id, so the result is null and the caller must check for it.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Writes every column of the given entity to the row whose id matches entity.id, inside a
  // transaction, and resumes the continuation with Unit.
  @Override
  public Object update(final FormEntity form, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Same begin, mark successful, end pattern as create: a thrown exception skips the success
        // mark and the update is rolled back.
        __db.beginTransaction();
        try {
          // handle runs the UPDATE once for this entity and returns the count of changed rows,
          // which is dropped here; a count of zero (no row with that id) still completes normally.
          __updateAdapterOfFormEntity.handle(form);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The converter is fetched from the database on first use and cached. The method is synchronized
  // because the adapters and readers call it from whatever thread Room runs the work on, and two
  // threads making the first call at once must not both fetch it.
  public final synchronized Converters __converters() {
    if (__converters == null) {
      // getTypeConverter returns the Converters instance the database holds, so this DAO and any
      // other user of that database share the same object.
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }

  // Lists the converter classes this DAO needs so that Room can check the database provides an
  // instance of each before getTypeConverter is called.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(Converters.class);
  }
}
