/*
 * Stores and reads work records in the works table of a Room database, turning each row into a
 * WorkEntity and back. Writes go through two statement adapters built once in the constructor. One
 * inserts or replaces a whole row, and the other rewrites every column of the row whose id
 * matches. The suspend reads hand a Callable to CoroutinesRoom, open a cursor, map columns by name
 * or by position, and close the cursor in a finally block. Enum columns pass through one
 * Converters instance, which is fetched lazily from the database and shared by every method. The
 * timeline reads join works to accounts, members, users, resource places and form fills, and one
 * of them backs a paging source that reloads when those tables change.
 */
package br.com.solnevik.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.solnevik.database.converts.Converters;
import br.com.solnevik.database.entities.WorkEntity;
import br.com.solnevik.database.enums.LocalSyncStatusEnum;
import br.com.solnevik.database.enums.LocalWorkStatusEnum;
import br.com.solnevik.database.enums.LocalWorkTypeEnum;
import br.com.solnevik.database.subsets.WorkTimelineSubset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Silences unchecked and deprecation warnings for every member of the class. It has no effect on
 * how the statements run, so removing it only changes what the build reports.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorksDao_Impl implements WorksDao {
  // Database that every statement, cursor and transaction in this class runs against. The two
  // adapters, the converter lookup and each CoroutinesRoom.execute call all take it, so one
  // instance of this class stays bound to one database for its whole life.
  public final RoomDatabase __db;

  // Reusable insert statement for WorkEntity, with its SQL and bind order fixed in the
  // constructor; create is its only user in this class.
  public final EntityInsertionAdapter<WorkEntity> __insertionAdapterOfWorkEntity;

  // Update adapter for WorkEntity, used only by update. It binds 35 values: the 34 column values
  // and then the id a second time for the WHERE clause.
  public final EntityDeletionOrUpdateAdapter<WorkEntity> __updateAdapterOfWorkEntity;

  // Converter instance cached by the first call to __converters(). It is not final and stays null
  // until that call, so code should read it through that method rather than through the field.
  public Converters __converters;

  // Builds both adapters up front; neither touches the database until create or update runs. The
  // column lists in the two SQL strings must stay in step with the index order in each bind
  // method. Adding a column means adding it to both SQL strings, shifting every later placeholder,
  // and extending the cursor-reading code in each query that rebuilds a WorkEntity.
  public WorksDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkEntity = new EntityInsertionAdapter<WorkEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, an insert that collides with an existing row on a primary or
        // unique key deletes that row and writes this one, so create also acts as an upsert by id.
        // The 34 placeholders follow the column list one to one: placeholder 1 is id and
        // placeholder 34 is remoteResourcePlaceId.
        return "INSERT OR REPLACE INTO `works` (`id`,`remoteId`,`allowNotification`,`contactEmail`,`contactMobilePhone`,`contactName`,`details`,`endTime`,`fillsGoal`,`localCreatedAt`,`localUpdatedAt`,`localUpdatedStatusToStartedAt`,`localUpdatedStatusToFinishedAt`,`localUpdatedStatusToCanceledAt`,`remoteCreatedAt`,`remoteDeletedAt`,`remoteUpdatedAt`,`startTime`,`status`,`syncUUID`,`syncStatus`,`title`,`workType`,`fillsCount`,`account_id`,`form_id`,`project_id`,`resourcePlace_id`,`workFinishOptionId`,`remoteAccountId`,`remoteFormId`,`remoteProjectId`,`remoteTicketId`,`remoteResourcePlaceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the 34 insert placeholders in column order. A nullable wrapper
      // field that is absent becomes SQL NULL. For example, an entity with no remote id binds NULL
      // at position 2 rather than 0, so a later fetchByRemoteID will not find it under any number.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkEntity entity) {
        // A null id binds NULL to the key column. The stored id then comes from the table's own
        // rules, and the value create returns is the one to use for later lookups and updates.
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
        // The boolean is stored as an integer, 1 for true and 0 for false. The readers below turn
        // any nonzero value back into true.
        final int _tmp = entity.getAllowNotification() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getContactEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContactEmail());
        }
        if (entity.getContactMobilePhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContactMobilePhone());
        }
        if (entity.getContactName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContactName());
        }
        if (entity.getDetails() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDetails());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEndTime());
        }
        if (entity.getFillsGoal() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getFillsGoal());
        }
        if (entity.getLocalCreatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLocalCreatedAt());
        }
        if (entity.getLocalUpdatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLocalUpdatedAt());
        }
        if (entity.getLocalUpdatedStatusToStartedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLocalUpdatedStatusToStartedAt());
        }
        if (entity.getLocalUpdatedStatusToFinishedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLocalUpdatedStatusToFinishedAt());
        }
        if (entity.getLocalUpdatedStatusToCanceledAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLocalUpdatedStatusToCanceledAt());
        }
        if (entity.getRemoteCreatedAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getRemoteCreatedAt());
        }
        if (entity.getRemoteDeletedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getRemoteDeletedAt());
        }
        if (entity.getRemoteUpdatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getRemoteUpdatedAt());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getStartTime());
        }
        // The status enum is bound as text through the shared converter. There is no null branch
        // here, so the converter has to produce a string for every status an entity can hold.
        statement.bindString(19, __converters().fromWorkStatusEnum(entity.getStatus()));
        if (entity.getSyncUUID() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getSyncUUID());
        }
        // syncStatus is converted the same way. The text written here is what countWithSyncStatus
        // and fetchToSync later compare against, and both of them bind their filter through the
        // same fromSyncStatusEnum method.
        statement.bindString(21, __converters().fromSyncStatusEnum(entity.getSyncStatus()));
        // title is bound without a null check, unlike the nullable text columns around it. Every
        // entity therefore needs a title before it is saved.
        statement.bindString(22, entity.getTitle());
        // workType also goes through the converter. The readers call toWorkTypeEnum on the stored
        // string, so the two conversions must stay inverse to each other for entities to
        // round-trip unchanged.
        statement.bindString(23, __converters().fromWorkTypeEnum(entity.getWorkType()));
        if (entity.getFillsCount() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getFillsCount());
        }
        // The columns from account_id through remoteResourcePlaceId are all optional integers, and
        // each absent value becomes NULL. The timeline queries join on several of them with LEFT
        // JOIN, so a NULL key there yields NULL account or resource fields rather than dropping
        // the work.
        if (entity.getAccountID() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getAccountID());
        }
        if (entity.getFormID() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getFormID());
        }
        if (entity.getProjectID() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getProjectID());
        }
        if (entity.getResourcePlaceID() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getResourcePlaceID());
        }
        if (entity.getWorkFinishOptionId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getWorkFinishOptionId());
        }
        if (entity.getRemoteAccountID() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getRemoteAccountID());
        }
        if (entity.getRemoteFormID() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getRemoteFormID());
        }
        if (entity.getRemoteProjectID() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getRemoteProjectID());
        }
        if (entity.getRemoteTicketId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getRemoteTicketId());
        }
        if (entity.getRemoteResourcePlaceId() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getRemoteResourcePlaceId());
        }
      }
    };
    // Update adapter: it uses the same bind order as the insert for positions 1 to 34 and then the
    // id once more for the WHERE clause.
    this.__updateAdapterOfWorkEntity = new EntityDeletionOrUpdateAdapter<WorkEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR REPLACE rewrites every column, id included, of the row whose id equals the
        // last placeholder. If the new values clash with a unique constraint held by another row,
        // SQLite removes that other row instead of failing. Fields left null on the entity are
        // written as NULL, so a partly filled entity clears columns rather than keeping their old
        // values.
        return "UPDATE OR REPLACE `works` SET `id` = ?,`remoteId` = ?,`allowNotification` = ?,`contactEmail` = ?,`contactMobilePhone` = ?,`contactName` = ?,`details` = ?,`endTime` = ?,`fillsGoal` = ?,`localCreatedAt` = ?,`localUpdatedAt` = ?,`localUpdatedStatusToStartedAt` = ?,`localUpdatedStatusToFinishedAt` = ?,`localUpdatedStatusToCanceledAt` = ?,`remoteCreatedAt` = ?,`remoteDeletedAt` = ?,`remoteUpdatedAt` = ?,`startTime` = ?,`status` = ?,`syncUUID` = ?,`syncStatus` = ?,`title` = ?,`workType` = ?,`fillsCount` = ?,`account_id` = ?,`form_id` = ?,`project_id` = ?,`resourcePlace_id` = ?,`workFinishOptionId` = ?,`remoteAccountId` = ?,`remoteFormId` = ?,`remoteProjectId` = ?,`remoteTicketId` = ?,`remoteResourcePlaceId` = ? WHERE `id` = ?";
      }

      // Must bind exactly the 34 positions the insert binder uses, plus position 35. A mismatch
      // between the SET list and these indexes would write values into the wrong columns without
      // raising any error.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkEntity entity) {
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
        // Same 1-or-0 encoding as the insert path, so both adapters write the flag identically.
        final int _tmp = entity.getAllowNotification() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getContactEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getContactEmail());
        }
        if (entity.getContactMobilePhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getContactMobilePhone());
        }
        if (entity.getContactName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContactName());
        }
        if (entity.getDetails() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDetails());
        }
        if (entity.getEndTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEndTime());
        }
        if (entity.getFillsGoal() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getFillsGoal());
        }
        if (entity.getLocalCreatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLocalCreatedAt());
        }
        if (entity.getLocalUpdatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLocalUpdatedAt());
        }
        if (entity.getLocalUpdatedStatusToStartedAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLocalUpdatedStatusToStartedAt());
        }
        if (entity.getLocalUpdatedStatusToFinishedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLocalUpdatedStatusToFinishedAt());
        }
        if (entity.getLocalUpdatedStatusToCanceledAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getLocalUpdatedStatusToCanceledAt());
        }
        if (entity.getRemoteCreatedAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getRemoteCreatedAt());
        }
        if (entity.getRemoteDeletedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getRemoteDeletedAt());
        }
        if (entity.getRemoteUpdatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getRemoteUpdatedAt());
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getStartTime());
        }
        statement.bindString(19, __converters().fromWorkStatusEnum(entity.getStatus()));
        if (entity.getSyncUUID() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getSyncUUID());
        }
        statement.bindString(21, __converters().fromSyncStatusEnum(entity.getSyncStatus()));
        statement.bindString(22, entity.getTitle());
        statement.bindString(23, __converters().fromWorkTypeEnum(entity.getWorkType()));
        if (entity.getFillsCount() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getFillsCount());
        }
        if (entity.getAccountID() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getAccountID());
        }
        if (entity.getFormID() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getFormID());
        }
        if (entity.getProjectID() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, entity.getProjectID());
        }
        if (entity.getResourcePlaceID() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getResourcePlaceID());
        }
        if (entity.getWorkFinishOptionId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getWorkFinishOptionId());
        }
        if (entity.getRemoteAccountID() == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, entity.getRemoteAccountID());
        }
        if (entity.getRemoteFormID() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getRemoteFormID());
        }
        if (entity.getRemoteProjectID() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getRemoteProjectID());
        }
        if (entity.getRemoteTicketId() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getRemoteTicketId());
        }
        if (entity.getRemoteResourcePlaceId() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, entity.getRemoteResourcePlaceId());
        }
        // Position 35 feeds WHERE id = ?. A null id binds NULL, and id = NULL is never true in
        // SQL, so the update then touches no row. Only entities read back from the table, or ones
        // whose id came from create, change anything through update.
        if (entity.getId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getId());
        }
      }
    };
  }

  // create inserts or replaces one row and returns the row id SQLite reports for it. The
  // Continuation parameter and the Object return type are the Java form of a Kotlin suspend
  // function; the Long reaches the caller through the continuation.
  @Override
  public Object create(final WorkEntity work, final Continuation<? super Long> $completion) {
    // The true flag runs the Callable in the database's transaction context. The body still opens
    // its own transaction, so the insert commits or rolls back as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The transaction begins before the adapter runs and ends in the finally block. If
        // insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the insert back.
        __db.beginTransaction();
        try {
          // Returns the row id of the row just written. When OR REPLACE removed an older row
          // first, the id is still the one belonging to the newly written row.
          final Long _result = __insertionAdapterOfWorkEntity.insertAndReturnId(work);
          // Success is marked only after the insert returns, so an exception during binding or
          // inserting leaves the table unchanged.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // fetchAll reads every row of works into a list, in whatever order SQLite produces because the
  // query has no ORDER BY. An empty table yields an empty list, not null.
  @Override
  public Object fetchAll(final Continuation<? super List<WorkEntity>> $completion) {
    final String _sql = "SELECT * FROM works";
    // Acquires a pooled query object that takes zero arguments. release() hands it back to the
    // pool in the finally block, so it must not be used after the Callable returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal goes to CoroutinesRoom, which ties it to the calling coroutine so that
    // cancelling the caller can cancel the read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means the read runs outside a transaction in Room's query context; a single SELECT
    // over one table does not need one.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkEntity>>() {
      @Override
      @NonNull
      public List<WorkEntity> call() throws Exception {
        // Opens the cursor without asking for a copied cursor and without a per-query cancellation
        // signal. The finally block below closes it whatever happens while rows are read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // fails immediately if the result lacks a column, so a schema change that drops or
          // renames a column breaks this read outright instead of filling fields with defaults.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfAllowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "allowNotification");
          final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
          final int _cursorIndexOfContactMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobilePhone");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfFillsGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "fillsGoal");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfLocalUpdatedStatusToStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedStatusToStartedAt");
          final int _cursorIndexOfLocalUpdatedStatusToFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedStatusToFinishedAt");
          final int _cursorIndexOfLocalUpdatedStatusToCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedStatusToCanceledAt");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDeletedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
          final int _cursorIndexOfFillsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fillsCount");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfResourcePlaceID = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcePlace_id");
          final int _cursorIndexOfWorkFinishOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "workFinishOptionId");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfRemoteFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFormId");
          final int _cursorIndexOfRemoteProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteProjectId");
          final int _cursorIndexOfRemoteTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTicketId");
          final int _cursorIndexOfRemoteResourcePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourcePlaceId");
          // getCount() presizes the list to the number of rows, so adding items never has to grow
          // the backing array.
          final List<WorkEntity> _result = new ArrayList<WorkEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and stops
          // after the last; with no rows the loop body never runs.
          while (_cursor.moveToNext()) {
            final WorkEntity _item;
            final Integer _tmpId;
            // Nullable integer columns go through isNull first, so a missing value becomes a null
            // Integer. Reading with getInt alone would not tell a NULL apart from a stored 0.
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
            final boolean _tmpAllowNotification;
            final int _tmp;
            // allowNotification has no null branch. It is read as an int, and any nonzero value,
            // such as 1, becomes true while 0 becomes false.
            _tmp = _cursor.getInt(_cursorIndexOfAllowNotification);
            _tmpAllowNotification = _tmp != 0;
            final String _tmpContactEmail;
            if (_cursor.isNull(_cursorIndexOfContactEmail)) {
              _tmpContactEmail = null;
            } else {
              _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
            }
            final String _tmpContactMobilePhone;
            if (_cursor.isNull(_cursorIndexOfContactMobilePhone)) {
              _tmpContactMobilePhone = null;
            } else {
              _tmpContactMobilePhone = _cursor.getString(_cursorIndexOfContactMobilePhone);
            }
            final String _tmpContactName;
            if (_cursor.isNull(_cursorIndexOfContactName)) {
              _tmpContactName = null;
            } else {
              _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
            }
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final Integer _tmpFillsGoal;
            if (_cursor.isNull(_cursorIndexOfFillsGoal)) {
              _tmpFillsGoal = null;
            } else {
              _tmpFillsGoal = _cursor.getInt(_cursorIndexOfFillsGoal);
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
            final String _tmpLocalUpdatedStatusToStartedAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedStatusToStartedAt)) {
              _tmpLocalUpdatedStatusToStartedAt = null;
            } else {
              _tmpLocalUpdatedStatusToStartedAt = _cursor.getString(_cursorIndexOfLocalUpdatedStatusToStartedAt);
            }
            final String _tmpLocalUpdatedStatusToFinishedAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedStatusToFinishedAt)) {
              _tmpLocalUpdatedStatusToFinishedAt = null;
            } else {
              _tmpLocalUpdatedStatusToFinishedAt = _cursor.getString(_cursorIndexOfLocalUpdatedStatusToFinishedAt);
            }
            final String _tmpLocalUpdatedStatusToCanceledAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedStatusToCanceledAt)) {
              _tmpLocalUpdatedStatusToCanceledAt = null;
            } else {
              _tmpLocalUpdatedStatusToCanceledAt = _cursor.getString(_cursorIndexOfLocalUpdatedStatusToCanceledAt);
            }
            final String _tmpRemoteCreatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteCreatedAt)) {
              _tmpRemoteCreatedAt = null;
            } else {
              _tmpRemoteCreatedAt = _cursor.getString(_cursorIndexOfRemoteCreatedAt);
            }
            final String _tmpRemoteDeletedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteDeletedAt)) {
              _tmpRemoteDeletedAt = null;
            } else {
              _tmpRemoteDeletedAt = _cursor.getString(_cursorIndexOfRemoteDeletedAt);
            }
            final String _tmpRemoteUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteUpdatedAt)) {
              _tmpRemoteUpdatedAt = null;
            } else {
              _tmpRemoteUpdatedAt = _cursor.getString(_cursorIndexOfRemoteUpdatedAt);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final LocalWorkStatusEnum _tmpStatus;
            final String _tmp_1;
            // status, syncStatus, title and workType are read with getString and no isNull check,
            // matching the insert path, which always binds these four as text. The strings then
            // pass through the converter to rebuild the enums.
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __converters().toWorkStatusEnum(_tmp_1);
            final String _tmpSyncUUID;
            if (_cursor.isNull(_cursorIndexOfSyncUUID)) {
              _tmpSyncUUID = null;
            } else {
              _tmpSyncUUID = _cursor.getString(_cursorIndexOfSyncUUID);
            }
            final LocalSyncStatusEnum _tmpSyncStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSyncStatus);
            _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_2);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final LocalWorkTypeEnum _tmpWorkType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfWorkType);
            _tmpWorkType = __converters().toWorkTypeEnum(_tmp_3);
            final Integer _tmpFillsCount;
            if (_cursor.isNull(_cursorIndexOfFillsCount)) {
              _tmpFillsCount = null;
            } else {
              _tmpFillsCount = _cursor.getInt(_cursorIndexOfFillsCount);
            }
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            final Integer _tmpFormID;
            if (_cursor.isNull(_cursorIndexOfFormID)) {
              _tmpFormID = null;
            } else {
              _tmpFormID = _cursor.getInt(_cursorIndexOfFormID);
            }
            final Integer _tmpProjectID;
            if (_cursor.isNull(_cursorIndexOfProjectID)) {
              _tmpProjectID = null;
            } else {
              _tmpProjectID = _cursor.getInt(_cursorIndexOfProjectID);
            }
            final Integer _tmpResourcePlaceID;
            if (_cursor.isNull(_cursorIndexOfResourcePlaceID)) {
              _tmpResourcePlaceID = null;
            } else {
              _tmpResourcePlaceID = _cursor.getInt(_cursorIndexOfResourcePlaceID);
            }
            final Integer _tmpWorkFinishOptionId;
            if (_cursor.isNull(_cursorIndexOfWorkFinishOptionId)) {
              _tmpWorkFinishOptionId = null;
            } else {
              _tmpWorkFinishOptionId = _cursor.getInt(_cursorIndexOfWorkFinishOptionId);
            }
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
            }
            final Integer _tmpRemoteFormID;
            if (_cursor.isNull(_cursorIndexOfRemoteFormID)) {
              _tmpRemoteFormID = null;
            } else {
              _tmpRemoteFormID = _cursor.getInt(_cursorIndexOfRemoteFormID);
            }
            final Integer _tmpRemoteProjectID;
            if (_cursor.isNull(_cursorIndexOfRemoteProjectID)) {
              _tmpRemoteProjectID = null;
            } else {
              _tmpRemoteProjectID = _cursor.getInt(_cursorIndexOfRemoteProjectID);
            }
            final Integer _tmpRemoteTicketId;
            if (_cursor.isNull(_cursorIndexOfRemoteTicketId)) {
              _tmpRemoteTicketId = null;
            } else {
              _tmpRemoteTicketId = _cursor.getInt(_cursorIndexOfRemoteTicketId);
            }
            final Integer _tmpRemoteResourcePlaceId;
            if (_cursor.isNull(_cursorIndexOfRemoteResourcePlaceId)) {
              _tmpRemoteResourcePlaceId = null;
            } else {
              _tmpRemoteResourcePlaceId = _cursor.getInt(_cursorIndexOfRemoteResourcePlaceId);
            }
            // The constructor arguments follow the table's column order, the same order as the
            // insert column list. A new column has to go into the same slot here and in every
            // other place a WorkEntity is built from a cursor.
            _item = new WorkEntity(_tmpId,_tmpRemoteID,_tmpAllowNotification,_tmpContactEmail,_tmpContactMobilePhone,_tmpContactName,_tmpDetails,_tmpEndTime,_tmpFillsGoal,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpLocalUpdatedStatusToStartedAt,_tmpLocalUpdatedStatusToFinishedAt,_tmpLocalUpdatedStatusToCanceledAt,_tmpRemoteCreatedAt,_tmpRemoteDeletedAt,_tmpRemoteUpdatedAt,_tmpStartTime,_tmpStatus,_tmpSyncUUID,_tmpSyncStatus,_tmpTitle,_tmpWorkType,_tmpFillsCount,_tmpAccountID,_tmpFormID,_tmpProjectID,_tmpResourcePlaceID,_tmpWorkFinishOptionId,_tmpRemoteAccountID,_tmpRemoteFormID,_tmpRemoteProjectID,_tmpRemoteTicketId,_tmpRemoteResourcePlaceId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement both run even when a read throws.
          // Releasing returns the query object to Room's pool for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // fetchByRemoteID looks up the work with the given remote id and yields it, or null if there is
  // none. Only the first row is mapped, and the query has no ORDER BY, so if several rows share a
  // remoteId, which one comes back is not fixed.
  @Override
  public Object fetchByRemoteID(final int remoteID,
      final Continuation<? super WorkEntity> $completion) {
    // The remote id is compared with plain equality, so rows stored with a NULL remoteId can never
    // match.
    final String _sql = "SELECT * FROM works WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are numbered from 1. remoteID is widened from int to long for binding, so every
    // int value fits exactly.
    _statement.bindLong(_argIndex, remoteID);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkEntity>() {
      @Override
      @Nullable
      public WorkEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfAllowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "allowNotification");
          final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
          final int _cursorIndexOfContactMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobilePhone");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfFillsGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "fillsGoal");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfLocalUpdatedStatusToStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedStatusToStartedAt");
          final int _cursorIndexOfLocalUpdatedStatusToFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedStatusToFinishedAt");
          final int _cursorIndexOfLocalUpdatedStatusToCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedStatusToCanceledAt");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDeletedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
          final int _cursorIndexOfFillsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fillsCount");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfResourcePlaceID = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcePlace_id");
          final int _cursorIndexOfWorkFinishOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "workFinishOptionId");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfRemoteFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFormId");
          final int _cursorIndexOfRemoteProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteProjectId");
          final int _cursorIndexOfRemoteTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTicketId");
          final int _cursorIndexOfRemoteResourcePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourcePlaceId");
          final WorkEntity _result;
          // moveToFirst is false when nothing matched. That takes the else branch and returns null
          // rather than throwing, so callers must handle a missing work.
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
            final boolean _tmpAllowNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowNotification);
            _tmpAllowNotification = _tmp != 0;
            final String _tmpContactEmail;
            if (_cursor.isNull(_cursorIndexOfContactEmail)) {
              _tmpContactEmail = null;
            } else {
              _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
            }
            final String _tmpContactMobilePhone;
            if (_cursor.isNull(_cursorIndexOfContactMobilePhone)) {
              _tmpContactMobilePhone = null;
            } else {
              _tmpContactMobilePhone = _cursor.getString(_cursorIndexOfContactMobilePhone);
            }
            final String _tmpContactName;
            if (_cursor.isNull(_cursorIndexOfContactName)) {
              _tmpContactName = null;
            } else {
              _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
            }
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final Integer _tmpFillsGoal;
            if (_cursor.isNull(_cursorIndexOfFillsGoal)) {
              _tmpFillsGoal = null;
            } else {
              _tmpFillsGoal = _cursor.getInt(_cursorIndexOfFillsGoal);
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
            final String _tmpLocalUpdatedStatusToStartedAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedStatusToStartedAt)) {
              _tmpLocalUpdatedStatusToStartedAt = null;
            } else {
              _tmpLocalUpdatedStatusToStartedAt = _cursor.getString(_cursorIndexOfLocalUpdatedStatusToStartedAt);
            }
            final String _tmpLocalUpdatedStatusToFinishedAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedStatusToFinishedAt)) {
              _tmpLocalUpdatedStatusToFinishedAt = null;
            } else {
              _tmpLocalUpdatedStatusToFinishedAt = _cursor.getString(_cursorIndexOfLocalUpdatedStatusToFinishedAt);
            }
            final String _tmpLocalUpdatedStatusToCanceledAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedStatusToCanceledAt)) {
              _tmpLocalUpdatedStatusToCanceledAt = null;
            } else {
              _tmpLocalUpdatedStatusToCanceledAt = _cursor.getString(_cursorIndexOfLocalUpdatedStatusToCanceledAt);
            }
            final String _tmpRemoteCreatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteCreatedAt)) {
              _tmpRemoteCreatedAt = null;
            } else {
              _tmpRemoteCreatedAt = _cursor.getString(_cursorIndexOfRemoteCreatedAt);
            }
            final String _tmpRemoteDeletedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteDeletedAt)) {
              _tmpRemoteDeletedAt = null;
            } else {
              _tmpRemoteDeletedAt = _cursor.getString(_cursorIndexOfRemoteDeletedAt);
            }
            final String _tmpRemoteUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteUpdatedAt)) {
              _tmpRemoteUpdatedAt = null;
            } else {
              _tmpRemoteUpdatedAt = _cursor.getString(_cursorIndexOfRemoteUpdatedAt);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final LocalWorkStatusEnum _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __converters().toWorkStatusEnum(_tmp_1);
            final String _tmpSyncUUID;
            if (_cursor.isNull(_cursorIndexOfSyncUUID)) {
              _tmpSyncUUID = null;
            } else {
              _tmpSyncUUID = _cursor.getString(_cursorIndexOfSyncUUID);
            }
            final LocalSyncStatusEnum _tmpSyncStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSyncStatus);
            _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_2);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final LocalWorkTypeEnum _tmpWorkType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfWorkType);
            _tmpWorkType = __converters().toWorkTypeEnum(_tmp_3);
            final Integer _tmpFillsCount;
            if (_cursor.isNull(_cursorIndexOfFillsCount)) {
              _tmpFillsCount = null;
            } else {
              _tmpFillsCount = _cursor.getInt(_cursorIndexOfFillsCount);
            }
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            final Integer _tmpFormID;
            if (_cursor.isNull(_cursorIndexOfFormID)) {
              _tmpFormID = null;
            } else {
              _tmpFormID = _cursor.getInt(_cursorIndexOfFormID);
            }
            final Integer _tmpProjectID;
            if (_cursor.isNull(_cursorIndexOfProjectID)) {
              _tmpProjectID = null;
            } else {
              _tmpProjectID = _cursor.getInt(_cursorIndexOfProjectID);
            }
            final Integer _tmpResourcePlaceID;
            if (_cursor.isNull(_cursorIndexOfResourcePlaceID)) {
              _tmpResourcePlaceID = null;
            } else {
              _tmpResourcePlaceID = _cursor.getInt(_cursorIndexOfResourcePlaceID);
            }
            final Integer _tmpWorkFinishOptionId;
            if (_cursor.isNull(_cursorIndexOfWorkFinishOptionId)) {
              _tmpWorkFinishOptionId = null;
            } else {
              _tmpWorkFinishOptionId = _cursor.getInt(_cursorIndexOfWorkFinishOptionId);
            }
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
            }
            final Integer _tmpRemoteFormID;
            if (_cursor.isNull(_cursorIndexOfRemoteFormID)) {
              _tmpRemoteFormID = null;
            } else {
              _tmpRemoteFormID = _cursor.getInt(_cursorIndexOfRemoteFormID);
            }
            final Integer _tmpRemoteProjectID;
            if (_cursor.isNull(_cursorIndexOfRemoteProjectID)) {
              _tmpRemoteProjectID = null;
            } else {
              _tmpRemoteProjectID = _cursor.getInt(_cursorIndexOfRemoteProjectID);
            }
            final Integer _tmpRemoteTicketId;
            if (_cursor.isNull(_cursorIndexOfRemoteTicketId)) {
              _tmpRemoteTicketId = null;
            } else {
              _tmpRemoteTicketId = _cursor.getInt(_cursorIndexOfRemoteTicketId);
            }
            final Integer _tmpRemoteResourcePlaceId;
            if (_cursor.isNull(_cursorIndexOfRemoteResourcePlaceId)) {
              _tmpRemoteResourcePlaceId = null;
            } else {
              _tmpRemoteResourcePlaceId = _cursor.getInt(_cursorIndexOfRemoteResourcePlaceId);
            }
            _result = new WorkEntity(_tmpId,_tmpRemoteID,_tmpAllowNotification,_tmpContactEmail,_tmpContactMobilePhone,_tmpContactName,_tmpDetails,_tmpEndTime,_tmpFillsGoal,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpLocalUpdatedStatusToStartedAt,_tmpLocalUpdatedStatusToFinishedAt,_tmpLocalUpdatedStatusToCanceledAt,_tmpRemoteCreatedAt,_tmpRemoteDeletedAt,_tmpRemoteUpdatedAt,_tmpStartTime,_tmpStatus,_tmpSyncUUID,_tmpSyncStatus,_tmpTitle,_tmpWorkType,_tmpFillsCount,_tmpAccountID,_tmpFormID,_tmpProjectID,_tmpResourcePlaceID,_tmpWorkFinishOptionId,_tmpRemoteAccountID,_tmpRemoteFormID,_tmpRemoteProjectID,_tmpRemoteTicketId,_tmpRemoteResourcePlaceId);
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

  // findByID does the same single-row read as fetchByRemoteID, keyed on the local id. Unlike the
  // other single-row readers, it also null-checks status, syncStatus, title and workType, and
  // passes null to the converters when those columns are empty.
  @Override
  public Object findByID(final int id, final Continuation<? super WorkEntity> $completion) {
    // id is the key written by create and matched by update, so a value returned from create can
    // be passed straight in here.
    final String _sql = "SELECT * FROM works WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal is built through DBUtil.createCancellationSignal rather than by direct
    // construction. As elsewhere, it is handed to CoroutinesRoom so the read follows the
    // coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkEntity>() {
      @Override
      @Nullable
      public WorkEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfAllowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "allowNotification");
          final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
          final int _cursorIndexOfContactMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobilePhone");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfFillsGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "fillsGoal");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfLocalUpdatedStatusToStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedStatusToStartedAt");
          final int _cursorIndexOfLocalUpdatedStatusToFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedStatusToFinishedAt");
          final int _cursorIndexOfLocalUpdatedStatusToCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedStatusToCanceledAt");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDeletedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
          final int _cursorIndexOfFillsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fillsCount");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfResourcePlaceID = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcePlace_id");
          final int _cursorIndexOfWorkFinishOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "workFinishOptionId");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfRemoteFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFormId");
          final int _cursorIndexOfRemoteProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteProjectId");
          final int _cursorIndexOfRemoteTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTicketId");
          final int _cursorIndexOfRemoteResourcePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourcePlaceId");
          final WorkEntity _result;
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
            final boolean _tmpAllowNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowNotification);
            _tmpAllowNotification = _tmp != 0;
            final String _tmpContactEmail;
            if (_cursor.isNull(_cursorIndexOfContactEmail)) {
              _tmpContactEmail = null;
            } else {
              _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
            }
            final String _tmpContactMobilePhone;
            if (_cursor.isNull(_cursorIndexOfContactMobilePhone)) {
              _tmpContactMobilePhone = null;
            } else {
              _tmpContactMobilePhone = _cursor.getString(_cursorIndexOfContactMobilePhone);
            }
            final String _tmpContactName;
            if (_cursor.isNull(_cursorIndexOfContactName)) {
              _tmpContactName = null;
            } else {
              _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
            }
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final Integer _tmpFillsGoal;
            if (_cursor.isNull(_cursorIndexOfFillsGoal)) {
              _tmpFillsGoal = null;
            } else {
              _tmpFillsGoal = _cursor.getInt(_cursorIndexOfFillsGoal);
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
            final String _tmpLocalUpdatedStatusToStartedAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedStatusToStartedAt)) {
              _tmpLocalUpdatedStatusToStartedAt = null;
            } else {
              _tmpLocalUpdatedStatusToStartedAt = _cursor.getString(_cursorIndexOfLocalUpdatedStatusToStartedAt);
            }
            final String _tmpLocalUpdatedStatusToFinishedAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedStatusToFinishedAt)) {
              _tmpLocalUpdatedStatusToFinishedAt = null;
            } else {
              _tmpLocalUpdatedStatusToFinishedAt = _cursor.getString(_cursorIndexOfLocalUpdatedStatusToFinishedAt);
            }
            final String _tmpLocalUpdatedStatusToCanceledAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedStatusToCanceledAt)) {
              _tmpLocalUpdatedStatusToCanceledAt = null;
            } else {
              _tmpLocalUpdatedStatusToCanceledAt = _cursor.getString(_cursorIndexOfLocalUpdatedStatusToCanceledAt);
            }
            final String _tmpRemoteCreatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteCreatedAt)) {
              _tmpRemoteCreatedAt = null;
            } else {
              _tmpRemoteCreatedAt = _cursor.getString(_cursorIndexOfRemoteCreatedAt);
            }
            final String _tmpRemoteDeletedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteDeletedAt)) {
              _tmpRemoteDeletedAt = null;
            } else {
              _tmpRemoteDeletedAt = _cursor.getString(_cursorIndexOfRemoteDeletedAt);
            }
            final String _tmpRemoteUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteUpdatedAt)) {
              _tmpRemoteUpdatedAt = null;
            } else {
              _tmpRemoteUpdatedAt = _cursor.getString(_cursorIndexOfRemoteUpdatedAt);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final LocalWorkStatusEnum _tmpStatus;
            final String _tmp_1;
            // On this path a NULL status reaches toWorkStatusEnum as null, so the converter
            // decides what an absent status becomes. The same pattern repeats below for syncStatus
            // and workType.
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters().toWorkStatusEnum(_tmp_1);
            final String _tmpSyncUUID;
            if (_cursor.isNull(_cursorIndexOfSyncUUID)) {
              _tmpSyncUUID = null;
            } else {
              _tmpSyncUUID = _cursor.getString(_cursorIndexOfSyncUUID);
            }
            final LocalSyncStatusEnum _tmpSyncStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSyncStatus);
            }
            _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_2);
            final String _tmpTitle;
            // title is null-checked here as well, so an entity read by findByID can carry a null
            // title only if the stored row holds NULL in that column.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final LocalWorkTypeEnum _tmpWorkType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfWorkType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfWorkType);
            }
            _tmpWorkType = __converters().toWorkTypeEnum(_tmp_3);
            final Integer _tmpFillsCount;
            if (_cursor.isNull(_cursorIndexOfFillsCount)) {
              _tmpFillsCount = null;
            } else {
              _tmpFillsCount = _cursor.getInt(_cursorIndexOfFillsCount);
            }
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            final Integer _tmpFormID;
            if (_cursor.isNull(_cursorIndexOfFormID)) {
              _tmpFormID = null;
            } else {
              _tmpFormID = _cursor.getInt(_cursorIndexOfFormID);
            }
            final Integer _tmpProjectID;
            if (_cursor.isNull(_cursorIndexOfProjectID)) {
              _tmpProjectID = null;
            } else {
              _tmpProjectID = _cursor.getInt(_cursorIndexOfProjectID);
            }
            final Integer _tmpResourcePlaceID;
            if (_cursor.isNull(_cursorIndexOfResourcePlaceID)) {
              _tmpResourcePlaceID = null;
            } else {
              _tmpResourcePlaceID = _cursor.getInt(_cursorIndexOfResourcePlaceID);
            }
            final Integer _tmpWorkFinishOptionId;
            if (_cursor.isNull(_cursorIndexOfWorkFinishOptionId)) {
              _tmpWorkFinishOptionId = null;
            } else {
              _tmpWorkFinishOptionId = _cursor.getInt(_cursorIndexOfWorkFinishOptionId);
            }
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
            }
            final Integer _tmpRemoteFormID;
            if (_cursor.isNull(_cursorIndexOfRemoteFormID)) {
              _tmpRemoteFormID = null;
            } else {
              _tmpRemoteFormID = _cursor.getInt(_cursorIndexOfRemoteFormID);
            }
            final Integer _tmpRemoteProjectID;
            if (_cursor.isNull(_cursorIndexOfRemoteProjectID)) {
              _tmpRemoteProjectID = null;
            } else {
              _tmpRemoteProjectID = _cursor.getInt(_cursorIndexOfRemoteProjectID);
            }
            final Integer _tmpRemoteTicketId;
            if (_cursor.isNull(_cursorIndexOfRemoteTicketId)) {
              _tmpRemoteTicketId = null;
            } else {
              _tmpRemoteTicketId = _cursor.getInt(_cursorIndexOfRemoteTicketId);
            }
            final Integer _tmpRemoteResourcePlaceId;
            if (_cursor.isNull(_cursorIndexOfRemoteResourcePlaceId)) {
              _tmpRemoteResourcePlaceId = null;
            } else {
              _tmpRemoteResourcePlaceId = _cursor.getInt(_cursorIndexOfRemoteResourcePlaceId);
            }
            _result = new WorkEntity(_tmpId,_tmpRemoteID,_tmpAllowNotification,_tmpContactEmail,_tmpContactMobilePhone,_tmpContactName,_tmpDetails,_tmpEndTime,_tmpFillsGoal,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpLocalUpdatedStatusToStartedAt,_tmpLocalUpdatedStatusToFinishedAt,_tmpLocalUpdatedStatusToCanceledAt,_tmpRemoteCreatedAt,_tmpRemoteDeletedAt,_tmpRemoteUpdatedAt,_tmpStartTime,_tmpStatus,_tmpSyncUUID,_tmpSyncStatus,_tmpTitle,_tmpWorkType,_tmpFillsCount,_tmpAccountID,_tmpFormID,_tmpProjectID,_tmpResourcePlaceID,_tmpWorkFinishOptionId,_tmpRemoteAccountID,_tmpRemoteFormID,_tmpRemoteProjectID,_tmpRemoteTicketId,_tmpRemoteResourcePlaceId);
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

  // fetchByUUID finds a work by its syncUUID. The uuid is bound as text and matched with =, so
  // under SQLite's default comparison the match is exact, including case. A miss yields null.
  @Override
  public Object fetchByUUID(final String uuid, final Continuation<? super WorkEntity> $completion) {
    final String _sql = "SELECT * FROM works WHERE syncUUID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Rows whose syncUUID is NULL never match this test, because comparing NULL with = is never
    // true in SQL.
    _statement.bindString(_argIndex, uuid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkEntity>() {
      @Override
      @Nullable
      public WorkEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfAllowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "allowNotification");
          final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
          final int _cursorIndexOfContactMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobilePhone");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfFillsGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "fillsGoal");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfLocalUpdatedStatusToStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedStatusToStartedAt");
          final int _cursorIndexOfLocalUpdatedStatusToFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedStatusToFinishedAt");
          final int _cursorIndexOfLocalUpdatedStatusToCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedStatusToCanceledAt");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDeletedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
          final int _cursorIndexOfFillsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fillsCount");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfResourcePlaceID = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcePlace_id");
          final int _cursorIndexOfWorkFinishOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "workFinishOptionId");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfRemoteFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFormId");
          final int _cursorIndexOfRemoteProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteProjectId");
          final int _cursorIndexOfRemoteTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTicketId");
          final int _cursorIndexOfRemoteResourcePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourcePlaceId");
          final WorkEntity _result;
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
            final boolean _tmpAllowNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowNotification);
            _tmpAllowNotification = _tmp != 0;
            final String _tmpContactEmail;
            if (_cursor.isNull(_cursorIndexOfContactEmail)) {
              _tmpContactEmail = null;
            } else {
              _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
            }
            final String _tmpContactMobilePhone;
            if (_cursor.isNull(_cursorIndexOfContactMobilePhone)) {
              _tmpContactMobilePhone = null;
            } else {
              _tmpContactMobilePhone = _cursor.getString(_cursorIndexOfContactMobilePhone);
            }
            final String _tmpContactName;
            if (_cursor.isNull(_cursorIndexOfContactName)) {
              _tmpContactName = null;
            } else {
              _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
            }
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final Integer _tmpFillsGoal;
            if (_cursor.isNull(_cursorIndexOfFillsGoal)) {
              _tmpFillsGoal = null;
            } else {
              _tmpFillsGoal = _cursor.getInt(_cursorIndexOfFillsGoal);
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
            final String _tmpLocalUpdatedStatusToStartedAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedStatusToStartedAt)) {
              _tmpLocalUpdatedStatusToStartedAt = null;
            } else {
              _tmpLocalUpdatedStatusToStartedAt = _cursor.getString(_cursorIndexOfLocalUpdatedStatusToStartedAt);
            }
            final String _tmpLocalUpdatedStatusToFinishedAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedStatusToFinishedAt)) {
              _tmpLocalUpdatedStatusToFinishedAt = null;
            } else {
              _tmpLocalUpdatedStatusToFinishedAt = _cursor.getString(_cursorIndexOfLocalUpdatedStatusToFinishedAt);
            }
            final String _tmpLocalUpdatedStatusToCanceledAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedStatusToCanceledAt)) {
              _tmpLocalUpdatedStatusToCanceledAt = null;
            } else {
              _tmpLocalUpdatedStatusToCanceledAt = _cursor.getString(_cursorIndexOfLocalUpdatedStatusToCanceledAt);
            }
            final String _tmpRemoteCreatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteCreatedAt)) {
              _tmpRemoteCreatedAt = null;
            } else {
              _tmpRemoteCreatedAt = _cursor.getString(_cursorIndexOfRemoteCreatedAt);
            }
            final String _tmpRemoteDeletedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteDeletedAt)) {
              _tmpRemoteDeletedAt = null;
            } else {
              _tmpRemoteDeletedAt = _cursor.getString(_cursorIndexOfRemoteDeletedAt);
            }
            final String _tmpRemoteUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteUpdatedAt)) {
              _tmpRemoteUpdatedAt = null;
            } else {
              _tmpRemoteUpdatedAt = _cursor.getString(_cursorIndexOfRemoteUpdatedAt);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final LocalWorkStatusEnum _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __converters().toWorkStatusEnum(_tmp_1);
            final String _tmpSyncUUID;
            if (_cursor.isNull(_cursorIndexOfSyncUUID)) {
              _tmpSyncUUID = null;
            } else {
              _tmpSyncUUID = _cursor.getString(_cursorIndexOfSyncUUID);
            }
            final LocalSyncStatusEnum _tmpSyncStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSyncStatus);
            _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_2);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final LocalWorkTypeEnum _tmpWorkType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfWorkType);
            _tmpWorkType = __converters().toWorkTypeEnum(_tmp_3);
            final Integer _tmpFillsCount;
            if (_cursor.isNull(_cursorIndexOfFillsCount)) {
              _tmpFillsCount = null;
            } else {
              _tmpFillsCount = _cursor.getInt(_cursorIndexOfFillsCount);
            }
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            final Integer _tmpFormID;
            if (_cursor.isNull(_cursorIndexOfFormID)) {
              _tmpFormID = null;
            } else {
              _tmpFormID = _cursor.getInt(_cursorIndexOfFormID);
            }
            final Integer _tmpProjectID;
            if (_cursor.isNull(_cursorIndexOfProjectID)) {
              _tmpProjectID = null;
            } else {
              _tmpProjectID = _cursor.getInt(_cursorIndexOfProjectID);
            }
            final Integer _tmpResourcePlaceID;
            if (_cursor.isNull(_cursorIndexOfResourcePlaceID)) {
              _tmpResourcePlaceID = null;
            } else {
              _tmpResourcePlaceID = _cursor.getInt(_cursorIndexOfResourcePlaceID);
            }
            final Integer _tmpWorkFinishOptionId;
            if (_cursor.isNull(_cursorIndexOfWorkFinishOptionId)) {
              _tmpWorkFinishOptionId = null;
            } else {
              _tmpWorkFinishOptionId = _cursor.getInt(_cursorIndexOfWorkFinishOptionId);
            }
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
            }
            final Integer _tmpRemoteFormID;
            if (_cursor.isNull(_cursorIndexOfRemoteFormID)) {
              _tmpRemoteFormID = null;
            } else {
              _tmpRemoteFormID = _cursor.getInt(_cursorIndexOfRemoteFormID);
            }
            final Integer _tmpRemoteProjectID;
            if (_cursor.isNull(_cursorIndexOfRemoteProjectID)) {
              _tmpRemoteProjectID = null;
            } else {
              _tmpRemoteProjectID = _cursor.getInt(_cursorIndexOfRemoteProjectID);
            }
            final Integer _tmpRemoteTicketId;
            if (_cursor.isNull(_cursorIndexOfRemoteTicketId)) {
              _tmpRemoteTicketId = null;
            } else {
              _tmpRemoteTicketId = _cursor.getInt(_cursorIndexOfRemoteTicketId);
            }
            final Integer _tmpRemoteResourcePlaceId;
            if (_cursor.isNull(_cursorIndexOfRemoteResourcePlaceId)) {
              _tmpRemoteResourcePlaceId = null;
            } else {
              _tmpRemoteResourcePlaceId = _cursor.getInt(_cursorIndexOfRemoteResourcePlaceId);
            }
            _result = new WorkEntity(_tmpId,_tmpRemoteID,_tmpAllowNotification,_tmpContactEmail,_tmpContactMobilePhone,_tmpContactName,_tmpDetails,_tmpEndTime,_tmpFillsGoal,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpLocalUpdatedStatusToStartedAt,_tmpLocalUpdatedStatusToFinishedAt,_tmpLocalUpdatedStatusToCanceledAt,_tmpRemoteCreatedAt,_tmpRemoteDeletedAt,_tmpRemoteUpdatedAt,_tmpStartTime,_tmpStatus,_tmpSyncUUID,_tmpSyncStatus,_tmpTitle,_tmpWorkType,_tmpFillsCount,_tmpAccountID,_tmpFormID,_tmpProjectID,_tmpResourcePlaceID,_tmpWorkFinishOptionId,_tmpRemoteAccountID,_tmpRemoteFormID,_tmpRemoteProjectID,_tmpRemoteTicketId,_tmpRemoteResourcePlaceId);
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

  // countWithSyncStatus counts the works whose syncStatus text equals the converted enum. The
  // filter goes through the same fromSyncStatusEnum used when rows are written, so the bound
  // string and the stored string agree.
  @Override
  public Object countWithSyncStatus(final LocalSyncStatusEnum syncStatus,
      final Continuation<? super Integer> $completion) {
    // COUNT(*) counts rows, not values, so every matching work counts once whatever its other
    // columns hold.
    final String _sql = "SELECT COUNT(*) FROM works WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A status that no row holds simply gives a count of 0.
    _statement.bindString(_argIndex, __converters().fromSyncStatusEnum(syncStatus));
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, holding 0 when nothing matches. The else
          // branch only guards against an empty cursor, and getInt(0) reads that single column by
          // position.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // fetchByDatePerDayDefaultFilter builds the default day timeline for one user. It returns works
  // whose start falls in the half-open text range from currentDay up to but not including
  // tomorrow, that have an end time and are not canceled, and that link to the user through
  // account_members_works, account_members and users. Results are ordered by start time.
  @Override
  public Object fetchByDatePerDayDefaultFilter(final String currentDay, final String tomorrow,
      final int remoteUserId,
      final Continuation<? super List<WorkTimelineSubset>> $completion) {
    // Both bounds are compared as text, so they only order correctly when they share the stored
    // format of startTime. A work starting exactly at currentDay is kept, and one starting exactly
    // at tomorrow is dropped. IS NOT 'CANCELED' also keeps rows whose status is NULL. The equality
    // on u.remoteId turns the LEFT JOIN chain into a filter: a work with no linked member has NULL
    // there and fails. DISTINCT collapses duplicate rows when the joins reach the same work and
    // values more than once.
    final String _sql = "SELECT DISTINCT w.id, w.status, w.title, w.form_id, w.startTime, w.endTime, w.fillsGoal, a.accountPreferences_id, a.company as accountName, cpr.name as resourceName, (   SELECT DISTINCT COUNT(ff.id) from form_fills ff    WHERE ff.work_id = w.id        AND ff.removed = 0) as formFillCount, (   SELECT COUNT(a.id) from accounts a    WHERE a.status = 'ACTIVE') as accountActiveCount FROM works w    LEFT JOIN accounts a ON a.id = w.account_id    LEFT JOIN customer_place_resource cpr ON cpr.id = w.resourcePlace_id    LEFT JOIN account_members_works amw ON amw.work_id = w.id    LEFT JOIN account_members am ON am.id = amw.accountMember_id    LEFT JOIN users u ON u.id = am.user_id WHERE    w.status IS NOT 'CANCELED'    AND w.endTime IS NOT NULL    AND w.startTime >= ?    AND w.startTime < ?    AND u.remoteId = ? ORDER BY w.startTime ASC";
    // Three arguments are bound in the order their placeholders appear: currentDay, tomorrow, and
    // the user's remote id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, currentDay);
    _argIndex = 2;
    _statement.bindString(_argIndex, tomorrow);
    _argIndex = 3;
    _statement.bindLong(_argIndex, remoteUserId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // true runs the Callable in the transaction context, and the Callable also opens its own
    // transaction. All the joined tables are therefore read as one consistent state while the rows
    // are mapped.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<WorkTimelineSubset>>() {
      @Override
      @NonNull
      public List<WorkTimelineSubset> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction and closed before it ends, because the
          // inner finally runs before the outer one.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<WorkTimelineSubset> _result = new ArrayList<WorkTimelineSubset>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final WorkTimelineSubset _item;
              final int _tmpWorkId;
              // Columns are read by position, 0 to 11, in the exact order of the SELECT list: id,
              // status, title, form_id, startTime, endTime, fillsGoal, accountPreferences_id,
              // accountName, resourceName, formFillCount, accountActiveCount. Reordering the
              // SELECT without updating these indexes would shift every value.
              _tmpWorkId = _cursor.getInt(0);
              final LocalWorkStatusEnum _tmpWorkStatus;
              final String _tmp;
              // status has no isNull branch. The query filters out only the 'CANCELED' text, so
              // any other stored status reaches the converter.
              _tmp = _cursor.getString(1);
              _tmpWorkStatus = __converters().toWorkStatusEnum(_tmp);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(2);
              final int _tmpFormId;
              _tmpFormId = _cursor.getInt(3);
              final String _tmpStartTime;
              if (_cursor.isNull(4)) {
                _tmpStartTime = null;
              } else {
                _tmpStartTime = _cursor.getString(4);
              }
              final String _tmpEndTime;
              if (_cursor.isNull(5)) {
                _tmpEndTime = null;
              } else {
                _tmpEndTime = _cursor.getString(5);
              }
              final int _tmpFillsGoal;
              _tmpFillsGoal = _cursor.getInt(6);
              final int _tmpAccountPreferencesId;
              _tmpAccountPreferencesId = _cursor.getInt(7);
              final String _tmpAccountName;
              if (_cursor.isNull(8)) {
                _tmpAccountName = null;
              } else {
                _tmpAccountName = _cursor.getString(8);
              }
              final String _tmpResourceName;
              if (_cursor.isNull(9)) {
                _tmpResourceName = null;
              } else {
                _tmpResourceName = _cursor.getString(9);
              }
              final int _tmpFormFillCount;
              // formFillCount comes from a correlated subquery that counts the form_fills rows for
              // this work whose removed flag is 0. Removed fills are left out, and a work with no
              // fills gets 0, because COUNT over no rows is 0.
              _tmpFormFillCount = _cursor.getInt(10);
              final int _tmpAccountActiveCount;
              // accountActiveCount counts accounts whose status is 'ACTIVE' across the whole
              // accounts table, not per work. Its inner alias a shadows the joined a, so every row
              // of the result carries the same number, for example 2 on each row when two accounts
              // are active.
              _tmpAccountActiveCount = _cursor.getInt(11);
              // The subset constructor takes its fields in a different order from the SELECT:
              // accountPreferences_id comes before form_id and fillsGoal. projectName is passed as
              // null because this query selects no project.
              _item = new WorkTimelineSubset(_tmpWorkId,_tmpWorkStatus,_tmpTitle,_tmpAccountPreferencesId,_tmpFormId,_tmpFillsGoal,_tmpFormFillCount,_tmpStartTime,_tmpEndTime,_tmpAccountName,_tmpResourceName,_tmpAccountActiveCount,null);
              _result.add(_item);
            }
            // Success is set only after the loop has mapped every row. An exception during mapping
            // skips it, and endTransaction then rolls back a transaction that wrote nothing.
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

  // fetchPagingByWorkTimelineFilter wraps a caller-built query in a paging source that loads it
  // one page at a time using LIMIT and OFFSET. The listed tables are watched: a write to any of
  // them invalidates the source, and the pager then reloads from a new one.
  @Override
  public PagingSource<Integer, WorkTimelineSubset> fetchPagingByWorkTimelineFilter(
      final SupportSQLiteQuery query) {
    // The table list should cover every table the caller's query reads. A change to a table left
    // off the list would not invalidate the source, and the shown pages would stay stale until
    // something else forces a reload.
    return new LimitOffsetPagingSource<WorkTimelineSubset>(query,__db,"works","accounts","account_members","account_members_works","customer_place_resource","form_fills","projects","users") {
      @Override
      @NonNull
      public List<WorkTimelineSubset> convertRows(@NonNull final Cursor cursor) {
        // getColumnIndex returns -1 for a column the query did not select, so each field below
        // falls back to 0 or null instead of failing. This lets different filter queries return
        // different column sets, for example one that has no projectName.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
        // accountPreferences_id and the other names here must match the query's column names or
        // aliases exactly, or the value silently falls back to its default.
        final int _cursorIndexOfAccountPreferencesId = CursorUtil.getColumnIndex(cursor, "accountPreferences_id");
        final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(cursor, "form_id");
        final int _cursorIndexOfFillsGoal = CursorUtil.getColumnIndex(cursor, "fillsGoal");
        final int _cursorIndexOfFormFillCount = CursorUtil.getColumnIndex(cursor, "formFillCount");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "startTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "endTime");
        final int _cursorIndexOfAccountName = CursorUtil.getColumnIndex(cursor, "accountName");
        final int _cursorIndexOfResourceName = CursorUtil.getColumnIndex(cursor, "resourceName");
        final int _cursorIndexOfAccountActiveCount = CursorUtil.getColumnIndex(cursor, "accountActiveCount");
        // projectName is the one column the fixed day query never supplies. It is filled here only
        // when the caller's query selects a column with that alias.
        final int _cursorIndexOfProjectName = CursorUtil.getColumnIndex(cursor, "projectName");
        final List<WorkTimelineSubset> _result = new ArrayList<WorkTimelineSubset>(cursor.getCount());
        while (cursor.moveToNext()) {
          final WorkTimelineSubset _item;
          final int _tmpWorkId;
          // The -1 test runs for every row but depends only on the indexes found once above. If
          // the query has no id column, every item gets work id 0.
          if (_cursorIndexOfId == -1) {
            _tmpWorkId = 0;
          } else {
            _tmpWorkId = cursor.getInt(_cursorIndexOfId);
          }
          final LocalWorkStatusEnum _tmpWorkStatus;
          // When the status column is present, it is read as text and converted without an isNull
          // branch. When it is absent, the status is null.
          if (_cursorIndexOfStatus == -1) {
            _tmpWorkStatus = null;
          } else {
            final String _tmp;
            _tmp = cursor.getString(_cursorIndexOfStatus);
            _tmpWorkStatus = __converters().toWorkStatusEnum(_tmp);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final int _tmpAccountPreferencesId;
          if (_cursorIndexOfAccountPreferencesId == -1) {
            _tmpAccountPreferencesId = 0;
          } else {
            _tmpAccountPreferencesId = cursor.getInt(_cursorIndexOfAccountPreferencesId);
          }
          final int _tmpFormId;
          if (_cursorIndexOfFormId == -1) {
            _tmpFormId = 0;
          } else {
            _tmpFormId = cursor.getInt(_cursorIndexOfFormId);
          }
          final int _tmpFillsGoal;
          if (_cursorIndexOfFillsGoal == -1) {
            _tmpFillsGoal = 0;
          } else {
            _tmpFillsGoal = cursor.getInt(_cursorIndexOfFillsGoal);
          }
          final int _tmpFormFillCount;
          if (_cursorIndexOfFormFillCount == -1) {
            _tmpFormFillCount = 0;
          } else {
            _tmpFormFillCount = cursor.getInt(_cursorIndexOfFormFillCount);
          }
          final String _tmpStartTime;
          if (_cursorIndexOfStartTime == -1) {
            _tmpStartTime = null;
          } else {
            // Text columns that can be present yet hold NULL, such as startTime, get two checks:
            // both an absent column and a NULL value give null.
            if (cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = cursor.getString(_cursorIndexOfStartTime);
            }
          }
          final String _tmpEndTime;
          if (_cursorIndexOfEndTime == -1) {
            _tmpEndTime = null;
          } else {
            if (cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = cursor.getString(_cursorIndexOfEndTime);
            }
          }
          final String _tmpAccountName;
          if (_cursorIndexOfAccountName == -1) {
            _tmpAccountName = null;
          } else {
            if (cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = cursor.getString(_cursorIndexOfAccountName);
            }
          }
          final String _tmpResourceName;
          if (_cursorIndexOfResourceName == -1) {
            _tmpResourceName = null;
          } else {
            if (cursor.isNull(_cursorIndexOfResourceName)) {
              _tmpResourceName = null;
            } else {
              _tmpResourceName = cursor.getString(_cursorIndexOfResourceName);
            }
          }
          final int _tmpAccountActiveCount;
          if (_cursorIndexOfAccountActiveCount == -1) {
            _tmpAccountActiveCount = 0;
          } else {
            _tmpAccountActiveCount = cursor.getInt(_cursorIndexOfAccountActiveCount);
          }
          final String _tmpProjectName;
          if (_cursorIndexOfProjectName == -1) {
            _tmpProjectName = null;
          } else {
            if (cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpProjectName = null;
            } else {
              _tmpProjectName = cursor.getString(_cursorIndexOfProjectName);
            }
          }
          // The last argument carries the project name when the query supplies one, unlike the
          // fixed day query, which always passes null.
          _item = new WorkTimelineSubset(_tmpWorkId,_tmpWorkStatus,_tmpTitle,_tmpAccountPreferencesId,_tmpFormId,_tmpFillsGoal,_tmpFormFillCount,_tmpStartTime,_tmpEndTime,_tmpAccountName,_tmpResourceName,_tmpAccountActiveCount,_tmpProjectName);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // fetchCountByWorkTimelineFilter runs a caller-built count query and returns the integer in the
  // first column of its first row, or 0 if the cursor is empty. The caller's query should put the
  // count first; any further columns or rows are ignored.
  @Override
  public Object fetchCountByWorkTimelineFilter(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // This runs inside a transaction in the transaction context, like the day query, so the
        // count sees one consistent state of the tables it reads.
        __db.beginTransaction();
        try {
          // The caller's query goes straight to DBUtil.query, so its arguments must already be
          // bound inside it.
          final Cursor _cursor = DBUtil.query(__db, query, false, null);
          try {
            final Integer _result;
            // With a single COUNT in the query this always finds one row. The 0 fallback covers a
            // query that returns nothing at all.
            if (_cursor.moveToFirst()) {
              final int _tmp;
              _tmp = _cursor.getInt(0);
              _result = _tmp;
            } else {
              _result = 0;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here. The query object comes from the caller and is not a
            // pooled RoomSQLiteQuery, so there is nothing to release.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // fetchToSync returns up to limit works for a sync pass. The first argument selects the works'
  // own sync status, the second is the status every resource place up the parent chain must have,
  // and the third caps the row count. OFFSET 0 makes each call read from the start of the matches
  // rather than continue after an earlier batch.
  @Override
  public Object fetchToSync(final int limit, final LocalSyncStatusEnum workSyncStatus,
      final LocalSyncStatusEnum cprSyncStatus,
      final Continuation<? super List<WorkEntity>> $completion) {
    // Works in the given sync status whose resource place chain (walked up through parent_id)
    // has no entry in a sync status other than the given one.
    final String _sql = "SELECT w.* FROM works w WHERE w.syncStatus = ?"
            + "   AND (" 
            + "     w.resourcePlace_id IS NULL" 
            + "     OR NOT EXISTS (" 
            + "       WITH RECURSIVE" 
            + "         Hierarquia AS (" 
            + "           SELECT *" 
            + "           FROM customer_place_resource" 
            + "           WHERE customer_place_resource.id = w.resourcePlace_id" 
            + "           UNION ALL" 
            + "           SELECT c.*" 
            + "           FROM customer_place_resource c" 
            + "             JOIN Hierarquia p ON c.id = p.parent_id" 
            + "         )" 
            + "       SELECT *" 
            + "       FROM Hierarquia" 
            + "       WHERE" 
            + "         EXISTS (" 
            + "           SELECT 1" 
            + "           FROM Hierarquia" 
            + "           WHERE syncStatus != ?" 
            + "         )" 
            + "     )" 
            + "   ) LIMIT ? OFFSET 0;";
    // Worked case: a work has resourcePlace_id 7, place 7 has parent 3, and place 3 has no parent.
    // The recursive part collects row 7, then row 3, and stops because a NULL parent_id joins to
    // no row. If either place has a syncStatus other than the second argument, the inner SELECT
    // returns rows, NOT EXISTS is false, and the work is skipped. If both match, the work is
    // returned. A work with no resource place passes straight through.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Both statuses go through fromSyncStatusEnum, the same conversion used when rows are written,
    // so the text compared in SQL matches what was stored.
    _statement.bindString(_argIndex, __converters().fromSyncStatusEnum(workSyncStatus));
    _argIndex = 2;
    // In the hierarchy test, a place whose syncStatus is NULL does not count as different, because
    // NULL != value is not true in SQL.
    _statement.bindString(_argIndex, __converters().fromSyncStatusEnum(cprSyncStatus));
    _argIndex = 3;
    // limit is bound as a long for the LIMIT placeholder. With no ORDER BY, SQLite decides which
    // qualifying works fill the batch, and a negative limit means no upper bound in SQLite.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // This runs outside a transaction, unlike the timeline queries, because it is a single SELECT.
    // Rows are mapped by the same full-entity reading used in fetchAll.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkEntity>>() {
      @Override
      @NonNull
      public List<WorkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfAllowNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "allowNotification");
          final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
          final int _cursorIndexOfContactMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobilePhone");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfFillsGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "fillsGoal");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfLocalUpdatedStatusToStartedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedStatusToStartedAt");
          final int _cursorIndexOfLocalUpdatedStatusToFinishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedStatusToFinishedAt");
          final int _cursorIndexOfLocalUpdatedStatusToCanceledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedStatusToCanceledAt");
          final int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
          final int _cursorIndexOfRemoteDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteDeletedAt");
          final int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
          final int _cursorIndexOfFillsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fillsCount");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfResourcePlaceID = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcePlace_id");
          final int _cursorIndexOfWorkFinishOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "workFinishOptionId");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfRemoteFormID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteFormId");
          final int _cursorIndexOfRemoteProjectID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteProjectId");
          final int _cursorIndexOfRemoteTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteTicketId");
          final int _cursorIndexOfRemoteResourcePlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourcePlaceId");
          final List<WorkEntity> _result = new ArrayList<WorkEntity>(_cursor.getCount());
          // Each returned row is a complete work, since the query selects w.*. The name lookups
          // above therefore find every column, as they do for a plain table read.
          while (_cursor.moveToNext()) {
            final WorkEntity _item;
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
            final boolean _tmpAllowNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAllowNotification);
            _tmpAllowNotification = _tmp != 0;
            final String _tmpContactEmail;
            if (_cursor.isNull(_cursorIndexOfContactEmail)) {
              _tmpContactEmail = null;
            } else {
              _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
            }
            final String _tmpContactMobilePhone;
            if (_cursor.isNull(_cursorIndexOfContactMobilePhone)) {
              _tmpContactMobilePhone = null;
            } else {
              _tmpContactMobilePhone = _cursor.getString(_cursorIndexOfContactMobilePhone);
            }
            final String _tmpContactName;
            if (_cursor.isNull(_cursorIndexOfContactName)) {
              _tmpContactName = null;
            } else {
              _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
            }
            final String _tmpDetails;
            if (_cursor.isNull(_cursorIndexOfDetails)) {
              _tmpDetails = null;
            } else {
              _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            }
            final String _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            }
            final Integer _tmpFillsGoal;
            if (_cursor.isNull(_cursorIndexOfFillsGoal)) {
              _tmpFillsGoal = null;
            } else {
              _tmpFillsGoal = _cursor.getInt(_cursorIndexOfFillsGoal);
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
            final String _tmpLocalUpdatedStatusToStartedAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedStatusToStartedAt)) {
              _tmpLocalUpdatedStatusToStartedAt = null;
            } else {
              _tmpLocalUpdatedStatusToStartedAt = _cursor.getString(_cursorIndexOfLocalUpdatedStatusToStartedAt);
            }
            final String _tmpLocalUpdatedStatusToFinishedAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedStatusToFinishedAt)) {
              _tmpLocalUpdatedStatusToFinishedAt = null;
            } else {
              _tmpLocalUpdatedStatusToFinishedAt = _cursor.getString(_cursorIndexOfLocalUpdatedStatusToFinishedAt);
            }
            final String _tmpLocalUpdatedStatusToCanceledAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdatedStatusToCanceledAt)) {
              _tmpLocalUpdatedStatusToCanceledAt = null;
            } else {
              _tmpLocalUpdatedStatusToCanceledAt = _cursor.getString(_cursorIndexOfLocalUpdatedStatusToCanceledAt);
            }
            final String _tmpRemoteCreatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteCreatedAt)) {
              _tmpRemoteCreatedAt = null;
            } else {
              _tmpRemoteCreatedAt = _cursor.getString(_cursorIndexOfRemoteCreatedAt);
            }
            final String _tmpRemoteDeletedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteDeletedAt)) {
              _tmpRemoteDeletedAt = null;
            } else {
              _tmpRemoteDeletedAt = _cursor.getString(_cursorIndexOfRemoteDeletedAt);
            }
            final String _tmpRemoteUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfRemoteUpdatedAt)) {
              _tmpRemoteUpdatedAt = null;
            } else {
              _tmpRemoteUpdatedAt = _cursor.getString(_cursorIndexOfRemoteUpdatedAt);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final LocalWorkStatusEnum _tmpStatus;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __converters().toWorkStatusEnum(_tmp_1);
            final String _tmpSyncUUID;
            if (_cursor.isNull(_cursorIndexOfSyncUUID)) {
              _tmpSyncUUID = null;
            } else {
              _tmpSyncUUID = _cursor.getString(_cursorIndexOfSyncUUID);
            }
            final LocalSyncStatusEnum _tmpSyncStatus;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSyncStatus);
            _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_2);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final LocalWorkTypeEnum _tmpWorkType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfWorkType);
            _tmpWorkType = __converters().toWorkTypeEnum(_tmp_3);
            final Integer _tmpFillsCount;
            if (_cursor.isNull(_cursorIndexOfFillsCount)) {
              _tmpFillsCount = null;
            } else {
              _tmpFillsCount = _cursor.getInt(_cursorIndexOfFillsCount);
            }
            final Integer _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getInt(_cursorIndexOfAccountID);
            }
            final Integer _tmpFormID;
            if (_cursor.isNull(_cursorIndexOfFormID)) {
              _tmpFormID = null;
            } else {
              _tmpFormID = _cursor.getInt(_cursorIndexOfFormID);
            }
            final Integer _tmpProjectID;
            if (_cursor.isNull(_cursorIndexOfProjectID)) {
              _tmpProjectID = null;
            } else {
              _tmpProjectID = _cursor.getInt(_cursorIndexOfProjectID);
            }
            final Integer _tmpResourcePlaceID;
            if (_cursor.isNull(_cursorIndexOfResourcePlaceID)) {
              _tmpResourcePlaceID = null;
            } else {
              _tmpResourcePlaceID = _cursor.getInt(_cursorIndexOfResourcePlaceID);
            }
            final Integer _tmpWorkFinishOptionId;
            if (_cursor.isNull(_cursorIndexOfWorkFinishOptionId)) {
              _tmpWorkFinishOptionId = null;
            } else {
              _tmpWorkFinishOptionId = _cursor.getInt(_cursorIndexOfWorkFinishOptionId);
            }
            final Integer _tmpRemoteAccountID;
            if (_cursor.isNull(_cursorIndexOfRemoteAccountID)) {
              _tmpRemoteAccountID = null;
            } else {
              _tmpRemoteAccountID = _cursor.getInt(_cursorIndexOfRemoteAccountID);
            }
            final Integer _tmpRemoteFormID;
            if (_cursor.isNull(_cursorIndexOfRemoteFormID)) {
              _tmpRemoteFormID = null;
            } else {
              _tmpRemoteFormID = _cursor.getInt(_cursorIndexOfRemoteFormID);
            }
            final Integer _tmpRemoteProjectID;
            if (_cursor.isNull(_cursorIndexOfRemoteProjectID)) {
              _tmpRemoteProjectID = null;
            } else {
              _tmpRemoteProjectID = _cursor.getInt(_cursorIndexOfRemoteProjectID);
            }
            final Integer _tmpRemoteTicketId;
            if (_cursor.isNull(_cursorIndexOfRemoteTicketId)) {
              _tmpRemoteTicketId = null;
            } else {
              _tmpRemoteTicketId = _cursor.getInt(_cursorIndexOfRemoteTicketId);
            }
            final Integer _tmpRemoteResourcePlaceId;
            if (_cursor.isNull(_cursorIndexOfRemoteResourcePlaceId)) {
              _tmpRemoteResourcePlaceId = null;
            } else {
              _tmpRemoteResourcePlaceId = _cursor.getInt(_cursorIndexOfRemoteResourcePlaceId);
            }
            _item = new WorkEntity(_tmpId,_tmpRemoteID,_tmpAllowNotification,_tmpContactEmail,_tmpContactMobilePhone,_tmpContactName,_tmpDetails,_tmpEndTime,_tmpFillsGoal,_tmpLocalCreatedAt,_tmpLocalUpdatedAt,_tmpLocalUpdatedStatusToStartedAt,_tmpLocalUpdatedStatusToFinishedAt,_tmpLocalUpdatedStatusToCanceledAt,_tmpRemoteCreatedAt,_tmpRemoteDeletedAt,_tmpRemoteUpdatedAt,_tmpStartTime,_tmpStatus,_tmpSyncUUID,_tmpSyncStatus,_tmpTitle,_tmpWorkType,_tmpFillsCount,_tmpAccountID,_tmpFormID,_tmpProjectID,_tmpResourcePlaceID,_tmpWorkFinishOptionId,_tmpRemoteAccountID,_tmpRemoteFormID,_tmpRemoteProjectID,_tmpRemoteTicketId,_tmpRemoteResourcePlaceId);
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

  // fetchCountWorksAtDateByWorkTimelineFilter uses the same steps as
  // fetchCountByWorkTimelineFilter. The caller's query runs in a transaction, and the first column
  // of its first row becomes the result, or 0 when there is no row. Which works are counted, and
  // for which date, depends entirely on that query.
  @Override
  public Object fetchCountWorksAtDateByWorkTimelineFilter(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // As in the other count, the arguments must already be bound into the caller's query,
          // and no cancellation signal reaches the cursor itself.
          final Cursor _cursor = DBUtil.query(__db, query, false, null);
          try {
            final Integer _result;
            // getInt(0) takes the first column whatever its name, so the count must be the leading
            // expression of the query.
            if (_cursor.moveToFirst()) {
              final int _tmp;
              _tmp = _cursor.getInt(0);
              _result = _tmp;
            } else {
              _result = 0;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The caller keeps ownership of the query object; only the cursor opened here is
            // closed.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // update rewrites the stored row whose id matches work.getId() with every field of work. The
  // number of changed rows returned by handle is not passed on. An entity with a null or unknown
  // id updates nothing, and the call still completes normally.
  @Override
  public Object update(final WorkEntity work, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter acquires its statement, binds the 35 values and executes it within the
          // surrounding transaction. If it throws, success is never marked and the finally block
          // rolls the change back.
          __updateAdapterOfWorkEntity.handle(work);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a suspend function with no result completes with.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Lists the type converter classes this class needs, here only Converters, so the database can
  // make sure an instance is available to hand out through getTypeConverter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list has one entry; a new converter class used by these queries would also have to be
    // added here.
    return Arrays.<Class<?>>asList(Converters.class);
  }

  // Returns the shared converter, fetching it from the database on first use. synchronized stops
  // two threads from racing on the unset field, which matters because the callables run on Room's
  // background executors and several may call this at once.
  public final synchronized Converters __converters() {
    // After the first lookup succeeds, the cached instance is reused for every later bind and
    // read.
    if (__converters == null) {
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }
}
