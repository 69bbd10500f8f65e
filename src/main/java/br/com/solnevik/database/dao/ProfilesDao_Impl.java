/*
 * Stores and reads rows of the `profiles` table through one RoomDatabase, with every operation
 * wrapped by CoroutinesRoom.execute so callers suspend while the database work runs. The two
 * writes, create and update, each open an explicit transaction and use a statement helper built
 * once in the constructor: an INSERT OR REPLACE for create and an UPDATE OR ABORT keyed on `id`
 * for update. The three reads, fetchAll, fetchByRemoteID and findByID, acquire a query object,
 * look up cursor columns by name, copy each column into a ProfileEntity, and close the cursor and
 * release the query in a finally block. Every nullable field becomes SQL NULL on the way in and
 * comes back as Java null on the way out.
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

import br.com.solnevik.database.entities.ProfileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProfilesDao_Impl implements ProfilesDao {
  /**
   * The one database handle every method and both statement helpers work against, so an instance
   * serves exactly the database passed to the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Helper for the INSERT OR REPLACE statement below; create calls it to insert one entity and get
   * back the row id SQLite reports.
   */
  public final EntityInsertionAdapter<ProfileEntity> __insertionAdapterOfProfileEntity;

  /**
   * Helper for the UPDATE OR ABORT statement below; update calls handle on it, which binds one
   * entity and runs the statement.
   */
  public final EntityDeletionOrUpdateAdapter<ProfileEntity> __updateAdapterOfProfileEntity;

  public ProfilesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // bind fills the 13 placeholders in exactly the order of the column list in createQuery, so id
    // goes to 1 and userTimeZone to 13; changing the order on one side without the other would
    // write values into the wrong columns.
    this.__insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProfileEntity entity) {
        // The bind methods take non-null values, so every nullable field is checked first and
        // written as SQL NULL when absent; the same null-or-value pattern repeats for each of the
        // 13 fields.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          // The Integer id is unboxed and widened to long because SQLite binds all integers as
          // 64-bit values; remoteID and userID take the same path.
          statement.bindLong(1, entity.id);
        }
        if (entity.remoteID == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.remoteID);
        }
        if (entity.documentNumber == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.documentNumber);
        }
        if (entity.firstname == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.firstname);
        }
        if (entity.lastname == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.lastname);
        }
        if (entity.phone == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.phone);
        }
        if (entity.photoMedium == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.photoMedium);
        }
        if (entity.photoMini == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.photoMini);
        }
        if (entity.photoOriginal == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.photoOriginal);
        }
        if (entity.photoThumb == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.photoThumb);
        }
        if (entity.userID == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.userID);
        }
        if (entity.userLocale == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.userLocale);
        }
        if (entity.userTimeZone == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.userTimeZone);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a primary key or unique
        // constraint first deletes the old row and then inserts, so calling create with an id
        // already in the table overwrites that profile instead of failing.
        return "INSERT OR REPLACE INTO `profiles` (`id`,`remoteId`,`documentNumber`,`firstname`,`lastname`,`phone`,`photoMedium`,`photoMini`,`photoOriginal`,`photoThumb`,`user_id`,`userLocale`,`userTimeZone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The update helper binds 14 parameters: the 13 SET values in column order, then the id again
    // for the WHERE clause.
    this.__updateAdapterOfProfileEntity = new EntityDeletionOrUpdateAdapter<ProfileEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProfileEntity entity) {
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
        if (entity.documentNumber == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.documentNumber);
        }
        if (entity.firstname == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.firstname);
        }
        if (entity.lastname == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.lastname);
        }
        if (entity.phone == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.phone);
        }
        if (entity.photoMedium == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.photoMedium);
        }
        if (entity.photoMini == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.photoMini);
        }
        if (entity.photoOriginal == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.photoOriginal);
        }
        if (entity.photoThumb == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.photoThumb);
        }
        if (entity.userID == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.userID);
        }
        if (entity.userLocale == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.userLocale);
        }
        if (entity.userTimeZone == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.userTimeZone);
        }
        // Parameter 14 is the WHERE key, taken from the same id as parameter 1, so the row is
        // matched by the entity's id and that id is written back unchanged; a null id yields
        // `WHERE id = NULL`, which is never true in SQL, so no row changes.
        if (entity.id == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.id);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation, for example a phone or document value clashing
        // with a unique index, undo this statement and throw, and the exception leaves update
        // through its finally block.
        return "UPDATE OR ABORT `profiles` SET `id` = ?,`remoteId` = ?,`documentNumber` = ?,`firstname` = ?,`lastname` = ?,`phone` = ?,`photoMedium` = ?,`photoMini` = ?,`photoOriginal` = ?,`photoThumb` = ?,`user_id` = ?,`userLocale` = ?,`userTimeZone` = ? WHERE `id` = ?";
      }
    };
  }

  /**
   * Returns an empty list because every mapped column is a plain integer or string and needs no
   * type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts one profile and resumes the caller with the row id from insertAndReturnId; the true
   * argument asks CoroutinesRoom to run the callable on the database's transaction path.
   */
  @Override
  public Object create(final ProfileEntity profile, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // beginTransaction, setTransactionSuccessful and endTransaction in finally form the
        // commit-or-rollback pattern: if the insert throws, the success mark is never set and
        // endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfProfileEntity.insertAndReturnId(profile);
          // The success mark must be set after the write and before endTransaction; if it were
          // left out, every insert would be rolled back even when it ran without error.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Reads every profile with no filter or ordering; the false argument marks it as a read outside
   * a transaction, and the CancellationSignal is tied to the suspended call.
   */
  @Override
  public Object fetchAll(final Continuation<? super List<ProfileEntity>> $completion) {
    final String _sql = "SELECT * FROM profiles";
    // acquire takes a query object from a shared pool sized for zero bound arguments; it has to go
    // back through release, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<ProfileEntity>>() {
      @Override
      @NonNull
      public List<ProfileEntity> call() throws Exception {
        // Runs the prepared query and returns a cursor that must be closed whether mapping
        // succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, so the mapping does not
          // depend on the order SELECT * returns columns in; getColumnIndexOrThrow throws if the
          // table lacks one of these 13 columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhotoMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "photoMedium");
          final int _cursorIndexOfPhotoMini = CursorUtil.getColumnIndexOrThrow(_cursor, "photoMini");
          final int _cursorIndexOfPhotoOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "photoOriginal");
          final int _cursorIndexOfPhotoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "photoThumb");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "userLocale");
          final int _cursorIndexOfUserTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "userTimeZone");
          // The list is presized to the row count; an empty table gives an empty list, never null.
          final List<ProfileEntity> _result = new ArrayList<ProfileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProfileEntity _item;
            final Integer _tmpId;
            // Cursor.getInt cannot return null, so each column is tested with isNull first;
            // without the test a NULL id would come back as a number instead of null.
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
            final String _tmpDocumentNumber;
            if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
              _tmpDocumentNumber = null;
            } else {
              _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPhotoMedium;
            if (_cursor.isNull(_cursorIndexOfPhotoMedium)) {
              _tmpPhotoMedium = null;
            } else {
              _tmpPhotoMedium = _cursor.getString(_cursorIndexOfPhotoMedium);
            }
            final String _tmpPhotoMini;
            if (_cursor.isNull(_cursorIndexOfPhotoMini)) {
              _tmpPhotoMini = null;
            } else {
              _tmpPhotoMini = _cursor.getString(_cursorIndexOfPhotoMini);
            }
            final String _tmpPhotoOriginal;
            if (_cursor.isNull(_cursorIndexOfPhotoOriginal)) {
              _tmpPhotoOriginal = null;
            } else {
              _tmpPhotoOriginal = _cursor.getString(_cursorIndexOfPhotoOriginal);
            }
            final String _tmpPhotoThumb;
            if (_cursor.isNull(_cursorIndexOfPhotoThumb)) {
              _tmpPhotoThumb = null;
            } else {
              _tmpPhotoThumb = _cursor.getString(_cursorIndexOfPhotoThumb);
            }
            final Integer _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
            }
            final String _tmpUserLocale;
            if (_cursor.isNull(_cursorIndexOfUserLocale)) {
              _tmpUserLocale = null;
            } else {
              _tmpUserLocale = _cursor.getString(_cursorIndexOfUserLocale);
            }
            final String _tmpUserTimeZone;
            if (_cursor.isNull(_cursorIndexOfUserTimeZone)) {
              _tmpUserTimeZone = null;
            } else {
              _tmpUserTimeZone = _cursor.getString(_cursorIndexOfUserTimeZone);
            }
            // Values are passed positionally in column order, from id through userTimeZone, so
            // this argument order must match the ProfileEntity constructor's parameter order.
            _item = new ProfileEntity(_tmpId,_tmpRemoteID,_tmpDocumentNumber,_tmpFirstname,_tmpLastname,_tmpPhone,_tmpPhotoMedium,_tmpPhotoMini,_tmpPhotoOriginal,_tmpPhotoThumb,_tmpUserID,_tmpUserLocale,_tmpUserTimeZone);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs on success and on any exception: the cursor is closed first, then the pooled
          // query is released for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up one profile by its remoteId; the query has no ORDER BY, so if several rows share a
   * remoteId only the first one the cursor yields is returned, and no match resumes the caller
   * with null.
   */
  @Override
  public Object fetchByRemoteID(final int remoteID, final Continuation<? super ProfileEntity> $completion) {
    final String _sql = "SELECT * FROM profiles WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1; the int argument is widened to long for binding.
    _statement.bindLong(_argIndex, remoteID);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<ProfileEntity>() {
      @Override
      @Nullable
      public ProfileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhotoMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "photoMedium");
          final int _cursorIndexOfPhotoMini = CursorUtil.getColumnIndexOrThrow(_cursor, "photoMini");
          final int _cursorIndexOfPhotoOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "photoOriginal");
          final int _cursorIndexOfPhotoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "photoThumb");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "userLocale");
          final int _cursorIndexOfUserTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "userTimeZone");
          final ProfileEntity _result;
          // moveToFirst returns false on an empty result, which takes the null branch below; with
          // rows present only the first row is mapped and the rest are ignored.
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
            final String _tmpDocumentNumber;
            if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
              _tmpDocumentNumber = null;
            } else {
              _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPhotoMedium;
            if (_cursor.isNull(_cursorIndexOfPhotoMedium)) {
              _tmpPhotoMedium = null;
            } else {
              _tmpPhotoMedium = _cursor.getString(_cursorIndexOfPhotoMedium);
            }
            final String _tmpPhotoMini;
            if (_cursor.isNull(_cursorIndexOfPhotoMini)) {
              _tmpPhotoMini = null;
            } else {
              _tmpPhotoMini = _cursor.getString(_cursorIndexOfPhotoMini);
            }
            final String _tmpPhotoOriginal;
            if (_cursor.isNull(_cursorIndexOfPhotoOriginal)) {
              _tmpPhotoOriginal = null;
            } else {
              _tmpPhotoOriginal = _cursor.getString(_cursorIndexOfPhotoOriginal);
            }
            final String _tmpPhotoThumb;
            if (_cursor.isNull(_cursorIndexOfPhotoThumb)) {
              _tmpPhotoThumb = null;
            } else {
              _tmpPhotoThumb = _cursor.getString(_cursorIndexOfPhotoThumb);
            }
            final Integer _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
            }
            final String _tmpUserLocale;
            if (_cursor.isNull(_cursorIndexOfUserLocale)) {
              _tmpUserLocale = null;
            } else {
              _tmpUserLocale = _cursor.getString(_cursorIndexOfUserLocale);
            }
            final String _tmpUserTimeZone;
            if (_cursor.isNull(_cursorIndexOfUserTimeZone)) {
              _tmpUserTimeZone = null;
            } else {
              _tmpUserTimeZone = _cursor.getString(_cursorIndexOfUserTimeZone);
            }
            _result = new ProfileEntity(_tmpId,_tmpRemoteID,_tmpDocumentNumber,_tmpFirstname,_tmpLastname,_tmpPhone,_tmpPhotoMedium,_tmpPhotoMini,_tmpPhotoOriginal,_tmpPhotoThumb,_tmpUserID,_tmpUserLocale,_tmpUserTimeZone);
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

  /**
   * Looks up one profile by its `id` column, using the same bind, map and release steps as
   * fetchByRemoteID and resuming with null when nothing matches.
   */
  @Override
  public Object findByID(final int id, final Continuation<? super ProfileEntity> $completion) {
    final String _sql = "SELECT * FROM profiles WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<ProfileEntity>() {
      @Override
      @Nullable
      public ProfileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
          final int _cursorIndexOfFirstname = CursorUtil.getColumnIndexOrThrow(_cursor, "firstname");
          final int _cursorIndexOfLastname = CursorUtil.getColumnIndexOrThrow(_cursor, "lastname");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhotoMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "photoMedium");
          final int _cursorIndexOfPhotoMini = CursorUtil.getColumnIndexOrThrow(_cursor, "photoMini");
          final int _cursorIndexOfPhotoOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "photoOriginal");
          final int _cursorIndexOfPhotoThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "photoThumb");
          final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfUserLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "userLocale");
          final int _cursorIndexOfUserTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "userTimeZone");
          final ProfileEntity _result;
          // An id with no matching row lands in the else branch, so callers get null rather than
          // an exception.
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
            final String _tmpDocumentNumber;
            if (_cursor.isNull(_cursorIndexOfDocumentNumber)) {
              _tmpDocumentNumber = null;
            } else {
              _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
            }
            final String _tmpFirstname;
            if (_cursor.isNull(_cursorIndexOfFirstname)) {
              _tmpFirstname = null;
            } else {
              _tmpFirstname = _cursor.getString(_cursorIndexOfFirstname);
            }
            final String _tmpLastname;
            if (_cursor.isNull(_cursorIndexOfLastname)) {
              _tmpLastname = null;
            } else {
              _tmpLastname = _cursor.getString(_cursorIndexOfLastname);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpPhotoMedium;
            if (_cursor.isNull(_cursorIndexOfPhotoMedium)) {
              _tmpPhotoMedium = null;
            } else {
              _tmpPhotoMedium = _cursor.getString(_cursorIndexOfPhotoMedium);
            }
            final String _tmpPhotoMini;
            if (_cursor.isNull(_cursorIndexOfPhotoMini)) {
              _tmpPhotoMini = null;
            } else {
              _tmpPhotoMini = _cursor.getString(_cursorIndexOfPhotoMini);
            }
            final String _tmpPhotoOriginal;
            if (_cursor.isNull(_cursorIndexOfPhotoOriginal)) {
              _tmpPhotoOriginal = null;
            } else {
              _tmpPhotoOriginal = _cursor.getString(_cursorIndexOfPhotoOriginal);
            }
            final String _tmpPhotoThumb;
            if (_cursor.isNull(_cursorIndexOfPhotoThumb)) {
              _tmpPhotoThumb = null;
            } else {
              _tmpPhotoThumb = _cursor.getString(_cursorIndexOfPhotoThumb);
            }
            final Integer _tmpUserID;
            if (_cursor.isNull(_cursorIndexOfUserID)) {
              _tmpUserID = null;
            } else {
              _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
            }
            final String _tmpUserLocale;
            if (_cursor.isNull(_cursorIndexOfUserLocale)) {
              _tmpUserLocale = null;
            } else {
              _tmpUserLocale = _cursor.getString(_cursorIndexOfUserLocale);
            }
            final String _tmpUserTimeZone;
            if (_cursor.isNull(_cursorIndexOfUserTimeZone)) {
              _tmpUserTimeZone = null;
            } else {
              _tmpUserTimeZone = _cursor.getString(_cursorIndexOfUserTimeZone);
            }
            _result = new ProfileEntity(_tmpId,_tmpRemoteID,_tmpDocumentNumber,_tmpFirstname,_tmpLastname,_tmpPhone,_tmpPhotoMedium,_tmpPhotoMini,_tmpPhotoOriginal,_tmpPhotoThumb,_tmpUserID,_tmpUserLocale,_tmpUserTimeZone);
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

  /**
   * Overwrites the row whose id matches the given profile, inside a transaction, and resumes with
   * Unit; a profile whose id matches no row leaves the table unchanged without any error.
   */
  @Override
  public Object update(final ProfileEntity profile, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds all 14 parameters and runs the UPDATE; the affected-row count it returns
          // is dropped, so callers cannot tell whether a row was found.
          __updateAdapterOfProfileEntity.handle(profile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Commits when the success mark was set and otherwise rolls back, for example when the
          // UPDATE aborts on a constraint.
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
