/*
 * Loads the account members linked to a work through the account_members_works join table and
 * attaches to each member its user and that user's profile. Each public method blocks: inside one
 * transaction it reads the member rows, gathers their distinct user_id values into a map, fills
 * that map with one IN query over users, then walks the cursor again to pair each member with its
 * entry. The users fetch repeats this pattern one level down for profile_id, so at most three
 * queries build the result when the key sets fit within the bind parameter limit. Status and role
 * columns are read through the lazily loaded Converters instance.
 */
package br.com.solnevik.database.dao.aggregated;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

import br.com.solnevik.database.converts.Converters;
import br.com.solnevik.database.entities.AccountMemberEntity;
import br.com.solnevik.database.entities.ProfileEntity;
import br.com.solnevik.database.entities.UserEntity;
import br.com.solnevik.database.entities.aggregated.AccountMemberWithUser;
import br.com.solnevik.database.entities.aggregated.UserProfile;
import br.com.solnevik.database.enums.LocalMemberRoleEnum;
import br.com.solnevik.database.enums.LocalStatusEntityEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountMemberWithUsersDao_Impl implements AccountMemberWithUsersDao {
  // Used for the member query, both relation queries and the surrounding transaction.
  public final RoomDatabase __db;

  // Cached converter instance; read it through __converters(), which fills it on first use.
  public Converters __converters;

  public AccountMemberWithUsersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns up to max members of the given work, each paired with its UserProfile, or with null
  // when the member has no user or the user row is absent.
  @Override
  public List<AccountMemberWithUser> fetchByWorkIdAndAggregatedUser(final int workID,
      final int max) {
    // Only account_members columns are selected; the join only filters to members linked to the
    // work, and LIMIT caps the rows, so max 0 returns an empty list and a negative max means no
    // limit in SQLite.
    final String _sql = "SELECT account_members.* FROM account_members\n"
            + "        JOIN account_members_works ON account_members.id = account_members_works.accountMember_id \n"
            + "        WHERE account_members_works.work_id = ?\n"
            + "        LIMIT ?";
    // Two arguments, bound in order: the work id at 1 and max at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workID);
    _argIndex = 2;
    _statement.bindLong(_argIndex, max);
    // This blocking method must not be called from inside a suspending Room transaction; the check
    // runs before a transaction is opened on the calling thread.
    __db.assertNotSuspendingTransaction();
    // The member query and both relation queries share this transaction, so members, users and
    // profiles are read from one consistent state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
        // Keys are user_id values widened to Long to match the relation fetch; each value starts
        // as null and is filled by the users query.
        final HashMap<Long, UserProfile> _collectionUser = new HashMap<Long, UserProfile>();
        // The first pass only gathers keys, and duplicates collapse: members with user_id 5, 5 and
        // 9 give the two keys 5 and 9.
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfUserID);
          }
          // A member without a user_id adds no key and later gets a null user.
          if (_tmpKey != null) {
            _collectionUser.put(_tmpKey, null);
          }
        }
        // Rewinds to before the first row so the second loop starts again from the first member.
        _cursor.moveToPosition(-1);
        // Fills the map values in place; a user_id with no matching users row keeps its null
        // value.
        __fetchRelationshipusersAsbrComSolnevikDatabaseEntitiesAggregatedUserProfile(_collectionUser);
        // Sized to the member count, which LIMIT has already capped.
        final List<AccountMemberWithUser> _result = new ArrayList<AccountMemberWithUser>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AccountMemberWithUser _item;
          final AccountMemberEntity _tmpAccountMember;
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
          final LocalStatusEntityEnum _tmpStatus;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStatus);
          }
          // Status and role are stored as strings and turned into enums through Converters; a SQL
          // NULL reaches the converter as null.
          _tmpStatus = __converters().toStatusEnum(_tmp);
          final Integer _tmpRemoteUserID;
          if (_cursor.isNull(_cursorIndexOfRemoteUserID)) {
            _tmpRemoteUserID = null;
          } else {
            _tmpRemoteUserID = _cursor.getInt(_cursorIndexOfRemoteUserID);
          }
          final LocalMemberRoleEnum _tmpMemberRole;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfMemberRole)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfMemberRole);
          }
          _tmpMemberRole = __converters().toMemberRoleEnum(_tmp_1);
          final Integer _tmpUserID;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _tmpUserID = null;
          } else {
            _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
          }
          // Argument order must follow the column reads above, ending with user_id.
          _tmpAccountMember = new AccountMemberEntity(_tmpId,_tmpRemoteID,_tmpAccountID,_tmpRemoteAccountID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpStatus,_tmpRemoteUserID,_tmpMemberRole,_tmpUserID);
          final UserProfile _tmpUser;
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserID);
          }
          // Reads the entry filled by the relation fetch; members sharing a user_id get the same
          // UserProfile instance.
          if (_tmpKey_1 != null) {
            _tmpUser = _collectionUser.get(_tmpKey_1);
          } else {
            _tmpUser = null;
          }
          _item = new AccountMemberWithUser(_tmpAccountMember,_tmpUser);
          _result.add(_item);
        }
        // Reached only after every row is mapped; an exception skips it, and endTransaction then
        // ends the transaction without committing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Cursor closed and statement released before the transaction ends, on success and on
        // failure.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every member linked to the work, each paired with its UserProfile or null, with no row
  // cap.
  @Override
  public List<AccountMemberWithUser> fetchAllByWorkIdAndAggregatedUser(final int workID) {
    // Same join as fetchByWorkIdAndAggregatedUser without LIMIT, so every linked member row is
    // returned.
    final String _sql = "SELECT account_members.* FROM account_members\n"
            + "        JOIN account_members_works ON account_members.id = account_members_works.accountMember_id \n"
            + "        WHERE account_members_works.work_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workID);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
        final HashMap<Long, UserProfile> _collectionUser = new HashMap<Long, UserProfile>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfUserID);
          }
          if (_tmpKey != null) {
            _collectionUser.put(_tmpKey, null);
          }
        }
        _cursor.moveToPosition(-1);
        // Same two-pass pattern as the limited variant: collect user keys, fill them with one
        // users query, then pair each member with its entry.
        __fetchRelationshipusersAsbrComSolnevikDatabaseEntitiesAggregatedUserProfile(_collectionUser);
        final List<AccountMemberWithUser> _result = new ArrayList<AccountMemberWithUser>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final AccountMemberWithUser _item;
          final AccountMemberEntity _tmpAccountMember;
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
          final LocalStatusEntityEnum _tmpStatus;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpStatus = __converters().toStatusEnum(_tmp);
          final Integer _tmpRemoteUserID;
          if (_cursor.isNull(_cursorIndexOfRemoteUserID)) {
            _tmpRemoteUserID = null;
          } else {
            _tmpRemoteUserID = _cursor.getInt(_cursorIndexOfRemoteUserID);
          }
          final LocalMemberRoleEnum _tmpMemberRole;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfMemberRole)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfMemberRole);
          }
          _tmpMemberRole = __converters().toMemberRoleEnum(_tmp_1);
          final Integer _tmpUserID;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _tmpUserID = null;
          } else {
            _tmpUserID = _cursor.getInt(_cursorIndexOfUserID);
          }
          _tmpAccountMember = new AccountMemberEntity(_tmpId,_tmpRemoteID,_tmpAccountID,_tmpRemoteAccountID,_tmpRemoteCreatedAt,_tmpRemoteUpdatedAt,_tmpStatus,_tmpRemoteUserID,_tmpMemberRole,_tmpUserID);
          final UserProfile _tmpUser;
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfUserID)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserID);
          }
          if (_tmpKey_1 != null) {
            _tmpUser = _collectionUser.get(_tmpKey_1);
          } else {
            _tmpUser = null;
          }
          _item = new AccountMemberWithUser(_tmpAccountMember,_tmpUser);
          _result.add(_item);
        }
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Lists Converters because the status and role columns are read through it.
    return Arrays.asList(Converters.class);
  }

  // Fills each key of _map with the profiles row whose id equals it; keys with no such row keep
  // their null value. Called by the users fetch with the profile_id values it gathered.
  public void __fetchRelationshipprofilesAsbrComSolnevikDatabaseEntitiesProfileEntity(
      @NonNull final HashMap<Long, ProfileEntity> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // No keys means no query is issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: recursiveFetchHashMap splits the map into batches under the
    // limit, feeds each batch back through this method, and the batch results end up in _map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, false, (map) -> {
        __fetchRelationshipprofilesAsbrComSolnevikDatabaseEntitiesProfileEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are listed in a fixed order, which the hard-coded indexes 0 to 12 below depend on.
    _stringBuilder.append("SELECT `id`,`remoteId`,`documentNumber`,`firstname`,`lastname`,`phone`,`photoMedium`,`photoMini`,`photoOriginal`,`photoThumb`,`user_id`,`userLocale`,`userTimeZone` FROM `profiles` WHERE `id` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    // One placeholder per key: two keys give IN (?,?), each key bound to the next placeholder in
    // the key set's iteration order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Long _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex gives -1 when the column is absent; the method then returns with every
      // requested key still mapped to null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the SELECT list above, so adding or reordering a column there means
      // changing these as well.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRemoteID = 1;
      final int _cursorIndexOfDocumentNumber = 2;
      final int _cursorIndexOfFirstname = 3;
      final int _cursorIndexOfLastname = 4;
      final int _cursorIndexOfPhone = 5;
      final int _cursorIndexOfPhotoMedium = 6;
      final int _cursorIndexOfPhotoMini = 7;
      final int _cursorIndexOfPhotoOriginal = 8;
      final int _cursorIndexOfPhotoThumb = 9;
      final int _cursorIndexOfUserID = 10;
      final int _cursorIndexOfUserLocale = 11;
      final int _cursorIndexOfUserTimeZone = 12;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only rows whose id was requested are stored, each replacing the null placeholder for
          // its key.
          if (_map.containsKey(_tmpKey)) {
            final ProfileEntity _item_1;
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
            _item_1 = new ProfileEntity(_tmpId,_tmpRemoteID,_tmpDocumentNumber,_tmpFirstname,_tmpLastname,_tmpPhone,_tmpPhotoMedium,_tmpPhotoMini,_tmpPhotoOriginal,_tmpPhotoThumb,_tmpUserID,_tmpUserLocale,_tmpUserTimeZone);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills each key of _map with the users row whose id equals it, bundled with that user's
  // profile; requested ids with no users row stay null.
  public void __fetchRelationshipusersAsbrComSolnevikDatabaseEntitiesAggregatedUserProfile(
      @NonNull final HashMap<Long, UserProfile> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty key map returns at once without a query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Oversized key sets are split into batches that re-enter this method, as in the profiles
    // fetch.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, false, (map) -> {
        __fetchRelationshipusersAsbrComSolnevikDatabaseEntitiesAggregatedUserProfile(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed column order backs the indexes 0 to 4 used below.
    _stringBuilder.append("SELECT `id`,`remoteId`,`email`,`completeNameAndEmail`,`profile_id` FROM `users` WHERE `id` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Long _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRemoteID = 1;
      final int _cursorIndexOfEmail = 2;
      final int _cursorIndexOfCompleteNameAndEmail = 3;
      final int _cursorIndexOfProfileID = 4;
      // Keys are profile_id values, gathered in a first pass over the users rows before any
      // UserProfile is built.
      final HashMap<Long, ProfileEntity> _collectionProfile = new HashMap<Long, ProfileEntity>();
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_cursorIndexOfProfileID)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_cursorIndexOfProfileID);
        }
        if (_tmpKey != null) {
          // A user without a profile_id adds no key and later gets a null profile.
          _collectionProfile.put(_tmpKey, null);
        }
      }
      // Rewinds so the second loop sees every users row again.
      _cursor.moveToPosition(-1);
      // Runs before the second pass so every profile is in place when UserProfile objects are
      // built.
      __fetchRelationshipprofilesAsbrComSolnevikDatabaseEntitiesProfileEntity(_collectionProfile);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // Rows are kept only for requested ids, each replacing its key's null value.
          if (_map.containsKey(_tmpKey_1)) {
            final UserProfile _item_1;
            final UserEntity _tmpUser;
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
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpCompleteNameAndEmail;
            if (_cursor.isNull(_cursorIndexOfCompleteNameAndEmail)) {
              _tmpCompleteNameAndEmail = null;
            } else {
              _tmpCompleteNameAndEmail = _cursor.getString(_cursorIndexOfCompleteNameAndEmail);
            }
            final Integer _tmpProfileID;
            if (_cursor.isNull(_cursorIndexOfProfileID)) {
              _tmpProfileID = null;
            } else {
              _tmpProfileID = _cursor.getInt(_cursorIndexOfProfileID);
            }
            _tmpUser = new UserEntity(_tmpId,_tmpRemoteID,_tmpEmail,_tmpCompleteNameAndEmail,_tmpProfileID);
            final ProfileEntity _tmpProfile;
            final Long _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfProfileID)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfProfileID);
            }
            if (_tmpKey_2 != null) {
              // Users sharing a profile_id get the same ProfileEntity instance; a profile_id with
              // no profiles row leaves the profile null.
              _tmpProfile = _collectionProfile.get(_tmpKey_2);
            } else {
              _tmpProfile = null;
            }
            _item_1 = new UserProfile(_tmpUser,_tmpProfile);
            _map.put(_tmpKey_1, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The first call asks the database for the Converters instance and later calls reuse the cached
  // one; synchronized keeps concurrent first calls from both fetching it.
  public final synchronized Converters __converters() {
    if (__converters == null) {
      __converters = __db.getTypeConverter(Converters.class);
    }
    return __converters;
  }
}
