/*
 * Defines the SQLite schema behind this app's accounts, members, forms and form fills, field
 * values, works, parts, services and attachments, and hands out one data-access object per table
 * group. When RoomDatabase initialises, it calls createOpenHelper. That method wraps an anonymous
 * RoomOpenHelper delegate which creates the 24 tables on a new file and drops them on destructive
 * migration. When asked, the delegate also checks the live tables one by one against expected
 * TableInfo values and stops at the first mismatch. createInvalidationTracker registers the same
 * 24 table names for change observation, and clearAllTables empties them inside one transaction.
 * DAO instances are built lazily by double-checked getters that all lock on this database object,
 * and getRequiredTypeConverters tells Room which converter classes each DAO needs.
 */
package br.com.solnevik.database.factory;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.com.solnevik.database.dao.AccountMembersDao;
import br.com.solnevik.database.dao.AccountMembersDao_Impl;
import br.com.solnevik.database.dao.AccountPaidModulesDao;
import br.com.solnevik.database.dao.AccountPaidModulesDao_Impl;
import br.com.solnevik.database.dao.AccountPreferencesDao;
import br.com.solnevik.database.dao.AccountPreferencesDao_Impl;
import br.com.solnevik.database.dao.AccountsDao;
import br.com.solnevik.database.dao.AccountsDao_Impl;
import br.com.solnevik.database.dao.AttachmentsDao;
import br.com.solnevik.database.dao.AttachmentsDao_Impl;
import br.com.solnevik.database.dao.CustomersPlacesAndResourcesDao;
import br.com.solnevik.database.dao.CustomersPlacesAndResourcesDao_Impl;
import br.com.solnevik.database.dao.FieldOptionsDao;
import br.com.solnevik.database.dao.FieldOptionsDao_Impl;
import br.com.solnevik.database.dao.FieldValuePartsDao;
import br.com.solnevik.database.dao.FieldValuePartsDao_Impl;
import br.com.solnevik.database.dao.FieldValueServicesDao;
import br.com.solnevik.database.dao.FieldValueServicesDao_Impl;
import br.com.solnevik.database.dao.FieldValuesDao;
import br.com.solnevik.database.dao.FieldValuesDao_Impl;
import br.com.solnevik.database.dao.FieldsDao;
import br.com.solnevik.database.dao.FieldsDao_Impl;
import br.com.solnevik.database.dao.FormFillsDao;
import br.com.solnevik.database.dao.FormFillsDao_Impl;
import br.com.solnevik.database.dao.FormSectionsDao;
import br.com.solnevik.database.dao.FormSectionsDao_Impl;
import br.com.solnevik.database.dao.FormsDao;
import br.com.solnevik.database.dao.FormsDao_Impl;
import br.com.solnevik.database.dao.PartsDao;
import br.com.solnevik.database.dao.PartsDao_Impl;
import br.com.solnevik.database.dao.PreferencesInAppDao;
import br.com.solnevik.database.dao.PreferencesInAppDao_Impl;
import br.com.solnevik.database.dao.ProfilesDao;
import br.com.solnevik.database.dao.ProfilesDao_Impl;
import br.com.solnevik.database.dao.ProjectsDao;
import br.com.solnevik.database.dao.ProjectsDao_Impl;
import br.com.solnevik.database.dao.ServicesDao;
import br.com.solnevik.database.dao.ServicesDao_Impl;
import br.com.solnevik.database.dao.UsersDao;
import br.com.solnevik.database.dao.UsersDao_Impl;
import br.com.solnevik.database.dao.WorkFinishOptionsDao;
import br.com.solnevik.database.dao.WorkFinishOptionsDao_Impl;
import br.com.solnevik.database.dao.WorksDao;
import br.com.solnevik.database.dao.WorksDao_Impl;
import br.com.solnevik.database.dao.aggregated.AccountMemberWithUsersDao;
import br.com.solnevik.database.dao.aggregated.AccountMemberWithUsersDao_Impl;
import br.com.solnevik.database.dao.aggregated.AssociateFieldAndFieldValueOnFormFillDao;
import br.com.solnevik.database.dao.aggregated.AssociateFieldAndFieldValueOnFormFillDao_Impl;
import br.com.solnevik.database.dao.indexing.AccountMemberWorksDao;
import br.com.solnevik.database.dao.indexing.AccountMemberWorksDao_Impl;
import br.com.solnevik.database.dao.indexing.FieldValueAttachmentDao;
import br.com.solnevik.database.dao.indexing.FieldValueAttachmentDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for the abstract class it extends. All state lives in the 26 volatile DAO
 * caches below plus what RoomDatabase itself holds (mDatabase, mCallbacks, the open helper), and
 * every DAO is constructed with this instance so its queries run through the same open helper and
 * invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SolnevikDatabase_Impl extends SolnevikDatabase {
  // Cache for accountDao(). It stays null until the first call. volatile lets the getter's
  // unlocked null check see an instance another thread has fully published.
  public volatile AccountsDao _accountsDao;

  // Cache for accountMemberDao(). It is filled once under the lock on this database and then read
  // without locking.
  public volatile AccountMembersDao _accountMembersDao;

  // Cache for accountMemberWorkDao(). It is written at most once while the lock is held, because
  // the getter re-checks for null inside it.
  public volatile AccountMemberWorksDao _accountMemberWorksDao;

  // Cache for accountPaidModuleDao(). Null means the DAO hasn't been asked for yet, not that it
  // failed to build.
  public volatile AccountPaidModulesDao _accountPaidModulesDao;

  // Cache for accountPreferenceDao(). It is set once on first use and kept for the life of this
  // database object.
  public volatile AccountPreferencesDao _accountPreferencesDao;

  // Cache for attachmentDao(). volatile makes the fast path in the getter safe to read from any
  // thread.
  public volatile AttachmentsDao _attachmentsDao;

  // Cache for customerPlaceAndResourceDao(). It is filled lazily under the shared lock.
  public volatile CustomersPlacesAndResourcesDao _customersPlacesAndResourcesDao;

  // Cache for fieldDao(). It is created at most once by the double-checked getter.
  public volatile FieldsDao _fieldsDao;

  // Cache for fieldOptionDao(). It is null until first requested.
  public volatile FieldOptionsDao _fieldOptionsDao;

  // Cache for fieldValueAttachmentDao(). It is filled once under the lock on this object.
  public volatile FieldValueAttachmentDao _fieldValueAttachmentDao;

  // Cache for fieldValueDao(). It is set lazily and then returned without locking.
  public volatile FieldValuesDao _fieldValuesDao;

  // Cache for fieldValuePartDao(). It is published through a volatile write inside the
  // synchronized block.
  public volatile FieldValuePartsDao _fieldValuePartsDao;

  // Cache for fieldValueServiceDao(). It is created on first call only.
  public volatile FieldValueServicesDao _fieldValueServicesDao;

  // Cache for formDao(). It is null until the getter first runs.
  public volatile FormsDao _formsDao;

  // Cache for formFillDao(). It is filled once under the shared database lock.
  public volatile FormFillsDao _formFillsDao;

  // Cache for formSectionDao(). It is written once and read lock-free afterwards.
  public volatile FormSectionsDao _formSectionsDao;

  // Cache for partDao(). It is lazily initialised by a double-checked getter.
  public volatile PartsDao _partsDao;

  // Cache for preferencesInAppDao(). It is created on first use.
  public volatile PreferencesInAppDao _preferencesInAppDao;

  // Cache for profileDao(). It is set at most once per database object.
  public volatile ProfilesDao _profilesDao;

  // Cache for projectDao(). It is null until requested.
  public volatile ProjectsDao _projectsDao;

  // Cache for serviceDao(). It is filled under the same lock as every other DAO cache here.
  public volatile ServicesDao _servicesDao;

  // Cache for userDao(). It is written once inside the synchronized block.
  public volatile UsersDao _usersDao;

  // Cache for workDao(). It is created lazily and reused on every later call.
  public volatile WorksDao _worksDao;

  // Cache for workFinishOptionDao(). It is null until the getter first runs.
  public volatile WorkFinishOptionsDao _workFinishOptionsDao;

  // Cache for accountMemberWithUserDao(). This DAO reads joined data but is cached and locked
  // exactly like the single-table ones.
  public volatile AccountMemberWithUsersDao _accountMemberWithUsersDao;

  // Cache for associateFieldValueOnFormFillDao(). It is filled once on first request under the
  // lock on this object.
  public volatile AssociateFieldAndFieldValueOnFormFillDao _associateFieldAndFieldValueOnFormFillDao;

  // Builds the SQLite open helper that RoomDatabase uses for every connection. All schema work
  // reaches the database through the RoomOpenHelper callback assembled here. On a new file that is
  // createAllTables, on a destructive migration dropAllTables, after a migration (and when an
  // existing file gets its tables created) onValidateSchema, and on every open onOpen.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // 227 is the schema version the SQLite helper compares with the version stored in the file to
    // choose between create, upgrade or downgrade. If it is raised, Room needs a migration path
    // from the old number or destructive fallback enabled, or opening the file fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(227) {
      // Creates the full schema on a new or just-dropped file. Every statement uses IF NOT EXISTS,
      // so running it again, as happens after dropAllTables, doesn't fail on tables that are
      // already present. An existing table with a different shape is left untouched by these
      // statements.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // status is NOT NULL with no DEFAULT, so an insert that leaves it out is rejected by
        // SQLite. accountPreferences_id and paidModules_id are plain integers with no FOREIGN KEY
        // clause, so nothing here checks that they point at existing account_preferences or
        // account_paid_modules rows. AUTOINCREMENT keeps ids from being reused after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `remoteCreatedAt` TEXT, `remoteUpdatedAt` TEXT, `remoteAccountMembersVersion` TEXT, `remoteAccountVersion` TEXT, `remoteFormFillsVersion` TEXT, `remoteFormsVersion` TEXT, `remoteProjectsVersion` TEXT, `remoteWorksVersion` TEXT, `remoteResourcePlacesVersion` TEXT, `remotePartsVersion` TEXT, `remoteServiceVersion` TEXT, `company` TEXT, `status` TEXT NOT NULL, `syncedAccountMembersVersion` TEXT, `syncedFormFillsVersion` TEXT, `syncedFormsVersion` TEXT, `syncedProjectsVersion` TEXT, `syncedWorksVersion` TEXT, `syncedResourcePlacesVersion` TEXT, `syncedPartsVersion` TEXT, `syncedServiceVersion` TEXT, `accountPreferences_id` INTEGER, `paidModules_id` INTEGER)");
        // An insert that omits status or memberRole stores 'ACTIVE' or 'UNKNOWN', because both
        // columns are NOT NULL with a default. Local links (account_id, user_id) and server ids
        // (remoteAccountId, remoteUserId) sit side by side as nullable integers, and the schema
        // doesn't tie either pair together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_members` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `account_id` INTEGER, `remoteAccountId` INTEGER, `remoteCreatedAt` TEXT, `remoteUpdatedAt` TEXT, `status` TEXT NOT NULL DEFAULT 'ACTIVE', `remoteUserId` INTEGER, `memberRole` TEXT NOT NULL DEFAULT 'UNKNOWN', `user_id` INTEGER)");
        // Link table between account members and works by local id, one row per pair. There is no
        // UNIQUE constraint, so the schema itself lets the same accountMember_id and work_id pair
        // be stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_members_works` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `accountMember_id` INTEGER, `work_id` INTEGER)");
        // Besides the id this table holds only one nullable INTEGER module flag. NULL is a
        // distinct value from 0 here, so readers must treat an unset flag explicitly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_paid_modules` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `whatsappNotification` INTEGER)");
        // Every column is NOT NULL with a default, so a row inserted with nothing but an id is
        // fully populated. The flags become 1, except allowMemberDeleteWork,
        // enableGeotaggingAttachments, enablePhotoStamp and
        // allowMembersToChangeWorkAccountMembers, which become 0. locationAccuracyTime becomes 15,
        // locationAccuracyDistance 100, and photoStampMode and photoResolution become 'UNDEFINED'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_preferences` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `allowMemberExport` INTEGER NOT NULL DEFAULT 1, `allowMemberChangeWorkStatus` INTEGER NOT NULL DEFAULT 1, `allowMemberDuplicateFormFill` INTEGER NOT NULL DEFAULT 1, `allowMemberCreateWork` INTEGER NOT NULL DEFAULT 1, `allowMemberDeleteWork` INTEGER NOT NULL DEFAULT 0, `allowMemberImportPhotosFromGallery` INTEGER NOT NULL DEFAULT 1, `allowMemberCreateResourcePlace` INTEGER NOT NULL DEFAULT 1, `allowWorkAssigneesWithNoResourcePlaceAccess` INTEGER NOT NULL DEFAULT 1, `allowSaveFormFillWithBlankMandatoryFields` INTEGER NOT NULL DEFAULT 1, `enableGeotaggingAttachments` INTEGER NOT NULL DEFAULT 0, `enablePhotoStamp` INTEGER NOT NULL DEFAULT 0, `allowMembersToChangeWorkAccountMembers` INTEGER NOT NULL DEFAULT 0, `allowMemberToChangePartsAndServices` INTEGER NOT NULL DEFAULT 1, `allowEditSignedFormFills` INTEGER NOT NULL DEFAULT 1, `locationAccuracyTime` INTEGER NOT NULL DEFAULT 15, `locationAccuracyDistance` INTEGER NOT NULL DEFAULT 100, `photoStampMode` TEXT NOT NULL DEFAULT 'UNDEFINED', `photoResolution` TEXT NOT NULL DEFAULT 'UNDEFINED', `allowFinishWorkWithoutFormFill` INTEGER NOT NULL DEFAULT 1)");
        // Omitted values fall back to removed 0, syncStatus 'DONE', storageType 'STORAGE_LOCAL'
        // and attachmentSource 'UNKNOWN'. latitude, longitude and accuracy are nullable REAL, so
        // an attachment without a position stores NULLs, not zeros. localPath and remoteUrl are
        // both nullable, so either, both or neither may be set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `account_id` INTEGER, `remoteAccountId` INTEGER, `title` TEXT, `uuid` TEXT, `removed` INTEGER NOT NULL DEFAULT 0, `syncStatus` TEXT NOT NULL DEFAULT 'DONE', `localPath` TEXT, `remoteUrl` TEXT, `latitude` REAL, `longitude` REAL, `accuracy` REAL, `storageType` TEXT NOT NULL DEFAULT 'STORAGE_LOCAL', `attachmentSource` TEXT NOT NULL DEFAULT 'UNKNOWN', `localCreatedAt` TEXT, `localUpdatedAt` TEXT)");
        // All resource-place types share this table. resourcePlaceType tells them apart and is
        // 'CUSTOMER' when an insert leaves it out. parent_id (local) and remoteParentId (server)
        // let rows nest under one another, and the hierarchy* columns sit alongside them. latitude
        // and longitude are TEXT here, unlike the REAL columns in attachments, so numeric use
        // needs a conversion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_place_resource` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `account_id` INTEGER, `address` TEXT, `brand` TEXT, `companyName` TEXT, `contactEmail` TEXT, `contactMobilePhone` TEXT, `contactName` TEXT, `details` TEXT, `documentNumber` TEXT, `email` TEXT, `hierarchyAddress` TEXT, `hierarchyLatitude` TEXT, `hierarchyLevel` INTEGER, `hierarchyLongitude` TEXT, `hierarchyName` TEXT, `latitude` TEXT, `localCreatedAt` TEXT, `localUpdatedAt` TEXT, `longitude` TEXT, `model` TEXT, `municipalRegistration` TEXT, `name` TEXT, `parent_id` INTEGER, `personType` TEXT, `phone` TEXT, `remoteAccountId` INTEGER, `remoteCreatedAt` TEXT, `remoteParentId` INTEGER, `remoteUpdatedAt` TEXT, `serialNumber` TEXT, `stateRegistration` TEXT, `status` TEXT NOT NULL DEFAULT 'ACTIVE', `syncStatus` TEXT NOT NULL DEFAULT 'DONE', `syncUUID` TEXT, `resourcePlaceType` TEXT NOT NULL DEFAULT 'CUSTOMER')");
        // Form fields hang off a section through formSection_id. fieldType defaults to
        // 'UNSUPPORTED', the three flags to 0, and both permission levels to 'ANYONE'. position is
        // nullable, so an ordering by it puts NULL rows first in SQLite's ascending sort.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fields` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `name` TEXT, `position` INTEGER, `fieldType` TEXT NOT NULL DEFAULT 'UNSUPPORTED', `removed` INTEGER NOT NULL DEFAULT 0, `mandatory` INTEGER NOT NULL DEFAULT 0, `cannotRepeat` INTEGER NOT NULL DEFAULT 0, `permissionLevelFirstValue` TEXT NOT NULL DEFAULT 'ANYONE', `permissionLevelChangeValue` TEXT NOT NULL DEFAULT 'ANYONE', `formSection_id` INTEGER)");
        // Selectable options for a field, linked by field_id. Only id has a value on a bare
        // insert; every other column is nullable with no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `field_options` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `name` TEXT, `localCreatedAt` TEXT, `field_id` INTEGER)");
        // Link table from field values to attachments by local ids. One field value can have
        // several rows, and nothing in the schema stops the same pair from appearing twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `field_value_attachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `attachment_id` INTEGER, `fieldValue_id` INTEGER)");
        // A single answer inside a form fill, linked by formFill_id. modified is the only NOT NULL
        // column besides the key and starts at 0. value is free TEXT whatever the field type, and
        // accuracy is a nullable REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `field_values` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `name` TEXT, `localCreatedAt` TEXT, `localUpdatedAt` TEXT, `value` TEXT, `accuracy` REAL, `notes` TEXT, `modified` INTEGER NOT NULL DEFAULT 0, `formFill_id` INTEGER)");
        // Part line items attached to a field value. quantity, unitPrice and subtotalPrice are
        // TEXT, so the schema doesn't enforce that they hold numbers or that subtotal equals
        // quantity times unit price. removed defaults to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fieldValue_part` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `remotePartId` INTEGER, `quantity` TEXT, `unitPrice` TEXT, `subtotalPrice` TEXT, `removed` INTEGER NOT NULL DEFAULT 0, `fieldValue_id` INTEGER)");
        // Same shape as fieldValue_part, with remoteServiceId in place of remotePartId. The
        // numeric-looking amounts are again TEXT, and removed defaults to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fieldValue_service` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `remoteServiceId` INTEGER, `quantity` TEXT, `unitPrice` TEXT, `subtotalPrice` TEXT, `removed` INTEGER NOT NULL DEFAULT 0, `fieldValue_id` INTEGER)");
        // status defaults to 'ACTIVE', and cannotRepeatResource and mandatoryResource default to
        // 0. The table carries remote and local created/updated timestamps plus remoteDeletedAt
        // and syncUUID, all nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `forms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `remoteCreatedAt` TEXT, `remoteUpdatedAt` TEXT, `remoteDeletedAt` TEXT, `localCreatedAt` TEXT, `localUpdatedAt` TEXT, `syncUUID` TEXT, `name` TEXT, `status` TEXT NOT NULL DEFAULT 'ACTIVE', `remoteAccountId` INTEGER, `account_id` INTEGER, `cannotRepeatResource` INTEGER NOT NULL DEFAULT 0, `mandatoryResource` INTEGER NOT NULL DEFAULT 0)");
        // 22 columns. removed and itHasModified default to 0, isValid defaults to 1, and
        // syncStatus defaults to 'DONE'. Each relation is stored twice: as a server id
        // (remoteWorkId, remoteResourceId, remoteCreatedById, remoteUpdatedById) and as a local id
        // (work_id, resource_id, createdByUser_id, updatedByUser_id). documentNumber is INTEGER
        // here, while the documentNumber columns of profiles and customer_place_resource are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `form_fills` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `remoteCreatedAt` TEXT, `remoteUpdatedAt` TEXT, `remoteDeletedAt` TEXT, `localCreatedAt` TEXT, `localUpdatedAt` TEXT, `syncUUID` TEXT, `removed` INTEGER NOT NULL DEFAULT 0, `documentNumber` INTEGER, `title` TEXT, `syncStatus` TEXT NOT NULL DEFAULT 'DONE', `remoteWorkId` INTEGER, `remoteResourceId` INTEGER, `remoteCreatedById` INTEGER, `remoteUpdatedById` INTEGER, `createdByUser_id` INTEGER, `updatedByUser_id` INTEGER, `itHasModified` INTEGER NOT NULL DEFAULT 0, `isValid` INTEGER NOT NULL DEFAULT 1, `work_id` INTEGER, `resource_id` INTEGER)");
        // Sections belong to a form through form_id. remoteParentId, hierarchyLevel and
        // hierarchyFlatPosition are nullable integers that describe nesting and flattened order.
        // removed defaults to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `form_sections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `remoteCreatedAt` TEXT, `remoteUpdatedAt` TEXT, `remoteParentId` INTEGER, `form_id` INTEGER, `name` TEXT, `position` INTEGER, `removed` INTEGER NOT NULL DEFAULT 0, `hierarchyLevel` INTEGER, `hierarchyFlatPosition` INTEGER)");
        // status is NOT NULL without a default, so every insert must supply it. price and cost are
        // TEXT. The column list matches services exactly, column for column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `remoteAccountId` INTEGER, `code` TEXT, `uuid` TEXT, `status` TEXT NOT NULL, `details` TEXT, `price` TEXT, `cost` TEXT, `remoteCreatedAt` TEXT, `remoteUpdatedAt` TEXT, `account_id` INTEGER, `name` TEXT)");
        // Holds login state: authToken, email, authTokenVersion, userRemoteID and
        // lastUserLoggedIn_id. All are nullable, so a freshly inserted row has none of them set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preferences_in_app` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `authToken` TEXT, `email` TEXT, `authTokenVersion` INTEGER, `userRemoteID` INTEGER, `lastUserLoggedIn_id` INTEGER)");
        // Profile details linked to a user by user_id; the users table also has profile_id, so the
        // link is kept from both sides. Every column except id is nullable with no default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `documentNumber` TEXT, `firstname` TEXT, `lastname` TEXT, `phone` TEXT, `photoMedium` TEXT, `photoMini` TEXT, `photoOriginal` TEXT, `photoThumb` TEXT, `user_id` INTEGER, `userLocale` TEXT, `userTimeZone` TEXT)");
        // status defaults to 'ACTIVE'. The account is stored both as remoteAccountId and as the
        // local account_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `projects` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `name` TEXT, `remoteAccountId` INTEGER, `remoteCreatedAt` TEXT, `remoteUpdatedAt` TEXT, `status` TEXT NOT NULL DEFAULT 'ACTIVE', `account_id` INTEGER)");
        // Same column list as parts, including status NOT NULL with no default, so an insert
        // without status fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `services` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `remoteAccountId` INTEGER, `code` TEXT, `uuid` TEXT, `status` TEXT NOT NULL, `details` TEXT, `price` TEXT, `cost` TEXT, `remoteCreatedAt` TEXT, `remoteUpdatedAt` TEXT, `account_id` INTEGER, `name` TEXT)");
        // email and completeNameAndEmail are NOT NULL and fall back to empty text when omitted.
        // profile_id links to profiles without a FOREIGN KEY clause.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `email` TEXT NOT NULL DEFAULT '', `completeNameAndEmail` TEXT NOT NULL DEFAULT '', `profile_id` INTEGER)");
        // The widest table, with 34 columns. status defaults to 'NOT_STARTED', workType to
        // 'FILL_FORM', syncStatus to 'DONE', allowNotification to 0, and title to empty text. The
        // three localUpdatedStatusTo*At columns hold separate timestamps per status change. Links
        // to account, form, project and resource place are kept both as local *_id and as
        // remote*Id columns. workFinishOptionId has no underscore, unlike the other local links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `works` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `allowNotification` INTEGER NOT NULL DEFAULT 0, `contactEmail` TEXT, `contactMobilePhone` TEXT, `contactName` TEXT, `details` TEXT, `endTime` TEXT, `fillsGoal` INTEGER, `localCreatedAt` TEXT, `localUpdatedAt` TEXT, `localUpdatedStatusToStartedAt` TEXT, `localUpdatedStatusToFinishedAt` TEXT, `localUpdatedStatusToCanceledAt` TEXT, `remoteCreatedAt` TEXT, `remoteDeletedAt` TEXT, `remoteUpdatedAt` TEXT, `startTime` TEXT, `status` TEXT NOT NULL DEFAULT 'NOT_STARTED', `syncUUID` TEXT, `syncStatus` TEXT NOT NULL DEFAULT 'DONE', `title` TEXT NOT NULL DEFAULT '', `workType` TEXT NOT NULL DEFAULT 'FILL_FORM', `fillsCount` INTEGER, `account_id` INTEGER, `form_id` INTEGER, `project_id` INTEGER, `resourcePlace_id` INTEGER, `workFinishOptionId` INTEGER, `remoteAccountId` INTEGER, `remoteFormId` INTEGER, `remoteProjectId` INTEGER, `remoteTicketId` INTEGER, `remoteResourcePlaceId` INTEGER)");
        // Finish options are linked to account_preferences through accountPreferences_id, not to
        // an account directly. success and removed default to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `work_finish_options` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `accountPreferences_id` INTEGER, `name` TEXT, `success` INTEGER NOT NULL DEFAULT 0, `removed` INTEGER NOT NULL DEFAULT 0)");
        // Bookkeeping table that RoomOpenHelper reads on open to compare the stored schema hash
        // with the one it was built with. It is created here but never dropped by dropAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed row id combined with INSERT OR REPLACE keeps exactly one row. A second run of
        // createAllTables overwrites the stored hash instead of adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c609dbac571fa18caee5baddc596f2f')");
      }

      // Used when Room migrates destructively: it removes the 24 data tables, and RoomOpenHelper
      // then calls createAllTables to build them again empty. room_master_table is not dropped;
      // createAllTables refreshes its single row with INSERT OR REPLACE.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `accounts`");
        _db.execSQL("DROP TABLE IF EXISTS `account_members`");
        _db.execSQL("DROP TABLE IF EXISTS `account_members_works`");
        _db.execSQL("DROP TABLE IF EXISTS `account_paid_modules`");
        _db.execSQL("DROP TABLE IF EXISTS `account_preferences`");
        _db.execSQL("DROP TABLE IF EXISTS `attachments`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_place_resource`");
        _db.execSQL("DROP TABLE IF EXISTS `fields`");
        _db.execSQL("DROP TABLE IF EXISTS `field_options`");
        _db.execSQL("DROP TABLE IF EXISTS `field_value_attachment`");
        _db.execSQL("DROP TABLE IF EXISTS `field_values`");
        _db.execSQL("DROP TABLE IF EXISTS `fieldValue_part`");
        _db.execSQL("DROP TABLE IF EXISTS `fieldValue_service`");
        _db.execSQL("DROP TABLE IF EXISTS `forms`");
        _db.execSQL("DROP TABLE IF EXISTS `form_fills`");
        _db.execSQL("DROP TABLE IF EXISTS `form_sections`");
        _db.execSQL("DROP TABLE IF EXISTS `parts`");
        _db.execSQL("DROP TABLE IF EXISTS `preferences_in_app`");
        _db.execSQL("DROP TABLE IF EXISTS `profiles`");
        _db.execSQL("DROP TABLE IF EXISTS `projects`");
        _db.execSQL("DROP TABLE IF EXISTS `services`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `works`");
        _db.execSQL("DROP TABLE IF EXISTS `work_finish_options`");
        // mCallbacks is null when no callback was added through the builder, so the loop is
        // skipped. The size is read once, so a callback added during the loop is not notified this
        // time.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once for a newly created file after createAllTables. It only forwards the event to
      // the registered callbacks, in registration order, and does nothing when mCallbacks is null.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time a connection opens the file, after any create or migration.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // Stores the open database on RoomDatabase before anything else, so code that runs in the
        // callbacks below already sees it.
        mDatabase = _db;
        // Sets up change tracking on this connection before user callbacks run, so writes made
        // inside those callbacks can already be seen by the invalidation tracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes any Room FTS content-sync triggers. None of the tables
      // created above is an FTS table.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migrations; onPreMigrate removes only FTS triggers, and this
      // schema declares no FTS tables.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Compares every live table with the shape the entities expect and returns at the first
      // difference. A false result makes RoomOpenHelper reject the database and report the message
      // built here, so a migration that leaves any column, type, nullability, default, index or
      // foreign key different from these definitions fails at open.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // Expected accounts shape: 25 columns. The map capacity is the column count. Only status
        // is marked notNull (true) and it has no default, matching the NOT NULL column without
        // DEFAULT in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsAccounts = new HashMap<String, TableInfo.Column>(25);
        // primaryKeyPosition 1 marks id as the only key column, while notNull stays false because
        // the DDL declares INTEGER PRIMARY KEY without NOT NULL. Every table below describes its
        // id column the same way.
        _columnsAccounts.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("remoteCreatedAt", new TableInfo.Column("remoteCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("remoteUpdatedAt", new TableInfo.Column("remoteUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("remoteAccountMembersVersion", new TableInfo.Column("remoteAccountMembersVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("remoteAccountVersion", new TableInfo.Column("remoteAccountVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("remoteFormFillsVersion", new TableInfo.Column("remoteFormFillsVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("remoteFormsVersion", new TableInfo.Column("remoteFormsVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("remoteProjectsVersion", new TableInfo.Column("remoteProjectsVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("remoteWorksVersion", new TableInfo.Column("remoteWorksVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("remoteResourcePlacesVersion", new TableInfo.Column("remoteResourcePlacesVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("remotePartsVersion", new TableInfo.Column("remotePartsVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("remoteServiceVersion", new TableInfo.Column("remoteServiceVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("syncedAccountMembersVersion", new TableInfo.Column("syncedAccountMembersVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("syncedFormFillsVersion", new TableInfo.Column("syncedFormFillsVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("syncedFormsVersion", new TableInfo.Column("syncedFormsVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("syncedProjectsVersion", new TableInfo.Column("syncedProjectsVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("syncedWorksVersion", new TableInfo.Column("syncedWorksVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("syncedResourcePlacesVersion", new TableInfo.Column("syncedResourcePlacesVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("syncedPartsVersion", new TableInfo.Column("syncedPartsVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("syncedServiceVersion", new TableInfo.Column("syncedServiceVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("accountPreferences_id", new TableInfo.Column("accountPreferences_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("paidModules_id", new TableInfo.Column("paidModules_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the live table must have no foreign keys and no indices either.
        // An index added to this table by a migration would make the comparison fail. All 24
        // tables below use empty sets.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccounts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccounts = new TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
        // Reads the live table's columns, foreign keys and indices from SQLite. If the table is
        // missing, the result has no columns and cannot equal the expected info.
        final TableInfo _existingAccounts = TableInfo.read(_db, "accounts");
        // TableInfo equality covers the table name, each column's type, nullability, key position
        // and, when it is declared, its default, plus the foreign key and index sets. A renamed or
        // retyped column is therefore reported here.
        if (!_infoAccounts.equals(_existingAccounts)) {
          // The message names the table and its entity class and prints both shapes, so the
          // failing column can be read directly from the error.
          return new RoomOpenHelper.ValidationResult(false, "accounts(br.com.solnevik.database.entities.AccountEntity).\n"
                  + " Expected:\n" + _infoAccounts + "\n"
                  + " Found:\n" + _existingAccounts);
        }
        // account_members: 10 columns. status and memberRole are notNull with defaults written
        // with their SQL quotes, 'ACTIVE' and 'UNKNOWN', exactly as in the CREATE TABLE text.
        final HashMap<String, TableInfo.Column> _columnsAccountMembers = new HashMap<String, TableInfo.Column>(10);
        _columnsAccountMembers.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountMembers.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountMembers.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountMembers.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountMembers.put("remoteCreatedAt", new TableInfo.Column("remoteCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountMembers.put("remoteUpdatedAt", new TableInfo.Column("remoteUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountMembers.put("status", new TableInfo.Column("status", "TEXT", true, 0, "'ACTIVE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountMembers.put("remoteUserId", new TableInfo.Column("remoteUserId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountMembers.put("memberRole", new TableInfo.Column("memberRole", "TEXT", true, 0, "'UNKNOWN'", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountMembers.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountMembers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountMembers = new TableInfo("account_members", _columnsAccountMembers, _foreignKeysAccountMembers, _indicesAccountMembers);
        final TableInfo _existingAccountMembers = TableInfo.read(_db, "account_members");
        if (!_infoAccountMembers.equals(_existingAccountMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "account_members(br.com.solnevik.database.entities.AccountMemberEntity).\n"
                  + " Expected:\n" + _infoAccountMembers + "\n"
                  + " Found:\n" + _existingAccountMembers);
        }
        // account_members_works: 3 columns, all nullable integers apart from the key. An extra
        // UNIQUE index created on the live table would show up as an unexpected index and fail the
        // check.
        final HashMap<String, TableInfo.Column> _columnsAccountMembersWorks = new HashMap<String, TableInfo.Column>(3);
        _columnsAccountMembersWorks.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountMembersWorks.put("accountMember_id", new TableInfo.Column("accountMember_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountMembersWorks.put("work_id", new TableInfo.Column("work_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountMembersWorks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountMembersWorks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountMembersWorks = new TableInfo("account_members_works", _columnsAccountMembersWorks, _foreignKeysAccountMembersWorks, _indicesAccountMembersWorks);
        final TableInfo _existingAccountMembersWorks = TableInfo.read(_db, "account_members_works");
        if (!_infoAccountMembersWorks.equals(_existingAccountMembersWorks)) {
          return new RoomOpenHelper.ValidationResult(false, "account_members_works(br.com.solnevik.database.entities.AccountMemberWorkEntity).\n"
                  + " Expected:\n" + _infoAccountMembersWorks + "\n"
                  + " Found:\n" + _existingAccountMembersWorks);
        }
        // account_paid_modules: 2 columns. The module flag is nullable with no default, matching
        // its DDL.
        final HashMap<String, TableInfo.Column> _columnsAccountPaidModules = new HashMap<String, TableInfo.Column>(2);
        _columnsAccountPaidModules.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPaidModules.put("whatsappNotification", new TableInfo.Column("whatsappNotification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountPaidModules = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountPaidModules = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountPaidModules = new TableInfo("account_paid_modules", _columnsAccountPaidModules, _foreignKeysAccountPaidModules, _indicesAccountPaidModules);
        final TableInfo _existingAccountPaidModules = TableInfo.read(_db, "account_paid_modules");
        if (!_infoAccountPaidModules.equals(_existingAccountPaidModules)) {
          return new RoomOpenHelper.ValidationResult(false, "account_paid_modules(br.com.solnevik.database.entities.AccountPaidModuleEntity).\n"
                  + " Expected:\n" + _infoAccountPaidModules + "\n"
                  + " Found:\n" + _existingAccountPaidModules);
        }
        // account_preferences: 20 columns, each but id notNull with a default. Numeric defaults
        // are unquoted ("1", "0", "15", "100") and text defaults are quoted ("'UNDEFINED'"). If a
        // migration changes one of them, for example to DEFAULT 30 for locationAccuracyTime,
        // validation fails until the "15" here matches.
        final HashMap<String, TableInfo.Column> _columnsAccountPreferences = new HashMap<String, TableInfo.Column>(20);
        _columnsAccountPreferences.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("allowMemberExport", new TableInfo.Column("allowMemberExport", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("allowMemberChangeWorkStatus", new TableInfo.Column("allowMemberChangeWorkStatus", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("allowMemberDuplicateFormFill", new TableInfo.Column("allowMemberDuplicateFormFill", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("allowMemberCreateWork", new TableInfo.Column("allowMemberCreateWork", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("allowMemberDeleteWork", new TableInfo.Column("allowMemberDeleteWork", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("allowMemberImportPhotosFromGallery", new TableInfo.Column("allowMemberImportPhotosFromGallery", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("allowMemberCreateResourcePlace", new TableInfo.Column("allowMemberCreateResourcePlace", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("allowWorkAssigneesWithNoResourcePlaceAccess", new TableInfo.Column("allowWorkAssigneesWithNoResourcePlaceAccess", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("allowSaveFormFillWithBlankMandatoryFields", new TableInfo.Column("allowSaveFormFillWithBlankMandatoryFields", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("enableGeotaggingAttachments", new TableInfo.Column("enableGeotaggingAttachments", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("enablePhotoStamp", new TableInfo.Column("enablePhotoStamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("allowMembersToChangeWorkAccountMembers", new TableInfo.Column("allowMembersToChangeWorkAccountMembers", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("allowMemberToChangePartsAndServices", new TableInfo.Column("allowMemberToChangePartsAndServices", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("allowEditSignedFormFills", new TableInfo.Column("allowEditSignedFormFills", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("locationAccuracyTime", new TableInfo.Column("locationAccuracyTime", "INTEGER", true, 0, "15", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("locationAccuracyDistance", new TableInfo.Column("locationAccuracyDistance", "INTEGER", true, 0, "100", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("photoStampMode", new TableInfo.Column("photoStampMode", "TEXT", true, 0, "'UNDEFINED'", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("photoResolution", new TableInfo.Column("photoResolution", "TEXT", true, 0, "'UNDEFINED'", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountPreferences.put("allowFinishWorkWithoutFormFill", new TableInfo.Column("allowFinishWorkWithoutFormFill", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountPreferences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountPreferences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountPreferences = new TableInfo("account_preferences", _columnsAccountPreferences, _foreignKeysAccountPreferences, _indicesAccountPreferences);
        final TableInfo _existingAccountPreferences = TableInfo.read(_db, "account_preferences");
        if (!_infoAccountPreferences.equals(_existingAccountPreferences)) {
          return new RoomOpenHelper.ValidationResult(false, "account_preferences(br.com.solnevik.database.entities.AccountPreferenceEntity).\n"
                  + " Expected:\n" + _infoAccountPreferences + "\n"
                  + " Found:\n" + _existingAccountPreferences);
        }
        // attachments: 17 columns. Four are notNull with defaults: removed "0", syncStatus
        // "'DONE'", storageType "'STORAGE_LOCAL'" and attachmentSource "'UNKNOWN'". latitude,
        // longitude and accuracy are expected as REAL.
        final HashMap<String, TableInfo.Column> _columnsAttachments = new HashMap<String, TableInfo.Column>(17);
        _columnsAttachments.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("removed", new TableInfo.Column("removed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, "'DONE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("remoteUrl", new TableInfo.Column("remoteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("accuracy", new TableInfo.Column("accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("storageType", new TableInfo.Column("storageType", "TEXT", true, 0, "'STORAGE_LOCAL'", TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("attachmentSource", new TableInfo.Column("attachmentSource", "TEXT", true, 0, "'UNKNOWN'", TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttachments.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachments = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachments = new TableInfo("attachments", _columnsAttachments, _foreignKeysAttachments, _indicesAttachments);
        final TableInfo _existingAttachments = TableInfo.read(_db, "attachments");
        if (!_infoAttachments.equals(_existingAttachments)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments(br.com.solnevik.database.entities.AttachmentEntity).\n"
                  + " Expected:\n" + _infoAttachments + "\n"
                  + " Found:\n" + _existingAttachments);
        }
        // customer_place_resource: 37 columns. Only status, syncStatus and resourcePlaceType are
        // notNull, defaulting to 'ACTIVE', 'DONE' and 'CUSTOMER'. Coordinates are expected as
        // TEXT, so a migration that turns them into REAL fails here.
        final HashMap<String, TableInfo.Column> _columnsCustomerPlaceResource = new HashMap<String, TableInfo.Column>(37);
        _columnsCustomerPlaceResource.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("companyName", new TableInfo.Column("companyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("contactMobilePhone", new TableInfo.Column("contactMobilePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("documentNumber", new TableInfo.Column("documentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("hierarchyAddress", new TableInfo.Column("hierarchyAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("hierarchyLatitude", new TableInfo.Column("hierarchyLatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("hierarchyLevel", new TableInfo.Column("hierarchyLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("hierarchyLongitude", new TableInfo.Column("hierarchyLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("hierarchyName", new TableInfo.Column("hierarchyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("municipalRegistration", new TableInfo.Column("municipalRegistration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("personType", new TableInfo.Column("personType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("remoteCreatedAt", new TableInfo.Column("remoteCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("remoteParentId", new TableInfo.Column("remoteParentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("remoteUpdatedAt", new TableInfo.Column("remoteUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("serialNumber", new TableInfo.Column("serialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("stateRegistration", new TableInfo.Column("stateRegistration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("status", new TableInfo.Column("status", "TEXT", true, 0, "'ACTIVE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, "'DONE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("syncUUID", new TableInfo.Column("syncUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerPlaceResource.put("resourcePlaceType", new TableInfo.Column("resourcePlaceType", "TEXT", true, 0, "'CUSTOMER'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerPlaceResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerPlaceResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerPlaceResource = new TableInfo("customer_place_resource", _columnsCustomerPlaceResource, _foreignKeysCustomerPlaceResource, _indicesCustomerPlaceResource);
        final TableInfo _existingCustomerPlaceResource = TableInfo.read(_db, "customer_place_resource");
        if (!_infoCustomerPlaceResource.equals(_existingCustomerPlaceResource)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_place_resource(br.com.solnevik.database.entities.CustomerPlaceAndResourceEntity).\n"
                  + " Expected:\n" + _infoCustomerPlaceResource + "\n"
                  + " Found:\n" + _existingCustomerPlaceResource);
        }
        // fields: 11 columns. Six of them are notNull with defaults: fieldType, removed,
        // mandatory, cannotRepeat and the two permission levels.
        final HashMap<String, TableInfo.Column> _columnsFields = new HashMap<String, TableInfo.Column>(11);
        _columnsFields.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFields.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFields.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFields.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFields.put("fieldType", new TableInfo.Column("fieldType", "TEXT", true, 0, "'UNSUPPORTED'", TableInfo.CREATED_FROM_ENTITY));
        _columnsFields.put("removed", new TableInfo.Column("removed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFields.put("mandatory", new TableInfo.Column("mandatory", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFields.put("cannotRepeat", new TableInfo.Column("cannotRepeat", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFields.put("permissionLevelFirstValue", new TableInfo.Column("permissionLevelFirstValue", "TEXT", true, 0, "'ANYONE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsFields.put("permissionLevelChangeValue", new TableInfo.Column("permissionLevelChangeValue", "TEXT", true, 0, "'ANYONE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsFields.put("formSection_id", new TableInfo.Column("formSection_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFields = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFields = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFields = new TableInfo("fields", _columnsFields, _foreignKeysFields, _indicesFields);
        final TableInfo _existingFields = TableInfo.read(_db, "fields");
        if (!_infoFields.equals(_existingFields)) {
          return new RoomOpenHelper.ValidationResult(false, "fields(br.com.solnevik.database.entities.FieldEntity).\n"
                  + " Expected:\n" + _infoFields + "\n"
                  + " Found:\n" + _existingFields);
        }
        // field_options: 5 columns, all nullable except the key, none with a default.
        final HashMap<String, TableInfo.Column> _columnsFieldOptions = new HashMap<String, TableInfo.Column>(5);
        _columnsFieldOptions.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldOptions.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldOptions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldOptions.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldOptions.put("field_id", new TableInfo.Column("field_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFieldOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFieldOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFieldOptions = new TableInfo("field_options", _columnsFieldOptions, _foreignKeysFieldOptions, _indicesFieldOptions);
        final TableInfo _existingFieldOptions = TableInfo.read(_db, "field_options");
        if (!_infoFieldOptions.equals(_existingFieldOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "field_options(br.com.solnevik.database.entities.FieldOptionEntity).\n"
                  + " Expected:\n" + _infoFieldOptions + "\n"
                  + " Found:\n" + _existingFieldOptions);
        }
        // field_value_attachment: 3 columns, the key plus the two nullable links.
        final HashMap<String, TableInfo.Column> _columnsFieldValueAttachment = new HashMap<String, TableInfo.Column>(3);
        _columnsFieldValueAttachment.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValueAttachment.put("attachment_id", new TableInfo.Column("attachment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValueAttachment.put("fieldValue_id", new TableInfo.Column("fieldValue_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFieldValueAttachment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFieldValueAttachment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFieldValueAttachment = new TableInfo("field_value_attachment", _columnsFieldValueAttachment, _foreignKeysFieldValueAttachment, _indicesFieldValueAttachment);
        final TableInfo _existingFieldValueAttachment = TableInfo.read(_db, "field_value_attachment");
        if (!_infoFieldValueAttachment.equals(_existingFieldValueAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "field_value_attachment(br.com.solnevik.database.entities.FieldValueAttachmentEntity).\n"
                  + " Expected:\n" + _infoFieldValueAttachment + "\n"
                  + " Found:\n" + _existingFieldValueAttachment);
        }
        // field_values: 10 columns. modified is the only notNull column besides the key and
        // defaults to "0". accuracy is expected as REAL.
        final HashMap<String, TableInfo.Column> _columnsFieldValues = new HashMap<String, TableInfo.Column>(10);
        _columnsFieldValues.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValues.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValues.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValues.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValues.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValues.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValues.put("accuracy", new TableInfo.Column("accuracy", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValues.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValues.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValues.put("formFill_id", new TableInfo.Column("formFill_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFieldValues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFieldValues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFieldValues = new TableInfo("field_values", _columnsFieldValues, _foreignKeysFieldValues, _indicesFieldValues);
        final TableInfo _existingFieldValues = TableInfo.read(_db, "field_values");
        if (!_infoFieldValues.equals(_existingFieldValues)) {
          return new RoomOpenHelper.ValidationResult(false, "field_values(br.com.solnevik.database.entities.FieldValueEntity).\n"
                  + " Expected:\n" + _infoFieldValues + "\n"
                  + " Found:\n" + _existingFieldValues);
        }
        // fieldValue_part: 8 columns. The three amount columns are expected as TEXT, and removed
        // is notNull with default "0".
        final HashMap<String, TableInfo.Column> _columnsFieldValuePart = new HashMap<String, TableInfo.Column>(8);
        _columnsFieldValuePart.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValuePart.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValuePart.put("remotePartId", new TableInfo.Column("remotePartId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValuePart.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValuePart.put("unitPrice", new TableInfo.Column("unitPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValuePart.put("subtotalPrice", new TableInfo.Column("subtotalPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValuePart.put("removed", new TableInfo.Column("removed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValuePart.put("fieldValue_id", new TableInfo.Column("fieldValue_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFieldValuePart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFieldValuePart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFieldValuePart = new TableInfo("fieldValue_part", _columnsFieldValuePart, _foreignKeysFieldValuePart, _indicesFieldValuePart);
        final TableInfo _existingFieldValuePart = TableInfo.read(_db, "fieldValue_part");
        if (!_infoFieldValuePart.equals(_existingFieldValuePart)) {
          return new RoomOpenHelper.ValidationResult(false, "fieldValue_part(br.com.solnevik.database.entities.FieldValuePartEntity).\n"
                  + " Expected:\n" + _infoFieldValuePart + "\n"
                  + " Found:\n" + _existingFieldValuePart);
        }
        // fieldValue_service: 8 columns, identical to fieldValue_part except remoteServiceId.
        final HashMap<String, TableInfo.Column> _columnsFieldValueService = new HashMap<String, TableInfo.Column>(8);
        _columnsFieldValueService.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValueService.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValueService.put("remoteServiceId", new TableInfo.Column("remoteServiceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValueService.put("quantity", new TableInfo.Column("quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValueService.put("unitPrice", new TableInfo.Column("unitPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValueService.put("subtotalPrice", new TableInfo.Column("subtotalPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValueService.put("removed", new TableInfo.Column("removed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFieldValueService.put("fieldValue_id", new TableInfo.Column("fieldValue_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFieldValueService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFieldValueService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFieldValueService = new TableInfo("fieldValue_service", _columnsFieldValueService, _foreignKeysFieldValueService, _indicesFieldValueService);
        final TableInfo _existingFieldValueService = TableInfo.read(_db, "fieldValue_service");
        if (!_infoFieldValueService.equals(_existingFieldValueService)) {
          return new RoomOpenHelper.ValidationResult(false, "fieldValue_service(br.com.solnevik.database.entities.FieldValueServiceEntity).\n"
                  + " Expected:\n" + _infoFieldValueService + "\n"
                  + " Found:\n" + _existingFieldValueService);
        }
        // forms: 14 columns. status defaults to "'ACTIVE'", and cannotRepeatResource and
        // mandatoryResource to "0", all three notNull.
        final HashMap<String, TableInfo.Column> _columnsForms = new HashMap<String, TableInfo.Column>(14);
        _columnsForms.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("remoteCreatedAt", new TableInfo.Column("remoteCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("remoteUpdatedAt", new TableInfo.Column("remoteUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("remoteDeletedAt", new TableInfo.Column("remoteDeletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("syncUUID", new TableInfo.Column("syncUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("status", new TableInfo.Column("status", "TEXT", true, 0, "'ACTIVE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("cannotRepeatResource", new TableInfo.Column("cannotRepeatResource", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsForms.put("mandatoryResource", new TableInfo.Column("mandatoryResource", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesForms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoForms = new TableInfo("forms", _columnsForms, _foreignKeysForms, _indicesForms);
        final TableInfo _existingForms = TableInfo.read(_db, "forms");
        if (!_infoForms.equals(_existingForms)) {
          return new RoomOpenHelper.ValidationResult(false, "forms(br.com.solnevik.database.entities.FormEntity).\n"
                  + " Expected:\n" + _infoForms + "\n"
                  + " Found:\n" + _existingForms);
        }
        // form_fills: 22 columns. Four are notNull with defaults: removed "0", syncStatus
        // "'DONE'", itHasModified "0" and isValid "1". documentNumber is expected as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsFormFills = new HashMap<String, TableInfo.Column>(22);
        _columnsFormFills.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("remoteCreatedAt", new TableInfo.Column("remoteCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("remoteUpdatedAt", new TableInfo.Column("remoteUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("remoteDeletedAt", new TableInfo.Column("remoteDeletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("syncUUID", new TableInfo.Column("syncUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("removed", new TableInfo.Column("removed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("documentNumber", new TableInfo.Column("documentNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, "'DONE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("remoteWorkId", new TableInfo.Column("remoteWorkId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("remoteResourceId", new TableInfo.Column("remoteResourceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("remoteCreatedById", new TableInfo.Column("remoteCreatedById", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("remoteUpdatedById", new TableInfo.Column("remoteUpdatedById", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("createdByUser_id", new TableInfo.Column("createdByUser_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("updatedByUser_id", new TableInfo.Column("updatedByUser_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("itHasModified", new TableInfo.Column("itHasModified", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("work_id", new TableInfo.Column("work_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormFills.put("resource_id", new TableInfo.Column("resource_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormFills = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormFills = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormFills = new TableInfo("form_fills", _columnsFormFills, _foreignKeysFormFills, _indicesFormFills);
        final TableInfo _existingFormFills = TableInfo.read(_db, "form_fills");
        if (!_infoFormFills.equals(_existingFormFills)) {
          return new RoomOpenHelper.ValidationResult(false, "form_fills(br.com.solnevik.database.entities.FormFillEntity).\n"
                  + " Expected:\n" + _infoFormFills + "\n"
                  + " Found:\n" + _existingFormFills);
        }
        // form_sections: 11 columns. removed is the only notNull one, defaulting to "0".
        final HashMap<String, TableInfo.Column> _columnsFormSections = new HashMap<String, TableInfo.Column>(11);
        _columnsFormSections.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSections.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSections.put("remoteCreatedAt", new TableInfo.Column("remoteCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSections.put("remoteUpdatedAt", new TableInfo.Column("remoteUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSections.put("remoteParentId", new TableInfo.Column("remoteParentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSections.put("form_id", new TableInfo.Column("form_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSections.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSections.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSections.put("removed", new TableInfo.Column("removed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSections.put("hierarchyLevel", new TableInfo.Column("hierarchyLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormSections.put("hierarchyFlatPosition", new TableInfo.Column("hierarchyFlatPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormSections = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormSections = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFormSections = new TableInfo("form_sections", _columnsFormSections, _foreignKeysFormSections, _indicesFormSections);
        final TableInfo _existingFormSections = TableInfo.read(_db, "form_sections");
        if (!_infoFormSections.equals(_existingFormSections)) {
          return new RoomOpenHelper.ValidationResult(false, "form_sections(br.com.solnevik.database.entities.FormSectionEntity).\n"
                  + " Expected:\n" + _infoFormSections + "\n"
                  + " Found:\n" + _existingFormSections);
        }
        // parts: 13 columns. status is notNull with a null default, which matches the DDL having
        // NOT NULL but no DEFAULT clause.
        final HashMap<String, TableInfo.Column> _columnsParts = new HashMap<String, TableInfo.Column>(13);
        _columnsParts.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("cost", new TableInfo.Column("cost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("remoteCreatedAt", new TableInfo.Column("remoteCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("remoteUpdatedAt", new TableInfo.Column("remoteUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParts = new TableInfo("parts", _columnsParts, _foreignKeysParts, _indicesParts);
        final TableInfo _existingParts = TableInfo.read(_db, "parts");
        if (!_infoParts.equals(_existingParts)) {
          return new RoomOpenHelper.ValidationResult(false, "parts(br.com.solnevik.database.entities.PartEntity).\n"
                  + " Expected:\n" + _infoParts + "\n"
                  + " Found:\n" + _existingParts);
        }
        // preferences_in_app: 6 columns, all nullable apart from the key, none with a default.
        final HashMap<String, TableInfo.Column> _columnsPreferencesInApp = new HashMap<String, TableInfo.Column>(6);
        _columnsPreferencesInApp.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferencesInApp.put("authToken", new TableInfo.Column("authToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferencesInApp.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferencesInApp.put("authTokenVersion", new TableInfo.Column("authTokenVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferencesInApp.put("userRemoteID", new TableInfo.Column("userRemoteID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPreferencesInApp.put("lastUserLoggedIn_id", new TableInfo.Column("lastUserLoggedIn_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreferencesInApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPreferencesInApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPreferencesInApp = new TableInfo("preferences_in_app", _columnsPreferencesInApp, _foreignKeysPreferencesInApp, _indicesPreferencesInApp);
        final TableInfo _existingPreferencesInApp = TableInfo.read(_db, "preferences_in_app");
        if (!_infoPreferencesInApp.equals(_existingPreferencesInApp)) {
          return new RoomOpenHelper.ValidationResult(false, "preferences_in_app(br.com.solnevik.database.entities.PreferencesInAppEntity).\n"
                  + " Expected:\n" + _infoPreferencesInApp + "\n"
                  + " Found:\n" + _existingPreferencesInApp);
        }
        // profiles: 13 columns, all nullable TEXT or INTEGER with no defaults.
        final HashMap<String, TableInfo.Column> _columnsProfiles = new HashMap<String, TableInfo.Column>(13);
        _columnsProfiles.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("documentNumber", new TableInfo.Column("documentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("photoMedium", new TableInfo.Column("photoMedium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("photoMini", new TableInfo.Column("photoMini", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("photoOriginal", new TableInfo.Column("photoOriginal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("photoThumb", new TableInfo.Column("photoThumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("userLocale", new TableInfo.Column("userLocale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfiles.put("userTimeZone", new TableInfo.Column("userTimeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfiles = new TableInfo("profiles", _columnsProfiles, _foreignKeysProfiles, _indicesProfiles);
        final TableInfo _existingProfiles = TableInfo.read(_db, "profiles");
        if (!_infoProfiles.equals(_existingProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "profiles(br.com.solnevik.database.entities.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfiles + "\n"
                  + " Found:\n" + _existingProfiles);
        }
        // projects: 8 columns. status is notNull with default "'ACTIVE'".
        final HashMap<String, TableInfo.Column> _columnsProjects = new HashMap<String, TableInfo.Column>(8);
        _columnsProjects.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("remoteCreatedAt", new TableInfo.Column("remoteCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("remoteUpdatedAt", new TableInfo.Column("remoteUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("status", new TableInfo.Column("status", "TEXT", true, 0, "'ACTIVE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsProjects.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProjects = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProjects = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProjects = new TableInfo("projects", _columnsProjects, _foreignKeysProjects, _indicesProjects);
        final TableInfo _existingProjects = TableInfo.read(_db, "projects");
        if (!_infoProjects.equals(_existingProjects)) {
          return new RoomOpenHelper.ValidationResult(false, "projects(br.com.solnevik.database.entities.ProjectEntity).\n"
                  + " Expected:\n" + _infoProjects + "\n"
                  + " Found:\n" + _existingProjects);
        }
        // services: 13 columns, the same expectations as parts, including the notNull status
        // without a default.
        final HashMap<String, TableInfo.Column> _columnsServices = new HashMap<String, TableInfo.Column>(13);
        _columnsServices.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("cost", new TableInfo.Column("cost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("remoteCreatedAt", new TableInfo.Column("remoteCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("remoteUpdatedAt", new TableInfo.Column("remoteUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServices.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServices = new TableInfo("services", _columnsServices, _foreignKeysServices, _indicesServices);
        final TableInfo _existingServices = TableInfo.read(_db, "services");
        if (!_infoServices.equals(_existingServices)) {
          return new RoomOpenHelper.ValidationResult(false, "services(br.com.solnevik.database.entities.ServiceEntity).\n"
                  + " Expected:\n" + _infoServices + "\n"
                  + " Found:\n" + _existingServices);
        }
        // users: 5 columns. email and completeNameAndEmail are notNull, and their default is
        // written as two single quotes, the SQL literal for empty text.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(5);
        _columnsUsers.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("completeNameAndEmail", new TableInfo.Column("completeNameAndEmail", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("profile_id", new TableInfo.Column("profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(br.com.solnevik.database.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // works: 34 columns, the largest map. Six are notNull with defaults: allowNotification,
        // status, syncStatus, title, workType and, through the primary-key flag, none else. Any
        // single column left out of a works migration makes the whole check fail here.
        final HashMap<String, TableInfo.Column> _columnsWorks = new HashMap<String, TableInfo.Column>(34);
        _columnsWorks.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("allowNotification", new TableInfo.Column("allowNotification", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("contactEmail", new TableInfo.Column("contactEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("contactMobilePhone", new TableInfo.Column("contactMobilePhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("fillsGoal", new TableInfo.Column("fillsGoal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("localUpdatedStatusToStartedAt", new TableInfo.Column("localUpdatedStatusToStartedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("localUpdatedStatusToFinishedAt", new TableInfo.Column("localUpdatedStatusToFinishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("localUpdatedStatusToCanceledAt", new TableInfo.Column("localUpdatedStatusToCanceledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("remoteCreatedAt", new TableInfo.Column("remoteCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("remoteDeletedAt", new TableInfo.Column("remoteDeletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("remoteUpdatedAt", new TableInfo.Column("remoteUpdatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("status", new TableInfo.Column("status", "TEXT", true, 0, "'NOT_STARTED'", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("syncUUID", new TableInfo.Column("syncUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("syncStatus", new TableInfo.Column("syncStatus", "TEXT", true, 0, "'DONE'", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("title", new TableInfo.Column("title", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("workType", new TableInfo.Column("workType", "TEXT", true, 0, "'FILL_FORM'", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("fillsCount", new TableInfo.Column("fillsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("account_id", new TableInfo.Column("account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("form_id", new TableInfo.Column("form_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("project_id", new TableInfo.Column("project_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("resourcePlace_id", new TableInfo.Column("resourcePlace_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("workFinishOptionId", new TableInfo.Column("workFinishOptionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("remoteAccountId", new TableInfo.Column("remoteAccountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("remoteFormId", new TableInfo.Column("remoteFormId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("remoteProjectId", new TableInfo.Column("remoteProjectId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("remoteTicketId", new TableInfo.Column("remoteTicketId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("remoteResourcePlaceId", new TableInfo.Column("remoteResourcePlaceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorks = new TableInfo("works", _columnsWorks, _foreignKeysWorks, _indicesWorks);
        final TableInfo _existingWorks = TableInfo.read(_db, "works");
        if (!_infoWorks.equals(_existingWorks)) {
          return new RoomOpenHelper.ValidationResult(false, "works(br.com.solnevik.database.entities.WorkEntity).\n"
                  + " Expected:\n" + _infoWorks + "\n"
                  + " Found:\n" + _existingWorks);
        }
        // work_finish_options: 6 columns. success and removed are notNull with default "0".
        final HashMap<String, TableInfo.Column> _columnsWorkFinishOptions = new HashMap<String, TableInfo.Column>(6);
        _columnsWorkFinishOptions.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkFinishOptions.put("remoteId", new TableInfo.Column("remoteId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkFinishOptions.put("accountPreferences_id", new TableInfo.Column("accountPreferences_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkFinishOptions.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkFinishOptions.put("success", new TableInfo.Column("success", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkFinishOptions.put("removed", new TableInfo.Column("removed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkFinishOptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkFinishOptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkFinishOptions = new TableInfo("work_finish_options", _columnsWorkFinishOptions, _foreignKeysWorkFinishOptions, _indicesWorkFinishOptions);
        final TableInfo _existingWorkFinishOptions = TableInfo.read(_db, "work_finish_options");
        if (!_infoWorkFinishOptions.equals(_existingWorkFinishOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "work_finish_options(br.com.solnevik.database.entities.WorkFinishOptionEntity).\n"
                  + " Expected:\n" + _infoWorkFinishOptions + "\n"
                  + " Found:\n" + _existingWorkFinishOptions);
        }
        // Reached only when all 24 tables matched; the null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7c609dbac571fa18caee5baddc596f2f", "833cd0be55a2ac57b29a59098a115ce5");
    // config.name comes from the builder, and a null name makes the SQLite helper use an in-memory
    // database. Attaching _openCallback here is what routes create, migrate and open events into
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the DatabaseConfiguration, so the concrete SQLite implementation is
    // chosen by whoever built the database. This method only supplies the configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that turns writes into notifications for observers of table names.
  // Observers can only be registered for names in this list. The shadow-table and view maps are
  // empty because the schema creates no FTS tables and no views.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 24 names match the CREATE TABLE names, with their mixed case kept. A new table must be
    // added here too, or observers of it cannot be registered.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "accounts","account_members","account_members_works","account_paid_modules","account_preferences","attachments","customer_place_resource","fields","field_options","field_value_attachment","field_values","fieldValue_part","fieldValue_service","forms","form_fills","form_sections","parts","preferences_in_app","profiles","projects","services","users","works","work_finish_options");
  }

  // Deletes every row from every table but keeps the schema. A caller on the main thread gets an
  // exception unless main-thread queries were allowed.
  @Override
  public void clearAllTables() {
    // Room throws here on the main thread, because the deletes, checkpoint and VACUUM below can
    // take long on a large file.
    super.assertNotMainThread();
    // Opens or reuses the writable connection; the deletes and the VACUUM all run on it.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All 24 deletes share one transaction, so a failure part-way rolls back every one of them.
      // No table declares foreign keys, so the order of the deletes doesn't matter.
      super.beginTransaction();
      // DELETE doesn't reset AUTOINCREMENT counters. If accounts last handed out id 57, the first
      // insert after clearing gets 58, not 1.
      _db.execSQL("DELETE FROM `accounts`");
      _db.execSQL("DELETE FROM `account_members`");
      _db.execSQL("DELETE FROM `account_members_works`");
      _db.execSQL("DELETE FROM `account_paid_modules`");
      _db.execSQL("DELETE FROM `account_preferences`");
      _db.execSQL("DELETE FROM `attachments`");
      _db.execSQL("DELETE FROM `customer_place_resource`");
      _db.execSQL("DELETE FROM `fields`");
      _db.execSQL("DELETE FROM `field_options`");
      _db.execSQL("DELETE FROM `field_value_attachment`");
      _db.execSQL("DELETE FROM `field_values`");
      _db.execSQL("DELETE FROM `fieldValue_part`");
      _db.execSQL("DELETE FROM `fieldValue_service`");
      _db.execSQL("DELETE FROM `forms`");
      _db.execSQL("DELETE FROM `form_fills`");
      _db.execSQL("DELETE FROM `form_sections`");
      _db.execSQL("DELETE FROM `parts`");
      _db.execSQL("DELETE FROM `preferences_in_app`");
      _db.execSQL("DELETE FROM `profiles`");
      _db.execSQL("DELETE FROM `projects`");
      _db.execSQL("DELETE FROM `services`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `works`");
      _db.execSQL("DELETE FROM `work_finish_options`");
      // Only reached if every delete succeeded. If an exception happens earlier, endTransaction
      // rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the checkpoint and the VACUUM attempt below
      // also follow a rolled-back clear.
      super.endTransaction();
      // A full checkpoint writes pending WAL content back into the main file before VACUUM shrinks
      // it. The returned cursor is closed immediately because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller wrapped this method in its own
      // transaction, endTransaction above closed only the inner one, so the VACUUM is skipped
      // instead of failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells RoomDatabase which type-converter classes each DAO's implementation uses, so it can
  // match them with converter instances supplied to the builder. There are 26 entries, one per DAO
  // getter below. DAOs whose implementation needs no converter map to an empty list instead of
  // calling into that implementation.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountsDao.class, AccountsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountMembersDao.class, AccountMembersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountPreferencesDao.class, AccountPreferencesDao_Impl.getRequiredConverters());
    // An empty list means this DAO uses no converters, so a converter instance supplied for it is
    // never looked up.
    _typeConvertersMap.put(AccountPaidModulesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AttachmentsDao.class, AttachmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomersPlacesAndResourcesDao.class, CustomersPlacesAndResourcesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FieldsDao.class, FieldsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FieldOptionsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FieldValuesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FieldValuePartsDao.class, FieldValuePartsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FieldValueServicesDao.class, FieldValueServicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormsDao.class, FormsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormFillsDao.class, FormFillsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormSectionsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PartsDao.class, PartsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PreferencesInAppDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProfilesDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ProjectsDao.class, ProjectsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServicesDao.class, ServicesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsersDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WorksDao.class, WorksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkFinishOptionsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AccountMemberWorksDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FieldValueAttachmentDao.class, FieldValueAttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountMemberWithUsersDao.class, AccountMemberWithUsersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssociateFieldAndFieldValueOnFormFillDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Returns a new empty set: no auto-migration spec classes are needed, so the builder needs none
  // registered.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a new empty list, so this database contributes no automatic migrations. Any upgrade
  // path must come from migrations given in the DatabaseConfiguration or from destructive
  // fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Double-checked lazy getter. The volatile read returns the cached DAO without locking once it
  // exists. Otherwise the method locks on this database, checks again so two racing threads don't
  // both construct one, and builds the DAO with this instance as its database.
  @Override
  public AccountsDao accountDao() {
    // Fast path: after the first successful call every caller returns here and never takes the
    // lock.
    if (_accountsDao != null) {
      return _accountsDao;
    } else {
      // The lock is this database object, shared with all 25 other getters. A first call to any
      // getter briefly blocks first calls to the others, and any other code that synchronizes on
      // the database blocks them too.
      synchronized(this) {
        // The second check is what keeps a thread that waited for the lock from replacing the DAO
        // another thread has just stored.
        if(_accountsDao == null) {
          _accountsDao = new AccountsDao_Impl(this);
        }
        return _accountsDao;
      }
    }
  }

  // Lazily builds and caches the AccountMembersDao with the same double-checked pattern as
  // accountDao(). Every call after the first returns the same instance.
  @Override
  public AccountMembersDao accountMemberDao() {
    if (_accountMembersDao != null) {
      return _accountMembersDao;
    } else {
      synchronized(this) {
        if(_accountMembersDao == null) {
          _accountMembersDao = new AccountMembersDao_Impl(this);
        }
        return _accountMembersDao;
      }
    }
  }

  // Returns the joined member-and-user DAO. It is created on first call under the database lock,
  // and each later call gets the cached object.
  @Override
  public AccountMemberWithUsersDao accountMemberWithUserDao() {
    if (_accountMemberWithUsersDao != null) {
      return _accountMemberWithUsersDao;
    } else {
      synchronized(this) {
        if(_accountMemberWithUsersDao == null) {
          _accountMemberWithUsersDao = new AccountMemberWithUsersDao_Impl(this);
        }
        return _accountMemberWithUsersDao;
      }
    }
  }

  // Lazily creates the DAO for the member–work link table. The unlocked read covers the common
  // case, and the locked re-check stops a second instance from being made.
  @Override
  public AccountMemberWorksDao accountMemberWorkDao() {
    if (_accountMemberWorksDao != null) {
      return _accountMemberWorksDao;
    } else {
      synchronized(this) {
        if(_accountMemberWorksDao == null) {
          _accountMemberWorksDao = new AccountMemberWorksDao_Impl(this);
        }
        return _accountMemberWorksDao;
      }
    }
  }

  // Returns the single cached AccountPaidModulesDao. It is built with this database the first time
  // any thread asks for it.
  @Override
  public AccountPaidModulesDao accountPaidModuleDao() {
    if (_accountPaidModulesDao != null) {
      return _accountPaidModulesDao;
    } else {
      synchronized(this) {
        if(_accountPaidModulesDao == null) {
          _accountPaidModulesDao = new AccountPaidModulesDao_Impl(this);
        }
        return _accountPaidModulesDao;
      }
    }
  }

  // Lazily creates AccountPreferencesDao. Concurrent first callers are serialized on the database
  // lock, and only the first one constructs it.
  @Override
  public AccountPreferencesDao accountPreferenceDao() {
    if (_accountPreferencesDao != null) {
      return _accountPreferencesDao;
    } else {
      synchronized(this) {
        if(_accountPreferencesDao == null) {
          _accountPreferencesDao = new AccountPreferencesDao_Impl(this);
        }
        return _accountPreferencesDao;
      }
    }
  }

  // Returns the cached DAO for the field/field-value association on form fills. It is created
  // once, on the first call, with this database as its target.
  @Override
  public AssociateFieldAndFieldValueOnFormFillDao associateFieldValueOnFormFillDao() {
    if (_associateFieldAndFieldValueOnFormFillDao != null) {
      return _associateFieldAndFieldValueOnFormFillDao;
    } else {
      synchronized(this) {
        if(_associateFieldAndFieldValueOnFormFillDao == null) {
          _associateFieldAndFieldValueOnFormFillDao = new AssociateFieldAndFieldValueOnFormFillDao_Impl(this);
        }
        return _associateFieldAndFieldValueOnFormFillDao;
      }
    }
  }

  // Lazily builds AttachmentsDao. A null cache sends the caller into the locked block, where the
  // re-check decides whether construction is still needed.
  @Override
  public AttachmentsDao attachmentDao() {
    if (_attachmentsDao != null) {
      return _attachmentsDao;
    } else {
      synchronized(this) {
        if(_attachmentsDao == null) {
          _attachmentsDao = new AttachmentsDao_Impl(this);
        }
        return _attachmentsDao;
      }
    }
  }

  // Returns the cached DAO for customer_place_resource. It is created under the shared lock the
  // first time it is requested.
  @Override
  public CustomersPlacesAndResourcesDao customerPlaceAndResourceDao() {
    if (_customersPlacesAndResourcesDao != null) {
      return _customersPlacesAndResourcesDao;
    } else {
      synchronized(this) {
        if(_customersPlacesAndResourcesDao == null) {
          _customersPlacesAndResourcesDao = new CustomersPlacesAndResourcesDao_Impl(this);
        }
        return _customersPlacesAndResourcesDao;
      }
    }
  }

  // Lazily creates FieldsDao with double-checked locking. Later calls read the volatile field and
  // return at once.
  @Override
  public FieldsDao fieldDao() {
    if (_fieldsDao != null) {
      return _fieldsDao;
    } else {
      synchronized(this) {
        if(_fieldsDao == null) {
          _fieldsDao = new FieldsDao_Impl(this);
        }
        return _fieldsDao;
      }
    }
  }

  // Returns FieldOptionsDao, building it on first use. Two threads calling at once still end up
  // with the same instance.
  @Override
  public FieldOptionsDao fieldOptionDao() {
    if (_fieldOptionsDao != null) {
      return _fieldOptionsDao;
    } else {
      synchronized(this) {
        if(_fieldOptionsDao == null) {
          _fieldOptionsDao = new FieldOptionsDao_Impl(this);
        }
        return _fieldOptionsDao;
      }
    }
  }

  // Lazily creates the DAO for the field_value_attachment link table. It is created once and
  // shared by all callers.
  @Override
  public FieldValueAttachmentDao fieldValueAttachmentDao() {
    if (_fieldValueAttachmentDao != null) {
      return _fieldValueAttachmentDao;
    } else {
      synchronized(this) {
        if(_fieldValueAttachmentDao == null) {
          _fieldValueAttachmentDao = new FieldValueAttachmentDao_Impl(this);
        }
        return _fieldValueAttachmentDao;
      }
    }
  }

  // Returns FieldValuesDao, constructed once with this database and cached in a volatile field for
  // lock-free reuse.
  @Override
  public FieldValuesDao fieldValueDao() {
    if (_fieldValuesDao != null) {
      return _fieldValuesDao;
    } else {
      synchronized(this) {
        if(_fieldValuesDao == null) {
          _fieldValuesDao = new FieldValuesDao_Impl(this);
        }
        return _fieldValuesDao;
      }
    }
  }

  // Lazily builds FieldValuePartsDao. The lock is taken only while the cache is still empty.
  @Override
  public FieldValuePartsDao fieldValuePartDao() {
    if (_fieldValuePartsDao != null) {
      return _fieldValuePartsDao;
    } else {
      synchronized(this) {
        if(_fieldValuePartsDao == null) {
          _fieldValuePartsDao = new FieldValuePartsDao_Impl(this);
        }
        return _fieldValuePartsDao;
      }
    }
  }

  // Returns FieldValueServicesDao, created on first request under the database lock and reused
  // afterwards.
  @Override
  public FieldValueServicesDao fieldValueServiceDao() {
    if (_fieldValueServicesDao != null) {
      return _fieldValueServicesDao;
    } else {
      synchronized(this) {
        if(_fieldValueServicesDao == null) {
          _fieldValueServicesDao = new FieldValueServicesDao_Impl(this);
        }
        return _fieldValueServicesDao;
      }
    }
  }

  // Lazily creates FormsDao with the same check, lock, re-check and construct steps as every
  // getter here.
  @Override
  public FormsDao formDao() {
    if (_formsDao != null) {
      return _formsDao;
    } else {
      synchronized(this) {
        if(_formsDao == null) {
          _formsDao = new FormsDao_Impl(this);
        }
        return _formsDao;
      }
    }
  }

  // Returns FormFillsDao. The first caller builds it with this database, and everyone else reads
  // the cached reference.
  @Override
  public FormFillsDao formFillDao() {
    if (_formFillsDao != null) {
      return _formFillsDao;
    } else {
      synchronized(this) {
        if(_formFillsDao == null) {
          _formFillsDao = new FormFillsDao_Impl(this);
        }
        return _formFillsDao;
      }
    }
  }

  // Lazily builds FormSectionsDao. If a thread waits on the lock while another constructs it, the
  // re-check returns that thread's instance.
  @Override
  public FormSectionsDao formSectionDao() {
    if (_formSectionsDao != null) {
      return _formSectionsDao;
    } else {
      synchronized(this) {
        if(_formSectionsDao == null) {
          _formSectionsDao = new FormSectionsDao_Impl(this);
        }
        return _formSectionsDao;
      }
    }
  }

  // Returns PartsDao, built once on first use and cached for the life of this database object.
  @Override
  public PartsDao partDao() {
    if (_partsDao != null) {
      return _partsDao;
    } else {
      synchronized(this) {
        if(_partsDao == null) {
          _partsDao = new PartsDao_Impl(this);
        }
        return _partsDao;
      }
    }
  }

  // Lazily creates PreferencesInAppDao under the shared lock. Later calls skip locking entirely.
  @Override
  public PreferencesInAppDao preferencesInAppDao() {
    if (_preferencesInAppDao != null) {
      return _preferencesInAppDao;
    } else {
      synchronized(this) {
        if(_preferencesInAppDao == null) {
          _preferencesInAppDao = new PreferencesInAppDao_Impl(this);
        }
        return _preferencesInAppDao;
      }
    }
  }

  // Returns ProfilesDao, constructed the first time it is needed and reused on every later call.
  @Override
  public ProfilesDao profileDao() {
    if (_profilesDao != null) {
      return _profilesDao;
    } else {
      synchronized(this) {
        if(_profilesDao == null) {
          _profilesDao = new ProfilesDao_Impl(this);
        }
        return _profilesDao;
      }
    }
  }

  // Lazily builds ProjectsDao. The volatile cache makes the fully constructed object visible to
  // other threads without them taking the lock.
  @Override
  public ProjectsDao projectDao() {
    if (_projectsDao != null) {
      return _projectsDao;
    } else {
      synchronized(this) {
        if(_projectsDao == null) {
          _projectsDao = new ProjectsDao_Impl(this);
        }
        return _projectsDao;
      }
    }
  }

  // Returns ServicesDao, created once with this database through the double-checked pattern.
  @Override
  public ServicesDao serviceDao() {
    if (_servicesDao != null) {
      return _servicesDao;
    } else {
      synchronized(this) {
        if(_servicesDao == null) {
          _servicesDao = new ServicesDao_Impl(this);
        }
        return _servicesDao;
      }
    }
  }

  // Lazily creates UsersDao. Only the first caller, or the first one through the lock in a race,
  // constructs it.
  @Override
  public UsersDao userDao() {
    if (_usersDao != null) {
      return _usersDao;
    } else {
      synchronized(this) {
        if(_usersDao == null) {
          _usersDao = new UsersDao_Impl(this);
        }
        return _usersDao;
      }
    }
  }

  // Returns WorksDao, built on first request under the database lock and then served from the
  // cache.
  @Override
  public WorksDao workDao() {
    if (_worksDao != null) {
      return _worksDao;
    } else {
      synchronized(this) {
        if(_worksDao == null) {
          _worksDao = new WorksDao_Impl(this);
        }
        return _worksDao;
      }
    }
  }

  // Lazily builds WorkFinishOptionsDao, the last of the 26 getters. It follows the same
  // double-checked pattern and locks on this database object.
  @Override
  public WorkFinishOptionsDao workFinishOptionDao() {
    if (_workFinishOptionsDao != null) {
      return _workFinishOptionsDao;
    } else {
      synchronized(this) {
        if(_workFinishOptionsDao == null) {
          _workFinishOptionsDao = new WorkFinishOptionsDao_Impl(this);
        }
        return _workFinishOptionsDao;
      }
    }
  }
}
