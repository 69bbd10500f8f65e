/*
 * Maps rows of the account_preferences table to AccountPreferenceEntity objects and back through
 * Room. Writes go through two adapters built in the constructor. One binds an entity's twenty
 * values into an insert-or-replace statement; the other binds the same twenty values plus the id
 * once more for a keyed update. Reads run SELECT statements, look up each column's index by name,
 * turn stored integers back into booleans and stored text back into the two enums, using a
 * Converters instance that is fetched lazily and shared by writes and reads. create, update and
 * fetchByAccountID hand their work to CoroutinesRoom inside a transaction, while fetchAll and
 * findByID query on the caller's thread.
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
import br.com.solnevik.database.entities.AccountPreferenceEntity;
import br.com.solnevik.database.enums.LocalPhotoResolutionEnum;
import br.com.solnevik.database.enums.LocalPhotoStampModeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements AccountPreferencesDao against the single RoomDatabase given to the constructor, and
 * every statement, transaction and converter lookup in the class goes through that instance.
 * Unchecked and deprecation warnings are suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountPreferencesDao_Impl implements AccountPreferencesDao {
  // The database behind every query, transaction and converter lookup. It is final, so the
  // adapters built in the constructor and the later reads always target the same database.
  public final RoomDatabase __db;

  // Runs INSERT OR REPLACE for one entity at a time. Only create uses it, so inserting an entity
  // whose id already exists overwrites that row instead of failing on the key.
  public final EntityInsertionAdapter<AccountPreferenceEntity> __insertionAdapterOfAccountPreferenceEntity;

  // Runs the keyed UPDATE for one entity at a time. Only update uses it, and it matches the row
  // through the entity's id.
  public final EntityDeletionOrUpdateAdapter<AccountPreferenceEntity> __updateAdapterOfAccountPreferenceEntity;

  // Holds the Converters instance. It starts null and is filled on the first call to
  // __converters(), so code should read it through that method and not from the field, which can
  // still be null before that first lookup.
  public Converters __converters;

  // Only builds the two adapters and does no database work. Their bind methods run later, each
  // time create or update executes a statement.
  public AccountPreferencesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountPreferenceEntity = new EntityInsertionAdapter<AccountPreferenceEntity>(__db) {
      // Values are bound in the exact order of the column list in createQuery, with 1-based
      // positions. If a column moves in one place and not the other, every value after it lands in
      // the wrong column, and flags of the same type fail silently rather than with an error.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountPreferenceEntity entity) {
        // The id is a nullable Integer, so a null id is bound as SQL NULL. Passing it to bindLong
        // would unbox null and throw a NullPointerException.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        final int _tmp;
        // Each boolean is stored as an integer, with true bound as 1 and false as 0. Every flag
        // below follows this pattern, and it matches the != 0 test used when the value is read
        // back.
        _tmp = entity.allowMemberExport ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.allowMemberChangeWorkStatus ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.allowMemberDuplicateFormFill ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.allowMemberCreateWork ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.allowMemberDeleteWork ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.allowMemberImportPhotosFromGallery ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.allowMemberCreateResourcePlace ? 1 : 0;
        statement.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.allowWorkAssigneesWithNoResourcePlaceAccess ? 1 : 0;
        statement.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = entity.allowSaveFormFillWithBlankMandatoryFields ? 1 : 0;
        statement.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = entity.enableGeotaggingAttachments ? 1 : 0;
        statement.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = entity.enablePhotoStamp ? 1 : 0;
        statement.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = entity.allowMembersToChangeWorkAccountMembers ? 1 : 0;
        statement.bindLong(13, _tmp_11);
        final int _tmp_12;
        _tmp_12 = entity.allowMemberToChangePartsAndServices ? 1 : 0;
        statement.bindLong(14, _tmp_12);
        final int _tmp_13;
        _tmp_13 = entity.allowEditSignedFormFills ? 1 : 0;
        statement.bindLong(15, _tmp_13);
        // The two location values are plain ints bound directly at positions 16 and 17, with no
        // conversion.
        statement.bindLong(16, entity.locationAccuracyTime);
        statement.bindLong(17, entity.locationAccuracyDistance);
        final String _tmp_14;
        // Enums are turned into text by Converters before they are bound, photoStampMode at
        // position 18 and photoResolution at 19. __converters() is called on every bind, but after
        // the first call it only returns the stored instance.
        _tmp_14 = __converters().fromPhotoStampModeEnum(entity.photoStampMode);
        statement.bindString(18, _tmp_14);
        final String _tmp_15;
        _tmp_15 = __converters().fromPhotoResolutionEnum(entity.photoResolution);
        statement.bindString(19, _tmp_15);
        final int _tmp_16;
        _tmp_16 = entity.allowFinishWorkWithoutFormFill ? 1 : 0;
        // allowFinishWorkWithoutFormFill is bound last, at position 20, after the two enum
        // columns. This matches its place at the end of the column list.
        statement.bindLong(20, _tmp_16);
      }

      @Override
      @NonNull
      public String createQuery() {
        // The query has twenty columns and twenty placeholders, and both counts must stay equal to
        // the bind calls above. OR REPLACE means a new row that collides on a uniqueness
        // constraint, such as an existing id, deletes the old row and is written in its place.
        return "INSERT OR REPLACE INTO `account_preferences` (`id`,`allowMemberExport`,`allowMemberChangeWorkStatus`,`allowMemberDuplicateFormFill`,`allowMemberCreateWork`,`allowMemberDeleteWork`,`allowMemberImportPhotosFromGallery`,`allowMemberCreateResourcePlace`,`allowWorkAssigneesWithNoResourcePlaceAccess`,`allowSaveFormFillWithBlankMandatoryFields`,`enableGeotaggingAttachments`,`enablePhotoStamp`,`allowMembersToChangeWorkAccountMembers`,`allowMemberToChangePartsAndServices`,`allowEditSignedFormFills`,`locationAccuracyTime`,`locationAccuracyDistance`,`photoStampMode`,`photoResolution`,`allowFinishWorkWithoutFormFill`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Positions 1 to 20 are bound exactly as in the insertion adapter. Position 21 adds the id a
    // second time for the WHERE clause.
    this.__updateAdapterOfAccountPreferenceEntity = new EntityDeletionOrUpdateAdapter<AccountPreferenceEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AccountPreferenceEntity entity) {
        // Here the id goes into SET `id` = ?. The same null guard avoids unboxing a null Integer.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        final int _tmp;
        _tmp = entity.allowMemberExport ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.allowMemberChangeWorkStatus ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.allowMemberDuplicateFormFill ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.allowMemberCreateWork ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.allowMemberDeleteWork ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.allowMemberImportPhotosFromGallery ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.allowMemberCreateResourcePlace ? 1 : 0;
        statement.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.allowWorkAssigneesWithNoResourcePlaceAccess ? 1 : 0;
        statement.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = entity.allowSaveFormFillWithBlankMandatoryFields ? 1 : 0;
        statement.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = entity.enableGeotaggingAttachments ? 1 : 0;
        statement.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = entity.enablePhotoStamp ? 1 : 0;
        statement.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = entity.allowMembersToChangeWorkAccountMembers ? 1 : 0;
        statement.bindLong(13, _tmp_11);
        final int _tmp_12;
        _tmp_12 = entity.allowMemberToChangePartsAndServices ? 1 : 0;
        statement.bindLong(14, _tmp_12);
        final int _tmp_13;
        _tmp_13 = entity.allowEditSignedFormFills ? 1 : 0;
        statement.bindLong(15, _tmp_13);
        statement.bindLong(16, entity.locationAccuracyTime);
        statement.bindLong(17, entity.locationAccuracyDistance);
        final String _tmp_14;
        _tmp_14 = __converters().fromPhotoStampModeEnum(entity.photoStampMode);
        statement.bindString(18, _tmp_14);
        final String _tmp_15;
        _tmp_15 = __converters().fromPhotoResolutionEnum(entity.photoResolution);
        statement.bindString(19, _tmp_15);
        final int _tmp_16;
        _tmp_16 = entity.allowFinishWorkWithoutFormFill ? 1 : 0;
        statement.bindLong(20, _tmp_16);
        // Position 21 feeds WHERE `id` = ?. Because the entity's own id is both the new value and
        // the match key, an entity with id 7 gives SET id = 7 ... WHERE id = 7, and the key stays
        // unchanged. A null id binds NULL here, and since id = NULL is never true in SQL, no row
        // is updated and no error is raised.
        if (entity.id == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.id);
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // With OR ABORT, an update that breaks a constraint has its changes undone and throws. The
        // exception reaches update's callable, whose transaction then rolls back.
        return "UPDATE OR ABORT `account_preferences` SET `id` = ?,`allowMemberExport` = ?,`allowMemberChangeWorkStatus` = ?,`allowMemberDuplicateFormFill` = ?,`allowMemberCreateWork` = ?,`allowMemberDeleteWork` = ?,`allowMemberImportPhotosFromGallery` = ?,`allowMemberCreateResourcePlace` = ?,`allowWorkAssigneesWithNoResourcePlaceAccess` = ?,`allowSaveFormFillWithBlankMandatoryFields` = ?,`enableGeotaggingAttachments` = ?,`enablePhotoStamp` = ?,`allowMembersToChangeWorkAccountMembers` = ?,`allowMemberToChangePartsAndServices` = ?,`allowEditSignedFormFills` = ?,`locationAccuracyTime` = ?,`locationAccuracyDistance` = ?,`photoStampMode` = ?,`photoResolution` = ?,`allowFinishWorkWithoutFormFill` = ? WHERE `id` = ?";
      }
    };
  }

  // Tells Room which type converter classes this DAO needs so the database can provide them. The
  // only one is Converters, which __converters() later asks the database for.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.<Class<?>>asList(Converters.class);
  }

  // Fetches the Converters instance from the database and keeps it in the field. The method is
  // synchronized, so when two threads call it at once, such as an insert on a background thread
  // and a blocking fetch, the second waits and then finds the field already set.
  public final synchronized Converters __converters() {
    // Only the first call reaches getTypeConverter, and every later call returns the cached
    // instance.
    if (__converters == null) {
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }

  // This is a Kotlin suspend function seen from Java, which is why it takes a continuation and
  // returns Object. The Long row id of the inserted row reaches the caller through that
  // continuation.
  @Override
  public Object create(final AccountPreferenceEntity accountPreferences,
      final Continuation<? super Long> continuation) {
    // The true argument tells CoroutinesRoom that the callable runs in a transaction. The callable
    // also begins and ends its own transaction explicitly.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @NonNull
      @Override
      public Long call() throws Exception {
        // endTransaction sits in finally, so it runs on every path. setTransactionSuccessful is
        // reached only when the insert returns without throwing, so a failed insert is rolled back
        // and its exception propagates to the caller.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the entity through the insertion adapter, runs the statement,
          // and returns the row id of the row written.
          final Long _result = __insertionAdapterOfAccountPreferenceEntity.insertAndReturnId(accountPreferences);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<AccountPreferenceEntity> fetchAll() {
    // The query has no WHERE clause and no ORDER BY. It returns every row, in whatever order
    // SQLite yields them.
    final String _sql = "SELECT * FROM account_preferences";
    // The 0 is the number of placeholders, since the SQL has none. The statement comes from Room's
    // pool and must be released, which happens in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is Room's guard for blocking queries. It throws instead of running the query when the
    // call comes from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The false skips copying the cursor, and the null means no cancellation signal is attached to
    // this query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a schema that lacks any of these twenty columns fails here
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAllowMemberExport = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberExport");
      final int _cursorIndexOfAllowMemberChangeWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberChangeWorkStatus");
      final int _cursorIndexOfAllowMemberDuplicateFormFill = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberDuplicateFormFill");
      final int _cursorIndexOfAllowMemberCreateWork = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberCreateWork");
      final int _cursorIndexOfAllowMemberDeleteWork = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberDeleteWork");
      final int _cursorIndexOfAllowMemberImportPhotosFromGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberImportPhotosFromGallery");
      final int _cursorIndexOfAllowMemberCreateResourcePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberCreateResourcePlace");
      final int _cursorIndexOfAllowWorkAssigneesWithNoResourcePlaceAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "allowWorkAssigneesWithNoResourcePlaceAccess");
      final int _cursorIndexOfAllowSaveFormFillWithBlankMandatoryFields = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSaveFormFillWithBlankMandatoryFields");
      final int _cursorIndexOfEnableGeotaggingAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "enableGeotaggingAttachments");
      final int _cursorIndexOfEnablePhotoStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePhotoStamp");
      final int _cursorIndexOfAllowMembersToChangeWorkAccountMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMembersToChangeWorkAccountMembers");
      final int _cursorIndexOfAllowMemberToChangePartsAndServices = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberToChangePartsAndServices");
      final int _cursorIndexOfAllowEditSignedFormFills = CursorUtil.getColumnIndexOrThrow(_cursor, "allowEditSignedFormFills");
      final int _cursorIndexOfLocationAccuracyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracyTime");
      final int _cursorIndexOfLocationAccuracyDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracyDistance");
      final int _cursorIndexOfPhotoStampMode = CursorUtil.getColumnIndexOrThrow(_cursor, "photoStampMode");
      final int _cursorIndexOfPhotoResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "photoResolution");
      final int _cursorIndexOfAllowFinishWorkWithoutFormFill = CursorUtil.getColumnIndexOrThrow(_cursor, "allowFinishWorkWithoutFormFill");
      // The list is presized to the row count, so for 3 rows it starts with capacity 3 and ends
      // holding 3 items. An empty table gives an empty list, never null.
      final List<AccountPreferenceEntity> _result = new ArrayList<AccountPreferenceEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once. On an
      // empty cursor it returns false at once.
      while (_cursor.moveToNext()) {
        final AccountPreferenceEntity _item;
        final Integer _tmpId;
        // The id is read into an Integer so that a NULL id stays null and is not turned into a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final boolean _tmpAllowMemberExport;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowMemberExport);
        // Any non-zero stored value reads as true, so 1, 2 and -1 all become true and only 0 is
        // false. This is the inverse of the 1/0 binding in the adapters.
        _tmpAllowMemberExport = _tmp != 0;
        final boolean _tmpAllowMemberChangeWorkStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowMemberChangeWorkStatus);
        _tmpAllowMemberChangeWorkStatus = _tmp_1 != 0;
        final boolean _tmpAllowMemberDuplicateFormFill;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowMemberDuplicateFormFill);
        _tmpAllowMemberDuplicateFormFill = _tmp_2 != 0;
        final boolean _tmpAllowMemberCreateWork;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowMemberCreateWork);
        _tmpAllowMemberCreateWork = _tmp_3 != 0;
        final boolean _tmpAllowMemberDeleteWork;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAllowMemberDeleteWork);
        _tmpAllowMemberDeleteWork = _tmp_4 != 0;
        final boolean _tmpAllowMemberImportPhotosFromGallery;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAllowMemberImportPhotosFromGallery);
        _tmpAllowMemberImportPhotosFromGallery = _tmp_5 != 0;
        final boolean _tmpAllowMemberCreateResourcePlace;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowMemberCreateResourcePlace);
        _tmpAllowMemberCreateResourcePlace = _tmp_6 != 0;
        final boolean _tmpAllowWorkAssigneesWithNoResourcePlaceAccess;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowWorkAssigneesWithNoResourcePlaceAccess);
        _tmpAllowWorkAssigneesWithNoResourcePlaceAccess = _tmp_7 != 0;
        final boolean _tmpAllowSaveFormFillWithBlankMandatoryFields;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowSaveFormFillWithBlankMandatoryFields);
        _tmpAllowSaveFormFillWithBlankMandatoryFields = _tmp_8 != 0;
        final boolean _tmpEnableGeotaggingAttachments;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfEnableGeotaggingAttachments);
        _tmpEnableGeotaggingAttachments = _tmp_9 != 0;
        final boolean _tmpEnablePhotoStamp;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfEnablePhotoStamp);
        _tmpEnablePhotoStamp = _tmp_10 != 0;
        final boolean _tmpAllowMembersToChangeWorkAccountMembers;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAllowMembersToChangeWorkAccountMembers);
        _tmpAllowMembersToChangeWorkAccountMembers = _tmp_11 != 0;
        final boolean _tmpAllowMemberToChangePartsAndServices;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAllowMemberToChangePartsAndServices);
        _tmpAllowMemberToChangePartsAndServices = _tmp_12 != 0;
        final boolean _tmpAllowEditSignedFormFills;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAllowEditSignedFormFills);
        _tmpAllowEditSignedFormFills = _tmp_13 != 0;
        final int _tmpLocationAccuracyTime;
        // The two location ints are read straight from their columns with no conversion, the
        // reverse of how they were bound.
        _tmpLocationAccuracyTime = _cursor.getInt(_cursorIndexOfLocationAccuracyTime);
        final int _tmpLocationAccuracyDistance;
        _tmpLocationAccuracyDistance = _cursor.getInt(_cursorIndexOfLocationAccuracyDistance);
        final LocalPhotoStampModeEnum _tmpPhotoStampMode;
        final String _tmp_14;
        // The enum columns are read as text and passed to Converters. What a null or unrecognised
        // string becomes is up to Converters.
        _tmp_14 = _cursor.getString(_cursorIndexOfPhotoStampMode);
        _tmpPhotoStampMode = __converters().toPhotoStampModeEnum(_tmp_14);
        final LocalPhotoResolutionEnum _tmpPhotoResolution;
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfPhotoResolution);
        _tmpPhotoResolution = __converters().toPhotoResolutionEnum(_tmp_15);
        final boolean _tmpAllowFinishWorkWithoutFormFill;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAllowFinishWorkWithoutFormFill);
        _tmpAllowFinishWorkWithoutFormFill = _tmp_16 != 0;
        // The entity constructor takes the twenty values by position, in column order. Swapping
        // two arguments of the same type, such as two boolean flags, would still compile but would
        // mix up the preferences.
        _item = new AccountPreferenceEntity(_tmpId,_tmpAllowMemberExport,_tmpAllowMemberChangeWorkStatus,_tmpAllowMemberDuplicateFormFill,_tmpAllowMemberCreateWork,_tmpAllowMemberDeleteWork,_tmpAllowMemberImportPhotosFromGallery,_tmpAllowMemberCreateResourcePlace,_tmpAllowWorkAssigneesWithNoResourcePlaceAccess,_tmpAllowSaveFormFillWithBlankMandatoryFields,_tmpEnableGeotaggingAttachments,_tmpEnablePhotoStamp,_tmpAllowMembersToChangeWorkAccountMembers,_tmpAllowMemberToChangePartsAndServices,_tmpAllowEditSignedFormFills,_tmpLocationAccuracyTime,_tmpLocationAccuracyDistance,_tmpPhotoStampMode,_tmpPhotoResolution,_tmpAllowFinishWorkWithoutFormFill);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released whether reading succeeded or threw
      // part-way through.
      _cursor.close();
      _statement.release();
    }
  }

  // A suspend lookup that returns the preferences row linked to the account with the given id, or
  // null through the continuation when there is none.
  @Override
  public Object fetchByAccountID(final int accountID,
      final Continuation<? super AccountPreferenceEntity> continuation) {
    // The WHERE on accounts.id drops every row without a matching account, so this LEFT JOIN
    // returns the same rows as an inner join. Only the account_preferences columns are selected;
    // the reads below go by column name, not position.
    final String _sql = "SELECT account_preferences.* FROM account_preferences LEFT JOIN accounts ON accounts.accountPreferences_id = account_preferences.id WHERE accounts.id = ?";
    // The SQL has one placeholder, and accountID is bound at position 1. The statement is acquired
    // here, outside the callable, and released inside it, so each call to this method prepares a
    // statement that is used for exactly one execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountID);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<AccountPreferenceEntity>() {
      @Nullable
      @Override
      public AccountPreferenceEntity call() throws Exception {
        // The read runs inside an explicit transaction. Success is marked only after the result
        // has been built from the cursor.
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction. Its column indices are looked up by name
          // just as in fetchAll.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfAllowMemberExport = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberExport");
            final int _cursorIndexOfAllowMemberChangeWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberChangeWorkStatus");
            final int _cursorIndexOfAllowMemberDuplicateFormFill = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberDuplicateFormFill");
            final int _cursorIndexOfAllowMemberCreateWork = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberCreateWork");
            final int _cursorIndexOfAllowMemberDeleteWork = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberDeleteWork");
            final int _cursorIndexOfAllowMemberImportPhotosFromGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberImportPhotosFromGallery");
            final int _cursorIndexOfAllowMemberCreateResourcePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberCreateResourcePlace");
            final int _cursorIndexOfAllowWorkAssigneesWithNoResourcePlaceAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "allowWorkAssigneesWithNoResourcePlaceAccess");
            final int _cursorIndexOfAllowSaveFormFillWithBlankMandatoryFields = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSaveFormFillWithBlankMandatoryFields");
            final int _cursorIndexOfEnableGeotaggingAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "enableGeotaggingAttachments");
            final int _cursorIndexOfEnablePhotoStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePhotoStamp");
            final int _cursorIndexOfAllowMembersToChangeWorkAccountMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMembersToChangeWorkAccountMembers");
            final int _cursorIndexOfAllowMemberToChangePartsAndServices = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberToChangePartsAndServices");
            final int _cursorIndexOfAllowEditSignedFormFills = CursorUtil.getColumnIndexOrThrow(_cursor, "allowEditSignedFormFills");
            final int _cursorIndexOfLocationAccuracyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracyTime");
            final int _cursorIndexOfLocationAccuracyDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracyDistance");
            final int _cursorIndexOfPhotoStampMode = CursorUtil.getColumnIndexOrThrow(_cursor, "photoStampMode");
            final int _cursorIndexOfPhotoResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "photoResolution");
            final int _cursorIndexOfAllowFinishWorkWithoutFormFill = CursorUtil.getColumnIndexOrThrow(_cursor, "allowFinishWorkWithoutFormFill");
            final AccountPreferenceEntity _result;
            // moveToFirst reads only the first matching row, and any further rows are ignored.
            if (_cursor.moveToFirst()) {
              final Integer _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getInt(_cursorIndexOfId);
              }
              final boolean _tmpAllowMemberExport;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfAllowMemberExport);
              _tmpAllowMemberExport = _tmp != 0;
              final boolean _tmpAllowMemberChangeWorkStatus;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfAllowMemberChangeWorkStatus);
              _tmpAllowMemberChangeWorkStatus = _tmp_1 != 0;
              final boolean _tmpAllowMemberDuplicateFormFill;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfAllowMemberDuplicateFormFill);
              _tmpAllowMemberDuplicateFormFill = _tmp_2 != 0;
              final boolean _tmpAllowMemberCreateWork;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfAllowMemberCreateWork);
              _tmpAllowMemberCreateWork = _tmp_3 != 0;
              final boolean _tmpAllowMemberDeleteWork;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfAllowMemberDeleteWork);
              _tmpAllowMemberDeleteWork = _tmp_4 != 0;
              final boolean _tmpAllowMemberImportPhotosFromGallery;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfAllowMemberImportPhotosFromGallery);
              _tmpAllowMemberImportPhotosFromGallery = _tmp_5 != 0;
              final boolean _tmpAllowMemberCreateResourcePlace;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfAllowMemberCreateResourcePlace);
              _tmpAllowMemberCreateResourcePlace = _tmp_6 != 0;
              final boolean _tmpAllowWorkAssigneesWithNoResourcePlaceAccess;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfAllowWorkAssigneesWithNoResourcePlaceAccess);
              _tmpAllowWorkAssigneesWithNoResourcePlaceAccess = _tmp_7 != 0;
              final boolean _tmpAllowSaveFormFillWithBlankMandatoryFields;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfAllowSaveFormFillWithBlankMandatoryFields);
              _tmpAllowSaveFormFillWithBlankMandatoryFields = _tmp_8 != 0;
              final boolean _tmpEnableGeotaggingAttachments;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfEnableGeotaggingAttachments);
              _tmpEnableGeotaggingAttachments = _tmp_9 != 0;
              final boolean _tmpEnablePhotoStamp;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfEnablePhotoStamp);
              _tmpEnablePhotoStamp = _tmp_10 != 0;
              final boolean _tmpAllowMembersToChangeWorkAccountMembers;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfAllowMembersToChangeWorkAccountMembers);
              _tmpAllowMembersToChangeWorkAccountMembers = _tmp_11 != 0;
              final boolean _tmpAllowMemberToChangePartsAndServices;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfAllowMemberToChangePartsAndServices);
              _tmpAllowMemberToChangePartsAndServices = _tmp_12 != 0;
              final boolean _tmpAllowEditSignedFormFills;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfAllowEditSignedFormFills);
              _tmpAllowEditSignedFormFills = _tmp_13 != 0;
              final int _tmpLocationAccuracyTime;
              _tmpLocationAccuracyTime = _cursor.getInt(_cursorIndexOfLocationAccuracyTime);
              final int _tmpLocationAccuracyDistance;
              _tmpLocationAccuracyDistance = _cursor.getInt(_cursorIndexOfLocationAccuracyDistance);
              final LocalPhotoStampModeEnum _tmpPhotoStampMode;
              final String _tmp_14;
              _tmp_14 = _cursor.getString(_cursorIndexOfPhotoStampMode);
              _tmpPhotoStampMode = __converters().toPhotoStampModeEnum(_tmp_14);
              final LocalPhotoResolutionEnum _tmpPhotoResolution;
              final String _tmp_15;
              _tmp_15 = _cursor.getString(_cursorIndexOfPhotoResolution);
              _tmpPhotoResolution = __converters().toPhotoResolutionEnum(_tmp_15);
              final boolean _tmpAllowFinishWorkWithoutFormFill;
              final int _tmp_16;
              _tmp_16 = _cursor.getInt(_cursorIndexOfAllowFinishWorkWithoutFormFill);
              _tmpAllowFinishWorkWithoutFormFill = _tmp_16 != 0;
              _result = new AccountPreferenceEntity(_tmpId,_tmpAllowMemberExport,_tmpAllowMemberChangeWorkStatus,_tmpAllowMemberDuplicateFormFill,_tmpAllowMemberCreateWork,_tmpAllowMemberDeleteWork,_tmpAllowMemberImportPhotosFromGallery,_tmpAllowMemberCreateResourcePlace,_tmpAllowWorkAssigneesWithNoResourcePlaceAccess,_tmpAllowSaveFormFillWithBlankMandatoryFields,_tmpEnableGeotaggingAttachments,_tmpEnablePhotoStamp,_tmpAllowMembersToChangeWorkAccountMembers,_tmpAllowMemberToChangePartsAndServices,_tmpAllowEditSignedFormFills,_tmpLocationAccuracyTime,_tmpLocationAccuracyDistance,_tmpPhotoStampMode,_tmpPhotoResolution,_tmpAllowFinishWorkWithoutFormFill);
            } else {
              // When no account has this id, or the account's preferences id matches no
              // preferences row, the result is null and no exception is thrown.
              _result = null;
            }
            // The transaction is marked successful even when the result is null, because finding
            // nothing is not a failure.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released here, inside the transaction and
            // before endTransaction runs in the outer finally.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // A blocking lookup of the row whose id equals the argument. It runs on the caller's thread
  // under the same Room guard as fetchAll.
  @Override
  public AccountPreferenceEntity findByID(final int id) {
    final String _sql = "SELECT * FROM account_preferences WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for bindLong. Because it is a primitive, no null path exists
    // here.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAllowMemberExport = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberExport");
      final int _cursorIndexOfAllowMemberChangeWorkStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberChangeWorkStatus");
      final int _cursorIndexOfAllowMemberDuplicateFormFill = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberDuplicateFormFill");
      final int _cursorIndexOfAllowMemberCreateWork = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberCreateWork");
      final int _cursorIndexOfAllowMemberDeleteWork = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberDeleteWork");
      final int _cursorIndexOfAllowMemberImportPhotosFromGallery = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberImportPhotosFromGallery");
      final int _cursorIndexOfAllowMemberCreateResourcePlace = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberCreateResourcePlace");
      final int _cursorIndexOfAllowWorkAssigneesWithNoResourcePlaceAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "allowWorkAssigneesWithNoResourcePlaceAccess");
      final int _cursorIndexOfAllowSaveFormFillWithBlankMandatoryFields = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSaveFormFillWithBlankMandatoryFields");
      final int _cursorIndexOfEnableGeotaggingAttachments = CursorUtil.getColumnIndexOrThrow(_cursor, "enableGeotaggingAttachments");
      final int _cursorIndexOfEnablePhotoStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "enablePhotoStamp");
      final int _cursorIndexOfAllowMembersToChangeWorkAccountMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMembersToChangeWorkAccountMembers");
      final int _cursorIndexOfAllowMemberToChangePartsAndServices = CursorUtil.getColumnIndexOrThrow(_cursor, "allowMemberToChangePartsAndServices");
      final int _cursorIndexOfAllowEditSignedFormFills = CursorUtil.getColumnIndexOrThrow(_cursor, "allowEditSignedFormFills");
      final int _cursorIndexOfLocationAccuracyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracyTime");
      final int _cursorIndexOfLocationAccuracyDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "locationAccuracyDistance");
      final int _cursorIndexOfPhotoStampMode = CursorUtil.getColumnIndexOrThrow(_cursor, "photoStampMode");
      final int _cursorIndexOfPhotoResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "photoResolution");
      final int _cursorIndexOfAllowFinishWorkWithoutFormFill = CursorUtil.getColumnIndexOrThrow(_cursor, "allowFinishWorkWithoutFormFill");
      final AccountPreferenceEntity _result;
      // Only the first row is read. When no row has that id, the method returns null and does not
      // throw.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final boolean _tmpAllowMemberExport;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowMemberExport);
        _tmpAllowMemberExport = _tmp != 0;
        final boolean _tmpAllowMemberChangeWorkStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowMemberChangeWorkStatus);
        _tmpAllowMemberChangeWorkStatus = _tmp_1 != 0;
        final boolean _tmpAllowMemberDuplicateFormFill;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowMemberDuplicateFormFill);
        _tmpAllowMemberDuplicateFormFill = _tmp_2 != 0;
        final boolean _tmpAllowMemberCreateWork;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfAllowMemberCreateWork);
        _tmpAllowMemberCreateWork = _tmp_3 != 0;
        final boolean _tmpAllowMemberDeleteWork;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAllowMemberDeleteWork);
        _tmpAllowMemberDeleteWork = _tmp_4 != 0;
        final boolean _tmpAllowMemberImportPhotosFromGallery;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAllowMemberImportPhotosFromGallery);
        _tmpAllowMemberImportPhotosFromGallery = _tmp_5 != 0;
        final boolean _tmpAllowMemberCreateResourcePlace;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfAllowMemberCreateResourcePlace);
        _tmpAllowMemberCreateResourcePlace = _tmp_6 != 0;
        final boolean _tmpAllowWorkAssigneesWithNoResourcePlaceAccess;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfAllowWorkAssigneesWithNoResourcePlaceAccess);
        _tmpAllowWorkAssigneesWithNoResourcePlaceAccess = _tmp_7 != 0;
        final boolean _tmpAllowSaveFormFillWithBlankMandatoryFields;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAllowSaveFormFillWithBlankMandatoryFields);
        _tmpAllowSaveFormFillWithBlankMandatoryFields = _tmp_8 != 0;
        final boolean _tmpEnableGeotaggingAttachments;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfEnableGeotaggingAttachments);
        _tmpEnableGeotaggingAttachments = _tmp_9 != 0;
        final boolean _tmpEnablePhotoStamp;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfEnablePhotoStamp);
        _tmpEnablePhotoStamp = _tmp_10 != 0;
        final boolean _tmpAllowMembersToChangeWorkAccountMembers;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAllowMembersToChangeWorkAccountMembers);
        _tmpAllowMembersToChangeWorkAccountMembers = _tmp_11 != 0;
        final boolean _tmpAllowMemberToChangePartsAndServices;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAllowMemberToChangePartsAndServices);
        _tmpAllowMemberToChangePartsAndServices = _tmp_12 != 0;
        final boolean _tmpAllowEditSignedFormFills;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAllowEditSignedFormFills);
        _tmpAllowEditSignedFormFills = _tmp_13 != 0;
        final int _tmpLocationAccuracyTime;
        _tmpLocationAccuracyTime = _cursor.getInt(_cursorIndexOfLocationAccuracyTime);
        final int _tmpLocationAccuracyDistance;
        _tmpLocationAccuracyDistance = _cursor.getInt(_cursorIndexOfLocationAccuracyDistance);
        final LocalPhotoStampModeEnum _tmpPhotoStampMode;
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfPhotoStampMode);
        _tmpPhotoStampMode = __converters().toPhotoStampModeEnum(_tmp_14);
        final LocalPhotoResolutionEnum _tmpPhotoResolution;
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfPhotoResolution);
        _tmpPhotoResolution = __converters().toPhotoResolutionEnum(_tmp_15);
        final boolean _tmpAllowFinishWorkWithoutFormFill;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAllowFinishWorkWithoutFormFill);
        _tmpAllowFinishWorkWithoutFormFill = _tmp_16 != 0;
        _result = new AccountPreferenceEntity(_tmpId,_tmpAllowMemberExport,_tmpAllowMemberChangeWorkStatus,_tmpAllowMemberDuplicateFormFill,_tmpAllowMemberCreateWork,_tmpAllowMemberDeleteWork,_tmpAllowMemberImportPhotosFromGallery,_tmpAllowMemberCreateResourcePlace,_tmpAllowWorkAssigneesWithNoResourcePlaceAccess,_tmpAllowSaveFormFillWithBlankMandatoryFields,_tmpEnableGeotaggingAttachments,_tmpEnablePhotoStamp,_tmpAllowMembersToChangeWorkAccountMembers,_tmpAllowMemberToChangePartsAndServices,_tmpAllowEditSignedFormFills,_tmpLocationAccuracyTime,_tmpLocationAccuracyDistance,_tmpPhotoStampMode,_tmpPhotoResolution,_tmpAllowFinishWorkWithoutFormFill);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // A suspend update that writes all twenty columns of the row whose id matches the entity's id.
  // The continuation receives Unit, so the caller is not told how many rows changed, and a missing
  // row goes unnoticed.
  @Override
  public Object update(final AccountPreferenceEntity accountPreferences,
      final Continuation<? super Unit> continuation) {
    // The true argument tells CoroutinesRoom that the callable runs in a transaction. The callable
    // also manages its own begin and end calls.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @NonNull
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity through the update adapter and runs the UPDATE once. An
          // exception thrown here skips setTransactionSuccessful, so the finally block rolls the
          // transaction back.
          __updateAdapterOfAccountPreferenceEntity.handle(accountPreferences);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
