/*
 * Maps AccountEntity objects to rows of the SQLite table accounts and back, through Room. Writes
 * go through two statement adapters built once in the constructor: an INSERT OR REPLACE adapter
 * used by create and an UPDATE OR REPLACE adapter used by update. Both fill the same 25 column
 * placeholders from entity fields, and the update adds the id a second time for its WHERE clause.
 * Reads (fetchAll, fetchAllAccountActive, fetchByRemoteID, findByID) acquire a pooled
 * RoomSQLiteQuery, run it in a Callable through CoroutinesRoom, resolve each column index by name
 * and rebuild entities field by field. The status column is the one value that passes through the
 * shared Converters instance, which is fetched lazily from the database and cached in a field. The
 * six DAO methods take a Continuation and return Object, so they are the Java side of suspend
 * functions and deliver their result through that continuation.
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
import br.com.solnevik.database.entities.AccountEntity;
import br.com.solnevik.database.enums.LocalStatusEntityEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements AccountsDao against one RoomDatabase. An instance keeps no row data between calls,
 * only the database, the two write adapters and the cached converter, so one instance can serve
 * every caller of the DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountsDao_Impl implements AccountsDao {
  // The database that every query, transaction and converter lookup goes through. Both adapters
  // are built on this same instance, so their statements run on its connection and join any
  // transaction opened on it.
  public final RoomDatabase __db;

  // Insert adapter reused by every create call. Its bind method writes all 25 positions on each
  // call, so no value from one entity can carry over into the statement for the next.
  public final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

  // Update adapter reused by every update call. It matches rows by id, so it can only affect rows
  // whose id column equals the entity's id.
  public final EntityDeletionOrUpdateAdapter<AccountEntity> __updateAdapterOfAccountEntity;

  // Null until __converters() first runs, then the database's Converters instance. Read it through
  // __converters(), not directly, because a direct read before the first status conversion sees
  // null.
  public Converters __converters;

  // Builds both write adapters eagerly but does not touch the converter. Converters is resolved
  // only when a status is bound or read, so construction needs nothing from the database's type
  // converter registry.
  public AccountsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose SQL and bind order must stay in step: the n-th column named in
    // createQuery is filled by position n in bind.
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list fixes the bind positions used below, 1 for id through 25 for
        // paidModules_id. With OR REPLACE, a row that violates a uniqueness constraint, such as an
        // existing primary key, is deleted and the new row is inserted in its place, so create
        // also overwrites an account that has the same id.
        return "INSERT OR REPLACE INTO `accounts` (`id`,`remoteId`,`remoteCreatedAt`,`remoteUpdatedAt`,`remoteAccountMembersVersion`,`remoteAccountVersion`,`remoteFormFillsVersion`,`remoteFormsVersion`,`remoteProjectsVersion`,`remoteWorksVersion`,`remoteResourcePlacesVersion`,`remotePartsVersion`,`remoteServiceVersion`,`company`,`status`,`syncedAccountMembersVersion`,`syncedFormFillsVersion`,`syncedFormsVersion`,`syncedProjectsVersion`,`syncedWorksVersion`,`syncedResourcePlacesVersion`,`syncedPartsVersion`,`syncedServiceVersion`,`accountPreferences_id`,`paidModules_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Writes each entity field into its 1-based placeholder. Nullable boxed fields get bindNull
      // because unboxing a null Integer for bindLong would throw NullPointerException. Example: id
      // 7, remoteID null, company "A1" gives bindLong(1, 7), bindNull(2) and bindString(14, "A1").
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountEntity entity) {
        // A null id is stored as SQL NULL; if id is the table's INTEGER PRIMARY KEY, SQLite then
        // assigns a fresh row id, which create reports back.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        // remoteID is an Integer on the entity and is widened to long for binding; the read side
        // narrows it back with getInt.
        if (entity.remoteID == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.remoteID);
        }
        // Timestamps are stored as text exactly as held on the entity; nothing here parses or
        // checks their format.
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
        // Positions 5 through 13 carry the remote-side version strings, each copied verbatim or
        // stored as NULL.
        if (entity.remoteAccountMembersVersion == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.remoteAccountMembersVersion);
        }
        if (entity.remoteAccountVersion == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.remoteAccountVersion);
        }
        if (entity.remoteFormFillsVersion == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.remoteFormFillsVersion);
        }
        if (entity.remoteFormsVersion == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.remoteFormsVersion);
        }
        if (entity.remoteProjectsVersion == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.remoteProjectsVersion);
        }
        if (entity.remoteWorksVersion == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.remoteWorksVersion);
        }
        if (entity.remoteResourcePlacesVersion == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.remoteResourcePlacesVersion);
        }
        if (entity.remotePartsVersion == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.remotePartsVersion);
        }
        if (entity.remoteServiceVersion == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.remoteServiceVersion);
        }
        // company is plain nullable text at position 14, between the remote versions and the
        // status.
        if (entity.company == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.company);
        }
        // Status is the only field without a null check: the converter's string is bound directly,
        // so fromStatusEnum must return a non-null string for every status that reaches this line.
        statement.bindString(15, __converters().fromStatusEnum(entity.status));
        // Positions 16 through 23 hold the synced version strings. This column list has no synced
        // counterpart for remoteAccountVersion, so the synced block is one column shorter than the
        // remote block.
        if (entity.syncedAccountMembersVersion == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.syncedAccountMembersVersion);
        }
        if (entity.syncedFormFillsVersion == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.syncedFormFillsVersion);
        }
        if (entity.syncedFormsVersion == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.syncedFormsVersion);
        }
        if (entity.syncedProjectsVersion == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.syncedProjectsVersion);
        }
        if (entity.syncedWorksVersion == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.syncedWorksVersion);
        }
        if (entity.syncedResourcePlacesVersion == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.syncedResourcePlacesVersion);
        }
        if (entity.syncedPartsVersion == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.syncedPartsVersion);
        }
        if (entity.syncedServiceVersion == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.syncedServiceVersion);
        }
        // The field is accountPreferencesID but the column is accountPreferences_id, so a rename
        // on either side must keep createQuery, bind and the readers' column names aligned.
        if (entity.accountPreferencesID == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.accountPreferencesID);
        }
        // paidModules_id is the last of the 25 placeholders; adding a column means extending the
        // SQL, this bind, the update adapter and each reader.
        if (entity.paidModulesID == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.paidModulesID);
        }
      }
    };
    // Update adapter with the same 25 SET assignments as the insert plus a 26th placeholder for
    // the WHERE match.
    this.__updateAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With UPDATE OR REPLACE, new values that collide with a uniqueness constraint on another
        // row make SQLite delete that other row instead of failing. Because SET includes id
        // itself, id is rewritten with the same value it is matched on.
        return "UPDATE OR REPLACE `accounts` SET `id` = ?,`remoteId` = ?,`remoteCreatedAt` = ?,`remoteUpdatedAt` = ?,`remoteAccountMembersVersion` = ?,`remoteAccountVersion` = ?,`remoteFormFillsVersion` = ?,`remoteFormsVersion` = ?,`remoteProjectsVersion` = ?,`remoteWorksVersion` = ?,`remoteResourcePlacesVersion` = ?,`remotePartsVersion` = ?,`remoteServiceVersion` = ?,`company` = ?,`status` = ?,`syncedAccountMembersVersion` = ?,`syncedFormFillsVersion` = ?,`syncedFormsVersion` = ?,`syncedProjectsVersion` = ?,`syncedWorksVersion` = ?,`syncedResourcePlacesVersion` = ?,`syncedPartsVersion` = ?,`syncedServiceVersion` = ?,`accountPreferences_id` = ?,`paidModules_id` = ? WHERE `id` = ?";
      }

      // Positions 1 to 25 mirror the insert adapter's bind exactly; a change to one must be made
      // in the other or columns will receive the wrong values.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountEntity entity) {
        // Position 1 is the SET value for id, not the match; the match uses position 26 below.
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
        if (entity.remoteAccountMembersVersion == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.remoteAccountMembersVersion);
        }
        if (entity.remoteAccountVersion == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.remoteAccountVersion);
        }
        if (entity.remoteFormFillsVersion == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.remoteFormFillsVersion);
        }
        if (entity.remoteFormsVersion == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.remoteFormsVersion);
        }
        if (entity.remoteProjectsVersion == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.remoteProjectsVersion);
        }
        if (entity.remoteWorksVersion == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.remoteWorksVersion);
        }
        if (entity.remoteResourcePlacesVersion == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.remoteResourcePlacesVersion);
        }
        if (entity.remotePartsVersion == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.remotePartsVersion);
        }
        if (entity.remoteServiceVersion == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.remoteServiceVersion);
        }
        if (entity.company == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.company);
        }
        // Same converter path as the insert, so an entity saved through either adapter stores the
        // same status text.
        statement.bindString(15, __converters().fromStatusEnum(entity.status));
        if (entity.syncedAccountMembersVersion == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.syncedAccountMembersVersion);
        }
        if (entity.syncedFormFillsVersion == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.syncedFormFillsVersion);
        }
        if (entity.syncedFormsVersion == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.syncedFormsVersion);
        }
        if (entity.syncedProjectsVersion == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.syncedProjectsVersion);
        }
        if (entity.syncedWorksVersion == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.syncedWorksVersion);
        }
        if (entity.syncedResourcePlacesVersion == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.syncedResourcePlacesVersion);
        }
        if (entity.syncedPartsVersion == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.syncedPartsVersion);
        }
        if (entity.syncedServiceVersion == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.syncedServiceVersion);
        }
        if (entity.accountPreferencesID == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.accountPreferencesID);
        }
        if (entity.paidModulesID == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.paidModulesID);
        }
        // Position 26 feeds WHERE id = ? from the same field as position 1. A null id binds NULL,
        // and because NULL = NULL is not true in SQL, the statement then matches no row and
        // changes nothing.
        if (entity.id == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.id);
        }
      }
    };
  }

  // Lists the type converter classes this DAO expects the database to provide. Converters is the
  // only one, which matches the single class __converters() looks up.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(Converters.class);
  }

  // Fetches Converters from the database on first use and caches it. It is synchronized so
  // concurrent callers on query threads do not race on the field. It runs for each bound statement
  // and each row read, so after the first call its work is a null check and a return.
  public final synchronized Converters __converters() {
    // The first caller pays for the registry lookup; later calls return the cached instance.
    if (__converters == null) {
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }

  // Inserts or replaces one account and delivers the row id as a Long. The true flag asks
  // CoroutinesRoom to run the callable as transactional work, matching the explicit transaction
  // opened inside call().
  @Override
  public Object create(final AccountEntity account, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful must follow the insert and precede endTransaction. If the
        // insert throws, the flag is never set, endTransaction rolls the work back, and the
        // exception reaches the caller through the continuation.
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the SQLite row id of the written row. When id was null and id
          // is the integer primary key, this is the newly assigned id, which the caller can put on
          // the entity before a later update.
          final Long _result = __insertionAdapterOfAccountEntity.insertAndReturnId(account);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Always ends the transaction, committing only if the success flag was set above.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every row of accounts. The query has no ORDER BY, so list order is whatever SQLite
  // yields. An empty table gives an empty list, never null.
  @Override
  public Object fetchAll(final Continuation<? super List<AccountEntity>> $completion) {
    final String _sql = "SELECT * FROM accounts";
    // acquire(sql, 0) takes a pooled query object with no arguments. It is released in the
    // callable's finally block, so nothing may use it after the callable finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag marks this as a plain read with no transaction; the same callable shape is
    // used by every reader in this class.
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<AccountEntity>>() {
      @Override
      @NonNull
      public List<AccountEntity> call() throws Exception {
        // Runs the SELECT. The finally block below closes the cursor whether mapping succeeds or
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per query, before the row loop, so the loop
          // does no name lookups and the SELECT * column order does not matter. A renamed or
          // missing column makes this lookup throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfRemoteAccountMembersVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountMembersVersion");
          final int _cursorIndexOfRemoteAccountVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountVersion");
          final int _cursorIndexOfRemoteFormFillsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFormFillsVersion");
          final int _cursorIndexOfRemoteFormsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFormsVersion");
          final int _cursorIndexOfRemoteProjectsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteProjectsVersion");
          final int _cursorIndexOfRemoteWorksVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorksVersion");
          final int _cursorIndexOfRemoteResourcePlacesVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourcePlacesVersion");
          final int _cursorIndexOfRemotePartsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePartsVersion");
          final int _cursorIndexOfRemoteServiceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteServiceVersion");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSyncedAccountMembersVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAccountMembersVersion");
          final int _cursorIndexOfSyncedFormFillsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedFormFillsVersion");
          final int _cursorIndexOfSyncedFormsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedFormsVersion");
          final int _cursorIndexOfSyncedProjectsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedProjectsVersion");
          final int _cursorIndexOfSyncedWorksVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedWorksVersion");
          final int _cursorIndexOfSyncedResourcePlacesVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedResourcePlacesVersion");
          final int _cursorIndexOfSyncedPartsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedPartsVersion");
          final int _cursorIndexOfSyncedServiceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedServiceVersion");
          // The two id columns use underscore names that differ from the entity fields; the
          // strings here must match the table, not the Java names.
          final int _cursorIndexOfAccountPreferencesID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountPreferences_id");
          final int _cursorIndexOfPaidModulesID = CursorUtil.getColumnIndexOrThrow(_cursor, "paidModules_id");
          // Presized to the cursor's row count so appending rows does not regrow the backing
          // array.
          final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and ends
          // the loop immediately on an empty result.
          while (_cursor.moveToNext()) {
            final AccountEntity _item;
            final Integer _tmpId;
            // Each nullable column is checked with isNull before reading, because getInt on a NULL
            // column does not yield null; without the check, a missing id would come back as a
            // real-looking number.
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
            // Text columns get the same check, so NULL becomes a Java null for the entity.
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
            final String _tmpRemoteAccountMembersVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountMembersVersion)) {
              _tmpRemoteAccountMembersVersion = null;
            } else {
              _tmpRemoteAccountMembersVersion = _cursor.getString(_cursorIndexOfRemoteAccountMembersVersion);
            }
            final String _tmpRemoteAccountVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountVersion)) {
              _tmpRemoteAccountVersion = null;
            } else {
              _tmpRemoteAccountVersion = _cursor.getString(_cursorIndexOfRemoteAccountVersion);
            }
            final String _tmpRemoteFormFillsVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteFormFillsVersion)) {
              _tmpRemoteFormFillsVersion = null;
            } else {
              _tmpRemoteFormFillsVersion = _cursor.getString(_cursorIndexOfRemoteFormFillsVersion);
            }
            final String _tmpRemoteFormsVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteFormsVersion)) {
              _tmpRemoteFormsVersion = null;
            } else {
              _tmpRemoteFormsVersion = _cursor.getString(_cursorIndexOfRemoteFormsVersion);
            }
            final String _tmpRemoteProjectsVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteProjectsVersion)) {
              _tmpRemoteProjectsVersion = null;
            } else {
              _tmpRemoteProjectsVersion = _cursor.getString(_cursorIndexOfRemoteProjectsVersion);
            }
            final String _tmpRemoteWorksVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteWorksVersion)) {
              _tmpRemoteWorksVersion = null;
            } else {
              _tmpRemoteWorksVersion = _cursor.getString(_cursorIndexOfRemoteWorksVersion);
            }
            final String _tmpRemoteResourcePlacesVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteResourcePlacesVersion)) {
              _tmpRemoteResourcePlacesVersion = null;
            } else {
              _tmpRemoteResourcePlacesVersion = _cursor.getString(_cursorIndexOfRemoteResourcePlacesVersion);
            }
            final String _tmpRemotePartsVersion;
            if (_cursor.isNull(_cursorIndexOfRemotePartsVersion)) {
              _tmpRemotePartsVersion = null;
            } else {
              _tmpRemotePartsVersion = _cursor.getString(_cursorIndexOfRemotePartsVersion);
            }
            final String _tmpRemoteServiceVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteServiceVersion)) {
              _tmpRemoteServiceVersion = null;
            } else {
              _tmpRemoteServiceVersion = _cursor.getString(_cursorIndexOfRemoteServiceVersion);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            // Status is read without an isNull check: whatever getString yields for the column
            // goes straight to toStatusEnum, so the converter decides how a NULL status is
            // handled.
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            // toStatusEnum must be the inverse of the fromStatusEnum used in bind, or a stored
            // status will not come back as the same enum value.
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final String _tmpSyncedAccountMembersVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedAccountMembersVersion)) {
              _tmpSyncedAccountMembersVersion = null;
            } else {
              _tmpSyncedAccountMembersVersion = _cursor.getString(_cursorIndexOfSyncedAccountMembersVersion);
            }
            final String _tmpSyncedFormFillsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedFormFillsVersion)) {
              _tmpSyncedFormFillsVersion = null;
            } else {
              _tmpSyncedFormFillsVersion = _cursor.getString(_cursorIndexOfSyncedFormFillsVersion);
            }
            final String _tmpSyncedFormsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedFormsVersion)) {
              _tmpSyncedFormsVersion = null;
            } else {
              _tmpSyncedFormsVersion = _cursor.getString(_cursorIndexOfSyncedFormsVersion);
            }
            final String _tmpSyncedProjectsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedProjectsVersion)) {
              _tmpSyncedProjectsVersion = null;
            } else {
              _tmpSyncedProjectsVersion = _cursor.getString(_cursorIndexOfSyncedProjectsVersion);
            }
            final String _tmpSyncedWorksVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedWorksVersion)) {
              _tmpSyncedWorksVersion = null;
            } else {
              _tmpSyncedWorksVersion = _cursor.getString(_cursorIndexOfSyncedWorksVersion);
            }
            final String _tmpSyncedResourcePlacesVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedResourcePlacesVersion)) {
              _tmpSyncedResourcePlacesVersion = null;
            } else {
              _tmpSyncedResourcePlacesVersion = _cursor.getString(_cursorIndexOfSyncedResourcePlacesVersion);
            }
            final String _tmpSyncedPartsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedPartsVersion)) {
              _tmpSyncedPartsVersion = null;
            } else {
              _tmpSyncedPartsVersion = _cursor.getString(_cursorIndexOfSyncedPartsVersion);
            }
            final String _tmpSyncedServiceVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedServiceVersion)) {
              _tmpSyncedServiceVersion = null;
            } else {
              _tmpSyncedServiceVersion = _cursor.getString(_cursorIndexOfSyncedServiceVersion);
            }
            // Link ids are read as int into Integer and keep NULL as null, matching the nullable
            // Integer fields the constructor takes.
            final Integer _tmpAccountPreferencesID;
            if (_cursor.isNull(_cursorIndexOfAccountPreferencesID)) {
              _tmpAccountPreferencesID = null;
            } else {
              _tmpAccountPreferencesID = _cursor.getInt(_cursorIndexOfAccountPreferencesID);
            }
            final Integer _tmpPaidModulesID;
            if (_cursor.isNull(_cursorIndexOfPaidModulesID)) {
              _tmpPaidModulesID = null;
            } else {
              _tmpPaidModulesID = _cursor.getInt(_cursorIndexOfPaidModulesID);
            }
            // Constructor arguments are positional: these 25 values must follow AccountEntity's
            // parameter order, which here matches the insert column order.
            _item = new AccountEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteAccountMembersVersion,_tmpRemoteAccountVersion,_tmpRemoteFormFillsVersion,_tmpRemoteFormsVersion,_tmpRemoteProjectsVersion,_tmpRemoteWorksVersion,_tmpRemoteResourcePlacesVersion,_tmpRemotePartsVersion,_tmpRemoteServiceVersion,_tmpCompany,_tmpStatus,_tmpSyncedAccountMembersVersion,_tmpSyncedFormFillsVersion,_tmpSyncedFormsVersion,_tmpSyncedProjectsVersion,_tmpSyncedWorksVersion,_tmpSyncedResourcePlacesVersion,_tmpSyncedPartsVersion,_tmpSyncedServiceVersion,_tmpAccountPreferencesID,_tmpPaidModulesID);
            _result.add(_item);
          }
          // Each row became one entity, so the list size equals the number of rows the query
          // returned.
          return _result;
        } finally {
          // The cursor is closed before the query is released, so the pooled object goes back only
          // after nothing reads through it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every account whose stored status text equals the converter's string for the given
  // status. Any status value may be passed, not only an active one. Matching is exact text
  // equality, so the result depends on fromStatusEnum giving the same string here as when the rows
  // were written.
  @Override
  public Object fetchAllAccountActive(final LocalStatusEntityEnum status,
      final Continuation<? super List<AccountEntity>> $completion) {
    final String _sql = "SELECT * FROM accounts WHERE status = ?";
    // One argument slot, filled right away with the converted status.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is converted when this method is called, before the callable runs, so this call
    // may be the one that first fetches and caches the converter.
    _statement.bindString(_argIndex, __converters().fromStatusEnum(status));
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<AccountEntity>>() {
      @Override
      @NonNull
      public List<AccountEntity> call() throws Exception {
        // Same query-and-map pattern as fetchAll, with the status filter already bound into the
        // statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookups again happen once, before the loop; a schema column that is renamed must
          // be renamed here and in the other three readers.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfRemoteAccountMembersVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountMembersVersion");
          final int _cursorIndexOfRemoteAccountVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountVersion");
          final int _cursorIndexOfRemoteFormFillsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFormFillsVersion");
          final int _cursorIndexOfRemoteFormsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFormsVersion");
          final int _cursorIndexOfRemoteProjectsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteProjectsVersion");
          final int _cursorIndexOfRemoteWorksVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorksVersion");
          final int _cursorIndexOfRemoteResourcePlacesVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourcePlacesVersion");
          final int _cursorIndexOfRemotePartsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePartsVersion");
          final int _cursorIndexOfRemoteServiceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteServiceVersion");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSyncedAccountMembersVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAccountMembersVersion");
          final int _cursorIndexOfSyncedFormFillsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedFormFillsVersion");
          final int _cursorIndexOfSyncedFormsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedFormsVersion");
          final int _cursorIndexOfSyncedProjectsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedProjectsVersion");
          final int _cursorIndexOfSyncedWorksVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedWorksVersion");
          final int _cursorIndexOfSyncedResourcePlacesVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedResourcePlacesVersion");
          final int _cursorIndexOfSyncedPartsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedPartsVersion");
          final int _cursorIndexOfSyncedServiceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedServiceVersion");
          final int _cursorIndexOfAccountPreferencesID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountPreferences_id");
          final int _cursorIndexOfPaidModulesID = CursorUtil.getColumnIndexOrThrow(_cursor, "paidModules_id");
          // A status with no matching rows yields an empty list, not null.
          final List<AccountEntity> _result = new ArrayList<AccountEntity>(_cursor.getCount());
          // Rows are mapped in cursor order; no sorting is applied after the filter.
          while (_cursor.moveToNext()) {
            final AccountEntity _item;
            final Integer _tmpId;
            // A NULL id is kept as null on the entity rather than turned into a number.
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
            final String _tmpRemoteAccountMembersVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountMembersVersion)) {
              _tmpRemoteAccountMembersVersion = null;
            } else {
              _tmpRemoteAccountMembersVersion = _cursor.getString(_cursorIndexOfRemoteAccountMembersVersion);
            }
            final String _tmpRemoteAccountVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountVersion)) {
              _tmpRemoteAccountVersion = null;
            } else {
              _tmpRemoteAccountVersion = _cursor.getString(_cursorIndexOfRemoteAccountVersion);
            }
            final String _tmpRemoteFormFillsVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteFormFillsVersion)) {
              _tmpRemoteFormFillsVersion = null;
            } else {
              _tmpRemoteFormFillsVersion = _cursor.getString(_cursorIndexOfRemoteFormFillsVersion);
            }
            final String _tmpRemoteFormsVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteFormsVersion)) {
              _tmpRemoteFormsVersion = null;
            } else {
              _tmpRemoteFormsVersion = _cursor.getString(_cursorIndexOfRemoteFormsVersion);
            }
            final String _tmpRemoteProjectsVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteProjectsVersion)) {
              _tmpRemoteProjectsVersion = null;
            } else {
              _tmpRemoteProjectsVersion = _cursor.getString(_cursorIndexOfRemoteProjectsVersion);
            }
            final String _tmpRemoteWorksVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteWorksVersion)) {
              _tmpRemoteWorksVersion = null;
            } else {
              _tmpRemoteWorksVersion = _cursor.getString(_cursorIndexOfRemoteWorksVersion);
            }
            final String _tmpRemoteResourcePlacesVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteResourcePlacesVersion)) {
              _tmpRemoteResourcePlacesVersion = null;
            } else {
              _tmpRemoteResourcePlacesVersion = _cursor.getString(_cursorIndexOfRemoteResourcePlacesVersion);
            }
            final String _tmpRemotePartsVersion;
            if (_cursor.isNull(_cursorIndexOfRemotePartsVersion)) {
              _tmpRemotePartsVersion = null;
            } else {
              _tmpRemotePartsVersion = _cursor.getString(_cursorIndexOfRemotePartsVersion);
            }
            final String _tmpRemoteServiceVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteServiceVersion)) {
              _tmpRemoteServiceVersion = null;
            } else {
              _tmpRemoteServiceVersion = _cursor.getString(_cursorIndexOfRemoteServiceVersion);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            // Every returned row matched the filter string, so this converted value is the same
            // status for each row unless toStatusEnum maps one string to different values.
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            // The converter instance is the same cached one used to bind the filter above.
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final String _tmpSyncedAccountMembersVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedAccountMembersVersion)) {
              _tmpSyncedAccountMembersVersion = null;
            } else {
              _tmpSyncedAccountMembersVersion = _cursor.getString(_cursorIndexOfSyncedAccountMembersVersion);
            }
            final String _tmpSyncedFormFillsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedFormFillsVersion)) {
              _tmpSyncedFormFillsVersion = null;
            } else {
              _tmpSyncedFormFillsVersion = _cursor.getString(_cursorIndexOfSyncedFormFillsVersion);
            }
            final String _tmpSyncedFormsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedFormsVersion)) {
              _tmpSyncedFormsVersion = null;
            } else {
              _tmpSyncedFormsVersion = _cursor.getString(_cursorIndexOfSyncedFormsVersion);
            }
            final String _tmpSyncedProjectsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedProjectsVersion)) {
              _tmpSyncedProjectsVersion = null;
            } else {
              _tmpSyncedProjectsVersion = _cursor.getString(_cursorIndexOfSyncedProjectsVersion);
            }
            final String _tmpSyncedWorksVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedWorksVersion)) {
              _tmpSyncedWorksVersion = null;
            } else {
              _tmpSyncedWorksVersion = _cursor.getString(_cursorIndexOfSyncedWorksVersion);
            }
            final String _tmpSyncedResourcePlacesVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedResourcePlacesVersion)) {
              _tmpSyncedResourcePlacesVersion = null;
            } else {
              _tmpSyncedResourcePlacesVersion = _cursor.getString(_cursorIndexOfSyncedResourcePlacesVersion);
            }
            final String _tmpSyncedPartsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedPartsVersion)) {
              _tmpSyncedPartsVersion = null;
            } else {
              _tmpSyncedPartsVersion = _cursor.getString(_cursorIndexOfSyncedPartsVersion);
            }
            final String _tmpSyncedServiceVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedServiceVersion)) {
              _tmpSyncedServiceVersion = null;
            } else {
              _tmpSyncedServiceVersion = _cursor.getString(_cursorIndexOfSyncedServiceVersion);
            }
            // accountPreferences_id, like paidModules_id below, stays null on the entity when the
            // column is NULL.
            final Integer _tmpAccountPreferencesID;
            if (_cursor.isNull(_cursorIndexOfAccountPreferencesID)) {
              _tmpAccountPreferencesID = null;
            } else {
              _tmpAccountPreferencesID = _cursor.getInt(_cursorIndexOfAccountPreferencesID);
            }
            final Integer _tmpPaidModulesID;
            if (_cursor.isNull(_cursorIndexOfPaidModulesID)) {
              _tmpPaidModulesID = null;
            } else {
              _tmpPaidModulesID = _cursor.getInt(_cursorIndexOfPaidModulesID);
            }
            // Builds the entity with the same 25 positional values as fetchAll; the two mappings
            // must be changed together.
            _item = new AccountEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteAccountMembersVersion,_tmpRemoteAccountVersion,_tmpRemoteFormFillsVersion,_tmpRemoteFormsVersion,_tmpRemoteProjectsVersion,_tmpRemoteWorksVersion,_tmpRemoteResourcePlacesVersion,_tmpRemotePartsVersion,_tmpRemoteServiceVersion,_tmpCompany,_tmpStatus,_tmpSyncedAccountMembersVersion,_tmpSyncedFormFillsVersion,_tmpSyncedFormsVersion,_tmpSyncedProjectsVersion,_tmpSyncedWorksVersion,_tmpSyncedResourcePlacesVersion,_tmpSyncedPartsVersion,_tmpSyncedServiceVersion,_tmpAccountPreferencesID,_tmpPaidModulesID);
            _result.add(_item);
          }
          // The list holds one entity per row that matched the filter.
          return _result;
        } finally {
          // Cleanup runs even if mapping threw, and it runs after the result list is built, so the
          // caller never sees the cursor.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one account by remoteId and returns null when no row matches. If several rows share a
  // remoteId, only the first row SQLite returns is mapped and the rest are ignored.
  @Override
  public Object fetchByRemoteID(final int remoteID,
      final Continuation<? super AccountEntity> $completion) {
    final String _sql = "SELECT * FROM accounts WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int parameter is widened to long for binding, so any int value, including negatives and
    // zero, is matched as given.
    _statement.bindLong(_argIndex, remoteID);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Unlike the list readers, this callable may return null, which the continuation passes on to
    // the caller.
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<AccountEntity>() {
      @Override
      @Nullable
      public AccountEntity call() throws Exception {
        // Same single statement execution as the other readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved even when no row matches; an empty result still needs every
          // column to exist in the table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfRemoteAccountMembersVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountMembersVersion");
          final int _cursorIndexOfRemoteAccountVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountVersion");
          final int _cursorIndexOfRemoteFormFillsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFormFillsVersion");
          final int _cursorIndexOfRemoteFormsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFormsVersion");
          final int _cursorIndexOfRemoteProjectsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteProjectsVersion");
          final int _cursorIndexOfRemoteWorksVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorksVersion");
          final int _cursorIndexOfRemoteResourcePlacesVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourcePlacesVersion");
          final int _cursorIndexOfRemotePartsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePartsVersion");
          final int _cursorIndexOfRemoteServiceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteServiceVersion");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSyncedAccountMembersVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAccountMembersVersion");
          final int _cursorIndexOfSyncedFormFillsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedFormFillsVersion");
          final int _cursorIndexOfSyncedFormsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedFormsVersion");
          final int _cursorIndexOfSyncedProjectsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedProjectsVersion");
          final int _cursorIndexOfSyncedWorksVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedWorksVersion");
          final int _cursorIndexOfSyncedResourcePlacesVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedResourcePlacesVersion");
          final int _cursorIndexOfSyncedPartsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedPartsVersion");
          final int _cursorIndexOfSyncedServiceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedServiceVersion");
          final int _cursorIndexOfAccountPreferencesID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountPreferences_id");
          final int _cursorIndexOfPaidModulesID = CursorUtil.getColumnIndexOrThrow(_cursor, "paidModules_id");
          final AccountEntity _result;
          // moveToFirst both tests for a row and positions on it; false means no match, and the
          // method yields null.
          if (_cursor.moveToFirst()) {
            // Only this first row is read; the cursor is never advanced past it.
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
            final String _tmpRemoteAccountMembersVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountMembersVersion)) {
              _tmpRemoteAccountMembersVersion = null;
            } else {
              _tmpRemoteAccountMembersVersion = _cursor.getString(_cursorIndexOfRemoteAccountMembersVersion);
            }
            final String _tmpRemoteAccountVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountVersion)) {
              _tmpRemoteAccountVersion = null;
            } else {
              _tmpRemoteAccountVersion = _cursor.getString(_cursorIndexOfRemoteAccountVersion);
            }
            final String _tmpRemoteFormFillsVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteFormFillsVersion)) {
              _tmpRemoteFormFillsVersion = null;
            } else {
              _tmpRemoteFormFillsVersion = _cursor.getString(_cursorIndexOfRemoteFormFillsVersion);
            }
            final String _tmpRemoteFormsVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteFormsVersion)) {
              _tmpRemoteFormsVersion = null;
            } else {
              _tmpRemoteFormsVersion = _cursor.getString(_cursorIndexOfRemoteFormsVersion);
            }
            final String _tmpRemoteProjectsVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteProjectsVersion)) {
              _tmpRemoteProjectsVersion = null;
            } else {
              _tmpRemoteProjectsVersion = _cursor.getString(_cursorIndexOfRemoteProjectsVersion);
            }
            final String _tmpRemoteWorksVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteWorksVersion)) {
              _tmpRemoteWorksVersion = null;
            } else {
              _tmpRemoteWorksVersion = _cursor.getString(_cursorIndexOfRemoteWorksVersion);
            }
            final String _tmpRemoteResourcePlacesVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteResourcePlacesVersion)) {
              _tmpRemoteResourcePlacesVersion = null;
            } else {
              _tmpRemoteResourcePlacesVersion = _cursor.getString(_cursorIndexOfRemoteResourcePlacesVersion);
            }
            final String _tmpRemotePartsVersion;
            if (_cursor.isNull(_cursorIndexOfRemotePartsVersion)) {
              _tmpRemotePartsVersion = null;
            } else {
              _tmpRemotePartsVersion = _cursor.getString(_cursorIndexOfRemotePartsVersion);
            }
            final String _tmpRemoteServiceVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteServiceVersion)) {
              _tmpRemoteServiceVersion = null;
            } else {
              _tmpRemoteServiceVersion = _cursor.getString(_cursorIndexOfRemoteServiceVersion);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            // A single-row lookup applies the same unchecked status conversion as the list
            // readers.
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final String _tmpSyncedAccountMembersVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedAccountMembersVersion)) {
              _tmpSyncedAccountMembersVersion = null;
            } else {
              _tmpSyncedAccountMembersVersion = _cursor.getString(_cursorIndexOfSyncedAccountMembersVersion);
            }
            final String _tmpSyncedFormFillsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedFormFillsVersion)) {
              _tmpSyncedFormFillsVersion = null;
            } else {
              _tmpSyncedFormFillsVersion = _cursor.getString(_cursorIndexOfSyncedFormFillsVersion);
            }
            final String _tmpSyncedFormsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedFormsVersion)) {
              _tmpSyncedFormsVersion = null;
            } else {
              _tmpSyncedFormsVersion = _cursor.getString(_cursorIndexOfSyncedFormsVersion);
            }
            final String _tmpSyncedProjectsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedProjectsVersion)) {
              _tmpSyncedProjectsVersion = null;
            } else {
              _tmpSyncedProjectsVersion = _cursor.getString(_cursorIndexOfSyncedProjectsVersion);
            }
            final String _tmpSyncedWorksVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedWorksVersion)) {
              _tmpSyncedWorksVersion = null;
            } else {
              _tmpSyncedWorksVersion = _cursor.getString(_cursorIndexOfSyncedWorksVersion);
            }
            final String _tmpSyncedResourcePlacesVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedResourcePlacesVersion)) {
              _tmpSyncedResourcePlacesVersion = null;
            } else {
              _tmpSyncedResourcePlacesVersion = _cursor.getString(_cursorIndexOfSyncedResourcePlacesVersion);
            }
            final String _tmpSyncedPartsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedPartsVersion)) {
              _tmpSyncedPartsVersion = null;
            } else {
              _tmpSyncedPartsVersion = _cursor.getString(_cursorIndexOfSyncedPartsVersion);
            }
            final String _tmpSyncedServiceVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedServiceVersion)) {
              _tmpSyncedServiceVersion = null;
            } else {
              _tmpSyncedServiceVersion = _cursor.getString(_cursorIndexOfSyncedServiceVersion);
            }
            final Integer _tmpAccountPreferencesID;
            if (_cursor.isNull(_cursorIndexOfAccountPreferencesID)) {
              _tmpAccountPreferencesID = null;
            } else {
              _tmpAccountPreferencesID = _cursor.getInt(_cursorIndexOfAccountPreferencesID);
            }
            final Integer _tmpPaidModulesID;
            if (_cursor.isNull(_cursorIndexOfPaidModulesID)) {
              _tmpPaidModulesID = null;
            } else {
              _tmpPaidModulesID = _cursor.getInt(_cursorIndexOfPaidModulesID);
            }
            // Same 25-argument construction as the list readers, producing the one entity
            // returned.
            _result = new AccountEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteAccountMembersVersion,_tmpRemoteAccountVersion,_tmpRemoteFormFillsVersion,_tmpRemoteFormsVersion,_tmpRemoteProjectsVersion,_tmpRemoteWorksVersion,_tmpRemoteResourcePlacesVersion,_tmpRemotePartsVersion,_tmpRemoteServiceVersion,_tmpCompany,_tmpStatus,_tmpSyncedAccountMembersVersion,_tmpSyncedFormFillsVersion,_tmpSyncedFormsVersion,_tmpSyncedProjectsVersion,_tmpSyncedWorksVersion,_tmpSyncedResourcePlacesVersion,_tmpSyncedPartsVersion,_tmpSyncedServiceVersion,_tmpAccountPreferencesID,_tmpPaidModulesID);
          } else {
            // No matching row: null is the result, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Cursor and pooled query are cleaned up on both the found and not-found paths.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads one account by its local id with the same rules as fetchByRemoteID: the first matching
  // row or null.
  @Override
  public Object findByID(final int id,
      final Continuation<? super AccountEntity> $completion) {
    final String _sql = "SELECT * FROM accounts WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is matched exactly; an id of zero or a negative id simply finds no row unless one is
    // stored with that value.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The callable returns a nullable entity, and a missing row is reported as null, not as an
    // error.
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<AccountEntity>() {
      @Override
      @Nullable
      public AccountEntity call() throws Exception {
        // The query runs when the callable executes, not when findByID is called; binding happened
        // earlier, on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups by name keep this reader independent of the table's physical column order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfRemoteAccountMembersVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountMembersVersion");
          final int _cursorIndexOfRemoteAccountVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountVersion");
          final int _cursorIndexOfRemoteFormFillsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFormFillsVersion");
          final int _cursorIndexOfRemoteFormsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFormsVersion");
          final int _cursorIndexOfRemoteProjectsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteProjectsVersion");
          final int _cursorIndexOfRemoteWorksVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteWorksVersion");
          final int _cursorIndexOfRemoteResourcePlacesVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourcePlacesVersion");
          final int _cursorIndexOfRemotePartsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remotePartsVersion");
          final int _cursorIndexOfRemoteServiceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteServiceVersion");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSyncedAccountMembersVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAccountMembersVersion");
          final int _cursorIndexOfSyncedFormFillsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedFormFillsVersion");
          final int _cursorIndexOfSyncedFormsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedFormsVersion");
          final int _cursorIndexOfSyncedProjectsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedProjectsVersion");
          final int _cursorIndexOfSyncedWorksVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedWorksVersion");
          final int _cursorIndexOfSyncedResourcePlacesVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedResourcePlacesVersion");
          final int _cursorIndexOfSyncedPartsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedPartsVersion");
          final int _cursorIndexOfSyncedServiceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedServiceVersion");
          final int _cursorIndexOfAccountPreferencesID = CursorUtil.getColumnIndexOrThrow(_cursor, "accountPreferences_id");
          final int _cursorIndexOfPaidModulesID = CursorUtil.getColumnIndexOrThrow(_cursor, "paidModules_id");
          final AccountEntity _result;
          // At most one row is mapped; if the id column is the primary key, the WHERE clause can
          // match at most one row anyway.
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
            final String _tmpRemoteAccountMembersVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountMembersVersion)) {
              _tmpRemoteAccountMembersVersion = null;
            } else {
              _tmpRemoteAccountMembersVersion = _cursor.getString(_cursorIndexOfRemoteAccountMembersVersion);
            }
            final String _tmpRemoteAccountVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountVersion)) {
              _tmpRemoteAccountVersion = null;
            } else {
              _tmpRemoteAccountVersion = _cursor.getString(_cursorIndexOfRemoteAccountVersion);
            }
            final String _tmpRemoteFormFillsVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteFormFillsVersion)) {
              _tmpRemoteFormFillsVersion = null;
            } else {
              _tmpRemoteFormFillsVersion = _cursor.getString(_cursorIndexOfRemoteFormFillsVersion);
            }
            final String _tmpRemoteFormsVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteFormsVersion)) {
              _tmpRemoteFormsVersion = null;
            } else {
              _tmpRemoteFormsVersion = _cursor.getString(_cursorIndexOfRemoteFormsVersion);
            }
            final String _tmpRemoteProjectsVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteProjectsVersion)) {
              _tmpRemoteProjectsVersion = null;
            } else {
              _tmpRemoteProjectsVersion = _cursor.getString(_cursorIndexOfRemoteProjectsVersion);
            }
            final String _tmpRemoteWorksVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteWorksVersion)) {
              _tmpRemoteWorksVersion = null;
            } else {
              _tmpRemoteWorksVersion = _cursor.getString(_cursorIndexOfRemoteWorksVersion);
            }
            final String _tmpRemoteResourcePlacesVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteResourcePlacesVersion)) {
              _tmpRemoteResourcePlacesVersion = null;
            } else {
              _tmpRemoteResourcePlacesVersion = _cursor.getString(_cursorIndexOfRemoteResourcePlacesVersion);
            }
            final String _tmpRemotePartsVersion;
            if (_cursor.isNull(_cursorIndexOfRemotePartsVersion)) {
              _tmpRemotePartsVersion = null;
            } else {
              _tmpRemotePartsVersion = _cursor.getString(_cursorIndexOfRemotePartsVersion);
            }
            final String _tmpRemoteServiceVersion;
            if (_cursor.isNull(_cursorIndexOfRemoteServiceVersion)) {
              _tmpRemoteServiceVersion = null;
            } else {
              _tmpRemoteServiceVersion = _cursor.getString(_cursorIndexOfRemoteServiceVersion);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final LocalStatusEntityEnum _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            // The converter must accept every status string that create or update could have
            // written, or this read fails for that row.
            _tmpStatus = __converters().toStatusEnum(_tmp);
            final String _tmpSyncedAccountMembersVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedAccountMembersVersion)) {
              _tmpSyncedAccountMembersVersion = null;
            } else {
              _tmpSyncedAccountMembersVersion = _cursor.getString(_cursorIndexOfSyncedAccountMembersVersion);
            }
            final String _tmpSyncedFormFillsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedFormFillsVersion)) {
              _tmpSyncedFormFillsVersion = null;
            } else {
              _tmpSyncedFormFillsVersion = _cursor.getString(_cursorIndexOfSyncedFormFillsVersion);
            }
            final String _tmpSyncedFormsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedFormsVersion)) {
              _tmpSyncedFormsVersion = null;
            } else {
              _tmpSyncedFormsVersion = _cursor.getString(_cursorIndexOfSyncedFormsVersion);
            }
            final String _tmpSyncedProjectsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedProjectsVersion)) {
              _tmpSyncedProjectsVersion = null;
            } else {
              _tmpSyncedProjectsVersion = _cursor.getString(_cursorIndexOfSyncedProjectsVersion);
            }
            final String _tmpSyncedWorksVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedWorksVersion)) {
              _tmpSyncedWorksVersion = null;
            } else {
              _tmpSyncedWorksVersion = _cursor.getString(_cursorIndexOfSyncedWorksVersion);
            }
            final String _tmpSyncedResourcePlacesVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedResourcePlacesVersion)) {
              _tmpSyncedResourcePlacesVersion = null;
            } else {
              _tmpSyncedResourcePlacesVersion = _cursor.getString(_cursorIndexOfSyncedResourcePlacesVersion);
            }
            final String _tmpSyncedPartsVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedPartsVersion)) {
              _tmpSyncedPartsVersion = null;
            } else {
              _tmpSyncedPartsVersion = _cursor.getString(_cursorIndexOfSyncedPartsVersion);
            }
            final String _tmpSyncedServiceVersion;
            if (_cursor.isNull(_cursorIndexOfSyncedServiceVersion)) {
              _tmpSyncedServiceVersion = null;
            } else {
              _tmpSyncedServiceVersion = _cursor.getString(_cursorIndexOfSyncedServiceVersion);
            }
            final Integer _tmpAccountPreferencesID;
            if (_cursor.isNull(_cursorIndexOfAccountPreferencesID)) {
              _tmpAccountPreferencesID = null;
            } else {
              _tmpAccountPreferencesID = _cursor.getInt(_cursorIndexOfAccountPreferencesID);
            }
            final Integer _tmpPaidModulesID;
            if (_cursor.isNull(_cursorIndexOfPaidModulesID)) {
              _tmpPaidModulesID = null;
            } else {
              _tmpPaidModulesID = _cursor.getInt(_cursorIndexOfPaidModulesID);
            }
            // This entity carries the stored id, so passing it to update targets the same row.
            _result = new AccountEntity(_tmpId,_tmpRemoteID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpRemoteAccountMembersVersion,_tmpRemoteAccountVersion,_tmpRemoteFormFillsVersion,_tmpRemoteFormsVersion,_tmpRemoteProjectsVersion,_tmpRemoteWorksVersion,_tmpRemoteResourcePlacesVersion,_tmpRemotePartsVersion,_tmpRemoteServiceVersion,_tmpCompany,_tmpStatus,_tmpSyncedAccountMembersVersion,_tmpSyncedFormFillsVersion,_tmpSyncedFormsVersion,_tmpSyncedProjectsVersion,_tmpSyncedWorksVersion,_tmpSyncedResourcePlacesVersion,_tmpSyncedPartsVersion,_tmpSyncedServiceVersion,_tmpAccountPreferencesID,_tmpPaidModulesID);
          } else {
            // An id with no stored row yields null.
            _result = null;
          }
          return _result;
        } finally {
          // Released after close, as in every reader, so the pooled query is never returned while
          // the cursor is open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Rewrites the row whose id equals accountEntity.id with all 25 field values and returns Unit
  // once committed. The adapter's affected-row count is discarded, so an entity whose id matches
  // no row, including a null id, completes normally with no change.
  @Override
  public Object update(final AccountEntity accountEntity,
      final Continuation<? super Unit> $completion) {
    // The true flag marks this as transactional work, like create.
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The begin, mark-successful and end order matches create: if handle throws, nothing is
        // committed and the error reaches the caller.
        __db.beginTransaction();
        try {
          // handle binds the entity through the update adapter and runs the UPDATE once.
          __updateAdapterOfAccountEntity.handle(accountEntity);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin suspend function returning nothing completes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
