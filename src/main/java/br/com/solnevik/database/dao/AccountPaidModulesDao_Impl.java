/*
 * Implements AccountPaidModulesDao on Room with two statement adapters and one query. An entity's
 * nullable id and nullable Boolean are stored as INTEGER: true as 1, false as 0 and null as NULL,
 * and they are read back the same way. create and update run inside a database transaction through
 * CoroutinesRoom.execute, so they suspend the caller instead of blocking it. findByID reads one
 * row through a cursor, with a cancellation signal.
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

import br.com.solnevik.database.entities.AccountPaidModuleEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountPaidModulesDao_Impl implements AccountPaidModulesDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AccountPaidModuleEntity> __insertionAdapterOfAccountPaidModuleEntity;

  public final EntityDeletionOrUpdateAdapter<AccountPaidModuleEntity> __updateAdapterOfAccountPaidModuleEntity;

  public AccountPaidModulesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountPaidModuleEntity = new EntityInsertionAdapter<AccountPaidModuleEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `account_paid_modules` (`id`,`whatsappNotification`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountPaidModuleEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // SQLite has no boolean type, so the value becomes 1 or 0, and null stays null.
        final Integer _tmp = entity.getWhatsappNotification() == null ? null : (entity.getWhatsappNotification() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfAccountPaidModuleEntity = new EntityDeletionOrUpdateAdapter<AccountPaidModuleEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id fills both the SET and the WHERE placeholders. A null id makes the WHERE compare
        // with NULL, which matches no row, so nothing is updated. OR ABORT undoes the statement on
        // a constraint violation.
        return "UPDATE OR ABORT `account_paid_modules` SET `id` = ?,`whatsappNotification` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountPaidModuleEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        final Integer _tmp = entity.getWhatsappNotification() == null ? null : (entity.getWhatsappNotification() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        // The third placeholder is the id in the WHERE clause.
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
      }
    };
  }

  @Override
  public Object create(final AccountPaidModuleEntity entity,
      final Continuation<? super Long> $completion) {
    // The true flag marks the work as transactional, so Room runs it on its transaction executor.
    // The begin, mark-successful and end sequence commits only when the insert returns without
    // throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite gives the inserted or replacing row.
          final Long _result = __insertionAdapterOfAccountPaidModuleEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final AccountPaidModuleEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of updated rows is discarded; the method returns Unit.
          __updateAdapterOfAccountPaidModuleEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByID(final int id,
      final Continuation<? super AccountPaidModuleEntity> $completion) {
    final String _sql = "SELECT * FROM account_paid_modules WHERE id = ?";
    // A pooled statement with one argument, released in the finally below so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal lets a cancelled caller cancel the query. The false flag means the query runs
    // without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccountPaidModuleEntity>() {
      @Override
      @Nullable
      public AccountPaidModuleEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found by name and throw if the table lacks a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWhatsappNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "whatsappNotification");
          final AccountPaidModuleEntity _result;
          // Only the first row is read; an empty result gives null.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Boolean _tmpWhatsappNotification;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfWhatsappNotification)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfWhatsappNotification);
            }
            // Any nonzero integer reads as true, zero as false and NULL as null; for example, 1
            // gives true.
            _tmpWhatsappNotification = _tmp == null ? null : _tmp != 0;
            _result = new AccountPaidModuleEntity(_tmpId,_tmpWhatsappNotification);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // This DAO needs no type converters, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
