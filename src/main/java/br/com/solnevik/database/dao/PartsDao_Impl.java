/*
 * Maps PartEntity objects to and from rows of the SQLite table parts through Room, with
 * suspend-style methods that take a Kotlin Continuation and return the coroutine result object.
 * Writes go through two adapters built once in the constructor: an INSERT OR REPLACE adapter for
 * create and an UPDATE OR ABORT adapter keyed on id for update, each run inside its own explicit
 * transaction. Reads acquire a pooled query, run it through CoroutinesRoom with a cancellation
 * signal, and rebuild entities column by column, turning SQL NULL into null fields. Status, price
 * and cost are stored as strings, converted by a Converters instance that is fetched from the
 * database on first use and then cached for every later bind and read.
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
import br.com.solnevik.database.entities.PartEntity;
import br.com.solnevik.database.enums.LocalStatusEntityEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements PartsDao against a single RoomDatabase handle; every statement this class runs is
 * written out either in the two adapters or in the three query methods below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PartsDao_Impl implements PartsDao {
  // Database that every adapter and query runs against; it also supplies transactions and the type
  // converter instance.
  public final RoomDatabase __db;

  // Insert adapter built once in the constructor; it uses createQuery for the statement text and
  // bind to fill it for each entity passed to insert.
  public final EntityInsertionAdapter<PartEntity> __insertionAdapterOfPartEntity;

  // Starts null and is filled on first use by __converters(); read it through that method, because
  // reading the field directly may still give null.
  public Converters __converters;

  // Update adapter whose statement ends with WHERE id = ?, so it only touches rows whose id equals
  // the entity's id.
  public final EntityDeletionOrUpdateAdapter<PartEntity> __updateAdapterOfPartEntity;

  // Only stores the database and builds the two adapters; the Converters lookup is deferred until
  // a bind or read first calls __converters().
  public PartsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPartEntity = new EntityInsertionAdapter<PartEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The thirteen placeholders follow the column list in order, so bind must use indices 1 to
        // 13 in that same order; a row that clashes on a primary key or unique constraint is
        // deleted and replaced rather than raising an error.
        return "INSERT OR REPLACE INTO `parts` (`id`,`remoteId`,`remoteAccountId`,`code`,`uuid`,`status`,`details`,`price`,`cost`,`remoteCreatedAt`,`remoteUpdatedAt`,`account_id`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each nullable getter is checked first so an absent value goes in through bindNull; integer
      // fields are bound with bindLong and text fields with bindString.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PartEntity entity) {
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
        if (entity.getRemoteAccountID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRemoteAccountID());
        }
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCode());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUuid());
        }
        // Status is stored as text produced by the converter; whatever it returns, including null,
        // decides between bindString and bindNull for column 6.
        final String _tmp = __converters().fromStatusEnum(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getDetails() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDetails());
        }
        // Price and cost are stored as strings rather than numbers, so the converter's text form
        // is what lands in columns 8 and 9 and what the read methods later parse back.
        final String _tmp_1 = __converters().fromBigDecimal(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __converters().fromBigDecimal(entity.getCost());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        // The two remote timestamps are stored as plain strings with no conversion, exactly as the
        // entity holds them.
        if (entity.getRemoteCreatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRemoteCreatedAt());
        }
        if (entity.getRemoteUpdatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRemoteUpdatedAt());
        }
        // Column 12 is named account_id in SQL but is filled from getAccountID; the index, not the
        // name, ties them together.
        if (entity.getAccountID() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getAccountID());
        }
        if (entity.getName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getName());
        }
      }
    };
    // Built like the insert adapter, but its handle call runs the UPDATE below instead of an
    // insert.
    this.__updateAdapterOfPartEntity = new EntityDeletionOrUpdateAdapter<PartEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Fourteen placeholders: 1 to 13 set every column, including id itself, and 14 selects the
        // row. If a new value breaks a constraint, OR ABORT stops this statement and undoes its
        // changes.
        return "UPDATE OR ABORT `parts` SET `id` = ?,`remoteId` = ?,`remoteAccountId` = ?,`code` = ?,`uuid` = ?,`status` = ?,`details` = ?,`price` = ?,`cost` = ?,`remoteCreatedAt` = ?,`remoteUpdatedAt` = ?,`account_id` = ?,`name` = ? WHERE `id` = ?";
      }

      // Binds the same thirteen values in the same order as the insert adapter, then the id once
      // more for the WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PartEntity entity) {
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
        if (entity.getRemoteAccountID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getRemoteAccountID());
        }
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCode());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUuid());
        }
        final String _tmp = __converters().fromStatusEnum(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getDetails() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDetails());
        }
        final String _tmp_1 = __converters().fromBigDecimal(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __converters().fromBigDecimal(entity.getCost());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        if (entity.getRemoteCreatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRemoteCreatedAt());
        }
        if (entity.getRemoteUpdatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRemoteUpdatedAt());
        }
        if (entity.getAccountID() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getAccountID());
        }
        if (entity.getName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getName());
        }
        // Index 14 repeats the id, so an entity with id 7 binds 7 at both 1 and 14 and rewrites
        // row 7 in place. When id is null, WHERE id = NULL is never true in SQL, so no row changes
        // and no error is raised.
        if (entity.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getId());
        }
      }
    };
  }

  // Inserts one entity and completes with Unit; the work is handed to CoroutinesRoom.execute with
  // the transaction flag set.
  @Override
  public Object create(final PartEntity parent, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction wraps the single insert so a failure inside it rolls back
        // instead of leaving a partial write.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPartEntity.insert(parent);
          // Only reached when insert returns normally, so endTransaction then commits; if insert
          // throws, this line is skipped and the transaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction is always ended, committing or rolling back depending on
          // whether it was marked successful.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The parameter remoteId holds a whole PartEntity; its id field, not its remote identifier,
  // selects the row to rewrite.
  @Override
  public Object update(final PartEntity remoteId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds through the update adapter and executes once; a null id or an id with no
          // matching row changes nothing, and the changed-row count it returns is not used here.
          __updateAdapterOfPartEntity.handle(remoteId);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Loads every row of parts into a new list, in whatever order SQLite returns them since the
  // query has no ORDER BY; an empty table gives an empty list, not null.
  @Override
  public Object fetchAll(final Continuation<? super List<PartEntity>> $completion) {
    final String _sql = "SELECT * FROM parts";
    // Zero bind arguments; the query object comes from a shared pool and is released in the
    // finally block below once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to CoroutinesRoom.execute so cancelling the calling coroutine can be signalled to the
    // database work.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PartEntity>>() {
      @Override
      @NonNull
      public List<PartEntity> call() throws Exception {
        // execute was given false, so this read runs outside a transaction; the cursor is closed
        // in finally whatever happens during mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop; getColumnIndexOrThrow
          // throws if a column is missing, so a table without, say, account_id fails here rather
          // than producing partial entities.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Presized to the cursor's row count so a table of, for example, 50 parts fills the list
          // without regrowing it.
          final List<PartEntity> _result = new ArrayList<PartEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and the
          // loop ends after the last.
          while (_cursor.moveToNext()) {
            final PartEntity _item;
            final Integer _tmpId;
            // isNull is checked before getInt because a NULL id must become a null Integer, which
            // getInt alone cannot express.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // getInt reads the value as a 32-bit int, which is then boxed into the Integer the
              // entity takes.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpRemoteID;
            if (_cursor.isNull(_cursorIndexOfRemoteID)) {
              _tmpRemoteID = null;
            } else {
              _tmpRemoteID = _cursor.getInt(_cursorIndexOfRemoteID);
            }
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            // The converter receives the raw text, or null when the column is NULL, and its result
            // becomes the entity's status as returned.
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final BigDecimal _tmpPrice;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPrice);
            }
            // Price and cost are rebuilt by the converter's toBigDecimal, the reverse direction of
            // the fromBigDecimal call used when binding.
            _tmpPrice = __converters().toBigDecimal(_tmp_1);
            final BigDecimal _tmpCost;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCost);
            }
            _tmpCost = __converters().toBigDecimal(_tmp_2);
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
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // Constructor arguments follow the column list: id, remoteId, remoteAccountId, code,
            // uuid, status, details, price, cost, the two remote timestamps, account_id, then
            // name; reordering either side would swap fields.
            _item = new PartEntity(_tmpId,_tmpRemoteID,_tmpRemoteAccountID,_tmpCode,_tmpUuid,_tmpStatus,_tmpDetails,_tmpPrice,_tmpCost,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpAccountID,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query both happen even when a column
          // lookup or conversion throws; the released query must not be reused afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up the part whose id equals the given number and completes with it, or with null when no
  // row matches.
  @Override
  public Object findByID(final int id, final Continuation<? super PartEntity> $completion) {
    final String _sql = "SELECT * FROM parts WHERE id = ?";
    // One bind slot, for the id; the argument is bound here, before execute hands the work to the
    // database.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders start at 1; the int id is widened to long for bindLong, so id 42 binds as 42L.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PartEntity>() {
      @Override
      @Nullable
      public PartEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final PartEntity _result;
          // Only the first row is read: an empty cursor leads to the null branch, and any further
          // matching rows are ignored.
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
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final BigDecimal _tmpPrice;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPrice);
            }
            _tmpPrice = __converters().toBigDecimal(_tmp_1);
            final BigDecimal _tmpCost;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCost);
            }
            _tmpCost = __converters().toBigDecimal(_tmp_2);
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
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new PartEntity(_tmpId,_tmpRemoteID,_tmpRemoteAccountID,_tmpCode,_tmpUuid,_tmpStatus,_tmpDetails,_tmpPrice,_tmpCost,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpAccountID,_tmpName);
          } else {
            // No matching row, so the continuation receives null, which is why call is marked
            // Nullable.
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

  // Same lookup as findByID but filtered on the remoteId column instead of the local id.
  @Override
  public Object fetchByRemoteID(final int remoteID,
      final Continuation<? super PartEntity> $completion) {
    final String _sql = "SELECT * FROM parts WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the remote identifier as a long at placeholder 1.
    _statement.bindLong(_argIndex, remoteID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PartEntity>() {
      @Override
      @Nullable
      public PartEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final PartEntity _result;
          // Nothing here makes remoteId unique, so when several rows match only the one SQLite
          // returns first is turned into an entity; no match yields null.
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
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final BigDecimal _tmpPrice;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPrice);
            }
            _tmpPrice = __converters().toBigDecimal(_tmp_1);
            final BigDecimal _tmpCost;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCost);
            }
            _tmpCost = __converters().toBigDecimal(_tmp_2);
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
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new PartEntity(_tmpId,_tmpRemoteID,_tmpRemoteAccountID,_tmpCode,_tmpUuid,_tmpStatus,_tmpDetails,_tmpPrice,_tmpCost,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpAccountID,_tmpName);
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

  // Returns a one-element list naming Converters, the only converter class this DAO reads through
  // __converters().
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(Converters.class);
  }

  // The first call asks the database for its registered Converters instance and caches it in the
  // field; synchronized so concurrent binds and reads on different threads share one lookup and
  // one instance.
  public final synchronized Converters __converters() {
    // Null means not looked up yet; once set, the field is reused and later calls skip
    // getTypeConverter.
    if (__converters == null) {
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }
}
