/*
 * Runs the attachments queries against a RoomDatabase, turning each AttachmentEntity into a table
 * row and back again. Writes go through two adapters built once in the constructor; each binds all
 * seventeen entity fields to statement parameters in a fixed column order. Reads bind their
 * arguments to a pooled RoomSQLiteQuery, walk the cursor column by column into new
 * AttachmentEntity objects, then close the cursor and release the statement. Every method wraps
 * its work in a Callable passed to CoroutinesRoom.execute, so callers suspend until it finishes.
 * The three enum fields go through a single Converters instance that both writes and reads fetch
 * lazily from the database.
 */
package br.com.solnevik.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.solnevik.database.converts.Converters;
import br.com.solnevik.database.entities.AttachmentEntity;
import br.com.solnevik.database.enums.LocalAttachmentSourceEnum;
import br.com.solnevik.database.enums.LocalStorageTypeEnum;
import br.com.solnevik.database.enums.LocalSyncStatusEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the AttachmentsDao contract. An instance owns one database reference and two adapters
 * and holds no other state except the lazily cached Converters, so one instance can serve
 * concurrent coroutines.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AttachmentsDao_Impl implements AttachmentsDao {
  // Database that every statement, transaction and cursor in this class runs against. It is also
  // where __converters() gets the Converters instance.
  public final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement text and binds one entity per execution. Only create()
  // uses it.
  public final EntityInsertionAdapter<AttachmentEntity> __insertionAdapterOfAttachmentEntity;

  // Stays null until the first call to __converters() fills it from the database. Bind and read
  // code always goes through that method rather than this field, so the lazy fill happens before
  // first use.
  public Converters __converters;

  // Holds the UPDATE statement that rewrites a row found by its id. Only update() uses it.
  public final EntityDeletionOrUpdateAdapter<AttachmentEntity> __updateAdapterOfAttachmentEntity;

  // Stores the database and builds both adapters. No SQL runs and no converter is fetched here;
  // that waits until a DAO method is called.
  public AttachmentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachmentEntity = new EntityInsertionAdapter<AttachmentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the parameter numbers that bind() below uses: id is 1 and
        // localUpdatedAt is 17. Adding, removing or moving a column means renumbering every bind
        // call to match. With OR REPLACE, a row that clashes on a uniqueness constraint is deleted
        // and the new row is written in its place rather than the insert failing.
        return "INSERT OR REPLACE INTO `attachments` (`id`,`remoteId`,`account_id`,`remoteAccountId`,`title`,`uuid`,`removed`,`syncStatus`,`localPath`,`remoteUrl`,`latitude`,`longitude`,`accuracy`,`storageType`,`attachmentSource`,`localCreatedAt`,`localUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AttachmentEntity entity) {
        // Each nullable field is checked first and bound as SQL NULL when absent. The typed bind
        // methods take primitive long, double or a String, so passing a null Integer would fail
        // when Java unboxes it.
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
        if (entity.getAccountID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getAccountID());
        }
        if (entity.getRemoteAccountID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getRemoteAccountID());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUuid());
        }
        // removed is a non-null boolean stored as integer 1 for true and 0 for false. The read
        // side treats any non-zero value as true, so a stored 2 would also read back as true.
        final int _tmp = entity.getRemoved() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // Enum fields are turned into text by Converters before binding. Whenever the converter
        // returns null, the column gets SQL NULL. The same converter methods build the query
        // arguments in fetchToSync and countWithSyncStatus, so stored values and filter values use
        // the same text.
        final String _tmp_1 = __converters().fromSyncStatusEnum(entity.getSyncStatus());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocalPath());
        }
        if (entity.getRemoteUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRemoteUrl());
        }
        // Latitude and longitude are bound as doubles and read back with getDouble, so they
        // round-trip at full double precision.
        if (entity.getLatitude() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getLongitude());
        }
        // accuracy is a Float on the read side but is bound through bindDouble, so it widens to
        // double on the way in and getFloat narrows it on the way out. A value such as 12.5f comes
        // back unchanged.
        if (entity.getAccuracy() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getAccuracy());
        }
        final String _tmp_2 = __converters().fromStorageTypeEnum(entity.getStorageType());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        final String _tmp_3 = __converters().fromAttachmentSourceEnum(entity.getAttachmentSource());
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_3);
        }
        // The two timestamps are stored as plain text, exactly as the entity holds them. Nothing
        // here parses or formats them, so any ordering or comparison depends on the string format
        // the callers choose.
        if (entity.getLocalCreatedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLocalCreatedAt());
        }
        if (entity.getLocalUpdatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLocalUpdatedAt());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation abort the statement and raise an exception.
    // That exception reaches update(), whose transaction is then ended without being marked
    // successful.
    this.__updateAdapterOfAttachmentEntity = new EntityDeletionOrUpdateAdapter<AttachmentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET rewrites all seventeen columns, id included, using parameters 1 to 17. The WHERE
        // clause takes parameter 18, so the row is matched by the entity's id and every stored
        // column is overwritten with the entity's current values.
        return "UPDATE OR ABORT `attachments` SET `id` = ?,`remoteId` = ?,`account_id` = ?,`remoteAccountId` = ?,`title` = ?,`uuid` = ?,`removed` = ?,`syncStatus` = ?,`localPath` = ?,`remoteUrl` = ?,`latitude` = ?,`longitude` = ?,`accuracy` = ?,`storageType` = ?,`attachmentSource` = ?,`localCreatedAt` = ?,`localUpdatedAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AttachmentEntity entity) {
        // Parameters 1 to 17 follow the same column order and null rules as the insert binding.
        // Any change to one binding has to be mirrored in the other.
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
        if (entity.getAccountID() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getAccountID());
        }
        if (entity.getRemoteAccountID() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getRemoteAccountID());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTitle());
        }
        if (entity.getUuid() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUuid());
        }
        final int _tmp = entity.getRemoved() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final String _tmp_1 = __converters().fromSyncStatusEnum(entity.getSyncStatus());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        if (entity.getLocalPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLocalPath());
        }
        if (entity.getRemoteUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getRemoteUrl());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getLongitude());
        }
        if (entity.getAccuracy() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getAccuracy());
        }
        final String _tmp_2 = __converters().fromStorageTypeEnum(entity.getStorageType());
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_2);
        }
        final String _tmp_3 = __converters().fromAttachmentSourceEnum(entity.getAttachmentSource());
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_3);
        }
        if (entity.getLocalCreatedAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getLocalCreatedAt());
        }
        if (entity.getLocalUpdatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getLocalUpdatedAt());
        }
        // Parameter 18 is the WHERE id. A null id binds NULL, and `id = NULL` is never true in
        // SQL, so an entity without an id updates no row and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getId());
        }
      }
    };
  }

  // Inserts or replaces one attachment and returns the row id that insertAndReturnId reports for
  // the written row. The work runs as a Callable through CoroutinesRoom.
  @Override
  public Object create(final AttachmentEntity entity,
      final Continuation<? super Long> $completion) {
    // The true flag marks this work as a transaction. CoroutinesRoom then runs it on the
    // database's transaction executor, or calls it directly when the current thread is already
    // inside a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The insert runs inside an explicit transaction. It commits only if
        // setTransactionSuccessful is reached before endTransaction.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfAttachmentEntity.insertAndReturnId(entity);
          // This is reached only after the insert has returned. If insertAndReturnId throws, this
          // line is skipped and the finally block rolls the transaction back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs on success and on failure alike. Leaving it out would keep the
          // transaction open and block later writers.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites an existing attachment row found by its id inside a transaction and completes with
  // Unit. No row count is passed back, so a call that matched no row looks the same to the caller
  // as one that did.
  @Override
  public Object update(final AttachmentEntity entity,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity, including the id as parameter 18, and executes the UPDATE. A
          // constraint failure throws here, before the transaction is marked successful.
          __updateAdapterOfAttachmentEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks up one attachment by its local id. The method binds the argument, creates a
  // CancellationSignal for this call, and passes both the signal and a Callable to
  // CoroutinesRoom.execute, which runs the query and maps the first row. The result is null when
  // no row has that id.
  @Override
  public Object findByID(final int id, final Continuation<? super AttachmentEntity> $completion) {
    final String _sql = "SELECT * FROM attachments WHERE id = ?";
    // acquire takes a statement from a shared pool sized for one argument. It has to be released
    // after use, which the finally block in call() does; the statement must not be touched after
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read is not a transaction. CoroutinesRoom runs it on the query
    // executor unless the thread is already inside a transaction, in which case it runs in place.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AttachmentEntity>() {
      @Override
      @NonNull
      public AttachmentEntity call() throws Exception {
        // maybeCopy is false, so the cursor is read in place rather than copied into memory first.
        // It must therefore stay open until mapping ends, and the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before any row is read, so the order in
          // which SELECT * returns columns does not matter. A renamed or missing column throws
          // here rather than yielding wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
          final int _cursorIndexOfAttachmentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentSource");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final AttachmentEntity _result;
          // Only the first row is mapped. Any further rows the query returns are ignored.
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            // removed is read without a null check, unlike the other columns, because the entity
            // holds it as a primitive boolean. A non-zero value gives true.
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final LocalSyncStatusEnum _tmpSyncStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
            }
            // The converter receives null whenever the column is SQL NULL, so the enum value the
            // entity gets for a missing status is whatever toSyncStatusEnum returns for null.
            _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_1);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Float _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              // Read with getFloat to match the entity's Float field, narrowing the double written
              // by the bind code.
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            }
            final LocalStorageTypeEnum _tmpStorageType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStorageType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStorageType);
            }
            _tmpStorageType = __converters().toStorageTypeEnum(_tmp_2);
            final LocalAttachmentSourceEnum _tmpAttachmentSource;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAttachmentSource)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAttachmentSource);
            }
            _tmpAttachmentSource = __converters().toAttachmentSourceEnum(_tmp_3);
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
            // The arguments are positional and must follow the AttachmentEntity constructor's
            // parameter order. Swapping two same-typed values, such as latitude and longitude,
            // would compile without complaint and silently mix up the fields.
            _result = new AttachmentEntity(_tmpId,_tmpRemoteID,_tmpAccountID,_tmpRemoteAccountID,_tmpTitle,_tmpUuid,_tmpRemoved,_tmpSyncStatus,_tmpLocalPath,_tmpRemoteUrl,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpStorageType,_tmpAttachmentSource,_tmpLocalCreatedAt,_tmpLocalUpdatedAt);
          } else {
            // No matching row gives null rather than an exception, so callers have to handle the
            // missing case.
            _result = null;
          }
          return _result;
        } finally {
          // Runs after a successful mapping and after an exception alike. Closing the cursor frees
          // its window, and releasing the statement returns it to the pool for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up an attachment by its remoteId column using the same per-column mapping as findByID.
  // The query has no ORDER BY, so if several rows share a remoteId, which one comes back first is
  // left to SQLite. A missing match gives null.
  @Override
  public Object fetchByRemoteID(final int remoteID,
      final Continuation<? super AttachmentEntity> $completion) {
    final String _sql = "SELECT * FROM attachments WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AttachmentEntity>() {
      @Override
      @NonNull
      public AttachmentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
          final int _cursorIndexOfAttachmentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentSource");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final AttachmentEntity _result;
          // As in findByID, only the first matching row becomes the result.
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final LocalSyncStatusEnum _tmpSyncStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
            }
            _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_1);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Float _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            }
            final LocalStorageTypeEnum _tmpStorageType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStorageType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStorageType);
            }
            _tmpStorageType = __converters().toStorageTypeEnum(_tmp_2);
            final LocalAttachmentSourceEnum _tmpAttachmentSource;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAttachmentSource)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAttachmentSource);
            }
            _tmpAttachmentSource = __converters().toAttachmentSourceEnum(_tmp_3);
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
            _result = new AttachmentEntity(_tmpId,_tmpRemoteID,_tmpAccountID,_tmpRemoteAccountID,_tmpTitle,_tmpUuid,_tmpRemoved,_tmpSyncStatus,_tmpLocalPath,_tmpRemoteUrl,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpStorageType,_tmpAttachmentSource,_tmpLocalCreatedAt,_tmpLocalUpdatedAt);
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

  // Looks up an attachment by its uuid column with the same mapping as findByID. It returns null
  // when nothing matches.
  @Override
  public Object fetchByUUID(final String syncUUID,
      final Continuation<? super AttachmentEntity> $completion) {
    final String _sql = "SELECT * FROM attachments WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null syncUUID is bound as NULL, and `uuid = NULL` is never true in SQL. So passing null
    // always yields null, even when rows with a NULL uuid exist.
    if (syncUUID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncUUID);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AttachmentEntity>() {
      @Override
      @NonNull
      public AttachmentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
          final int _cursorIndexOfAttachmentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentSource");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final AttachmentEntity _result;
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final LocalSyncStatusEnum _tmpSyncStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
            }
            _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_1);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Float _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            }
            final LocalStorageTypeEnum _tmpStorageType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStorageType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStorageType);
            }
            _tmpStorageType = __converters().toStorageTypeEnum(_tmp_2);
            final LocalAttachmentSourceEnum _tmpAttachmentSource;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAttachmentSource)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAttachmentSource);
            }
            _tmpAttachmentSource = __converters().toAttachmentSourceEnum(_tmp_3);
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
            _result = new AttachmentEntity(_tmpId,_tmpRemoteID,_tmpAccountID,_tmpRemoteAccountID,_tmpTitle,_tmpUuid,_tmpRemoved,_tmpSyncStatus,_tmpLocalPath,_tmpRemoteUrl,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpStorageType,_tmpAttachmentSource,_tmpLocalCreatedAt,_tmpLocalUpdatedAt);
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

  // Reads every attachment row into a list, including rows whose removed flag is set, since the
  // query has no filter. An empty table gives an empty list, not null.
  @Override
  public Object fetchAll(final Continuation<? super List<AttachmentEntity>> $completion) {
    final String _sql = "SELECT * FROM attachments";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AttachmentEntity>>() {
      @Override
      @NonNull
      public List<AttachmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
          final int _cursorIndexOfAttachmentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentSource");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          // The list is presized to the cursor's row count so that adding every row never forces
          // the list to grow.
          final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext both advances and ends the
          // loop once the last row has been read.
          while (_cursor.moveToNext()) {
            final AttachmentEntity _item;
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final boolean _tmpRemoved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp != 0;
            final LocalSyncStatusEnum _tmpSyncStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSyncStatus);
            }
            _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_1);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Float _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            }
            final LocalStorageTypeEnum _tmpStorageType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStorageType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStorageType);
            }
            _tmpStorageType = __converters().toStorageTypeEnum(_tmp_2);
            final LocalAttachmentSourceEnum _tmpAttachmentSource;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAttachmentSource)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAttachmentSource);
            }
            _tmpAttachmentSource = __converters().toAttachmentSourceEnum(_tmp_3);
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
            _item = new AttachmentEntity(_tmpId,_tmpRemoteID,_tmpAccountID,_tmpRemoteAccountID,_tmpTitle,_tmpUuid,_tmpRemoved,_tmpSyncStatus,_tmpLocalPath,_tmpRemoteUrl,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpStorageType,_tmpAttachmentSource,_tmpLocalCreatedAt,_tmpLocalUpdatedAt);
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

  // Returns up to limit attachments whose syncStatus matches the given status. For example, limit
  // 20 with 50 matching rows returns 20. Since there is no ORDER BY and OFFSET is fixed at 0,
  // repeated calls return rows in an order SQLite chooses. SQLite treats a negative LIMIT as no
  // limit at all.
  @Override
  public Object fetchToSync(final int limit, final LocalSyncStatusEnum syncStatus,
      final Continuation<? super List<AttachmentEntity>> $completion) {
    final String _sql = "SELECT * FROM attachments WHERE syncStatus = ? LIMIT ? OFFSET 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The status is converted with the same converter that wrote the column, so the text compared
    // in SQL matches what the bind code stored.
    final String _tmp = __converters().fromSyncStatusEnum(syncStatus);
    // If the converter gives null, NULL is bound and `syncStatus = NULL` matches nothing. Rows
    // whose status column is NULL can never be selected by this query.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The limit is parameter 2 because the status placeholder comes first in the SQL text.
    // Reordering the placeholders would require swapping these indices too.
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AttachmentEntity>>() {
      @Override
      @NonNull
      public List<AttachmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfRemoteAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
          final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storageType");
          final int _cursorIndexOfAttachmentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentSource");
          final int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AttachmentEntity _item;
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final boolean _tmpRemoved;
            final int _tmp_1;
            // Same boolean decoding as the other reads. The temporaries are numbered one higher
            // here because _tmp already holds the converted status argument.
            _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
            _tmpRemoved = _tmp_1 != 0;
            final LocalSyncStatusEnum _tmpSyncStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSyncStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSyncStatus);
            }
            _tmpSyncStatus = __converters().toSyncStatusEnum(_tmp_2);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final String _tmpRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
              _tmpRemoteUrl = null;
            } else {
              _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Float _tmpAccuracy;
            if (_cursor.isNull(_cursorIndexOfAccuracy)) {
              _tmpAccuracy = null;
            } else {
              _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
            }
            final LocalStorageTypeEnum _tmpStorageType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStorageType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStorageType);
            }
            _tmpStorageType = __converters().toStorageTypeEnum(_tmp_3);
            final LocalAttachmentSourceEnum _tmpAttachmentSource;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAttachmentSource)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAttachmentSource);
            }
            _tmpAttachmentSource = __converters().toAttachmentSourceEnum(_tmp_4);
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
            _item = new AttachmentEntity(_tmpId,_tmpRemoteID,_tmpAccountID,_tmpRemoteAccountID,_tmpTitle,_tmpUuid,_tmpRemoved,_tmpSyncStatus,_tmpLocalPath,_tmpRemoteUrl,_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpStorageType,_tmpAttachmentSource,_tmpLocalCreatedAt,_tmpLocalUpdatedAt);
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

  // Counts attachments whose syncStatus matches the given status, converting the argument exactly
  // as fetchToSync does. A null conversion therefore counts zero rows.
  @Override
  public Object countWithSyncStatus(final LocalSyncStatusEnum syncStatus,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM attachments WHERE syncStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __converters().fromSyncStatusEnum(syncStatus);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // COUNT(*) needs no column-name lookup; its only result column is read by position 0.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query without GROUP BY always yields exactly one row with a non-null
          // count. So in practice this branch returns the count, which is 0 when no row matches.
          if (_cursor.moveToFirst()) {
            final Integer _tmp_1;
            if (_cursor.isNull(0)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(0);
            }
            _result = _tmp_1;
          } else {
            // This branch is reached only if the cursor has no row at all. It makes the method
            // complete with null instead of a number.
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

  // Lists the type converter classes this DAO depends on, so the database can supply a Converters
  // instance through getTypeConverter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(Converters.class);
  }

  // Lazily fetches and caches the Converters instance. synchronized ensures that reads running at
  // the same time on different executor threads do not both fill the field. Every later call
  // returns the cached instance without going back to the database.
  public final synchronized Converters __converters() {
    if (__converters == null) {
      // getTypeConverter returns the database's instance of Converters. All bindings and reads in
      // this class then share that one object.
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }
}
