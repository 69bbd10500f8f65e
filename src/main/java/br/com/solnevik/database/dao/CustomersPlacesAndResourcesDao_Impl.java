/*
 * Stores and loads CustomerPlaceAndResourceEntity rows in the SQLite table customer_place_resource
 * through Room, for suspending Kotlin callers. The constructor builds two adapters that turn an
 * entity into 37 bound column values: one for an insert-or-replace and one for an update keyed by
 * id. Five read queries walk a cursor back into entities. Enum-like fields cross the boundary as
 * text through a Converters instance, which every method reaches through the lazily cached
 * __converters(). Both writes run inside an explicit transaction, and each read releases its
 * pooled statement and closes its cursor in a finally block.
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
import br.com.solnevik.database.entities.CustomerPlaceAndResourceEntity;
import br.com.solnevik.database.enums.LocalCustomerPlaceResourceTypeEnum;
import br.com.solnevik.database.enums.LocalPersonTypeEnum;
import br.com.solnevik.database.enums.LocalStatusEntityEnum;
import br.com.solnevik.database.enums.LocalSyncStatusEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each interface method returns Object because, seen from Java, it is a Kotlin suspend function.
 * It takes a Continuation and hands it to CoroutinesRoom.execute, which either returns the result
 * directly or returns the coroutine suspension marker. Several things must stay aligned with the
 * table's schema and with the 37-argument entity constructor: the column list in each SQL string,
 * the bind order in both adapters, and the cursor lookups in every query. Adding, removing or
 * moving a field means editing all of them together.
 */
public final class CustomersPlacesAndResourcesDao_Impl implements CustomersPlacesAndResourcesDao {
    /**
     * This is the database that every adapter, query and transaction in the class goes through.
     * Both adapters receive it, so their compiled statements come from the same database as the
     * reads. __converters() also asks it for the Converters instance.
     */
    public final RoomDatabase __db;
    /**
     * Builds and caches the INSERT OR REPLACE statement used by create(). As a Room shared
     * statement it compiles the SQL once and reuses it while no other call holds it. It rebinds
     * all 37 parameters for every entity, so no value leaks from one insert into the next.
     */
    public final EntityInsertionAdapter<CustomerPlaceAndResourceEntity> __insertionAdapterOfCustomerPlaceAndResourceEntity;
    /**
     * Holds the UPDATE statement used by update(). Although its type also covers deletes, it is
     * used here only for updates. It binds 38 parameters: the first 37 overwrite every column, and
     * the last is the id that selects the row.
     */
    public final EntityDeletionOrUpdateAdapter<CustomerPlaceAndResourceEntity> __updateAdapterOfCustomerPlaceAndResourceEntity;
    /**
     * Caches the Converters instance. It stays null until the first call to __converters(), so
     * code in this class must go through that method rather than read the field directly; reading
     * the field before that first call yields null.
     */
    public Converters __converters = null;

    /**
     * Only wires the two adapters to the given database. No SQL runs and no converter is fetched
     * here. The adapters compile their statements, and their bind() methods call __converters(),
     * only when a write first uses them, so building the DAO stays cheap.
     */
    public CustomersPlacesAndResourcesDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapter pairs bind() with createQuery(). Room calls createQuery() to
        // compile the SQL and bind() to fill it for one entity. Position n in bind() must name the
        // n-th column of that SQL; for example, position 25 is parent_id, 26 is personType and 37
        // is resourcePlaceType. Every nullable field follows the same pattern: a null field binds
        // SQL NULL, so an absent value is stored as NULL rather than as 0 or an empty string.
        this.__insertionAdapterOfCustomerPlaceAndResourceEntity = new EntityInsertionAdapter<CustomerPlaceAndResourceEntity>(__db) {
            // Called once per entity on the compiled insert statement. It fills all 37
            // placeholders, and the statement runs only after it returns. An exception thrown
            // while binding therefore aborts the insert before anything is written.
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull CustomerPlaceAndResourceEntity value) {
                // Integer fields such as id, remoteID and accountID are unboxed with intValue()
                // and widened to a long for bindLong. A null id binds NULL. What a NULL id becomes
                // on insert depends on how the table declares that column, which this class does
                // not decide.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id.intValue());
                }
                if (value.remoteID == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.remoteID.intValue());
                }
                if (value.accountID == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.accountID.intValue());
                }
                // Text fields are bound exactly as held, with no trimming, length check or
                // validation. An empty string is stored as an empty string, which stays distinct
                // from the NULL bound for a null field; the readers keep that distinction.
                if (value.address == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.address);
                }
                if (value.brand == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.brand);
                }
                if (value.companyName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.companyName);
                }
                if (value.contactEmail == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.contactEmail);
                }
                if (value.contactMobilePhone == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.contactMobilePhone);
                }
                if (value.contactName == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.contactName);
                }
                if (value.details == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.details);
                }
                if (value.documentNumber == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.documentNumber);
                }
                if (value.email == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.email);
                }
                if (value.hierarchyAddress == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.hierarchyAddress);
                }
                // Both coordinate pairs are String fields bound with bindString: the hierarchy
                // pair at positions 14 and 16, and the plain pair at 18 and 21. They are stored as
                // text, so any comparison or sort on them in SQL is textual, not numeric.
                if (value.hierarchyLatitude == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.hierarchyLatitude);
                }
                // hierarchyLevel is the only numeric field in the hierarchy group and is stored as
                // an integer. fetchToSync() sorts on this column, so the value written here
                // decides when a row comes back for syncing relative to the others.
                if (value.hierarchyLevel == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, value.hierarchyLevel.intValue());
                }
                if (value.hierarchyLongitude == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.hierarchyLongitude);
                }
                if (value.hierarchyName == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.hierarchyName);
                }
                if (value.latitude == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.latitude);
                }
                // Both the local and the remote timestamps are strings. They are stored in
                // whatever format the entity holds, and no code in this class parses, normalises
                // or compares them.
                if (value.localCreatedAt == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.localCreatedAt);
                }
                if (value.localUpdatedAt == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.localUpdatedAt);
                }
                if (value.longitude == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.longitude);
                }
                if (value.model == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.model);
                }
                if (value.municipalRegistration == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.municipalRegistration);
                }
                if (value.name == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.name);
                }
                // parentID goes to parent_id here, and remoteParentID goes to remoteParentId at
                // position 30. Each is bound on its own, so one can be null while the other is
                // set; nothing here keeps them consistent with each other.
                if (value.parentID == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, value.parentID.intValue());
                }
                // personType is the only converted field whose converted result is null-checked
                // before binding. The output of fromPersonTypeEnum, not the raw enum, decides
                // whether position 26 gets NULL or text.
                String _tmp = CustomersPlacesAndResourcesDao_Impl.this.__converters().fromPersonTypeEnum(value.personType);
                if (_tmp == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, _tmp);
                }
                // phone and the earlier contactMobilePhone are separate columns with separate
                // positions, 27 and 8. Swapping their bind positions would silently store each
                // value in the other column, because both are plain text.
                if (value.phone == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.phone);
                }
                if (value.remoteAccountId == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, value.remoteAccountId.intValue());
                }
                if (value.remoteCreatedAt == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, value.remoteCreatedAt);
                }
                // remoteParentID sits at position 30, between remoteCreatedAt and remoteUpdatedAt.
                // This matches the insert SQL, where remoteParentId follows remoteCreatedAt
                // alphabetically rather than sitting next to parent_id.
                if (value.remoteParentID == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, value.remoteParentID.intValue());
                }
                if (value.remoteUpdatedAt == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.remoteUpdatedAt);
                }
                if (value.serialNumber == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.serialNumber);
                }
                if (value.stateRegistration == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.stateRegistration);
                }
                // status, syncStatus and the resource type at 37 are bound with bindString and no
                // null check. The matching converter must return non-null text for every entity
                // here, because the Android framework statement rejects a null string with
                // IllegalArgumentException instead of storing NULL.
                statement.bindString(34, CustomersPlacesAndResourcesDao_Impl.this.__converters().fromStatusEnum(value.status));
                statement.bindString(35, CustomersPlacesAndResourcesDao_Impl.this.__converters().fromSyncStatusEnum(value.syncStatus));
                // syncUUID at position 36 is the value fetchByUUID() searches on. A null field
                // stores NULL, and such a row can never be found by that lookup, because NULL
                // never equals a bound value in SQL.
                if (value.syncUUID == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, value.syncUUID);
                }
                // Position 37 fills the column named resourcePlaceType, although the entity field
                // is named type. The readers use the same pairing, so renaming either side means
                // changing the SQL strings and every cursor lookup that names the column.
                statement.bindString(37, CustomersPlacesAndResourcesDao_Impl.this.__converters().fromCustomerPlaceResourceTypeEnum(value.type));
            }

            // Supplies the SQL that the adapter compiles once and then reuses. Its column list
            // order is the contract bind() follows: 37 column names and 37 placeholders, in the
            // same sequence.
            @Override
            @NonNull
            public String createQuery() {
                // With INSERT OR REPLACE, a new row that clashes with an existing row on a
                // primary-key or unique constraint first removes the clashing row and then
                // inserts. If id is the table's key, calling create() with an id already present,
                // say 7, leaves one row with id 7 holding the new values instead of failing.
                return "INSERT OR REPLACE INTO `customer_place_resource` (`id`,`remoteId`,`account_id`,`address`,`brand`,`companyName`,`contactEmail`,`contactMobilePhone`,`contactName`,`details`,`documentNumber`,`email`,`hierarchyAddress`,`hierarchyLatitude`,`hierarchyLevel`,`hierarchyLongitude`,`hierarchyName`,`latitude`,`localCreatedAt`,`localUpdatedAt`,`longitude`,`model`,`municipalRegistration`,`name`,`parent_id`,`personType`,`phone`,`remoteAccountId`,`remoteCreatedAt`,`remoteParentId`,`remoteUpdatedAt`,`serialNumber`,`stateRegistration`,`status`,`syncStatus`,`syncUUID`,`resourcePlaceType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The update adapter's bind() repeats the insert adapter's 37 bindings in the same order.
        // It then binds the id once more, at position 38, for the WHERE clause. Both adapters must
        // change together when a column is added.
        this.__updateAdapterOfCustomerPlaceAndResourceEntity = new EntityDeletionOrUpdateAdapter<CustomerPlaceAndResourceEntity>(__db) {
            // Fills all 38 placeholders for one entity before the update statement runs. Every
            // column is overwritten, so a null field in the entity sets that column to NULL rather
            // than leaving its stored value alone.
            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull CustomerPlaceAndResourceEntity value) {
                // Position 1 sets the id column to the entity's own id, so a matched row keeps its
                // key. The same value is bound again at 38 to pick that row.
                if (value.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.id.intValue());
                }
                if (value.remoteID == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.remoteID.intValue());
                }
                if (value.accountID == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.accountID.intValue());
                }
                if (value.address == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.address);
                }
                if (value.brand == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.brand);
                }
                if (value.companyName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.companyName);
                }
                if (value.contactEmail == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.contactEmail);
                }
                if (value.contactMobilePhone == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.contactMobilePhone);
                }
                if (value.contactName == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.contactName);
                }
                if (value.details == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.details);
                }
                if (value.documentNumber == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.documentNumber);
                }
                if (value.email == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.email);
                }
                if (value.hierarchyAddress == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.hierarchyAddress);
                }
                if (value.hierarchyLatitude == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.hierarchyLatitude);
                }
                if (value.hierarchyLevel == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, value.hierarchyLevel.intValue());
                }
                if (value.hierarchyLongitude == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.hierarchyLongitude);
                }
                if (value.hierarchyName == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.hierarchyName);
                }
                if (value.latitude == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.latitude);
                }
                if (value.localCreatedAt == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.localCreatedAt);
                }
                if (value.localUpdatedAt == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.localUpdatedAt);
                }
                if (value.longitude == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.longitude);
                }
                if (value.model == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.model);
                }
                if (value.municipalRegistration == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.municipalRegistration);
                }
                if (value.name == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.name);
                }
                if (value.parentID == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, value.parentID.intValue());
                }
                // The same null-checked conversion as in the insert adapter, so update() and
                // create() store personType identically for the same entity.
                String _tmp = CustomersPlacesAndResourcesDao_Impl.this.__converters().fromPersonTypeEnum(value.personType);
                if (_tmp == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, _tmp);
                }
                if (value.phone == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.phone);
                }
                if (value.remoteAccountId == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, value.remoteAccountId.intValue());
                }
                if (value.remoteCreatedAt == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, value.remoteCreatedAt);
                }
                if (value.remoteParentID == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, value.remoteParentID.intValue());
                }
                if (value.remoteUpdatedAt == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, value.remoteUpdatedAt);
                }
                if (value.serialNumber == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, value.serialNumber);
                }
                if (value.stateRegistration == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.stateRegistration);
                }
                // As on insert, these three converter results must be non-null. An exception
                // thrown while binding here propagates out of handle() inside update()'s
                // transaction, and that transaction is then rolled back.
                statement.bindString(34, CustomersPlacesAndResourcesDao_Impl.this.__converters().fromStatusEnum(value.status));
                statement.bindString(35, CustomersPlacesAndResourcesDao_Impl.this.__converters().fromSyncStatusEnum(value.syncStatus));
                if (value.syncUUID == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, value.syncUUID);
                }
                statement.bindString(37, CustomersPlacesAndResourcesDao_Impl.this.__converters().fromCustomerPlaceResourceTypeEnum(value.type));
                // This is the WHERE value. If id is null it binds NULL, and since `id = NULL` is
                // never true in SQL, no row matches: updating an entity without an id changes
                // nothing and raises no error. With id 7, positions 1 and 38 both receive 7, and
                // only the row whose id is 7 is rewritten.
                if (value.id == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindLong(38, value.id.intValue());
                }
            }

            // Supplies the update SQL: 37 SET assignments in insert-column order, then the WHERE
            // placeholder, for 38 parameters in total.
            @Override
            @NonNull
            public String createQuery() {
                // With UPDATE OR ABORT, a constraint violation fails the statement and undoes its
                // changes. The failure surfaces as an exception from update() instead of silently
                // replacing or skipping rows.
                return "UPDATE OR ABORT `customer_place_resource` SET `id` = ?,`remoteId` = ?,`account_id` = ?,`address` = ?,`brand` = ?,`companyName` = ?,`contactEmail` = ?,`contactMobilePhone` = ?,`contactName` = ?,`details` = ?,`documentNumber` = ?,`email` = ?,`hierarchyAddress` = ?,`hierarchyLatitude` = ?,`hierarchyLevel` = ?,`hierarchyLongitude` = ?,`hierarchyName` = ?,`latitude` = ?,`localCreatedAt` = ?,`localUpdatedAt` = ?,`longitude` = ?,`model` = ?,`municipalRegistration` = ?,`name` = ?,`parent_id` = ?,`personType` = ?,`phone` = ?,`remoteAccountId` = ?,`remoteCreatedAt` = ?,`remoteParentId` = ?,`remoteUpdatedAt` = ?,`serialNumber` = ?,`stateRegistration` = ?,`status` = ?,`syncStatus` = ?,`syncUUID` = ?,`resourcePlaceType` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Lists the type-converter classes this DAO needs from the database. The only entry is
     * Converters, the class __converters() asks the database for.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Arrays.asList returns a fixed-size list, so a caller can read the entry but cannot add
        // or remove converter classes through it.
        return Arrays.asList(Converters.class);
    }

    // Lazily obtains the type converter registered on the database.
    public final synchronized Converters __converters() {
        // Because the method is synchronized, two threads calling it at once cannot both perform
        // the lookup. Once the field is set, later calls return the cached instance, so the many
        // per-row converter calls in the read loops do not repeat the lookup.
        if (this.__converters == null) {
            // Asks the database for its Converters instance. Whatever this returns is cached and
            // reused for the life of the DAO, so a null result would be kept and handed to every
            // caller.
            this.__converters = this.__db.getTypeConverter(Converters.class);
        }
        return this.__converters;
    }

    /**
     * Inserts one entity and resumes the caller with the row id the insert returns. The insert
     * runs in its own transaction: either the row is stored, or, if binding or the statement
     * throws, nothing is.
     */
    @Override
    public Object create(final CustomerPlaceAndResourceEntity customerPlaceAndResource, Continuation<? super Long> $completion) {
        // true tells CoroutinesRoom that this work is transactional. It runs on Room's transaction
        // dispatcher, unless the caller is already inside a transaction on an open database; in
        // that case the callable runs at once on the caller's thread.
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                // beginTransaction must come before the insert, and endTransaction follows in
                // finally, so an exception from bind or from the statement still ends the
                // transaction. Because setTransactionSuccessful did not run, that end rolls the
                // insert back.
                CustomersPlacesAndResourcesDao_Impl.this.__db.beginTransaction();
                try {
                    // insertAndReturnId compiles or reuses the shared INSERT statement, runs
                    // bind() for this entity and executes it. It returns the new row's SQLite
                    // rowid, or -1 when the insert did not take place.
                    long _result = CustomersPlacesAndResourcesDao_Impl.this.__insertionAdapterOfCustomerPlaceAndResourceEntity.insertAndReturnId(customerPlaceAndResource);
                    // Marks the transaction for commit. It sits after the insert, so a throwing
                    // insert never reaches it and the transaction is rolled back instead.
                    CustomersPlacesAndResourcesDao_Impl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(_result);
                } finally {
                    // Commits if the transaction was marked successful and rolls back otherwise.
                    // It runs on both the normal and the exceptional path, so the transaction
                    // never stays open.
                    CustomersPlacesAndResourcesDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Loads every row of customer_place_resource as entities. The order is not guaranteed, because
     * the query has no ORDER BY. An empty table yields an empty list, never null.
     */
    @Override
    public Object fetchAll(Continuation<? super List<CustomerPlaceAndResourceEntity>> $completion) {
        // acquire takes a pooled query object sized for zero arguments. It must be released after
        // use, which the finally block inside call() does once the cursor has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM customer_place_resource", 0);
        // Each call creates a fresh signal. When the caller's coroutine is cancelled,
        // CoroutinesRoom cancels this signal together with the job it launched for the callable.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false marks the work as a read, so CoroutinesRoom dispatches it to Room's query
        // dispatcher instead of the transaction dispatcher. It still runs inline when the caller
        // is already inside a transaction on an open database.
        return CoroutinesRoom.Companion.execute(this.__db, false, _cancellationSignal, new Callable<List<CustomerPlaceAndResourceEntity>>() {
            @Override
            @NonNull
            public List<CustomerPlaceAndResourceEntity> call() throws Exception {
                // DBUtil.query runs the SELECT and returns a live cursor. The false argument asks
                // it not to copy the rows into an in-memory cursor first, so the rows are read
                // straight from the query result.
                Cursor _cursor = DBUtil.query(CustomersPlacesAndResourcesDao_Impl.this.__db, _statement, false, null);
                try {
                    // Each column position is looked up by name once, before the loop, so the
                    // per-row reads use plain indexes. A lookup throws IllegalArgumentException if
                    // the result set lacks that column, which turns a schema mismatch into an
                    // immediate error rather than misplaced data.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
                    int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
                    int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
                    int _cursorIndexOfContactMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobilePhone");
                    int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
                    int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
                    int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
                    int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfHierarchyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyAddress");
                    int _cursorIndexOfHierarchyLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLatitude");
                    int _cursorIndexOfHierarchyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLevel");
                    int _cursorIndexOfHierarchyLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLongitude");
                    int _cursorIndexOfHierarchyName = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyName");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
                    int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
                    int _cursorIndexOfMunicipalRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "municipalRegistration");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
                    int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    int _cursorIndexOfRemoteAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
                    int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
                    int _cursorIndexOfRemoteParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteParentId");
                    int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
                    int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
                    int _cursorIndexOfStateRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "stateRegistration");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
                    int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcePlaceType");
                    // The list is presized to the cursor's row count. With 250 rows it reserves
                    // room for 250 entities once, instead of growing while the loop runs.
                    ArrayList<CustomerPlaceAndResourceEntity> arrayList = new ArrayList<>(_cursor.getCount());
                    // The cursor starts before the first row, so the loop visits each row exactly
                    // once and does nothing for an empty result.
                    while (_cursor.moveToNext()) {
                        // Each nullable column is tested with isNull first, because getInt can
                        // return 0 for SQL NULL. The test keeps a NULL apart from a stored 0 for
                        // the Integer fields: a NULL id or remoteId becomes null, never 0.
                        Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                        Integer _tmpRemoteID = _cursor.isNull(_cursorIndexOfRemoteID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteID));
                        Integer _tmpAccountID = _cursor.isNull(_cursorIndexOfAccountID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAccountID));
                        String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                        String _tmpBrand = _cursor.isNull(_cursorIndexOfBrand) ? null : _cursor.getString(_cursorIndexOfBrand);
                        String _tmpCompanyName = _cursor.isNull(_cursorIndexOfCompanyName) ? null : _cursor.getString(_cursorIndexOfCompanyName);
                        String _tmpContactEmail = _cursor.isNull(_cursorIndexOfContactEmail) ? null : _cursor.getString(_cursorIndexOfContactEmail);
                        String _tmpContactMobilePhone = _cursor.isNull(_cursorIndexOfContactMobilePhone) ? null : _cursor.getString(_cursorIndexOfContactMobilePhone);
                        String _tmpContactName = _cursor.isNull(_cursorIndexOfContactName) ? null : _cursor.getString(_cursorIndexOfContactName);
                        String _tmpDetails = _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails);
                        String _tmpDocumentNumber = _cursor.isNull(_cursorIndexOfDocumentNumber) ? null : _cursor.getString(_cursorIndexOfDocumentNumber);
                        String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                        String _tmpHierarchyAddress = _cursor.isNull(_cursorIndexOfHierarchyAddress) ? null : _cursor.getString(_cursorIndexOfHierarchyAddress);
                        String _tmpHierarchyLatitude = _cursor.isNull(_cursorIndexOfHierarchyLatitude) ? null : _cursor.getString(_cursorIndexOfHierarchyLatitude);
                        Integer _tmpHierarchyLevel = _cursor.isNull(_cursorIndexOfHierarchyLevel) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHierarchyLevel));
                        String _tmpHierarchyLongitude = _cursor.isNull(_cursorIndexOfHierarchyLongitude) ? null : _cursor.getString(_cursorIndexOfHierarchyLongitude);
                        String _tmpHierarchyName = _cursor.isNull(_cursorIndexOfHierarchyName) ? null : _cursor.getString(_cursorIndexOfHierarchyName);
                        String _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude);
                        String _tmpLocalCreatedAt = _cursor.isNull(_cursorIndexOfLocalCreatedAt) ? null : _cursor.getString(_cursorIndexOfLocalCreatedAt);
                        String _tmpLocalUpdatedAt = _cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getString(_cursorIndexOfLocalUpdatedAt);
                        String _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude);
                        String _tmpModel = _cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel);
                        String _tmpMunicipalRegistration = _cursor.isNull(_cursorIndexOfMunicipalRegistration) ? null : _cursor.getString(_cursorIndexOfMunicipalRegistration);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        Integer _tmpParentID = _cursor.isNull(_cursorIndexOfParentID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfParentID));
                        String _tmpPersonType = _cursor.isNull(_cursorIndexOfPersonType) ? null : _cursor.getString(_cursorIndexOfPersonType);
                        // personType is read back through LocalPersonTypeEnum's companion mapper,
                        // not through the Converters instance used when writing it. Whatever that
                        // mapper does with a null or unrecognised string decides the entity's
                        // field.
                        LocalPersonTypeEnum _tmpPersonType2 = LocalPersonTypeEnum.Companion.mapper(_tmpPersonType);
                        String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
                        Integer _tmpRemoteAccountId = _cursor.isNull(_cursorIndexOfRemoteAccountId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteAccountId));
                        String _tmpRemoteCreatedAt = _cursor.isNull(_cursorIndexOfRemoteCreatedAt) ? null : _cursor.getString(_cursorIndexOfRemoteCreatedAt);
                        Integer _tmpRemoteParentID = _cursor.isNull(_cursorIndexOfRemoteParentID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteParentID));
                        String _tmpRemoteUpdatedAt = _cursor.isNull(_cursorIndexOfRemoteUpdatedAt) ? null : _cursor.getString(_cursorIndexOfRemoteUpdatedAt);
                        String _tmpSerialNumber = _cursor.isNull(_cursorIndexOfSerialNumber) ? null : _cursor.getString(_cursorIndexOfSerialNumber);
                        String _tmpStateRegistration = _cursor.isNull(_cursorIndexOfStateRegistration) ? null : _cursor.getString(_cursorIndexOfStateRegistration);
                        // status, syncStatus and resourcePlaceType are read with getString and no
                        // isNull test. Their text goes straight to the matching Converters method,
                        // so a NULL column reaches the converter as null.
                        String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        LocalStatusEntityEnum _tmpStatus2 = CustomersPlacesAndResourcesDao_Impl.this.__converters().toStatusEnum(_tmpStatus);
                        String _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
                        LocalSyncStatusEnum _tmpSyncStatus2 = CustomersPlacesAndResourcesDao_Impl.this.__converters().toSyncStatusEnum(_tmpSyncStatus);
                        String _tmpSyncUUID = _cursor.isNull(_cursorIndexOfSyncUUID) ? null : _cursor.getString(_cursorIndexOfSyncUUID);
                        String _tmpType = _cursor.getString(_cursorIndexOfType);
                        LocalCustomerPlaceResourceTypeEnum _tmpType2 = CustomersPlacesAndResourcesDao_Impl.this.__converters().toCustomerPlaceResourceTypeEnum(_tmpType);
                        // The 37 constructor arguments follow the same order as the columns in the
                        // insert SQL. Adding or moving a field means updating this call, both
                        // adapters and the index lookups above together.
                        arrayList.add(new CustomerPlaceAndResourceEntity(_tmpId, _tmpRemoteID, _tmpAccountID, _tmpAddress, _tmpBrand, _tmpCompanyName, _tmpContactEmail, _tmpContactMobilePhone, _tmpContactName, _tmpDetails, _tmpDocumentNumber, _tmpEmail, _tmpHierarchyAddress, _tmpHierarchyLatitude, _tmpHierarchyLevel, _tmpHierarchyLongitude, _tmpHierarchyName, _tmpLatitude, _tmpLocalCreatedAt, _tmpLocalUpdatedAt, _tmpLongitude, _tmpModel, _tmpMunicipalRegistration, _tmpName, _tmpParentID, _tmpPersonType2, _tmpPhone, _tmpRemoteAccountId, _tmpRemoteCreatedAt, _tmpRemoteParentID, _tmpRemoteUpdatedAt, _tmpSerialNumber, _tmpStateRegistration, _tmpStatus2, _tmpSyncStatus2, _tmpSyncUUID, _tmpType2));
                    }
                    List<CustomerPlaceAndResourceEntity> arrayList2 = arrayList;
                    return arrayList2;
                } finally {
                    // Closing the cursor and releasing the statement happen whatever the loop did.
                    // The order is fixed: the cursor is closed first, then the pooled query object
                    // goes back to the pool, where another query may reuse it.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Looks up one entity by the remoteId column. It returns null when no row has that value. If
     * several rows share it, the result is the first row the query yields, and without an ORDER BY
     * that choice is not defined.
     */
    @Override
    public Object fetchByRemoteID(int remoteID, Continuation<? super CustomerPlaceAndResourceEntity> $completion) {
        // A pooled query with one argument. The remote id is bound now, before the callable is
        // created, so the value searched for is fixed when the method is called.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM customer_place_resource WHERE remoteId = ?", 1);
        _statement.bindLong(1, remoteID);
        // Runs as a non-transactional read on the query dispatcher, like fetchAll(), with a signal
        // that CoroutinesRoom cancels along with its job when the caller's coroutine is cancelled.
        return CoroutinesRoom.Companion.execute(this.__db, false, new CancellationSignal(), new Callable<CustomerPlaceAndResourceEntity>() {
            @Override
            @Nullable
            public CustomerPlaceAndResourceEntity call() throws Exception {
                // Holds the single result, set on both branches below so it is definitely assigned
                // before the return.
                CustomerPlaceAndResourceEntity _result;
                Cursor _cursor = DBUtil.query(CustomersPlacesAndResourcesDao_Impl.this.__db, _statement, false, null);
                try {
                    // The same by-name column lookups as in fetchAll(), done once even though at
                    // most one row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
                    int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
                    int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
                    int _cursorIndexOfContactMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobilePhone");
                    int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
                    int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
                    int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
                    int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfHierarchyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyAddress");
                    int _cursorIndexOfHierarchyLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLatitude");
                    int _cursorIndexOfHierarchyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLevel");
                    int _cursorIndexOfHierarchyLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLongitude");
                    int _cursorIndexOfHierarchyName = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyName");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
                    int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
                    int _cursorIndexOfMunicipalRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "municipalRegistration");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
                    int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    int _cursorIndexOfRemoteAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
                    int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
                    int _cursorIndexOfRemoteParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteParentId");
                    int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
                    int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
                    int _cursorIndexOfStateRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "stateRegistration");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
                    int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcePlaceType");
                    // moveToFirst returns false on an empty result, which makes _result null.
                    // Otherwise only the first row is converted, and any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        // Builds the entity in one constructor call, inlining the same null tests
                        // and converter calls as fetchAll()'s loop. For example, a row whose
                        // remoteId is 42 and whose hierarchyLevel is NULL gives an entity with
                        // remoteID 42 and hierarchyLevel null, not 0.
                        _result = new CustomerPlaceAndResourceEntity(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)), _cursor.isNull(_cursorIndexOfRemoteID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteID)), _cursor.isNull(_cursorIndexOfAccountID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAccountID)), _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress), _cursor.isNull(_cursorIndexOfBrand) ? null : _cursor.getString(_cursorIndexOfBrand), _cursor.isNull(_cursorIndexOfCompanyName) ? null : _cursor.getString(_cursorIndexOfCompanyName), _cursor.isNull(_cursorIndexOfContactEmail) ? null : _cursor.getString(_cursorIndexOfContactEmail), _cursor.isNull(_cursorIndexOfContactMobilePhone) ? null : _cursor.getString(_cursorIndexOfContactMobilePhone), _cursor.isNull(_cursorIndexOfContactName) ? null : _cursor.getString(_cursorIndexOfContactName), _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails), _cursor.isNull(_cursorIndexOfDocumentNumber) ? null : _cursor.getString(_cursorIndexOfDocumentNumber), _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail), _cursor.isNull(_cursorIndexOfHierarchyAddress) ? null : _cursor.getString(_cursorIndexOfHierarchyAddress), _cursor.isNull(_cursorIndexOfHierarchyLatitude) ? null : _cursor.getString(_cursorIndexOfHierarchyLatitude), _cursor.isNull(_cursorIndexOfHierarchyLevel) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHierarchyLevel)), _cursor.isNull(_cursorIndexOfHierarchyLongitude) ? null : _cursor.getString(_cursorIndexOfHierarchyLongitude), _cursor.isNull(_cursorIndexOfHierarchyName) ? null : _cursor.getString(_cursorIndexOfHierarchyName), _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude), _cursor.isNull(_cursorIndexOfLocalCreatedAt) ? null : _cursor.getString(_cursorIndexOfLocalCreatedAt), _cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getString(_cursorIndexOfLocalUpdatedAt), _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude), _cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel), _cursor.isNull(_cursorIndexOfMunicipalRegistration) ? null : _cursor.getString(_cursorIndexOfMunicipalRegistration), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfParentID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfParentID)), LocalPersonTypeEnum.Companion.mapper(_cursor.isNull(_cursorIndexOfPersonType) ? null : _cursor.getString(_cursorIndexOfPersonType)), _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone), _cursor.isNull(_cursorIndexOfRemoteAccountId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteAccountId)), _cursor.isNull(_cursorIndexOfRemoteCreatedAt) ? null : _cursor.getString(_cursorIndexOfRemoteCreatedAt), _cursor.isNull(_cursorIndexOfRemoteParentID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteParentID)), _cursor.isNull(_cursorIndexOfRemoteUpdatedAt) ? null : _cursor.getString(_cursorIndexOfRemoteUpdatedAt), _cursor.isNull(_cursorIndexOfSerialNumber) ? null : _cursor.getString(_cursorIndexOfSerialNumber), _cursor.isNull(_cursorIndexOfStateRegistration) ? null : _cursor.getString(_cursorIndexOfStateRegistration), CustomersPlacesAndResourcesDao_Impl.this.__converters().toStatusEnum(_cursor.getString(_cursorIndexOfStatus)), CustomersPlacesAndResourcesDao_Impl.this.__converters().toSyncStatusEnum(_cursor.getString(_cursorIndexOfSyncStatus)), _cursor.isNull(_cursorIndexOfSyncUUID) ? null : _cursor.getString(_cursorIndexOfSyncUUID), CustomersPlacesAndResourcesDao_Impl.this.__converters().toCustomerPlaceResourceTypeEnum(_cursor.getString(_cursorIndexOfType)));
                    } else {
                        _result = null;
                    }
                    // A null result means no row has that remote id; callers must handle null.
                    return _result;
                } finally {
                    // Runs whether or not a row was found or the constructor threw, so the cursor
                    // never stays open and the pooled query is always returned.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Finds one entity by its syncUUID text and returns null when no stored row carries that
     * value. The comparison is SQL equality on the stored text, with no trimming of either side.
     */
    @Override
    public Object fetchByUUID(String uuid, Continuation<? super CustomerPlaceAndResourceEntity> $completion) {
        // Uses the same pooled-query pattern as the other lookups, with a single argument for the
        // UUID.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM customer_place_resource WHERE syncUUID = ?", 1);
        _statement.bindString(1, uuid);
        // The signal is kept in a local and passed to execute, where cancelling the caller's
        // coroutine cancels it together with the launched job.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.Companion.execute(this.__db, false, _cancellationSignal, new Callable<CustomerPlaceAndResourceEntity>() {
            @Override
            @Nullable
            public CustomerPlaceAndResourceEntity call() throws Exception {
                // Holds the single result, assigned on both branches below.
                CustomerPlaceAndResourceEntity _result;
                Cursor _cursor = DBUtil.query(CustomersPlacesAndResourcesDao_Impl.this.__db, _statement, false, null);
                try {
                    // The column indexes are resolved by name for this cursor. They are not shared
                    // with the other methods, because each call opens its own cursor.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
                    int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
                    int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
                    int _cursorIndexOfContactMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobilePhone");
                    int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
                    int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
                    int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
                    int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfHierarchyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyAddress");
                    int _cursorIndexOfHierarchyLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLatitude");
                    int _cursorIndexOfHierarchyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLevel");
                    int _cursorIndexOfHierarchyLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLongitude");
                    int _cursorIndexOfHierarchyName = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyName");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
                    int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
                    int _cursorIndexOfMunicipalRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "municipalRegistration");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
                    int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    int _cursorIndexOfRemoteAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
                    int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
                    int _cursorIndexOfRemoteParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteParentId");
                    int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
                    int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
                    int _cursorIndexOfStateRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "stateRegistration");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
                    int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcePlaceType");
                    // If two rows carry the same UUID, only the first one SQLite yields is
                    // returned, and which one that is has no defined order.
                    if (_cursor.moveToFirst()) {
                        // Converts one row with the same per-column rules as the other readers:
                        // nullable columns become null, personType goes through the companion
                        // mapper, and the three required text columns go through Converters.
                        _result = new CustomerPlaceAndResourceEntity(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)), _cursor.isNull(_cursorIndexOfRemoteID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteID)), _cursor.isNull(_cursorIndexOfAccountID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAccountID)), _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress), _cursor.isNull(_cursorIndexOfBrand) ? null : _cursor.getString(_cursorIndexOfBrand), _cursor.isNull(_cursorIndexOfCompanyName) ? null : _cursor.getString(_cursorIndexOfCompanyName), _cursor.isNull(_cursorIndexOfContactEmail) ? null : _cursor.getString(_cursorIndexOfContactEmail), _cursor.isNull(_cursorIndexOfContactMobilePhone) ? null : _cursor.getString(_cursorIndexOfContactMobilePhone), _cursor.isNull(_cursorIndexOfContactName) ? null : _cursor.getString(_cursorIndexOfContactName), _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails), _cursor.isNull(_cursorIndexOfDocumentNumber) ? null : _cursor.getString(_cursorIndexOfDocumentNumber), _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail), _cursor.isNull(_cursorIndexOfHierarchyAddress) ? null : _cursor.getString(_cursorIndexOfHierarchyAddress), _cursor.isNull(_cursorIndexOfHierarchyLatitude) ? null : _cursor.getString(_cursorIndexOfHierarchyLatitude), _cursor.isNull(_cursorIndexOfHierarchyLevel) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHierarchyLevel)), _cursor.isNull(_cursorIndexOfHierarchyLongitude) ? null : _cursor.getString(_cursorIndexOfHierarchyLongitude), _cursor.isNull(_cursorIndexOfHierarchyName) ? null : _cursor.getString(_cursorIndexOfHierarchyName), _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude), _cursor.isNull(_cursorIndexOfLocalCreatedAt) ? null : _cursor.getString(_cursorIndexOfLocalCreatedAt), _cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getString(_cursorIndexOfLocalUpdatedAt), _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude), _cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel), _cursor.isNull(_cursorIndexOfMunicipalRegistration) ? null : _cursor.getString(_cursorIndexOfMunicipalRegistration), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfParentID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfParentID)), LocalPersonTypeEnum.Companion.mapper(_cursor.isNull(_cursorIndexOfPersonType) ? null : _cursor.getString(_cursorIndexOfPersonType)), _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone), _cursor.isNull(_cursorIndexOfRemoteAccountId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteAccountId)), _cursor.isNull(_cursorIndexOfRemoteCreatedAt) ? null : _cursor.getString(_cursorIndexOfRemoteCreatedAt), _cursor.isNull(_cursorIndexOfRemoteParentID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteParentID)), _cursor.isNull(_cursorIndexOfRemoteUpdatedAt) ? null : _cursor.getString(_cursorIndexOfRemoteUpdatedAt), _cursor.isNull(_cursorIndexOfSerialNumber) ? null : _cursor.getString(_cursorIndexOfSerialNumber), _cursor.isNull(_cursorIndexOfStateRegistration) ? null : _cursor.getString(_cursorIndexOfStateRegistration), CustomersPlacesAndResourcesDao_Impl.this.__converters().toStatusEnum(_cursor.getString(_cursorIndexOfStatus)), CustomersPlacesAndResourcesDao_Impl.this.__converters().toSyncStatusEnum(_cursor.getString(_cursorIndexOfSyncStatus)), _cursor.isNull(_cursorIndexOfSyncUUID) ? null : _cursor.getString(_cursorIndexOfSyncUUID), CustomersPlacesAndResourcesDao_Impl.this.__converters().toCustomerPlaceResourceTypeEnum(_cursor.getString(_cursorIndexOfType)));
                    } else {
                        _result = null;
                    }
                    // null here means no row has the UUID, including the case where the matching
                    // rows stored a NULL syncUUID.
                    return _result;
                } finally {
                    // Cleanup happens in the same order as in every reader: close the cursor, then
                    // release the pooled query.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns up to limit rows whose syncStatus equals the given status, lowest hierarchyLevel
     * first. Given how parent_id and hierarchyLevel are stored, this lets callers handle rows with
     * smaller levels before rows with larger ones.
     */
    @Override
    public Object fetchToSync(int limit, LocalSyncStatusEnum syncStatusEnum, Continuation<? super List<CustomerPlaceAndResourceEntity>> $completion) {
        // With ORDER BY hierarchyLevel ASC, SQLite places NULL before any number. Rows at levels
        // 2, NULL, 0 and 1 with limit 3 therefore come back as NULL, 0, 1. OFFSET 0 always starts
        // at the first match, so repeated calls see the same leading rows until their syncStatus
        // changes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM customer_place_resource WHERE syncStatus = ? ORDER BY hierarchyLevel ASC LIMIT ? OFFSET 0", 2);
        // The status enum is converted by the same converter the adapters use when writing, so the
        // bound text matches what is stored. This runs on the calling thread, before the callable
        // exists, and can itself trigger the first converter lookup.
        String _tmp = __converters().fromSyncStatusEnum(syncStatusEnum);
        // The converted text is bound as the first argument, the syncStatus comparison. If it
        // differs from what was written for a row, that row is never selected.
        _statement.bindString(1, _tmp);
        // limit is bound as an integer. SQLite treats a negative LIMIT as no limit, so -1 returns
        // every matching row, while 0 returns an empty list.
        _statement.bindLong(2, limit);
        // Another non-transactional read. It is dispatched to Room's query dispatcher unless the
        // caller is already inside a transaction on an open database.
        return CoroutinesRoom.Companion.execute(this.__db, false, new CancellationSignal(), new Callable<List<CustomerPlaceAndResourceEntity>>() {
            @Override
            @NonNull
            public List<CustomerPlaceAndResourceEntity> call() throws Exception {
                // Opens the live cursor over the filtered, sorted and limited rows; the sorting
                // and limiting happen in SQLite, not in this loop.
                Cursor _cursor = DBUtil.query(CustomersPlacesAndResourcesDao_Impl.this.__db, _statement, false, null);
                try {
                    // The by-name index lookups repeat here because this query also selects every
                    // column, so the same 37 names must resolve.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
                    int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
                    int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
                    int _cursorIndexOfContactMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobilePhone");
                    int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
                    int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
                    int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
                    int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfHierarchyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyAddress");
                    int _cursorIndexOfHierarchyLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLatitude");
                    int _cursorIndexOfHierarchyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLevel");
                    int _cursorIndexOfHierarchyLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLongitude");
                    int _cursorIndexOfHierarchyName = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyName");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
                    int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
                    int _cursorIndexOfMunicipalRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "municipalRegistration");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
                    int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    int _cursorIndexOfRemoteAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
                    int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
                    int _cursorIndexOfRemoteParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteParentId");
                    int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
                    int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
                    int _cursorIndexOfStateRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "stateRegistration");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
                    int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcePlaceType");
                    // Presized from the cursor count, which LIMIT already caps. With limit 50 and
                    // 120 matching rows, the count is 50.
                    ArrayList<CustomerPlaceAndResourceEntity> arrayList = new ArrayList<>(_cursor.getCount());
                    // Rows arrive in the SQL's hierarchyLevel order and are appended in that
                    // order, so the returned list keeps it. Rows with equal levels have no defined
                    // order among themselves.
                    while (_cursor.moveToNext()) {
                        Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                        Integer _tmpRemoteID = _cursor.isNull(_cursorIndexOfRemoteID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteID));
                        Integer _tmpAccountID = _cursor.isNull(_cursorIndexOfAccountID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAccountID));
                        String _tmpAddress = _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress);
                        String _tmpBrand = _cursor.isNull(_cursorIndexOfBrand) ? null : _cursor.getString(_cursorIndexOfBrand);
                        String _tmpCompanyName = _cursor.isNull(_cursorIndexOfCompanyName) ? null : _cursor.getString(_cursorIndexOfCompanyName);
                        String _tmpContactEmail = _cursor.isNull(_cursorIndexOfContactEmail) ? null : _cursor.getString(_cursorIndexOfContactEmail);
                        String _tmpContactMobilePhone = _cursor.isNull(_cursorIndexOfContactMobilePhone) ? null : _cursor.getString(_cursorIndexOfContactMobilePhone);
                        String _tmpContactName = _cursor.isNull(_cursorIndexOfContactName) ? null : _cursor.getString(_cursorIndexOfContactName);
                        String _tmpDetails = _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails);
                        String _tmpDocumentNumber = _cursor.isNull(_cursorIndexOfDocumentNumber) ? null : _cursor.getString(_cursorIndexOfDocumentNumber);
                        String _tmpEmail = _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail);
                        String _tmpHierarchyAddress = _cursor.isNull(_cursorIndexOfHierarchyAddress) ? null : _cursor.getString(_cursorIndexOfHierarchyAddress);
                        String _tmpHierarchyLatitude = _cursor.isNull(_cursorIndexOfHierarchyLatitude) ? null : _cursor.getString(_cursorIndexOfHierarchyLatitude);
                        Integer _tmpHierarchyLevel = _cursor.isNull(_cursorIndexOfHierarchyLevel) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHierarchyLevel));
                        String _tmpHierarchyLongitude = _cursor.isNull(_cursorIndexOfHierarchyLongitude) ? null : _cursor.getString(_cursorIndexOfHierarchyLongitude);
                        String _tmpHierarchyName = _cursor.isNull(_cursorIndexOfHierarchyName) ? null : _cursor.getString(_cursorIndexOfHierarchyName);
                        String _tmpLatitude = _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude);
                        String _tmpLocalCreatedAt = _cursor.isNull(_cursorIndexOfLocalCreatedAt) ? null : _cursor.getString(_cursorIndexOfLocalCreatedAt);
                        String _tmpLocalUpdatedAt = _cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getString(_cursorIndexOfLocalUpdatedAt);
                        String _tmpLongitude = _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude);
                        String _tmpModel = _cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel);
                        String _tmpMunicipalRegistration = _cursor.isNull(_cursorIndexOfMunicipalRegistration) ? null : _cursor.getString(_cursorIndexOfMunicipalRegistration);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        Integer _tmpParentID = _cursor.isNull(_cursorIndexOfParentID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfParentID));
                        // personType takes the same route as in fetchAll(): a null-checked read,
                        // then the companion mapper.
                        String _tmpPersonType = _cursor.isNull(_cursorIndexOfPersonType) ? null : _cursor.getString(_cursorIndexOfPersonType);
                        LocalPersonTypeEnum _tmpPersonType2 = LocalPersonTypeEnum.Companion.mapper(_tmpPersonType);
                        String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
                        Integer _tmpRemoteAccountId = _cursor.isNull(_cursorIndexOfRemoteAccountId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteAccountId));
                        String _tmpRemoteCreatedAt = _cursor.isNull(_cursorIndexOfRemoteCreatedAt) ? null : _cursor.getString(_cursorIndexOfRemoteCreatedAt);
                        Integer _tmpRemoteParentID = _cursor.isNull(_cursorIndexOfRemoteParentID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteParentID));
                        String _tmpRemoteUpdatedAt = _cursor.isNull(_cursorIndexOfRemoteUpdatedAt) ? null : _cursor.getString(_cursorIndexOfRemoteUpdatedAt);
                        String _tmpSerialNumber = _cursor.isNull(_cursorIndexOfSerialNumber) ? null : _cursor.getString(_cursorIndexOfSerialNumber);
                        String _tmpStateRegistration = _cursor.isNull(_cursorIndexOfStateRegistration) ? null : _cursor.getString(_cursorIndexOfStateRegistration);
                        // The required text columns are read without isNull, as in the other
                        // readers, and converted through Converters.
                        String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        LocalStatusEntityEnum _tmpStatus2 = CustomersPlacesAndResourcesDao_Impl.this.__converters().toStatusEnum(_tmpStatus);
                        String _tmpSyncStatus = _cursor.getString(_cursorIndexOfSyncStatus);
                        LocalSyncStatusEnum _tmpSyncStatus2 = CustomersPlacesAndResourcesDao_Impl.this.__converters().toSyncStatusEnum(_tmpSyncStatus);
                        String _tmpSyncUUID = _cursor.isNull(_cursorIndexOfSyncUUID) ? null : _cursor.getString(_cursorIndexOfSyncUUID);
                        String _tmpType = _cursor.getString(_cursorIndexOfType);
                        LocalCustomerPlaceResourceTypeEnum _tmpType2 = CustomersPlacesAndResourcesDao_Impl.this.__converters().toCustomerPlaceResourceTypeEnum(_tmpType);
                        // Builds each entity with arguments in insert-column order, the same as
                        // fetchAll().
                        arrayList.add(new CustomerPlaceAndResourceEntity(_tmpId, _tmpRemoteID, _tmpAccountID, _tmpAddress, _tmpBrand, _tmpCompanyName, _tmpContactEmail, _tmpContactMobilePhone, _tmpContactName, _tmpDetails, _tmpDocumentNumber, _tmpEmail, _tmpHierarchyAddress, _tmpHierarchyLatitude, _tmpHierarchyLevel, _tmpHierarchyLongitude, _tmpHierarchyName, _tmpLatitude, _tmpLocalCreatedAt, _tmpLocalUpdatedAt, _tmpLongitude, _tmpModel, _tmpMunicipalRegistration, _tmpName, _tmpParentID, _tmpPersonType2, _tmpPhone, _tmpRemoteAccountId, _tmpRemoteCreatedAt, _tmpRemoteParentID, _tmpRemoteUpdatedAt, _tmpSerialNumber, _tmpStateRegistration, _tmpStatus2, _tmpSyncStatus2, _tmpSyncUUID, _tmpType2));
                    }
                    // The returned list holds at most limit entries when limit is zero or more,
                    // and is empty when no row has the requested status.
                    List<CustomerPlaceAndResourceEntity> arrayList2 = arrayList;
                    return arrayList2;
                } finally {
                    // Closes the cursor and returns the pooled query after the list is built or an
                    // exception is thrown.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Finds one entity by the local id column and returns null when no row has it.
     */
    @Override
    public Object findByID(int id, Continuation<? super CustomerPlaceAndResourceEntity> $completion) {
        // If id is the table's key, this matches at most one row. Otherwise the first of several
        // matches is returned, as in the other single-row lookups.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM customer_place_resource WHERE id = ?", 1);
        // The int id is widened to a long for binding, so its value is unchanged.
        _statement.bindLong(1, id);
        // A non-transactional read, dispatched and made cancellable in the same way as the other
        // lookups.
        return CoroutinesRoom.Companion.execute(this.__db, false, new CancellationSignal(), new Callable<CustomerPlaceAndResourceEntity>() {
            @Override
            @Nullable
            public CustomerPlaceAndResourceEntity call() throws Exception {
                CustomerPlaceAndResourceEntity _result;
                // Opens a live cursor over the matching rows for this id.
                Cursor _cursor = DBUtil.query(CustomersPlacesAndResourcesDao_Impl.this.__db, _statement, false, null);
                try {
                    // The per-call index lookups fail fast if the table no longer has one of the
                    // 37 expected columns.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfRemoteID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
                    int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
                    int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
                    int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contactEmail");
                    int _cursorIndexOfContactMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "contactMobilePhone");
                    int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
                    int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
                    int _cursorIndexOfDocumentNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "documentNumber");
                    int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    int _cursorIndexOfHierarchyAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyAddress");
                    int _cursorIndexOfHierarchyLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLatitude");
                    int _cursorIndexOfHierarchyLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLevel");
                    int _cursorIndexOfHierarchyLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyLongitude");
                    int _cursorIndexOfHierarchyName = CursorUtil.getColumnIndexOrThrow(_cursor, "hierarchyName");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    int _cursorIndexOfLocalCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreatedAt");
                    int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
                    int _cursorIndexOfMunicipalRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "municipalRegistration");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    int _cursorIndexOfPersonType = CursorUtil.getColumnIndexOrThrow(_cursor, "personType");
                    int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    int _cursorIndexOfRemoteAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteAccountId");
                    int _cursorIndexOfRemoteCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteCreatedAt");
                    int _cursorIndexOfRemoteParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteParentId");
                    int _cursorIndexOfRemoteUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUpdatedAt");
                    int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
                    int _cursorIndexOfStateRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "stateRegistration");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
                    int _cursorIndexOfSyncUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "syncUUID");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcePlaceType");
                    // Returns null when moveToFirst finds no row, and otherwise converts only the
                    // first row.
                    if (_cursor.moveToFirst()) {
                        // Converts the row with the same null and converter rules as every reader,
                        // so an entity read by id matches one read by remote id or UUID.
                        _result = new CustomerPlaceAndResourceEntity(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)), _cursor.isNull(_cursorIndexOfRemoteID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteID)), _cursor.isNull(_cursorIndexOfAccountID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAccountID)), _cursor.isNull(_cursorIndexOfAddress) ? null : _cursor.getString(_cursorIndexOfAddress), _cursor.isNull(_cursorIndexOfBrand) ? null : _cursor.getString(_cursorIndexOfBrand), _cursor.isNull(_cursorIndexOfCompanyName) ? null : _cursor.getString(_cursorIndexOfCompanyName), _cursor.isNull(_cursorIndexOfContactEmail) ? null : _cursor.getString(_cursorIndexOfContactEmail), _cursor.isNull(_cursorIndexOfContactMobilePhone) ? null : _cursor.getString(_cursorIndexOfContactMobilePhone), _cursor.isNull(_cursorIndexOfContactName) ? null : _cursor.getString(_cursorIndexOfContactName), _cursor.isNull(_cursorIndexOfDetails) ? null : _cursor.getString(_cursorIndexOfDetails), _cursor.isNull(_cursorIndexOfDocumentNumber) ? null : _cursor.getString(_cursorIndexOfDocumentNumber), _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail), _cursor.isNull(_cursorIndexOfHierarchyAddress) ? null : _cursor.getString(_cursorIndexOfHierarchyAddress), _cursor.isNull(_cursorIndexOfHierarchyLatitude) ? null : _cursor.getString(_cursorIndexOfHierarchyLatitude), _cursor.isNull(_cursorIndexOfHierarchyLevel) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHierarchyLevel)), _cursor.isNull(_cursorIndexOfHierarchyLongitude) ? null : _cursor.getString(_cursorIndexOfHierarchyLongitude), _cursor.isNull(_cursorIndexOfHierarchyName) ? null : _cursor.getString(_cursorIndexOfHierarchyName), _cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude), _cursor.isNull(_cursorIndexOfLocalCreatedAt) ? null : _cursor.getString(_cursorIndexOfLocalCreatedAt), _cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getString(_cursorIndexOfLocalUpdatedAt), _cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude), _cursor.isNull(_cursorIndexOfModel) ? null : _cursor.getString(_cursorIndexOfModel), _cursor.isNull(_cursorIndexOfMunicipalRegistration) ? null : _cursor.getString(_cursorIndexOfMunicipalRegistration), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfParentID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfParentID)), LocalPersonTypeEnum.Companion.mapper(_cursor.isNull(_cursorIndexOfPersonType) ? null : _cursor.getString(_cursorIndexOfPersonType)), _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone), _cursor.isNull(_cursorIndexOfRemoteAccountId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteAccountId)), _cursor.isNull(_cursorIndexOfRemoteCreatedAt) ? null : _cursor.getString(_cursorIndexOfRemoteCreatedAt), _cursor.isNull(_cursorIndexOfRemoteParentID) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfRemoteParentID)), _cursor.isNull(_cursorIndexOfRemoteUpdatedAt) ? null : _cursor.getString(_cursorIndexOfRemoteUpdatedAt), _cursor.isNull(_cursorIndexOfSerialNumber) ? null : _cursor.getString(_cursorIndexOfSerialNumber), _cursor.isNull(_cursorIndexOfStateRegistration) ? null : _cursor.getString(_cursorIndexOfStateRegistration), CustomersPlacesAndResourcesDao_Impl.this.__converters().toStatusEnum(_cursor.getString(_cursorIndexOfStatus)), CustomersPlacesAndResourcesDao_Impl.this.__converters().toSyncStatusEnum(_cursor.getString(_cursorIndexOfSyncStatus)), _cursor.isNull(_cursorIndexOfSyncUUID) ? null : _cursor.getString(_cursorIndexOfSyncUUID), CustomersPlacesAndResourcesDao_Impl.this.__converters().toCustomerPlaceResourceTypeEnum(_cursor.getString(_cursorIndexOfType)));
                    } else {
                        _result = null;
                    }
                    // A null return means no row with that id exists.
                    return _result;
                } finally {
                    // Closes the cursor, then releases the statement to the pool, on every path
                    // out of call().
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Overwrites all 37 columns of the row whose id equals the entity's id, inside a transaction,
     * and resumes the caller with Unit. The count of changed rows from handle() is not passed on,
     * so nothing tells the caller whether a row matched.
     */
    @Override
    public Object update(final CustomerPlaceAndResourceEntity customerPlaceAndResource, Continuation<? super Unit> $completion) {
        // true makes CoroutinesRoom run this on the transaction dispatcher, or inline when already
        // inside a transaction on an open database, just as create() does.
        return CoroutinesRoom.Companion.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Uses the same begin, try, finally pairing as create(). An exception from binding
                // or from UPDATE OR ABORT skips setTransactionSuccessful, so endTransaction rolls
                // the change back.
                CustomersPlacesAndResourcesDao_Impl.this.__db.beginTransaction();
                try {
                    // handle acquires the shared UPDATE statement, fills it through bind() and
                    // executes it. It returns the number of rows changed, which is dropped here;
                    // for an entity with a null or unknown id that number is 0.
                    CustomersPlacesAndResourcesDao_Impl.this.__updateAdapterOfCustomerPlaceAndResourceEntity.handle(customerPlaceAndResource);
                    // Reached only when the update completed without throwing, which marks the
                    // transaction for commit.
                    CustomersPlacesAndResourcesDao_Impl.this.__db.setTransactionSuccessful();
                    // Unit.INSTANCE is the value a Unit-returning Kotlin suspend function yields.
                    return Unit.INSTANCE;
                } finally {
                    // Commits or rolls back, depending on whether the transaction was marked
                    // successful, on both the normal and the exceptional path.
                    CustomersPlacesAndResourcesDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }
}
