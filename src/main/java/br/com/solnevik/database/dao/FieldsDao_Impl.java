/*
 * Persists and reads rows of the `fields` SQLite table through Room, converting each row to a
 * FieldEntity and back. Writes go through two adapters built in the constructor. One inserts with
 * INSERT OR REPLACE, the other updates with UPDATE OR ABORT keyed on `id`. Both bind the same
 * eleven columns in the same order and run inside an explicit transaction. Reads acquire a pooled
 * RoomSQLiteQuery, bind their arguments, walk a cursor and rebuild entities column by column, with
 * enum columns turned into strings and back by a Converters instance that is fetched from the
 * database once and cached. Each public method hands its work to CoroutinesRoom.execute and
 * completes through the Continuation it receives.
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
import br.com.solnevik.database.entities.FieldEntity;
import br.com.solnevik.database.enums.LocalFieldTypeEnum;
import br.com.solnevik.database.enums.LocalPermissionLevelChangeValueEnum;
import br.com.solnevik.database.enums.LocalPermissionLevelFirstValueEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FieldsDao_Impl implements FieldsDao {
	/**
	 * Database that every adapter, query and transaction in this class runs against; assigned once
	 * in the constructor and also the source of the cached Converters.
	 */
	public final RoomDatabase __db;
	
	/**
	 * Writes one FieldEntity per call with the INSERT OR REPLACE statement below; only create uses
	 * it, and it returns the new row id.
	 */
	public final EntityInsertionAdapter<FieldEntity> __insertionAdapterOfFieldEntity;
	
	/**
	 * Runs the UPDATE OR ABORT statement below, matching rows by `id`; only update uses it.
	 */
	public final EntityDeletionOrUpdateAdapter<FieldEntity> __updateAdapterOfFieldEntity;
	
	/**
	 * Cached type converter, null until the first call to __converters(); read it only through
	 * that method, because direct access can still see null.
	 */
	public Converters __converters;
	
	/**
	 * Both adapters are bound to the same database as the queries, so their statements join the
	 * transactions that create and update open on it.
	 */
	public FieldsDao_Impl(@NonNull final RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfFieldEntity = new EntityInsertionAdapter<FieldEntity>(__db) {
			@Override
			@NonNull
			public String createQuery() {
				// INSERT OR REPLACE means a row that clashes on a key or unique constraint is
				// deleted and replaced rather than rejected. The eleven placeholders are filled by
				// index in bind below, so reordering this column list without reordering the bind
				// calls would write values into the wrong columns.
				return "INSERT OR REPLACE INTO `fields` (`id`,`remoteId`,`name`,`position`,`fieldType`,`removed`,`mandatory`,`cannotRepeat`,`permissionLevelFirstValue`,`permissionLevelChangeValue`,`formSection_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
			}
			
			@Override
			public void bind(@NonNull final SupportSQLiteStatement stmt,
			                    @NonNull final FieldEntity value) {
				// The adapter may reuse one compiled statement across calls, so every index is
				// bound on each call, with SQL NULL for absent boxed values, and no value from a
				// previous entity can leak into this row.
				if (value.id == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindLong(1, value.id);
				}
				if (value.remoteID == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindLong(2, value.remoteID);
				}
				if (value.name == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.name);
				}
				if (value.position == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindLong(4, value.position);
				}
				// fieldType has no null branch: bindString rejects null, so this relies on the
				// converter returning a non-null string for the entity's value.
				stmt.bindString(5, __converters().fromFieldTypeEnum(value.fieldType));
				final int _tmp;
				// Booleans are stored as the integers 1 and 0; the read side turns any non-zero
				// value back into true.
				_tmp = value.removed ? 1 : 0;
				stmt.bindLong(6, _tmp);
				final int _tmp_1;
				_tmp_1 = value.mandatory ? 1 : 0;
				stmt.bindLong(7, _tmp_1);
				final int _tmp_2;
				_tmp_2 = value.cannotRepeat ? 1 : 0;
				stmt.bindLong(8, _tmp_2);
				// Both permission enums are stored as the strings their converters produce. Like
				// fieldType, they have no null branch, so the converter's result must be non-null.
				stmt.bindString(9, __converters()
						                   .fromPermissionLevelFirstValueEnum(value.permissionLevelFirstValue));
				stmt.bindString(10, __converters()
						                    .fromPermissionLevelChangeValueEnum(value.permissionLevelChangeValue));
				// formSectionID is nullable, so a field may be stored with no section; queries
				// that filter on formSection_id never match such rows.
				if (value.formSectionID == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindLong(11, value.formSectionID);
				}
			}
		};
		this.__updateAdapterOfFieldEntity = new EntityDeletionOrUpdateAdapter<FieldEntity>(__db) {
			@Override
			@NonNull
			public String createQuery() {
				// The SET list repeats all eleven columns, including `id`, and the WHERE clause
				// matches the entity's own id, so every column of the matched row is overwritten.
				// OR ABORT makes a constraint violation throw and undo this statement. If no row
				// has that id, nothing changes and no error is raised.
				return "UPDATE OR ABORT `fields` SET `id` = ?,`remoteId` = ?,`name` = ?,`position` = ?,`fieldType` = ?,`removed` = ?,`mandatory` = ?,`cannotRepeat` = ?,`permissionLevelFirstValue` = ?,`permissionLevelChangeValue` = ?,`formSection_id` = ? WHERE `id` = ?";
			}
			
			@Override
			public void bind(@NonNull final SupportSQLiteStatement stmt,
			                    @NonNull final FieldEntity value) {
				// Indices 1 to 11 mirror the insert adapter exactly; keep both bind methods and
				// both column lists in step when a column is added or renamed.
				if (value.id == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindLong(1, value.id);
				}
				if (value.remoteID == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindLong(2, value.remoteID);
				}
				if (value.name == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.name);
				}
				if (value.position == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindLong(4, value.position);
				}
				stmt.bindString(5, __converters().fromFieldTypeEnum(value.fieldType));
				final int _tmp;
				_tmp = value.removed ? 1 : 0;
				stmt.bindLong(6, _tmp);
				final int _tmp_1;
				_tmp_1 = value.mandatory ? 1 : 0;
				stmt.bindLong(7, _tmp_1);
				final int _tmp_2;
				_tmp_2 = value.cannotRepeat ? 1 : 0;
				stmt.bindLong(8, _tmp_2);
				stmt.bindString(9, __converters()
						                   .fromPermissionLevelFirstValueEnum(value.permissionLevelFirstValue));
				stmt.bindString(10, __converters()
						                    .fromPermissionLevelChangeValueEnum(value.permissionLevelChangeValue));
				if (value.formSectionID == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindLong(11, value.formSectionID);
				}
				// Index 12 fills the WHERE id placeholder. When id is null, `id = NULL` is never
				// true in SQL, so an entity that was never saved updates no row.
				if (value.id == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindLong(12, value.id);
				}
			}
		};
	}
	
	/**
	 * Tells Room which type converter classes must be registered on the database for this DAO to
	 * work; here that is only Converters.
	 */
	@NonNull
	public static List<Class<?>> getRequiredConverters() {
		return Arrays.asList(Converters.class);
	}
	
	/**
	 * Looks up the converter from the database on the first call and reuses it afterwards. The
	 * method is synchronized because the write adapters and the read loops may call it from
	 * different threads. Every enum column of every row passes through here, so the lock is taken
	 * three times per row read and per row written.
	 */
	public final synchronized Converters __converters() {
		if (__converters == null) {
			__converters = __db.getTypeConverter(Converters.class);
		}
		return __converters;
	}
	
	/**
	 * Runs on Room's coroutine path with the transaction flag set. The explicit begin, mark
	 * successful and end steps around the insert mean an exception thrown by binding or by the
	 * converter rolls back the insert. The Long passed to the continuation is the SQLite row id of
	 * the inserted row. For example, inserting an entity with id null into a table whose largest
	 * rowid is 4 usually returns 5.
	 */
	@Override
	public Object create(final FieldEntity field, final Continuation<? super Long> $completion) {
		return CoroutinesRoom.Companion.execute(__db, true, new Callable<Long>() {
			@Override
			@NonNull
			public Long call() throws Exception {
				// Order matters: setTransactionSuccessful must come after the insert and before
				// endTransaction in finally. Otherwise endTransaction rolls the work back.
				__db.beginTransaction();
				try {
					// With REPLACE, a clash removes the old row first, so the id returned is that
					// of the replacement row.
					final Long _result = __insertionAdapterOfFieldEntity.insertAndReturnId(field);
					__db.setTransactionSuccessful();
					return _result;
				} finally {
					__db.endTransaction();
				}
			}
		}, $completion);
	}
	
	/**
	 * Returns every row in the table, in whatever order SQLite yields them since there is no ORDER
	 * BY. The false flag marks the work as a plain read outside a transaction.
	 */
	@Override
	public Object fetchAll(final Continuation<? super List<FieldEntity>> $completion) {
		final String _sql = "SELECT * FROM fields";
		// The query object comes from a shared pool and holds zero arguments here; it must be
		// released, which the finally block below does after the cursor closes.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		// The cancellation signal is handed to CoroutinesRoom.execute together with the callable,
		// not to the cursor query below.
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<FieldEntity>>() {
			                                @Override
			                                @NonNull
			                                public List<FieldEntity> call() throws Exception {
				                                // The cursor is opened on whichever thread execute
				                                // runs the callable on, so it is closed in the same
				                                // call.
				                                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				                                try {
					                                // Column positions are resolved once by name before
					                                // the loop, so SELECT * column order does not
					                                // matter. getColumnIndexOrThrow throws if any
					                                // expected column is missing, so a mismatched table
					                                // fails before any row is read.
					                                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					                                final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
					                                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					                                final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
					                                final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
					                                final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
					                                final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
					                                final int _cursorIndexOfCannotRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "cannotRepeat");
					                                final int _cursorIndexOfPermissionLevelFirstValue = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionLevelFirstValue");
					                                final int _cursorIndexOfPermissionLevelChangeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionLevelChangeValue");
					                                final int _cursorIndexOfFormSectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "formSection_id");
					                                // Presized from the row count; an empty table yields
					                                // an empty list, never null.
					                                final List<FieldEntity> _result = new ArrayList<FieldEntity>(_cursor.getCount());
					                                while (_cursor.moveToNext()) {
						                                final FieldEntity _item;
						                                final Integer _tmpId;
						                                // isNull is checked first because getInt on a NULL
						                                // column returns 0, which would turn a missing id
						                                // into the real value 0.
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
						                                final String _tmpName;
						                                if (_cursor.isNull(_cursorIndexOfName)) {
							                                _tmpName = null;
						                                } else {
							                                _tmpName = _cursor.getString(_cursorIndexOfName);
						                                }
						                                final Integer _tmpPosition;
						                                if (_cursor.isNull(_cursorIndexOfPosition)) {
							                                _tmpPosition = null;
						                                } else {
							                                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
						                                }
						                                final LocalFieldTypeEnum _tmpFieldType;
						                                final String _tmp;
						                                // No null check here: a NULL fieldType column
						                                // reaches toFieldTypeEnum as a null string, and the
						                                // converter decides what that becomes.
						                                _tmp = _cursor.getString(_cursorIndexOfFieldType);
						                                _tmpFieldType = __converters().toFieldTypeEnum(_tmp);
						                                final boolean _tmpRemoved;
						                                final int _tmp_1;
						                                _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
						                                // Any non-zero value reads as true. For example, a
						                                // stored 2 gives removed == true, though the
						                                // adapters above only ever write 0 or 1.
						                                _tmpRemoved = _tmp_1 != 0;
						                                final boolean _tmpMandatory;
						                                final int _tmp_2;
						                                _tmp_2 = _cursor.getInt(_cursorIndexOfMandatory);
						                                _tmpMandatory = _tmp_2 != 0;
						                                final boolean _tmpCannotRepeat;
						                                final int _tmp_3;
						                                _tmp_3 = _cursor.getInt(_cursorIndexOfCannotRepeat);
						                                _tmpCannotRepeat = _tmp_3 != 0;
						                                final LocalPermissionLevelFirstValueEnum _tmpPermissionLevelFirstValue;
						                                final String _tmp_4;
						                                // Permission strings are mapped back through the
						                                // same Converters instance that produced them on
						                                // write, so the string forms on both sides must stay
						                                // matched.
						                                _tmp_4 = _cursor.getString(_cursorIndexOfPermissionLevelFirstValue);
						                                _tmpPermissionLevelFirstValue = __converters().toPermissionLevelFirstValueEnum(_tmp_4);
						                                final LocalPermissionLevelChangeValueEnum _tmpPermissionLevelChangeValue;
						                                final String _tmp_5;
						                                _tmp_5 = _cursor.getString(_cursorIndexOfPermissionLevelChangeValue);
						                                _tmpPermissionLevelChangeValue = __converters().toPermissionLevelChangeValueEnum(_tmp_5);
						                                final Integer _tmpFormSectionID;
						                                if (_cursor.isNull(_cursorIndexOfFormSectionID)) {
							                                _tmpFormSectionID = null;
						                                } else {
							                                _tmpFormSectionID = _cursor.getInt(_cursorIndexOfFormSectionID);
						                                }
						                                // Arguments follow the FieldEntity constructor's
						                                // parameter order, which differs from the column
						                                // lookups only in naming; a change to that
						                                // constructor must be mirrored here and in the three
						                                // other read methods.
						                                _item = new FieldEntity(_tmpId, _tmpRemoteID, _tmpName,
								                                _tmpPosition, _tmpFieldType, _tmpRemoved,
								                                _tmpMandatory, _tmpCannotRepeat, _tmpPermissionLevelFirstValue, _tmpPermissionLevelChangeValue, _tmpFormSectionID);
						                                _result.add(_item);
					                                }
					                                return _result;
				                                } finally {
					                                // Closing the cursor and releasing the pooled
					                                // statement in finally keeps the pool from leaking
					                                // when a converter or column lookup throws partway
					                                // through.
					                                _cursor.close();
					                                _statement.release();
				                                }
			                                }
		                                },
				$completion);
	}
	
	/**
	 * Returns all fields whose formSection_id equals the argument, in no set order. For example,
	 * formSectionID 3 returns every row stored with formSection_id 3 and never rows where it is
	 * NULL. Otherwise this is the same read path as fetchAll.
	 */
	@Override
	public Object fetchAllByFormSection(final int formSectionID,
	                                    final Continuation<? super List<FieldEntity>> $completion) {
		final String _sql = "SELECT * FROM fields WHERE formSection_id = ?";
		// Acquired with room for one argument, matching the single placeholder in the SQL.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// Placeholder indices start at 1; the int is widened to long for binding.
		_statement.bindLong(_argIndex, formSectionID);
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<FieldEntity>>() {
			                                @Override
			                                @NonNull
			                                public List<FieldEntity> call() throws Exception {
				                                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				                                try {
					                                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					                                final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
					                                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					                                final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
					                                final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
					                                final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
					                                final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
					                                final int _cursorIndexOfCannotRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "cannotRepeat");
					                                final int _cursorIndexOfPermissionLevelFirstValue = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionLevelFirstValue");
					                                final int _cursorIndexOfPermissionLevelChangeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionLevelChangeValue");
					                                final int _cursorIndexOfFormSectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "formSection_id");
					                                // A section with no fields gives an empty list
					                                // rather than null.
					                                final List<FieldEntity> _result = new ArrayList<FieldEntity>(_cursor.getCount());
					                                while (_cursor.moveToNext()) {
						                                final FieldEntity _item;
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
						                                final String _tmpName;
						                                if (_cursor.isNull(_cursorIndexOfName)) {
							                                _tmpName = null;
						                                } else {
							                                _tmpName = _cursor.getString(_cursorIndexOfName);
						                                }
						                                final Integer _tmpPosition;
						                                if (_cursor.isNull(_cursorIndexOfPosition)) {
							                                _tmpPosition = null;
						                                } else {
							                                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
						                                }
						                                final LocalFieldTypeEnum _tmpFieldType;
						                                final String _tmp;
						                                _tmp = _cursor.getString(_cursorIndexOfFieldType);
						                                _tmpFieldType = __converters().toFieldTypeEnum(_tmp);
						                                final boolean _tmpRemoved;
						                                final int _tmp_1;
						                                _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
						                                _tmpRemoved = _tmp_1 != 0;
						                                final boolean _tmpMandatory;
						                                final int _tmp_2;
						                                _tmp_2 = _cursor.getInt(_cursorIndexOfMandatory);
						                                _tmpMandatory = _tmp_2 != 0;
						                                final boolean _tmpCannotRepeat;
						                                final int _tmp_3;
						                                _tmp_3 = _cursor.getInt(_cursorIndexOfCannotRepeat);
						                                _tmpCannotRepeat = _tmp_3 != 0;
						                                final LocalPermissionLevelFirstValueEnum _tmpPermissionLevelFirstValue;
						                                final String _tmp_4;
						                                _tmp_4 = _cursor.getString(_cursorIndexOfPermissionLevelFirstValue);
						                                _tmpPermissionLevelFirstValue = __converters().toPermissionLevelFirstValueEnum(_tmp_4);
						                                final LocalPermissionLevelChangeValueEnum _tmpPermissionLevelChangeValue;
						                                final String _tmp_5;
						                                _tmp_5 = _cursor.getString(_cursorIndexOfPermissionLevelChangeValue);
						                                _tmpPermissionLevelChangeValue = __converters().toPermissionLevelChangeValueEnum(_tmp_5);
						                                final Integer _tmpFormSectionID;
						                                if (_cursor.isNull(_cursorIndexOfFormSectionID)) {
							                                _tmpFormSectionID = null;
						                                } else {
							                                _tmpFormSectionID = _cursor.getInt(_cursorIndexOfFormSectionID);
						                                }
						                                // The row mapping here is identical to fetchAll's; a
						                                // change to how a column is read has to be made in
						                                // all four read methods.
						                                _item = new FieldEntity(_tmpId, _tmpRemoteID, _tmpName,
								                                _tmpPosition, _tmpFieldType, _tmpRemoved,
								                                _tmpMandatory, _tmpCannotRepeat, _tmpPermissionLevelFirstValue, _tmpPermissionLevelChangeValue, _tmpFormSectionID);
						                                _result.add(_item);
					                                }
					                                return _result;
				                                } finally {
					                                // Released only after the cursor closes, because the
					                                // cursor was produced from this pooled statement.
					                                _cursor.close();
					                                _statement.release();
				                                }
			                                }
		                                },
				$completion);
	}
	
	/**
	 * Returns one entity whose remoteId matches, or null. If several rows share a remoteId, only
	 * the first row the cursor yields is mapped, and without ORDER BY which one that is is not
	 * defined.
	 */
	@Override
	public Object fetchByRemoteID(final int remoteID,
	                              final Continuation<? super FieldEntity> $completion) {
		final String _sql = "SELECT * FROM fields WHERE remoteId = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// The remote id is bound as a plain integer, so a lookup by remote id never matches rows
		// whose remoteId is NULL.
		_statement.bindLong(_argIndex, remoteID);
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<FieldEntity>() {
			                                @Override
			                                @Nullable
			                                public FieldEntity call() throws Exception {
				                                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				                                try {
					                                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					                                final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
					                                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					                                final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
					                                final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
					                                final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
					                                final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
					                                final int _cursorIndexOfCannotRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "cannotRepeat");
					                                final int _cursorIndexOfPermissionLevelFirstValue = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionLevelFirstValue");
					                                final int _cursorIndexOfPermissionLevelChangeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionLevelChangeValue");
					                                final int _cursorIndexOfFormSectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "formSection_id");
					                                final FieldEntity _result;
					                                // moveToFirst returns false on an empty result,
					                                // which sends control to the null branch instead of
					                                // reading columns from a cursor with no row.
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
						                                final String _tmpName;
						                                if (_cursor.isNull(_cursorIndexOfName)) {
							                                _tmpName = null;
						                                } else {
							                                _tmpName = _cursor.getString(_cursorIndexOfName);
						                                }
						                                final Integer _tmpPosition;
						                                if (_cursor.isNull(_cursorIndexOfPosition)) {
							                                _tmpPosition = null;
						                                } else {
							                                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
						                                }
						                                final LocalFieldTypeEnum _tmpFieldType;
						                                final String _tmp;
						                                _tmp = _cursor.getString(_cursorIndexOfFieldType);
						                                _tmpFieldType = __converters().toFieldTypeEnum(_tmp);
						                                final boolean _tmpRemoved;
						                                final int _tmp_1;
						                                _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
						                                _tmpRemoved = _tmp_1 != 0;
						                                final boolean _tmpMandatory;
						                                final int _tmp_2;
						                                _tmp_2 = _cursor.getInt(_cursorIndexOfMandatory);
						                                _tmpMandatory = _tmp_2 != 0;
						                                final boolean _tmpCannotRepeat;
						                                final int _tmp_3;
						                                _tmp_3 = _cursor.getInt(_cursorIndexOfCannotRepeat);
						                                _tmpCannotRepeat = _tmp_3 != 0;
						                                final LocalPermissionLevelFirstValueEnum _tmpPermissionLevelFirstValue;
						                                final String _tmp_4;
						                                _tmp_4 = _cursor.getString(_cursorIndexOfPermissionLevelFirstValue);
						                                _tmpPermissionLevelFirstValue = __converters().toPermissionLevelFirstValueEnum(_tmp_4);
						                                final LocalPermissionLevelChangeValueEnum _tmpPermissionLevelChangeValue;
						                                final String _tmp_5;
						                                _tmp_5 = _cursor.getString(_cursorIndexOfPermissionLevelChangeValue);
						                                _tmpPermissionLevelChangeValue = __converters().toPermissionLevelChangeValueEnum(_tmp_5);
						                                final Integer _tmpFormSectionID;
						                                if (_cursor.isNull(_cursorIndexOfFormSectionID)) {
							                                _tmpFormSectionID = null;
						                                } else {
							                                _tmpFormSectionID = _cursor.getInt(_cursorIndexOfFormSectionID);
						                                }
						                                // Only the first row is read; any further matching
						                                // rows are left in the cursor and discarded when it
						                                // closes.
						                                _result = new FieldEntity(_tmpId, _tmpRemoteID, _tmpName,
								                                _tmpPosition, _tmpFieldType, _tmpRemoved,
								                                _tmpMandatory, _tmpCannotRepeat, _tmpPermissionLevelFirstValue, _tmpPermissionLevelChangeValue, _tmpFormSectionID);
					                                } else {
						                                // A missing row is reported as null, which the
						                                // @Nullable on call signals to callers.
						                                _result = null;
					                                }
					                                return _result;
				                                } finally {
					                                _cursor.close();
					                                _statement.release();
				                                }
			                                }
		                                },
				$completion);
	}
	
	/**
	 * Same single-row pattern as fetchByRemoteID, keyed on the local `id` column. It returns the
	 * matching entity or null, and at most one row can be mapped.
	 */
	@Override
	public Object findByID(final int id, final Continuation<? super FieldEntity> $completion) {
		final String _sql = "SELECT * FROM fields WHERE id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// Bound at index 1, the only placeholder; an id that no row has leads to the null branch
		// below.
		_statement.bindLong(_argIndex, id);
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<FieldEntity>() {
			                                @Override
			                                @Nullable
			                                public FieldEntity call() throws Exception {
				                                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				                                try {
					                                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					                                final int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
					                                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					                                final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
					                                final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
					                                final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "removed");
					                                final int _cursorIndexOfMandatory = CursorUtil.getColumnIndexOrThrow(_cursor, "mandatory");
					                                final int _cursorIndexOfCannotRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "cannotRepeat");
					                                final int _cursorIndexOfPermissionLevelFirstValue = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionLevelFirstValue");
					                                final int _cursorIndexOfPermissionLevelChangeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionLevelChangeValue");
					                                final int _cursorIndexOfFormSectionID = CursorUtil.getColumnIndexOrThrow(_cursor, "formSection_id");
					                                final FieldEntity _result;
					                                // An empty cursor means no row has this id; the
					                                // method then completes with null rather than
					                                // throwing.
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
						                                final String _tmpName;
						                                if (_cursor.isNull(_cursorIndexOfName)) {
							                                _tmpName = null;
						                                } else {
							                                _tmpName = _cursor.getString(_cursorIndexOfName);
						                                }
						                                final Integer _tmpPosition;
						                                if (_cursor.isNull(_cursorIndexOfPosition)) {
							                                _tmpPosition = null;
						                                } else {
							                                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
						                                }
						                                final LocalFieldTypeEnum _tmpFieldType;
						                                final String _tmp;
						                                _tmp = _cursor.getString(_cursorIndexOfFieldType);
						                                _tmpFieldType = __converters().toFieldTypeEnum(_tmp);
						                                final boolean _tmpRemoved;
						                                final int _tmp_1;
						                                _tmp_1 = _cursor.getInt(_cursorIndexOfRemoved);
						                                _tmpRemoved = _tmp_1 != 0;
						                                final boolean _tmpMandatory;
						                                final int _tmp_2;
						                                _tmp_2 = _cursor.getInt(_cursorIndexOfMandatory);
						                                _tmpMandatory = _tmp_2 != 0;
						                                final boolean _tmpCannotRepeat;
						                                final int _tmp_3;
						                                _tmp_3 = _cursor.getInt(_cursorIndexOfCannotRepeat);
						                                _tmpCannotRepeat = _tmp_3 != 0;
						                                final LocalPermissionLevelFirstValueEnum _tmpPermissionLevelFirstValue;
						                                final String _tmp_4;
						                                _tmp_4 = _cursor.getString(_cursorIndexOfPermissionLevelFirstValue);
						                                _tmpPermissionLevelFirstValue = __converters().toPermissionLevelFirstValueEnum(_tmp_4);
						                                final LocalPermissionLevelChangeValueEnum _tmpPermissionLevelChangeValue;
						                                final String _tmp_5;
						                                _tmp_5 = _cursor.getString(_cursorIndexOfPermissionLevelChangeValue);
						                                _tmpPermissionLevelChangeValue = __converters().toPermissionLevelChangeValueEnum(_tmp_5);
						                                final Integer _tmpFormSectionID;
						                                if (_cursor.isNull(_cursorIndexOfFormSectionID)) {
							                                _tmpFormSectionID = null;
						                                } else {
							                                _tmpFormSectionID = _cursor.getInt(_cursorIndexOfFormSectionID);
						                                }
						                                // Built with the same constructor argument order as
						                                // the other read methods, so a schema change must
						                                // touch all four places.
						                                _result = new FieldEntity(_tmpId, _tmpRemoteID, _tmpName,
								                                _tmpPosition, _tmpFieldType, _tmpRemoved,
								                                _tmpMandatory, _tmpCannotRepeat, _tmpPermissionLevelFirstValue, _tmpPermissionLevelChangeValue, _tmpFormSectionID);
					                                } else {
						                                _result = null;
					                                }
					                                return _result;
				                                } finally {
					                                _cursor.close();
					                                _statement.release();
				                                }
			                                }
		                                },
				$completion);
	}
	
	/**
	 * Runs the update inside its own transaction and completes with Unit. The row count that
	 * handle returns is discarded, so the caller cannot tell an update that matched a row from one
	 * that matched none.
	 */
	@Override
	public Object update(final FieldEntity field, final Continuation<? super Unit> $completion) {
		return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
			@Override
			@NonNull
			public Unit call() throws Exception {
				// Same begin, mark successful and end order as create; a failure inside handle,
				// such as an aborted constraint, rolls back before the exception reaches the
				// caller.
				__db.beginTransaction();
				try {
					// handle binds the entity through the update adapter's bind method and
					// executes the statement once.
					__updateAdapterOfFieldEntity.handle(field);
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
				}
			}
		}, $completion);
	}
}
