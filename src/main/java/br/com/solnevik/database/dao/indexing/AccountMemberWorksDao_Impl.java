/*
 * Backs the link-table DAO with three pieces of Room machinery. An insertion adapter holds the
 * INSERT OR REPLACE text and its binds. A shared DELETE statement is reused between calls, and a
 * fresh query is built on each call for the member remote ids. Both writes run on Room's
 * transaction executor inside explicit transactions. The read opens no transaction and keeps only
 * the first column of each row.
 */
package br.com.solnevik.database.dao.indexing;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.solnevik.database.entities.AccountMemberWorkEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountMemberWorksDao_Impl implements AccountMemberWorksDao {
  public final RoomDatabase __db;

  // Built once in the constructor; its bind method decides for each column whether to write NULL
  // or the value.
  public final EntityInsertionAdapter<AccountMemberWorkEntity> __insertionAdapterOfAccountMemberWorkEntity;

  // Compiled DELETE reused between calls through acquire() and release().
  public final SharedSQLiteStatement __preparedStmtOfRemoveAllFromWorkID;

  public AccountMemberWorksDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountMemberWorkEntity = new EntityInsertionAdapter<AccountMemberWorkEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order id, accountMember_id, work_id fixes bind positions 1, 2 and 3 below.
        return "INSERT OR REPLACE INTO `account_members_works` (`id`,`accountMember_id`,`work_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountMemberWorkEntity entity) {
        // Each nullable Integer binds NULL when absent. Unboxing a null instead would throw
        // NullPointerException.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAccountMemberId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getAccountMemberId());
        }
        if (entity.getWorkId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getWorkId());
        }
      }
    };
    this.__preparedStmtOfRemoveAllFromWorkID = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM account_members_works WHERE work_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object create(final AccountMemberWorkEntity entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid that the insert produced. The transaction commits only if the insert
          // did not throw.
          final Long _result = __insertionAdapterOfAccountMemberWorkEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeAllFromWorkID(final int workID,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens and released in the outer finally,
        // so it goes back to the pool even if the delete throws. A work id with no links deletes
        // nothing and still commits.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllFromWorkID.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, workID);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveAllFromWorkID.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getListAccountMemberRemoteIDFromWork(final int workID,
      final Continuation<? super List<Integer>> $completion) {
    final String _sql = "SELECT account_members.remoteId FROM account_members\n"
            + "        INNER JOIN account_members_works ON account_members_works.accountMember_id = account_members.id\n"
            + "        WHERE account_members_works.work_id = ?";
    // Pooled query with one argument, released in the finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read, unlike the two writes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      @NonNull
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Gives an empty list when the work has no linked members.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // Column 0 is account_members.remoteId. A NULL remoteId becomes a null element rather
            // than 0.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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

  // The list is empty because every bound and read value is an integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
