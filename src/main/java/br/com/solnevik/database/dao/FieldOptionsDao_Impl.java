/*
 * Implements the field option insert and bulk delete by binding either entity properties or a
 * field id into prepared SQLite statements. Each write runs inside its own database transaction.
 * The constructor builds one insertion adapter and one shared delete statement from the given
 * database, and both suspend methods reuse them on every call. Each method hands its work to
 * CoroutinesRoom.execute with the transaction flag set, which suspends the caller until the
 * statement finishes or throws.
 */
package br.com.solnevik.database.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.solnevik.database.entities.FieldOptionEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FieldOptionsDao_Impl implements FieldOptionsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FieldOptionEntity> __insertionAdapterOfFieldOptionEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteInBatch;

  public FieldOptionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFieldOptionEntity = new EntityInsertionAdapter<FieldOptionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Because of OR REPLACE, a row whose primary key or a unique column already matches is
        // deleted and the new one inserted. The five placeholders are filled by bind in this
        // column order.
        return "INSERT OR REPLACE INTO `field_options` (`id`,`remoteId`,`name`,`localCreatedAt`,`field_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FieldOptionEntity entity) {
        // Each nullable property binds SQL NULL when it is absent, so indexes 1 to 5 always
        // receive something, in the placeholder order above.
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
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getLocalCreatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLocalCreatedAt());
        }
        if (entity.getFieldID() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getFieldID());
        }
      }
    };
    this.__preparedStmtOfDeleteInBatch = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This compiled statement is shared: deleteInBatch acquires it, binds a new field id and
        // releases it on every call.
        final String _query = "DELETE FROM field_options WHERE field_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object create(final FieldOptionEntity entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back. Otherwise the new row id is returned.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFieldOptionEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteInBatch(final int localFieldId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInBatch.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, localFieldId);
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
          // The statement is released even when the delete fails, so it is free for the next
          // caller.
          __preparedStmtOfDeleteInBatch.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column binds as a long or a string.
    return Collections.emptyList();
  }
}
