/*
 * Maps rows of the account_members table to AccountMemberEntity objects and back, and runs every
 * query as a suspending call through CoroutinesRoom. Writes go through two statement adapters
 * built once in the constructor: one inserts or replaces a whole row, the other updates a row
 * matched by its id. Reads acquire a pooled RoomSQLiteQuery, bind its arguments, open a cursor on
 * the database's executor, copy the ten columns into a new entity, and then close the cursor and
 * release the query. Status and member role are stored as text and converted to and from their
 * enums through a Converters instance that is fetched lazily and cached.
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
import br.com.solnevik.database.entities.AccountMemberEntity;
import br.com.solnevik.database.enums.LocalMemberRoleEnum;
import br.com.solnevik.database.enums.LocalStatusEntityEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every public method returns Object because it takes a Continuation and hands it to
 * CoroutinesRoom, which either suspends the caller or returns the finished result.
 */
public final class AccountMembersDao_Impl implements AccountMembersDao {
  /**
   * The database all statements, transactions and queries run against; the two adapters below are
   * bound to this same instance.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement; insertAndReturnId on it yields the rowid of
   * the new row.
   */
  public final EntityInsertionAdapter<AccountMemberEntity> __insertionAdapterOfAccountMemberEntity;

  /**
   * Builds and binds the UPDATE statement; its handle call runs that statement for one entity.
   */
  public final EntityDeletionOrUpdateAdapter<AccountMemberEntity> __updateAdapterOfAccountMemberEntity;

  /**
   * Starts as null and is filled on the first call to __converters(), so no method should read
   * this field directly.
   */
  public Converters __converters;

  /**
   * Only stores the database and builds the adapters; no SQL runs until a DAO method executes one
   * of them.
   */
  public AccountMembersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds entity fields to the ten placeholders in the insert, in the same order as the column
    // list in createQuery: index 1 is id and index 10 is user_id.
    this.__insertionAdapterOfAccountMemberEntity = new EntityInsertionAdapter<AccountMemberEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountMemberEntity entity) {
        // Each nullable field gets bindNull when absent so the column is stored as SQL NULL; for
        // example, an entity whose remoteID is null binds NULL at index 2.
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
        if (entity.accountID == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.accountID);
        }
        if (entity.remoteAccountID == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.remoteAccountID);
        }
        if (entity.remoteCreatedAt == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.remoteCreatedAt);
        }
        if (entity.remoteUpdatedAt == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.remoteUpdatedAt);
        }
        // Status has no null branch: its value always goes through the converter, and bindString
        // receives whatever text the converter returns.
        statement.bindString(7, __converters().fromStatusEnum(entity.status));
        if (entity.remoteUserID == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.remoteUserID);
        }
        // Member role is stored as text in the same way as status, through the shared converter.
        statement.bindString(9, __converters().fromMemberRoleEnum(entity.memberRole));
        if (entity.userID == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.userID);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that if the row would break a uniqueness constraint, such as an id that
        // is already taken, the database deletes the old row and inserts this one in its place.
        return "INSERT OR REPLACE INTO `account_members` (`id`,`remoteId`,`account_id`,`remoteAccountId`,`remoteCreatedAt`,`remoteUpdatedAt`,`status`,`remoteUserId`,`memberRole`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Same first ten bindings as the insert adapter, plus an eleventh for the WHERE clause.
    this.__updateAdapterOfAccountMemberEntity = new EntityDeletionOrUpdateAdapter<AccountMemberEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountMemberEntity entity) {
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
        if (entity.accountID == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.accountID);
        }
        if (entity.remoteAccountID == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.remoteAccountID);
        }
        if (entity.remoteCreatedAt == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.remoteCreatedAt);
        }
        if (entity.remoteUpdatedAt == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.remoteUpdatedAt);
        }
        statement.bindString(7, __converters().fromStatusEnum(entity.status));
        if (entity.remoteUserID == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.remoteUserID);
        }
        statement.bindString(9, __converters().fromMemberRoleEnum(entity.memberRole));
        if (entity.userID == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.userID);
        }
        // The id is bound a second time for WHERE id = ?; for an entity with id 7 this runs SET id
        // = 7, … WHERE id = 7, and with a null id the WHERE compares against NULL and no row
        // matches.
        if (entity.id == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.id);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation and undoes its changes,
        // and the error propagates out of handle.
        return "UPDATE OR ABORT `account_members` SET `id` = ?,`remoteId` = ?,`account_id` = ?,`remoteAccountId` = ?,`remoteCreatedAt` = ?,`remoteUpdatedAt` = ?,`status` = ?,`remoteUserId` = ?,`memberRole` = ?,`user_id` = ? WHERE `id` = ?";
      }
    };
  }

  /**
   * Tells the Room database which type converter classes this DAO expects it to supply.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(Converters.class);
  }

  /**
   * Synchronized so that two threads calling this at the same moment both see one cached instance;
   * the lookup against the database happens only while the field is still null.
   */
  public final synchronized Converters __converters() {
    if (__converters == null) {
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }

  /**
   * Inserts one entity and resumes with the row id that insertAndReturnId returned.
   */
  @Override
  public Object create(final AccountMemberEntity accountMember,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The insert runs inside an explicit transaction so that, together with the true flag
        // passed to execute, it happens as one unit on Room's transaction executor.
        __db.beginTransaction();
        try {
          // The adapter compiles and binds its statement using the anonymous bind method above.
          final Long _result = __insertionAdapterOfAccountMemberEntity.insertAndReturnId(accountMember);
          // This must come before endTransaction; if the insert throws, it is skipped and
          // endTransaction rolls back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resumes with every row of the table in cursor order; an empty table gives an empty list, not
   * null.
   */
  @Override
  public Object fetchAll(final Continuation<? super List<AccountMemberEntity>> continuation) {
    final String _sql = "SELECT * FROM account_members";
    // The pooled query is acquired with zero arguments because this SQL has no placeholders; it
    // must be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets CoroutinesRoom stop the running query if the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<AccountMemberEntity>>() {
      @Override
      @NonNull
      public List<AccountMemberEntity> call() throws Exception {
        // The false argument means the cursor is not copied into memory first, so the cursor must
        // stay open until all rows are read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once before the loop, not for each row;
          // getColumnIndexOrThrow throws if the result has no column with that name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRemoteUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUserId");
          final int _cursorIndexOfMemberRole = CursorUtil.getColumnIndexOrThrow(_cursor, "memberRole");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // The list is sized from the cursor's row count so that adding rows does not trigger a
          // resize.
          final List<AccountMemberEntity> _result = new ArrayList<AccountMemberEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AccountMemberEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // Integer columns are read with getInt and boxed, so a stored value outside the int
              // range would not come back intact.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpRemoteID;
            if (_cursor.isNull(_cursorIndexOfRemoteID)) {
              _tmpRemoteID = null;
            } else {
              _tmpRemoteID = _cursor.getInt(_cursorIndexOfRemoteID);
            }
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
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
            final String _tmp;
            // Status is read without an isNull check; for a NULL column the text passed to the
            // converter depends on the cursor implementation.
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            final LocalStatusEntityEnum _tmpStatus = __converters().toStatusEnum(_tmp);
            final Integer _tmpRemoteUserID;
            if (_cursor.isNull(_cursorIndexOfRemoteUserID)) {
              _tmpRemoteUserID = null;
            } else {
              _tmpRemoteUserID = _cursor.getInt(_cursorIndexOfRemoteUserID);
            }
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMemberRole);
            final LocalMemberRoleEnum _tmpMemberRole = __converters().toMemberRoleEnum(_tmp_1);
            final Integer _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
            }
            // The constructor arguments follow the same column order the adapters bind: id,
            // remoteId, account_id, remoteAccountId, the two timestamps, status, remoteUserId,
            // memberRole, user_id.
            _item = new AccountMemberEntity(_tmpId,_tmpRemoteID,_tmpAccountID,_tmpRemoteAccountID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpStatus,_tmpRemoteUserID,_tmpMemberRole,_tmpUserID);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released so that the pooled query object is
          // not reused while a cursor still depends on it; both steps run even when reading
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Resumes with the first row whose remoteId equals the argument, or null if there is none; if
   * several rows share the value, only the one the cursor returns first is used.
   */
  @Override
  public Object fetchByRemoteID(final int remoteID,
      final Continuation<? super AccountMemberEntity> continuation) {
    final String _sql = "SELECT * FROM account_members WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound now, on the calling thread, before the query is scheduled; index 1
    // matches the single ? in the SQL.
    _statement.bindLong(_argIndex, remoteID);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<AccountMemberEntity>() {
      @Override
      @Nullable
      public AccountMemberEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRemoteUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUserId");
          final int _cursorIndexOfMemberRole = CursorUtil.getColumnIndexOrThrow(_cursor, "memberRole");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final AccountMemberEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null result below;
          // any rows after the first are ignored.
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
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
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
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            final LocalStatusEntityEnum _tmpStatus = __converters().toStatusEnum(_tmp);
            final Integer _tmpRemoteUserID;
            if (_cursor.isNull(_cursorIndexOfRemoteUserID)) {
              _tmpRemoteUserID = null;
            } else {
              _tmpRemoteUserID = _cursor.getInt(_cursorIndexOfRemoteUserID);
            }
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMemberRole);
            final LocalMemberRoleEnum _tmpMemberRole = __converters().toMemberRoleEnum(_tmp_1);
            final Integer _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
            }
            _result = new AccountMemberEntity(_tmpId,_tmpRemoteID,_tmpAccountID,_tmpRemoteAccountID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpStatus,_tmpRemoteUserID,_tmpMemberRole,_tmpUserID);
          } else {
            // No match yields null, not an exception, so callers must handle a missing member.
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

  /**
   * Same path as fetchByRemoteID but matches the local id column, for example id 3 runs WHERE id =
   * 3.
   */
  @Override
  public Object findByID(final int id, final Continuation<? super AccountMemberEntity> continuation) {
    final String _sql = "SELECT * FROM account_members WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<AccountMemberEntity>() {
      @Override
      @Nullable
      public AccountMemberEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRemoteUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUserId");
          final int _cursorIndexOfMemberRole = CursorUtil.getColumnIndexOrThrow(_cursor, "memberRole");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final AccountMemberEntity _result;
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
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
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
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            final LocalStatusEntityEnum _tmpStatus = __converters().toStatusEnum(_tmp);
            final Integer _tmpRemoteUserID;
            if (_cursor.isNull(_cursorIndexOfRemoteUserID)) {
              _tmpRemoteUserID = null;
            } else {
              _tmpRemoteUserID = _cursor.getInt(_cursorIndexOfRemoteUserID);
            }
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMemberRole);
            final LocalMemberRoleEnum _tmpMemberRole = __converters().toMemberRoleEnum(_tmp_1);
            final Integer _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
            }
            _result = new AccountMemberEntity(_tmpId,_tmpRemoteID,_tmpAccountID,_tmpRemoteAccountID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpStatus,_tmpRemoteUserID,_tmpMemberRole,_tmpUserID);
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

  @Override
  public Object fetchAccountMemberByAccountID(final int accountID,
      final Continuation<? super AccountMemberEntity> continuation) {
    // The WHERE clause requires preferences_in_app.email to equal users.email, which is false when
    // the left joins found no match and the columns are NULL, so only members whose user has a
    // matching preferences row remain; a user linked to several preferences rows with that email
    // repeats the member, and only the first row is used.
    final String _sql = "SELECT account_members.* FROM account_members "
            + "LEFT JOIN users ON users.id = account_members.user_id "
            + "LEFT JOIN preferences_in_app ON preferences_in_app.email = users.email "
            + "WHERE preferences_in_app.email = users.email "
            + "AND account_members.account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountID);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing true here runs this read on the transaction executor, and the call body opens its
    // own transaction around the cursor.
    return CoroutinesRoom.Companion.execute(__db, true, _cancellationSignal, new Callable<AccountMemberEntity>() {
      @Override
      @NonNull
      public AccountMemberEntity call() throws Exception {
        // The transaction covers the whole read so that the joined tables are seen in one
        // consistent state.
        __db.beginTransaction();
        try {
          final AccountMemberEntity _result;
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
            final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
            final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfRemoteUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUserId");
            final int _cursorIndexOfMemberRole = CursorUtil.getColumnIndexOrThrow(_cursor, "memberRole");
            final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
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
              final Integer _tmpAccountID;
              if (_cursor.isNull(_cursorIndexOfAccountID)) {
                _tmpAccountID = null;
              } else {
                _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
              }
              final Integer _tmpRemoteAccountID;
              if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
                _tmpRemoteAccountID = null;
              } else {
                _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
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
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfStatus);
              final LocalStatusEntityEnum _tmpStatus = __converters().toStatusEnum(_tmp);
              final Integer _tmpRemoteUserID;
              if (_cursor.isNull(_cursorIndexOfRemoteUserID)) {
                _tmpRemoteUserID = null;
              } else {
                _tmpRemoteUserID = _cursor.getInt(_cursorIndexOfRemoteUserID);
              }
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfMemberRole);
              final LocalMemberRoleEnum _tmpMemberRole = __converters().toMemberRoleEnum(_tmp_1);
              final Integer _tmpUserID;
              if (_cursor.isNull(_cursorIndexOfUserID)) {
                _tmpUserID = null;
              } else {
                _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
              }
              _result = new AccountMemberEntity(_tmpId,_tmpRemoteID,_tmpAccountID,_tmpRemoteAccountID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpStatus,_tmpRemoteUserID,_tmpMemberRole,_tmpUserID);
            } else {
              _result = null;
            }
            // Marked successful only after the row has been copied out; an exception while reading
            // skips this line, so endTransaction ends the transaction without committing it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          // The outer finally ends the transaction after the inner finally has already closed the
          // cursor and released the query, so cleanup runs inside-out.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites the stored row that has the same id as the entity, and resumes with Unit whether or
   * not any row matched.
   */
  @Override
  public Object update(final AccountMemberEntity accountMember,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity through the update adapter's bind method and runs the UPDATE;
          // the number of affected rows it reports is not passed on to the caller.
          __updateAdapterOfAccountMemberEntity.handle(accountMember);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
