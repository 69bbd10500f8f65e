/*
 * Brings the app's local SQLite database from an older schema version up to the current one,
 * moving both tables and data. onUpgrade calls one updateToVersionN step for each N greater than
 * oldVersion, in ascending order, and every step works on the same SQLiteDatabase handle. Steps
 * use raw SQL through execSQL, OrmLite TableUtils or entity repositories. Most steps catch their
 * own exceptions, report them to BugMonitor and let later steps run. A failing statement skips
 * only the rest of its own try block. Later steps depend on tables and columns that earlier ones
 * create, so the call order matters.
 */
package br.com.jalvanex.formapp.factory.database;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.AccountPreferences;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormImage;
import br.com.jalvanex.formapp.entities.FormSection;
import br.com.jalvanex.formapp.factory.database.ormlite.DatabaseHelperOrm;
import br.com.jalvanex.formapp.factory.database.ormlite.DatabaseInfo;
import br.com.jalvanex.formapp.factory.database.ormlite.LocalRepositoryImpl;
import br.com.jalvanex.formapp.repository.local.AccountPreferencesLocalRepository;
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository;
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.solnevik.app.enums.AttachmentSource;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

/**
 * OrmLite Database Helper class
 * Deals with onUpgrade, applying each schema migration step in order
 */
public class FormAppDatabaseHelper extends DatabaseHelperOrm {

    /**
     * Passes every argument straight to DatabaseHelperOrm. The class declares no fields of its
     * own, so the steps below reach the ORM through the inherited connectionSource and
     * databaseInfo.
     */
    public FormAppDatabaseHelper(Context context, int version, DatabaseInfo databaseInfo, DatabaseErrorHandler databaseErrorHandler) {
        super(context, version, databaseInfo, databaseErrorHandler);
    }

    public FormAppDatabaseHelper(Context context, int version, DatabaseInfo databaseInfo, DatabaseErrorHandler databaseErrorHandler, int flags) {
        super(context, version, databaseInfo, databaseErrorHandler);
    }

    /**
     * Ends the whole process through System.exit with status 0. No later migration step, caller
     * code or pending finally block runs after it. Only the V135 account loop calls it, when that
     * loop throws.
     */
    public final void abortMigrationAndQuitApp() {
        System.exit(0);
    }

    /**
     * The checks are separate ifs, not an else chain, so every step above oldVersion runs, lowest
     * first. Example: oldVersion 225 skips every block up to 225 and runs only updateToVersion226
     * and then updateToVersion227. newVersion is never read, so the last block here sets the
     * highest version reached. A new version needs its own method and a new if placed after the
     * last one.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // A database below 134 runs the whole chain. Step 134 first creates the ORM tables from
        // the entity list, and later steps alter those tables.
        if (oldVersion < 134) {
            updateToVersion134(db);
        }
        if (oldVersion < 135) {
            updateToVersion135(db);
        }
        if (oldVersion < 136) {
            updateToVersion136(db);
        }
        if (oldVersion < 137) {
            updateToVersion137(db);
        }
        if (oldVersion < 138) {
            updateToVersion138(db);
        }
        if (oldVersion < 139) {
            updateToVersion139(db);
        }
        if (oldVersion < 140) {
            updateToVersion140(db);
        }
        if (oldVersion < 141) {
            updateToVersion141(db);
        }
        if (oldVersion < 142) {
            updateToVersion142(db);
        }
        if (oldVersion < 143) {
            updateToVersion143(db);
        }
        if (oldVersion < 144) {
            updateToVersion144(db);
        }
        if (oldVersion < 145) {
            updateToVersion145(db);
        }
        if (oldVersion < 146) {
            updateToVersion146(db);
        }
        if (oldVersion < 147) {
            updateToVersion147(db);
        }
        if (oldVersion < 148) {
            updateToVersion148(db);
        }
        if (oldVersion < 149) {
            updateToVersion149(db);
        }
        if (oldVersion < 150) {
            updateToVersion150(db);
        }
        if (oldVersion < 151) {
            updateToVersion151(db);
        }
        if (oldVersion < 152) {
            updateToVersion152(db);
        }
        if (oldVersion < 153) {
            updateToVersion153(db);
        }
        if (oldVersion < 154) {
            updateToVersion154(db);
        }
        if (oldVersion < 155) {
            updateToVersion155(db);
        }
        if (oldVersion < 156) {
            updateToVersion156(db);
        }
        if (oldVersion < 157) {
            updateToVersion157(db);
        }
        if (oldVersion < 158) {
            updateToVersion158(db);
        }
        if (oldVersion < 159) {
            updateToVersion159(db);
        }
        if (oldVersion < 160) {
            updateToVersion160(db);
        }
        if (oldVersion < 161) {
            updateToVersion161(db);
        }
        if (oldVersion < 162) {
            updateToVersion162(db);
        }
        if (oldVersion < 163) {
            updateToVersion163(db);
        }
        if (oldVersion < 164) {
            updateToVersion164(db);
        }
        if (oldVersion < 165) {
            updateToVersion165(db);
        }
        if (oldVersion < 166) {
            updateToVersion166(db);
        }
        if (oldVersion < 167) {
            updateToVersion167(db);
        }
        if (oldVersion < 168) {
            updateToVersion168(db);
        }
        if (oldVersion < 169) {
            updateToVersion169(db);
        }
        if (oldVersion < 170) {
            updateToVersion170(db);
        }
        if (oldVersion < 171) {
            updateToVersion171(db);
        }
        if (oldVersion < 172) {
            updateToVersion172(db);
        }
        if (oldVersion < 173) {
            updateToVersion173(db);
        }
        if (oldVersion < 174) {
            updateToVersion174(db);
        }
        if (oldVersion < 175) {
            updateToVersion175(db);
        }
        if (oldVersion < 176) {
            updateToVersion176(db);
        }
        if (oldVersion < 177) {
            updateToVersion177(db);
        }
        if (oldVersion < 178) {
            updateToVersion178(db);
        }
        if (oldVersion < 179) {
            updateToVersion179(db);
        }
        if (oldVersion < 180) {
            updateToVersion180(db);
        }
        if (oldVersion < 181) {
            updateToVersion181(db);
        }
        if (oldVersion < 182) {
            updateToVersion182(db);
        }
        if (oldVersion < 183) {
            updateToVersion183(db);
        }
        if (oldVersion < 184) {
            updateToVersion184(db);
        }
        if (oldVersion < 185) {
            updateToVersion185(db);
        }
        if (oldVersion < 186) {
            updateToVersion186(db);
        }
        if (oldVersion < 187) {
            updateToVersion187(db);
        }
        if (oldVersion < 188) {
            updateToVersion188(db);
        }
        if (oldVersion < 189) {
            updateToVersion189(db);
        }
        if (oldVersion < 190) {
            updateToVersion190(db);
        }
        if (oldVersion < 191) {
            updateToVersion191(db);
        }
        if (oldVersion < 192) {
            updateToVersion192(db);
        }
        if (oldVersion < 193) {
            updateToVersion193(db);
        }
        if (oldVersion < 194) {
            updateToVersion194(db);
        }
        if (oldVersion < 195) {
            updateToVersion195(db);
        }
        if (oldVersion < 196) {
            updateToVersion196(db);
        }
        if (oldVersion < 197) {
            updateToVersion197(db);
        }
        if (oldVersion < 198) {
            updateToVersion198(db);
        }
        if (oldVersion < 199) {
            updateToVersion199(db);
        }
        if (oldVersion < 200) {
            updateToVersion200(db);
        }
        if (oldVersion < 201) {
            updateToVersion201(db);
        }
        if (oldVersion < 202) {
            updateToVersion202(db);
        }
        if (oldVersion < 203) {
            updateToVersion203(db);
        }
        if (oldVersion < 204) {
            updateToVersion204(db);
        }
        if (oldVersion < 205) {
            updateToVersion205(db);
        }
        if (oldVersion < 206) {
            updateToVersion206(db);
        }
        if (oldVersion < 207) {
            updateToVersion207(db);
        }
        if (oldVersion < 208) {
            updateToVersion208(db);
        }
        if (oldVersion < 209) {
            updateToVersion209(db);
        }
        if (oldVersion < 210) {
            updateToVersion210(db);
        }
        if (oldVersion < 211) {
            updateToVersion211(db);
        }
        if (oldVersion < 212) {
            updateToVersion212(db);
        }
        if (oldVersion < 213) {
            updateToVersion213(db);
        }
        if (oldVersion < 214) {
            updateToVersion214(db);
        }
        if (oldVersion < 215) {
            updateToVersion215(db);
        }
        if (oldVersion < 216) {
            updateToVersion216(db);
        }
        if (oldVersion < 217) {
            updateToVersion217(db);
        }
        if (oldVersion < 218) {
            updateToVersion218(db);
        }
        if (oldVersion < 219) {
            updateToVersion219(db);
        }
        if (oldVersion < 220) {
            updateToVersion220(db);
        }
        if (oldVersion < 221) {
            updateToVersion221(db);
        }
        if (oldVersion < 222) {
            updateToVersion222(db);
        }
        if (oldVersion < 223) {
            updateToVersion223(db);
        }
        if (oldVersion < 224) {
            updateToVersion224(db);
        }
        if (oldVersion < 225) {
            updateToVersion225(db);
        }
        if (oldVersion < 226) {
            updateToVersion226(db);
        }
        if (oldVersion < 227) {
            updateToVersion227(db);
        }

    }

    /**
     * Creates any missing ORM tables, adds the columns that link fills to works, projects and
     * users, and then builds one work per existing form and points each fill at it.
     */
    public final void updateToVersion134(SQLiteDatabase db) {
        try {
            // createTables gets the inherited connection source and the entity list held by
            // databaseInfo. A SQLException is only logged, and the ALTERs below still run against
            // whatever tables exist.
            createTables(connectionSource, databaseInfo.getEntityList());
        } catch (SQLException e) {
            Log.e(DatabaseHelperOrm.class.getName(), "method updateToVersion134(): Can't create database", e);
            e.printStackTrace();
        }

        // None of these ALTERs or data copies sit in a try. The first failing statement, such as a
        // column that already exists, throws out of onUpgrade, and no later step runs in that
        // call.
        db.execSQL("ALTER TABLE `forms` ADD COLUMN `details` VARCHAR ;");
        db.execSQL("ALTER TABLE `forms` ADD COLUMN `formType` VARCHAR ;");
        db.execSQL("ALTER TABLE `forms` ADD COLUMN `remoteAccountId` INTEGER ;");
        db.execSQL("ALTER TABLE `forms` ADD COLUMN `account_id` INTEGER ;");
        db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `isRemoved` SMALLINT ;");
        db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `title` VARCHAR ;");
        db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `remoteWorkId` INTEGER ;");
        db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `remoteProjectId` INTEGER ;");
        db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `remoteCreatedById` INTEGER ;");
        db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `remoteUpdatedById` INTEGER ;");
        db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `project_id` INTEGER ;");
        db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `work_id` INTEGER ;");
        db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `createdBy_id` INTEGER ;");
        db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `updatedBy_id` INTEGER ;");

        // Adds the remote timestamps to users; existing users get NULL. V213 later rebuilds users
        // without these columns.
        db.execSQL("ALTER TABLE `users` ADD COLUMN `remoteCreatedAt` BIGINT ;");
        db.execSQL("ALTER TABLE `users` ADD COLUMN `remoteUpdatedAt` BIGINT ;");

        db.execSQL("ALTER TABLE `preferences` ADD COLUMN `authTokenVersion` INT ;");
        // The column has no default, so this sets authTokenVersion to 1 on every preferences row
        // that exists now. V215 copies the value into preferences_in_app.
        db.execSQL("UPDATE preferences SET authTokenVersion = 1 ;");

        // Makes one work per form. Each work copies the form's timestamps, remote ids and
        // syncUUID, takes the form's name as its title and gets status 'started'. form_id ties the
        // new work back to its form, and the next UPDATE uses it for matching.
        db.execSQL("INSERT INTO works (form_id, localCreatedAt, localDeletedAt, localUpdatedAt, remoteCreatedAt, remoteDeletedAt, remoteId, remoteUpdatedAt, status, syncUUID, title) " +
                "SELECT id, localCreatedAt, localDeletedAt, localUpdatedAt, remoteCreatedAt, remoteDeletedAt, remoteId, remoteUpdatedAt, 'started', syncUUID, name FROM forms ;");
        // Points each fill at the work whose form_id equals the fill's form_id. A fill whose form
        // has no matching work gets NULL. This UPDATE must run after the INSERT above, or no works
        // would exist to match.
        db.execSQL("UPDATE form_fills SET work_id = ( SELECT works.id FROM works WHERE form_fills.form_id = works.form_id) ;");
        // Copies the old removed flag into the new isRemoved column, row by row. The removed
        // column itself stays in place.
        db.execSQL("UPDATE form_fills SET isRemoved = removed ;");
        // Depends on work_id from the statement before. If the two were swapped, every fill would
        // get NULL here. A work without a remoteId also gives NULL.
        db.execSQL("UPDATE form_fills SET remoteWorkId = (SELECT works.remoteId FROM works WHERE works.id = form_fills.work_id) ;");
        // Titles each fill with the value of one of its field values. There is no ORDER BY, so the
        // row SQLite returns first is used. A fill with no field values gets a NULL title.
        db.execSQL("UPDATE form_fills SET title = (SELECT field_values.value FROM field_values WHERE field_values.formFill_id = form_fills.id LIMIT 1) ;");

    }

    /**
     * Gives every account its own AccountPreferences row. Unlike the other steps, a failure in the
     * account loop ends the process instead of carrying on.
     */
    public final void updateToVersion135(SQLiteDatabase sqLiteDatabase) {
        try {
            // Makes sure the account_preferences table exists before the ALTER below adds a column
            // that references it. A failure is only logged.
            createTables(connectionSource, databaseInfo.getEntityList());
        } catch (SQLException e) {
            Log.e(DatabaseHelperOrm.class.getName(), "method updateToVersion135(): Can't create database", e);
            e.printStackTrace();
        }

        try {
            // The ALTER has its own try, so a column that already exists is reported but does not
            // stop the account loop below.
            sqLiteDatabase.execSQL("ALTER TABLE `accounts` ADD COLUMN `accountPreferences_id` INTEGER REFERENCES account_preferences(id);");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("Error when trying to execute ALTER TABLE at migration V135!");
            BugMonitor.reportError(e);
        }

        // Both repositories go through ORM entity access, not the db handle passed in. The
        // constructor argument 0 is passed as it stands.
        LocalRepositoryImpl<Integer, Account> accountLocalRepository = new AccountsLocalRepository(0);
        LocalRepositoryImpl<Integer, AccountPreferences> preferenceLocalRepository = new AccountPreferencesLocalRepository(0);

        try {

            // For each stored account, creates a new AccountPreferences with the entity's defaults
            // and links it. Every account the loop reaches ends up with a preferences row of its
            // own. An empty accounts table makes the loop a no-op.
            List<Account> accounts = accountLocalRepository.findAll();
            for (Account account : accounts) {
                AccountPreferences preferences = preferenceLocalRepository.create(new AccountPreferences());
                // Only the account with remoteId 4546 gets member export and member form-fill
                // duplication turned off. Every other account keeps the defaults of a new
                // AccountPreferences.
                if (account.getRemoteId() == 4546) {
                    preferences.setAllowMemberExport(false);
                    preferences.setAllowMemberDuplicateFormFill(false);
                }
                // The preferences row is updated so the two flags set above are saved. The account
                // is updated next so its accountPreferences_id points at that row.
                preferenceLocalRepository.update(preferences);
                account.setAccountPreferences(preferences);
                accountLocalRepository.update(account);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BugMonitor.leaveBreadcrumb("Error when at try-catch of account loop at migration V135!!");
            BugMonitor.reportError(e);
            abortMigrationAndQuitApp();
        }

    }

    /**
     * Adds normalizedValue to field values and fills it in by loading each FieldValue and saving
     * it again. The two phases have separate trys, so a failed ALTER is reported and the refill is
     * still attempted.
     */
    public final void updateToVersion136(SQLiteDatabase db) {
        BugMonitor.leaveBreadcrumb("Starting migration to V136...");
        try {
            BugMonitor.leaveBreadcrumb("Executing SQL operations...");
            db.execSQL("ALTER TABLE `field_values` ADD COLUMN `normalizedValue` VARCHAR");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("Error when trying to execute migration V136");
            BugMonitor.reportError(e);
        }

        try {
            BugMonitor.leaveBreadcrumb("Updating Field Values...");
            // Loads every field value at once and writes each one back separately, so the cost
            // grows with the table. An exception partway through stops the loop, and the rows
            // after it are left unchanged.
            LocalRepositoryImpl<Integer, FieldValue> fieldValueLocalRepository = new FieldValuesLocalRepository(0);
            List<FieldValue> fieldValues = fieldValueLocalRepository.findAll();
            for (FieldValue fieldValue : fieldValues) {
                fieldValue.setValue(fieldValue.getValue()); // Re-set the value so the entity fills in its normalized value
                fieldValueLocalRepository.update(fieldValue);
            }
            BugMonitor.leaveBreadcrumb("Migration V136 completed!");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("Error when trying to copy fieldValues normalized at migration V136");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds documentNumber to form fills; existing rows get NULL. V207 carries the column into the
     * rebuilt table.
     */
    public final void updateToVersion137(SQLiteDatabase db) {
        BugMonitor.leaveBreadcrumb("Starting migration to V137...");
        try {
            db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `documentNumber` INTEGER;");
            BugMonitor.leaveBreadcrumb("Migration V137 completed!");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("Error when trying to ALTER TABLE at execute migration V137");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds status to projects with no default, so existing projects hold NULL. V197 later turns
     * NULL into 'INACTIVE' before making the column NOT NULL.
     */
    public final void updateToVersion138(SQLiteDatabase db) {
        BugMonitor.leaveBreadcrumb("Starting migration to V138...");
        try {
            db.execSQL("ALTER TABLE `projects` ADD COLUMN `status` VARCHAR;");
            BugMonitor.leaveBreadcrumb("Migration V138 completed!");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("Error when trying to ALTER TABLE at execute migration V138");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Cleans up fills that lack a syncUUID: empty ones are deleted, the rest are marked removed
     * and given a generated syncUUID. Any fill still without a syncStatus becomes pending.
     */
    public final void updateToVersion139(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V139");
        BugMonitor.leaveBreadcrumb("Starting migration to V139...");
        try {
            // Deletes fills that never got a syncUUID and have no field values. It runs before the
            // next statement, so only fills that hold data are kept and tagged.
            db.execSQL("DELETE FROM form_fills WHERE syncUUID IS NULL and (select count(*) from field_values where formFill_id = form_fills.id) = 0;");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("Error MIGRATION V139, DELETE");
            BugMonitor.reportError(e);
        }

        try {
            // Each remaining fill without a syncUUID is marked removed in both flags and given a
            // generated value. The value is 'FFFFFFFF-', four random hex digits, '-4' plus three
            // more, '-', one of A, B, 8 or 9 plus three more, '-', twelve random hex digits, then
            // '-' and the row id. The subquery refers to the row's id, so it runs again for each
            // row. Example: fill 42 ends in '-42', which keeps values apart even if the random
            // parts repeat.
            db.execSQL("UPDATE form_fills SET removed = 1, isRemoved = 1, syncUUID = (SELECT  'FFFFFFFF' || '-' || hex( randomblob(2)) || '-' || '4' || substr( hex( randomblob(2)), 2) || '-'" +
                    "  || substr('AB89', 1 + (abs(random()) % 4) , 1)" +
                    " ||substr(hex(randomblob(2)), 2) || '-' || hex(randomblob(6)) || '-' || id ) WHERE syncUUID IS NULL");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("Error MIGRATION V139, syncUUID");
            BugMonitor.reportError(e);
        }

        try {
            // Fills with no syncStatus become 'form_fill_sync_pending'. V207 later renames that
            // value to 'PENDING'.
            db.execSQL("UPDATE form_fills SET syncStatus = 'form_fill_sync_pending'  WHERE syncStatus IS NULL");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("Error MIGRATION V139, syncStatus");
            BugMonitor.reportError(e);
        }
        Log.d("MIGRATION", "Updated to V139");
    }

    /**
     * Creates the FormImage table and links forms to it. The table and the column get separate
     * trys, so one failing does not stop the other.
     */
    public final void updateToVersion140(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V140");
        BugMonitor.leaveBreadcrumb("Starting migration to V140...");
        try {
            // createTableIfNotExists raises no error when the table already exists. The table name
            // comes from the FormImage entity's ORM mapping.
            TableUtils.createTableIfNotExists(connectionSource, FormImage.class);
        } catch (SQLException e) {
            BugMonitor.leaveBreadcrumb("Error MIGRATION V140, CREATE FormImage Table");
            BugMonitor.reportError(e);
        }

        try {
            // The new column is NULL on every existing form. V203 does not copy it into the
            // rebuilt forms table, and V219 drops form_image.
            db.execSQL("ALTER TABLE `forms` ADD COLUMN `formImage_id` INTEGER REFERENCES form_image(id);");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("Error MIGRATION V140, ALTER TABLE");
            BugMonitor.reportError(e);
        }
        BugMonitor.leaveBreadcrumb("Starting migration to V140...");
        Log.d("MIGRATION", "Updated to V140");
    }

    /**
     * Adds sections: every form gets one default section, and every field is pointed at its form's
     * section.
     */
    public final void updateToVersion141(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V141");
        BugMonitor.leaveBreadcrumb("Starting migration to V141...");
        try {
            // Makes sure the FormSection table exists before the INSERT below writes to
            // form_session.
            TableUtils.createTableIfNotExists(connectionSource, FormSection.class);
        } catch (SQLException e) {
            BugMonitor.leaveBreadcrumb("Error MIGRATION V141, CREATE FormSection Table");
            BugMonitor.reportError(e);
        }

        try {
            // Gives each form one section named 'Seção 1' at position 0. The section's id and
            // form_id both equal the form's id, and its remoteId is the form's remoteId. Reusing
            // the form id lets the UPDATE below link fields without a join. The timestamps are
            // stored as 0 and removed as 0.
            db.execSQL("INSERT INTO `form_session` (id, remoteId, name, position, removed, remoteCreatedAt, remoteUpdatedAt, form_id) SELECT id, remoteId, 'Seção 1', 0, 0, 0, 0, id FROM forms");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("Error MIGRATION V141, INSERT INTO form_session");
            BugMonitor.reportError(e);
        }

        try {
            // Adds the column that ties a field to its section. V164 later renames it to
            // formSection_id by rebuilding the table.
            db.execSQL("ALTER TABLE `fields` ADD COLUMN `formSession_id` INTEGER REFERENCES form_session(id)");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("Error MIGRATION V141, INSERT INTO fields ADD COLUMN `formSession_id");
            BugMonitor.reportError(e);
        }

        try {
            // Section ids were set equal to form ids above, so copying form_id puts each field in
            // its form's single section. Example: a field with form_id 7 gets formSession_id 7,
            // the section made for form 7.
            db.execSQL("UPDATE `fields` SET formSession_id = form_id");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("Error MIGRATION V141, UPDATE fields");
            BugMonitor.reportError(e);
        }

        Log.d("MIGRATION", "Migration to V141 succeeded");
        BugMonitor.leaveBreadcrumb("Migration to V141 succeeded...");
    }

    /**
     * Replaces the photos table with a general attachments table. Each photo that can be traced to
     * a work becomes an attachment with the same id, and field values get attachment_id.
     */
    public final void updateToVersion142(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V142");
        BugMonitor.leaveBreadcrumb("Starting migration to V142...");

        try {
            // This is plain SQL with no IF NOT EXISTS, so an existing attachments table makes it
            // fail. The failure is reported, and the copy below still writes into whatever
            // attachments table exists.
            db.execSQL("CREATE TABLE `attachments` (`account_id` INTEGER , `id` INTEGER PRIMARY KEY AUTOINCREMENT , `localCreatedAt` BIGINT , `localPath` VARCHAR , `localUpdatedAt` BIGINT , `remoteAccountId` INTEGER , `remoteCreatedAt` BIGINT , `remoteId` INTEGER , `remoteUpdatedAt` BIGINT , `remoteUrl` VARCHAR , `removed` SMALLINT , `storageType` VARCHAR DEFAULT 'local' , `syncStatus` VARCHAR , `title` VARCHAR , `uuid` VARCHAR )");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("CREATE TABLE `attachments`");
            BugMonitor.reportError(e);
        }

        try {
            // Keeps the photos rows under a backup name instead of dropping them. The copy below
            // reads from old_photos_bkp.
            db.execSQL("ALTER TABLE `photos` RENAME TO `old_photos_bkp`");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `photos` RENAME TO `old_photos_bkp`");
            BugMonitor.reportError(e);
        }

        // Not in a try, so a failure throws out of onUpgrade. Inner joins through field_values,
        // form_fills and works leave out any photo missing one of those links. uuid becomes
        // 'FFFFFFFF-MIGRATED-' plus the field value's remoteId when one exists, so remoteId 812
        // gives 'FFFFFFFF-MIGRATED-812'. Otherwise uuid is a random value built as in V139, ending
        // in the photo id. syncStatus is done only if the fill was done; otherwise it is pending.
        db.execSQL("INSERT INTO `attachments` (id, account_id, localCreatedAt, localPath, remoteAccountId, remoteId,\n" +
                "remoteUrl, removed, storageType, uuid, syncStatus)\n" +
                "select photos.id, works.account_id, form_fills.localCreatedAt, photos.path,\n" +
                "works.remoteAccountId, field_values.remoteId,\n" +
                "photos.original, form_fills.removed, photos.type,\n" +
                "(CASE WHEN field_values.remoteId IS NULL \n" +
                "      THEN (SELECT  'FFFFFFFF' || '-' || hex( randomblob(2)) || '-' || '4' || " +
                "            substr( hex( randomblob(2)), 2) || '-'  || substr('AB89', 1 + (abs(random()) % 4) , 1) " +
                "            ||substr(hex(randomblob(2)), 2) || '-' || hex(randomblob(6)) || '-' || photos.id )\n" +
                "      ELSE 'FFFFFFFF' || '-' || 'MIGRATED'|| '-' || field_values.remoteId\n" +
                " END) as uuid,\n" +
                "(CASE WHEN form_fills.syncStatus = 'form_fill_sync_done' \n" +
                "      THEN 'form_fill_sync_done' \n" +
                "      ELSE 'form_fill_sync_pending' \n" +
                " END) AS syncStatus\n" +
                "FROM old_photos_bkp photos\n" +
                "JOIN field_values on field_values.photo_id = photos.id\n" +
                "JOIN form_fills on form_fills.id = field_values.formFill_id\n" +
                "JOIN works on works.id = form_fills.work_id");

        try {
            // This relies on attachment ids equalling photo ids: a field value with photo_id 15
            // gets attachment_id 15, the attachment made from photo 15. Both statements share one
            // try, so a failed ALTER also skips the UPDATE.
            db.execSQL("ALTER TABLE `field_values` ADD COLUMN `attachment_id` INTEGER REFERENCES attachments(id)");

            db.execSQL("UPDATE `field_values` SET `attachment_id` = `photo_id` WHERE `photo_id` IS NOT NULL");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `field_values` ADD COLUMN `attachment_id`");
            BugMonitor.reportError(e);
        }

        // These two statements are not in a try. Works with a remoteId are counted as synced and
        // works without one as pending. A work whose syncStatus is already set keeps it.
        db.execSQL("UPDATE works SET syncStatus = 'form_fill_sync_done' WHERE syncStatus IS NULL AND remoteId IS NOT NULL");
        db.execSQL("UPDATE works SET syncStatus = 'form_fill_sync_pending' WHERE syncStatus IS NULL AND remoteId IS NULL");

        Log.d("MIGRATION", "Migration to V142 succeeded");
        BugMonitor.leaveBreadcrumb("Migration to V142 succeeded...");
    }

    /**
     * Adds member roles and two member permission flags. The flags start at 1 except for
     * preferences tied to the account with remoteId 5882, which get 0.
     */
    public final void updateToVersion143(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V143");
        BugMonitor.leaveBreadcrumb("Starting migration to V143...");

        try {
            // Adds memberRole and fills the NULLs, so every existing member becomes 'member'. V212
            // later uppercases it to 'MEMBER'.
            db.execSQL("ALTER TABLE `account_members` ADD COLUMN `memberRole` VARCHAR");
            db.execSQL("UPDATE `account_members` SET `memberRole` = 'member' WHERE `memberRole` IS NULL");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `account_members` ADD COLUMN `memberRole` VARCHAR");
            BugMonitor.reportError(e);
        }

        try {
            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `allowMemberCreateWork` SMALLINT");
            // The subquery returns 1 when an account with remoteId 5882 uses this preferences row,
            // and no row otherwise, which reads as NULL. GROUP BY 1 merges several matches into
            // one row. Example: the preferences of that account get 0, and every other row gets 1.
            db.execSQL("UPDATE `account_preferences` SET `allowMemberCreateWork` = " +
                    "  CASE WHEN (SELECT 1 FROM `accounts` " +
                    "              WHERE `accounts`.`accountPreferences_id` = `account_preferences`.id " +
                    "                AND `accounts`.`remoteId` = 5882 GROUP BY 1) IS NOT NULL " +
                    "       THEN 0 " +
                    "       ELSE 1 " +
                    "  END ");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `account_preferences` ADD COLUMN `allowMemberCreateWork` SMALLINT");
            BugMonitor.reportError(e);
        }

        try {
            // Uses the same test as above, so the same preferences get 0 for gallery import and
            // all others get 1. Each flag has its own try, so one failing does not block the
            // other.
            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `allowMemberImportPhotosFromGallery` SMALLINT");
            db.execSQL("UPDATE `account_preferences` SET `allowMemberImportPhotosFromGallery` = " +
                    "  CASE WHEN (SELECT 1 FROM `accounts` " +
                    "              WHERE `accounts`.`accountPreferences_id` = `account_preferences`.id " +
                    "                AND `accounts`.`remoteId` = 5882 GROUP BY 1) IS NOT NULL " +
                    "       THEN 0 " +
                    "       ELSE 1 " +
                    "  END ");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `account_preferences` ADD COLUMN `allowMemberToImportPhotosFromGallery` SMALLINT");
            BugMonitor.reportError(e);
        }

    }

    /**
     * Adds coordinates to attachments and a geotagging flag to account preferences. Each change
     * has its own try.
     */
    public final void updateToVersion144(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V144");
        BugMonitor.leaveBreadcrumb("Starting migration to V144...");

        try {
            // Latitude and longitude have separate trys, so a latitude column that already exists
            // does not stop longitude from being added. Existing attachments get NULL for both.
            db.execSQL("ALTER TABLE `attachments` ADD COLUMN `latitude` DOUBLEPRECISION");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `attachments` ADD COLUMN `latitude` DOUBLEPRECISION");
            BugMonitor.reportError(e);
        }

        try {
            db.execSQL("ALTER TABLE `attachments` ADD COLUMN `longitude` DOUBLEPRECISION");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `attachments` ADD COLUMN `longitude` DOUBLEPRECISION");
            BugMonitor.reportError(e);
        }

        try {
            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `enableGeotaggingAttachments` SMALLINT");
            // This is the reverse of V143's flags. Preferences tied to the account with remoteId
            // 5882 get geotagging 1, and all others get 0.
            db.execSQL("UPDATE `account_preferences` SET `enableGeotaggingAttachments` = " +
                    "  CASE WHEN (SELECT 1 FROM `accounts` " +
                    "              WHERE `accounts`.`accountPreferences_id` = `account_preferences`.id " +
                    "                AND `accounts`.`remoteId` = 5882 GROUP BY 1) IS NOT NULL " +
                    "       THEN 1 " +
                    "       ELSE 0 " +
                    "  END ");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `account_preferences` ADD COLUMN `enableGeotaggingAttachments` SMALLINT");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Marks field values as modified when their attachment has not finished syncing.
     */
    public final void updateToVersion145(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V145");
        BugMonitor.leaveBreadcrumb("Starting migration to V145...");

        try {
            // The WHERE uses the subquery's result directly: 1 when the field value's attachment
            // is pending or running, and NULL when there is none. A NULL leaves the row as it is.
            // It needs attachment_id and the attachment syncStatus that V142 creates.
            db.execSQL("UPDATE field_values SET modified = 1\n" +
                    "WHERE (SELECT 1 FROM attachments \n" +
                    "       WHERE id = field_values.attachment_id\n" +
                    "         AND (syncStatus = 'form_fill_sync_pending' OR syncStatus = 'form_fill_sync_running'))");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("UPDATE field_values SET modified");
            BugMonitor.reportError(e);
        }
    }


    /**
     * Adds a free-text details column to works; existing works get NULL. V217 keeps the column
     * when it rebuilds works.
     */
    public final void updateToVersion146(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V146");
        BugMonitor.leaveBreadcrumb("Starting migration to V146...");

        try {
            db.execSQL("ALTER TABLE `works` ADD COLUMN `details` TEXT");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `works` ADD COLUMN `details` TEXT");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds the resource_places table with version counters on accounts and links from works. Each
     * group has its own try.
     */
    public final void updateToVersion147(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V147");
        BugMonitor.leaveBreadcrumb("Starting migration to V147...");

        try {
            // Both columns share one try. If the first ALTER throws, the second is never run,
            // although both breadcrumbs are recorded.
            db.execSQL("ALTER TABLE `accounts` ADD COLUMN `remoteResourcePlacesVersion` BIGINT ");
            db.execSQL("ALTER TABLE `accounts` ADD COLUMN `syncedResourcePlacesVersion` BIGINT");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `accounts` ADD COLUMN `remoteResourcePlacesVersion` ");
            BugMonitor.leaveBreadcrumb("ALTER TABLE `accounts` ADD COLUMN `syncedResourcePlacesVersion` ");
            BugMonitor.reportError(e);
        }

        try {
            // resource_places starts with its coordinates stored as text. V154, V158, V166 and
            // V193 add columns, and V218 copies the rows into customer_place_resource and drops
            // this table.
            db.execSQL("CREATE TABLE `resource_places` (`account_id` INTEGER , `id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                    " , `address` VARCHAR , `latitude` VARCHAR , `longitude` VARCHAR , `name` VARCHAR , `remoteAccountId` INTEGER , `remoteCreatedAt` BIGINT" +
                    " , `remoteId` INTEGER , `remoteUpdatedAt` BIGINT , `status` VARCHAR " +
                    ")");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("CREATE TABLE `resource_places`");
            BugMonitor.reportError(e);
        }

        try {
            // Both are plain INTEGER columns without REFERENCES, so the schema does not tie them
            // to resource_places rows. If the first ALTER fails, the second is skipped.
            db.execSQL("ALTER TABLE `works` ADD COLUMN `resourcePlace_id` INTEGER ");
            db.execSQL("ALTER TABLE `works` ADD COLUMN `remoteResourcePlaceId` INTEGER ");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `works` ADD COLUMN `resource_place_id` INTEGER ");
            BugMonitor.leaveBreadcrumb("ALTER TABLE `works` ADD COLUMN `remoteResourcePlaceId` INTEGER ");
            BugMonitor.reportError(e);
        }

        BugMonitor.leaveBreadcrumb("Migration to V147 succeeded...");
    }

    /**
     * Adds fillsGoal to works; existing rows get NULL. V217 keeps the column as a nullable
     * INTEGER.
     */
    public final void updateToVersion148(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V148");
        BugMonitor.leaveBreadcrumb("Starting migration to V148...");

        try {
            db.execSQL("ALTER TABLE `works` ADD COLUMN `fillsGoal` INTEGER");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `works` ADD COLUMN `fillsGoal` INTEGER");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds mandatory to fields with no default, so existing fields hold NULL. V205 later turns
     * NULL into 1 before making the column NOT NULL.
     */
    public final void updateToVersion149(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V149");
        BugMonitor.leaveBreadcrumb("Starting migration to V149...");

        try {
            db.execSQL("ALTER TABLE `fields` ADD COLUMN `mandatory` SMALLINT");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `fields` ADD COLUMN `mandatory` INTEGER");
            BugMonitor.reportError(e);
        }
    }

    /**
     * The DEFAULT 1 also applies to fills that already exist, so they all count as valid until
     * something writes 0.
     */
    public final void updateToVersion150(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V150");
        BugMonitor.leaveBreadcrumb("Starting migration to V150...");

        try {
            db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `isValid` SMALLINT DEFAULT 1");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `form_fills` ADD COLUMN `isValid` SMALLINT DEFAULT 1");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Creates a join table between field values and attachments and copies each field value's
     * current single attachment link into it.
     */
    public final void updateToVersion151(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V151");
        BugMonitor.leaveBreadcrumb("Starting migration to V151...");

        try {
            // The join table has its own AUTOINCREMENT id and two plain integer columns, with no
            // foreign keys or unique pairing.
            db.execSQL("CREATE TABLE `field_value_attachment` (" +
                    "`attachment_id` INTEGER , " +
                    "`fieldValue_id` INTEGER , " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                    ")");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("CREATE TABLE `field_value_attachment`");
            BugMonitor.reportError(e);
        }

        try {
            // Adds one join row for each field value whose attachment_id is set, and nothing for
            // field values without one. The join rows get new ids. V208 later removes
            // attachment_id from field_values, which leaves this table as the only place the link
            // is kept.
            db.execSQL("INSERT INTO field_value_attachment (fieldValue_id, attachment_id)" +
                    " SELECT id, attachment_id " +
                    "FROM field_values " +
                    "WHERE attachment_id IS NOT NULL;");
        } catch (Exception e) {
            Log.d("DATABASE", "INSERT INTO field_value_attachment ..... " + e.getLocalizedMessage());
            BugMonitor.leaveBreadcrumb("INSERT INTO field_value_attachment .....");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Clears remoteId on attachments whose uuid begins with 'FFFFFFFF-MIGRATED'. V142 gives those
     * uuids to photos copied from a field value that had a remoteId.
     */
    public final void updateToVersion152(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V152");
        BugMonitor.leaveBreadcrumb("Starting migration to V152...");

        try {
            // The number that remoteId held is still kept as text at the end of the uuid, for
            // example 'FFFFFFFF-MIGRATED-812'.
            db.execSQL("update `attachments` set remoteId = null where uuid like \"FFFFFFFF-MIGRATED%\"");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("update `attachments` set remoteId = null where uuid like \"FFFFFFFF-MIGRATED%\"");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds notes to field values; existing rows get NULL. V208 keeps the column in the rebuilt
     * table.
     */
    public final void updateToVersion153(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V153");
        BugMonitor.leaveBreadcrumb("Starting migration to V153...");

        try {
            db.execSQL("ALTER TABLE `field_values` ADD COLUMN `notes` VARCHAR");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `field_values` ADD COLUMN `notes` VARCHAR");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds localHiddenPath to attachments and sync columns to resource places, then marks every
     * place as synced.
     */
    public final void updateToVersion154(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V154");
        BugMonitor.leaveBreadcrumb("Starting migration to V154...");

        try {
            db.execSQL("ALTER TABLE `attachments` ADD COLUMN `localHiddenPath` VARCHAR");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `attachments` ADD COLUMN `localHiddenPath` VARCHAR");
            BugMonitor.reportError(e);
        }

        try {
            // The four ALTERs share one try, so the first failure skips the rest and the
            // breadcrumb names all four.
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `localCreatedAt` BIGINT");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `localUpdatedAt` BIGINT");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `syncStatus` VARCHAR");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `syncUUID` VARCHAR ");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `resource_places` ADD COLUMN `localCreatedAt` BIGINT , `localUpdatedAt` BIGINT" +
                    " ," +
                    "`syncStatus` VARCHAR , `syncUUID` VARCHAR ");
            BugMonitor.reportError(e);
        }

        try {
            // Sets every resource place to 'form_fill_sync_done', not only those with NULL. It
            // runs in its own try, so it still runs if the ALTERs above failed. V218 renames the
            // value to 'DONE'.
            db.execSQL("update `resource_places` set syncStatus = 'form_fill_sync_done' ");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("update `resource_places` set syncStatus = 'form_fill_sync_done' ");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds photoResolution and sets 'LOW_RESOLUTION' on every existing preferences row. The column
     * has no default, so rows inserted later get NULL unless their writer sets one.
     */
    public final void updateToVersion155(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V155");
        BugMonitor.leaveBreadcrumb("Starting migration to V155...");

        try {
            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `photoResolution` VARCHAR");
            db.execSQL("UPDATE `account_preferences` SET `photoResolution` = 'LOW_RESOLUTION'");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `account_preferences` ADD COLUMN `photoResolution` VARCHAR");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds the blank-mandatory-fields flag and sets it to 1 on every existing preferences row. The
     * UPDATE is skipped if the ALTER fails.
     */
    public final void updateToVersion156(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V156");
        BugMonitor.leaveBreadcrumb("Starting  migration to V156...");

        try {
            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `allowSaveFormFillWithBlankMandatoryFields` SMALLINT");
            db.execSQL("UPDATE `account_preferences` SET `allowSaveFormFillWithBlankMandatoryFields` = 1");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `account_preferences` ADD COLUMN `allowSaveFormFillWithBlankMandatoryFields` " +
                    "SMALLINT");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds three status-change times to works; all start NULL. V217 turns them into local-time
     * text when it rebuilds works.
     */
    public final void updateToVersion157(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V157");
        BugMonitor.leaveBreadcrumb("Starting  migration to V157...");

        try {
            db.execSQL("ALTER TABLE `works` ADD COLUMN `localUpdatedStatusToStartedAt` BIGINT");
            db.execSQL("ALTER TABLE `works` ADD COLUMN `localUpdatedStatusToFinishedAt` BIGINT");
            db.execSQL("ALTER TABLE `works` ADD COLUMN `localUpdatedStatusToCanceledAt` BIGINT");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `works` ADD COLUMN `localUpdatedStatusToStartedAt` BIGINT, `localUpdatedStatusToFinishedAt` " +
                    "BIGINT,`localUpdatedStatusToCanceledAt` BIGINT");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds hierarchy columns to resource places and fills them from each place's own data at level
     * 0.
     */
    public final void updateToVersion158(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V158");
        BugMonitor.leaveBreadcrumb("Starting  migration to V158...");

        try {
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `hierarchyName` VARCHAR");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `hierarchyLevel` INTEGER");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `hierarchyAddress` VARCHAR");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `hierarchyLatitude` VARCHAR");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `hierarchyLongitude` VARCHAR");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `details` VARCHAR");
            // Fills the hierarchy copies from each place's own name, address and coordinates, at
            // level 0. This runs only if all six ALTERs above succeed, because they share the try.
            db.execSQL("update `resource_places` set hierarchyName = name, hierarchyLevel = 0, hierarchyAddress = address, " +
                    "hierarchyLatitude = latitude, hierarchyLongitude = longitude");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `resource_places` ADD COLUMN `hierarchyName` BIGINT, `localUpdatedStatusToFinishedAt` " +
                    "BIGINT,`localUpdatedStatusToCanceledAt` BIGINT");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds two resource-place permission flags to account preferences.
     */
    public final void updateToVersion159(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V159");
        BugMonitor.leaveBreadcrumb("Starting  migration to V159...");

        try {
            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `allowMemberCreateResourcePlace` SMALLINT");
            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `allowWorkAssigneesWithNoResourcePlaceAccess` SMALLINT");

            // Members may create resource places on exactly the rows where they may create works,
            // using the V143 column. The second flag starts at 1 on every row.
            db.execSQL("UPDATE `account_preferences` SET `allowMemberCreateResourcePlace` = `allowMemberCreateWork`");
            db.execSQL("UPDATE `account_preferences` SET `allowWorkAssigneesWithNoResourcePlaceAccess` = 1");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `account_preferences` ADD COLUMN `allowMemberCreateResourcePlace`" +
                    " SMALLINT");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Renames the table only. fields.formSession_id keeps its name and its values until V164
     * rebuilds fields.
     */
    public final void updateToVersion160(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V160");
        BugMonitor.leaveBreadcrumb("Starting  migration to V160...");

        try {
            db.execSQL("ALTER TABLE `form_session` RENAME TO `form_sections`");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `form_session` RENAME TO `form_sections`");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds the hierarchy columns to sections. Every existing section becomes top-level.
     */
    public final void updateToVersion161(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V161");
        BugMonitor.leaveBreadcrumb("Starting  migration to V161...");

        try {
            db.execSQL("ALTER TABLE `form_sections` ADD COLUMN `remoteParentId` INTEGER");
            db.execSQL("ALTER TABLE `form_sections` ADD COLUMN `hierarchyLevel` INTEGER");
            db.execSQL("ALTER TABLE `form_sections` ADD COLUMN `hierarchyFlatPosition` INTEGER");
            // Each section gets level 0, and its hierarchyFlatPosition equals its position, so
            // sorting by either gives the same order. The UPDATE is skipped if any of the ALTERs
            // above fails.
            db.execSQL("update `form_sections` set hierarchyLevel = 0, hierarchyFlatPosition = position");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `form_sections` ADD COLUMN `hierarchyLevel` INTEGER");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds the photo stamp flag and a source column for attachments, each in its own try.
     */
    public final void updateToVersion162(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V162");
        BugMonitor.leaveBreadcrumb("Starting migration to V162...");

        // Account Preferences
        try {
            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `enablePhotoStamp` SMALLINT");
            // Photo stamping is turned on only for preferences tied to the account with remoteId
            // 12947. It uses the same existence test as V143, and all other rows get 0.
            db.execSQL("UPDATE `account_preferences` SET `enablePhotoStamp` = " +
                    "  CASE WHEN (SELECT 1 FROM `accounts` " +
                    "              WHERE `accounts`.`accountPreferences_id` = `account_preferences`.id " +
                    "                AND `accounts`.`remoteId` = 12947 GROUP BY 1) IS NOT NULL " +
                    "       THEN 1 " +
                    "       ELSE 0 " +
                    "  END ");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `account_preferences` ADD COLUMN `enablePhotoStamp` SMALLINT");
            BugMonitor.reportError(e);
        }

        // Attachment
        try {
            db.execSQL("ALTER TABLE `attachments` ADD COLUMN `attachmentSource` VARCHAR");
            // Stores the text from AttachmentSource.UNKNOWN's toString on every existing
            // attachment. V186 and V211 later rewrite this column.
            db.execSQL("UPDATE `attachments` SET `attachmentSource` = '" + AttachmentSource.UNKNOWN + "'");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `attachments` ADD COLUMN `attachmentSource` VARCHAR");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds photoStampMode and sets 'PHOTO_STAMP_MODE_DATE_GPS' on every existing preferences row.
     * V201 later gives the column the default 'UNDEFINED' for new rows.
     */
    public final void updateToVersion163(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V163");
        BugMonitor.leaveBreadcrumb("Starting migration to V163...");

        try {
            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `photoStampMode` VARCHAR");
            db.execSQL("UPDATE `account_preferences` SET `photoStampMode` = 'PHOTO_STAMP_MODE_DATE_GPS'");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `account_preferences` ADD COLUMN `photoStampMode` VARCHAR");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Renames fields.formSession_id to formSection_id by rebuilding the table. The old table is
     * renamed to _bkp_fields_v163, a new fields table is created, and the rows are copied across.
     */
    public final void updateToVersion164(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V164");
        BugMonitor.leaveBreadcrumb("Starting migration to V164...");

        // Names of the column and tables involved, used to build the SQL below.
        final String columnWithFormSession = "formSession_id";
        final String tableFields = "fields";
        final String tableFormSections = "form_sections";

        try {
            // Fails when the column is missing, skipping the table rebuild
            db.rawQuery("SELECT " + columnWithFormSession + " FROM " + tableFields, new String[0]).close();
            // This step never drops the backup table, so it stays in the database as
            // _bkp_fields_v163.
            db.execSQL("ALTER TABLE `" + tableFields + "` RENAME TO `_bkp_" + tableFields + "_v163`;\n");
            // The new layout keeps the earlier columns and mandatory, and declares formSection_id
            // as a reference to form_sections. It has no codeType, which V167 adds afterwards.
            db.execSQL("CREATE TABLE `" + tableFields + "` (`fieldType` VARCHAR , `form_id` INTEGER , `id` INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT ,    `localCreatedAt` BIGINT , `localDeletedAt` BIGINT , `localUpdatedAt` BIGINT , `name` VARCHAR ," +
                    "    `position` INTEGER , `remoteCreatedAt` BIGINT , `remoteDeletedAt` BIGINT , `remoteId` INTEGER ,    " +
                    "`remoteUpdatedAt` BIGINT , `removed` SMALLINT , `syncUUID` VARCHAR ,    `formSection_id` INTEGER REFERENCES " +
                    tableFormSections + "(id), `mandatory` SMALLINT);");
            // Copies every row with its own id, so rows elsewhere that hold a field id still point
            // at the same field. The values from formSession_id go into formSection_id.
            db.execSQL("INSERT INTO `" + tableFields + "` (`fieldType`, `form_id`, `id`, `localCreatedAt`, `localDeletedAt`,    " +
                    "`localUpdatedAt`, `name`, `position`, `remoteCreatedAt`, `remoteDeletedAt`, `remoteId`,    `remoteUpdatedAt`, " +
                    "`removed`, `syncUUID`, `formSection_id`, `mandatory`)\n" +
                    "SELECT `fieldType`, `form_id`, `id`, `localCreatedAt`, `localDeletedAt`,    `localUpdatedAt`, `name`, `position`, " +
                    "`remoteCreatedAt`, `remoteDeletedAt`, `remoteId`,    `remoteUpdatedAt`, `removed`, `syncUUID`, `" +
                    columnWithFormSession + "`, `mandatory` FROM `_bkp_" + tableFields + "_v163`;");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `" + tableFields + "` RENAME TO `_bkp_" + tableFields + "_v163`");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds details to resource places. V158's block already adds this column, so where V158
     * succeeded this ALTER throws, and the catch reports it without changing the table.
     */
    public final void updateToVersion165(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V165");

        BugMonitor.leaveBreadcrumb("Starting migration to V165...");
        try {
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `details` VARCHAR");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `resource_places` ADD COLUMN `details` VARCHAR");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Turns resource places into a general record, adds links from fills to a resource, and resets
     * remoteUpdatedAt on every place.
     */
    public final void updateToVersion166(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V166");
        BugMonitor.leaveBreadcrumb("Starting migration to V165...");

        try {
            // Existing places read the DEFAULT 'Place' as their type. V218 maps 'Place' to
            // 'PLACE'.
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `resourcePlaceType` VARCHAR DEFAULT 'Place'");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `companyName` VARCHAR");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `documentNumber` VARCHAR");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `email` VARCHAR");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `phone` VARCHAR");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `municipalRegistration` VARCHAR");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `stateRegistration` VARCHAR");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `parent_id` INTEGER");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `remoteParentId` INTEGER");

            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `brand` VARCHAR");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `model` VARCHAR");
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `serialNumber` VARCHAR");

            // The two new form_fills columns start NULL. V207 keeps both in the rebuilt table.
            db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `remoteResourceId` INTEGER");
            db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `resource_id` INTEGER");

            // Sets remoteUpdatedAt to the text '0' on every place. V218 later divides it by 1000
            // and turns it into the epoch start in local time. All statements share one try, so
            // any failing ALTER skips this reset.
            db.execSQL("UPDATE `resource_places`  SET `remoteUpdatedAt` = '0'");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `resource_places` ADD COLUMN `resourcePlaceType` VARCHAR");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds codeType to fields; existing rows get NULL. V205's rebuilt fields table does not
     * include it.
     */
    public final void updateToVersion167(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V167");
        BugMonitor.leaveBreadcrumb("Starting migration to V166...");

        try {
            db.execSQL("ALTER TABLE `fields` ADD COLUMN `codeType` VARCHAR");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `fields` ADD COLUMN `resourcePlaceType` VARCHAR");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds fillsCount with DEFAULT 0, which existing works also read. V217 still sets any NULL
     * count to 0 before its rebuild.
     */
    public final void updateToVersion168(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V168");
        BugMonitor.leaveBreadcrumb("Starting migration to V167...");

        try {
            db.execSQL("ALTER TABLE `works` ADD COLUMN `fillsCount` INTEGER DEFAULT 0");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("ALTER TABLE `works` ADD COLUMN `fillsCount` INTEGER DEFAULT 0");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds the finish option id to works and the table of finish options.
     */
    public final void updateToVersion169(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V168");
        BugMonitor.leaveBreadcrumb("Starting migration to V167...");

        try {
            // works.workFinishOptionId has no REFERENCES, and finish options belong to account
            // preferences through accountPreferences_id. Both statements share one try, so if
            // works already has the column, the table is not created.
            db.execSQL("ALTER TABLE `works` ADD COLUMN `workFinishOptionId` INTEGER");
            db.execSQL("CREATE TABLE `work_finish_options` (`accountPreferences_id` INTEGER , `id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                    ", `remoteId` INTEGER, `name` VARCHAR " +
                    ", `removed` SMALLINT , `success` SMALLINT " +
                    ")");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("Create workFinishOptions table broken");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Sets remoteUpdatedAt to '0' on every account. V200 later reads it as milliseconds, so it
     * becomes the epoch start in local time.
     */
    public final void updateToVersion170(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V170");
        BugMonitor.leaveBreadcrumb("Starting migration to V169...");

        try {
            db.execSQL("UPDATE `accounts`  SET `remoteUpdatedAt` = '0'");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("UPDATE `accounts`  SET `remoteUpdatedAt` = '0'");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Sets syncedAccountMembersVersion to '0' on every account. V200 later converts it to the
     * epoch start in local time.
     */
    public final void updateToVersion171(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V171");
        BugMonitor.leaveBreadcrumb("Starting migration to V170...");

        try {
            db.execSQL("UPDATE `accounts`  SET `syncedAccountMembersVersion` = '0'");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("UPDATE `accounts`  SET `syncedAccountMembersVersion` = '0'");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds accuracy to field values and attachments, location accuracy settings to account
     * preferences, and resets remoteAccountVersion on accounts.
     */
    public final void updateToVersion172(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V172");
        BugMonitor.leaveBreadcrumb("Starting migration to V172...");

        try {
            // accuracy is declared with no type, so SQLite stores each value as the type it
            // arrives in. V208 and V211 later declare it as FLOAT when they rebuild.
            db.execSQL("ALTER TABLE `field_values` ADD COLUMN `accuracy` ");
            db.execSQL("ALTER TABLE `attachments` ADD COLUMN `accuracy` ");

            // Existing preferences get 100 and 10 from these defaults. V201 keeps their values,
            // but rows inserted after V201 default to 15 for locationAccuracyTime.
            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `locationAccuracyDistance` INTEGER DEFAULT 100 ");
            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `locationAccuracyTime` INTEGER DEFAULT 10 ");

            // Resets remoteAccountVersion to '0' on every account. It shares the try with the
            // ALTERs, so any earlier failure skips it.
            db.execSQL("UPDATE 'accounts' SET 'remoteAccountVersion' = '0' ");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 172");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds cannotRepeatResource to forms, defaulting to 0, and sets syncedFormsVersion to 0 on
     * every account. If the column already exists, the ALTER throws and the reset in the same try
     * is skipped.
     */
    public final void updateToVersion173(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V173");
        BugMonitor.leaveBreadcrumb("Starting migration to V173...");

        try {
            db.execSQL("ALTER TABLE `forms` ADD COLUMN `cannotRepeatResource` SMALLINT DEFAULT 0 ");

            db.execSQL("UPDATE `accounts` SET `syncedFormsVersion` = '0' ");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 172");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds cannotRepeat to fields and resets syncedFormsVersion in one try, so the reset runs only
     * if the ALTER succeeds. V205 later sets any NULL cannotRepeat to 1.
     */
    public final void updateToVersion174(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V174");
        BugMonitor.leaveBreadcrumb("Starting migration to V174...");

        try {
            db.execSQL("ALTER TABLE `fields` ADD COLUMN `cannotRepeat` SMALLINT DEFAULT 0 ");

            db.execSQL("UPDATE `accounts` SET `syncedFormsVersion` = '0' ");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 172");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds allowMembersToChangeWorkAccountMembers, defaulting to 0, and resets remoteUpdatedAt on
     * every account. V201 keeps the 0 default.
     */
    public final void updateToVersion175(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V175");
        BugMonitor.leaveBreadcrumb("Starting migration to V175...");

        try {
            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `allowMembersToChangeWorkAccountMembers` SMALLINT DEFAULT 0 ");

            db.execSQL("UPDATE `accounts` SET `remoteUpdatedAt` = '0' ");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 172");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds profile_id to users and resets syncedAccountMembersVersion on every account, both in
     * one try. V213 keeps profile_id.
     */
    public final void updateToVersion176(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V176");
        BugMonitor.leaveBreadcrumb("Starting migration to V176...");

        try {
            db.execSQL("ALTER TABLE `users` ADD COLUMN `profile_id` INTEGER;");
            db.execSQL("UPDATE `accounts` SET `syncedAccountMembersVersion` = 0");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 172");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Only resets syncedFormsVersion to 0 on every account. V200 later converts that 0 into the
     * epoch start in local time.
     */
    public final void updateToVersion177(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V177");
        BugMonitor.leaveBreadcrumb("Starting migration to V177...");

        try {
            db.execSQL("UPDATE `accounts` SET `syncedFormsVersion` = 0");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 172");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds part version counters to accounts and creates the parts table, all in one try.
     */
    public final void updateToVersion178(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V178");
        BugMonitor.leaveBreadcrumb("Starting migration to V177...");

        try {
            db.execSQL("ALTER TABLE `accounts` ADD COLUMN `syncedPartsVersion` BIGINT;");
            db.execSQL("ALTER TABLE `accounts` ADD COLUMN `remotePartsVersion` BIGINT;");
            // cost, price and the remote timestamps are text. V199 rebuilds parts and keeps 13 of
            // these 20 columns, leaving out cest, createdByID, externalID, gtin, measureUnit, ncm
            // and updatedByID.
            db.execSQL("CREATE TABLE `parts` (`account_id` INTEGER , `cest` VARCHAR , `code` VARCHAR , " +
                    "`cost` VARCHAR , `createdByID` INTEGER , `details` VARCHAR " +
                    ", `externalID` VARCHAR , `gtin` VARCHAR , `id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                    ", `measureUnit` VARCHAR , `name` VARCHAR , `ncm` VARCHAR " +
                    ", `price` VARCHAR , `remoteAccountId` INTEGER , `remoteCreatedAt` VARCHAR " +
                    ", `remoteId` INTEGER , `remoteUpdatedAt` VARCHAR , `status` VARCHAR " +
                    ", `updatedByID` INTEGER , `uuid` VARCHAR " +
                    ")");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 178");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Creates fieldValue_part, one row per part attached to a field value, with quantity and
     * prices stored as text. V184 adds removed and V209 makes it NOT NULL.
     */
    public final void updateToVersion179(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V179");
        BugMonitor.leaveBreadcrumb("Starting migration to V178...");

        try {
            db.execSQL("CREATE TABLE `fieldValue_part` (\n" +
                    "  `fieldValue_id` INTEGER,\n" +
                    "  `id` INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "  `quantity` VARCHAR,\n" +
                    "  `remoteId` INTEGER,\n" +
                    "  `remotePartId` INTEGER,\n" +
                    "  `subtotalPrice` VARCHAR,\n" +
                    "  `unitPrice` VARCHAR\n" +
                    ")");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 179");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds allowMemberToChangePartsAndServices with no default, so existing rows hold NULL, and
     * resets remoteUpdatedAt on every account.
     */
    public final void updateToVersion180(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V176");
        BugMonitor.leaveBreadcrumb("Starting migration to V176...");

        try {
            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `allowMemberToChangePartsAndServices` INTEGER;");
            db.execSQL("UPDATE `accounts` SET `remoteUpdatedAt` = 0");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 180");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds service version counters to accounts and creates the services table, all in one try.
     */
    public final void updateToVersion181(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V181");
        BugMonitor.leaveBreadcrumb("Starting migration to V180...");

        try {
            db.execSQL("ALTER TABLE `accounts` ADD COLUMN `remoteServiceVersion` BIGINT;");
            db.execSQL("ALTER TABLE `accounts` ADD COLUMN `syncedServiceVersion` BIGINT;");

            // V198 rebuilds this table and keeps every column except createdByID and updatedByID.
            db.execSQL("CREATE TABLE `services` (\n" +
                    "  `account_id` INTEGER,\n" +
                    "  `code` VARCHAR,\n" +
                    "  `cost` VARCHAR,\n" +
                    "  `createdByID` INTEGER,\n" +
                    "  `details` VARCHAR,\n" +
                    "  `id` INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "  `name` VARCHAR,\n" +
                    "  `price` VARCHAR,\n" +
                    "  `remoteAccountId` INTEGER,\n" +
                    "  `remoteCreatedAt` VARCHAR,\n" +
                    "  `remoteId` INTEGER,\n" +
                    "  `remoteUpdatedAt` VARCHAR,\n" +
                    "  `status` VARCHAR,\n" +
                    "  `updatedByID` INTEGER,\n" +
                    "  `uuid` VARCHAR\n" +
                    ")");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 179");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Creates fieldValue_service. It holds a remotePartId column, V183 adds remoteServiceId, and
     * V210's rebuild keeps remoteServiceId and leaves remotePartId out.
     */
    public final void updateToVersion182(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V181");
        BugMonitor.leaveBreadcrumb("Starting migration to V180...");

        try {
            db.execSQL("CREATE TABLE `fieldValue_service` (" +
                    "  `fieldValue_id` INTEGER," +
                    "  `id` INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "  `quantity` VARCHAR,\n" +
                    "  `remoteId` INTEGER,\n" +
                    "  `remotePartId` INTEGER,\n" +
                    "  `subtotalPrice` VARCHAR,\n" +
                    "  `unitPrice` VARCHAR\n" +
                    ")");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 179");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds remoteServiceId to fieldValue_service; existing rows get NULL.
     */
    public final void updateToVersion183(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V183");
        BugMonitor.leaveBreadcrumb("Starting migration to V181...");

        try {
            db.execSQL("ALTER TABLE `fieldValue_service` ADD COLUMN `remoteServiceId` INTEGER;");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 179");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds removed, defaulting to 0, to both join tables. If the first ALTER fails, the service
     * table is left without the column.
     */
    public final void updateToVersion184(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V183");
        BugMonitor.leaveBreadcrumb("Starting migration to V181...");

        try {
            db.execSQL("ALTER TABLE `fieldValue_part` ADD COLUMN `removed` SMALLINT DEFAULT 0 ;");
            db.execSQL("ALTER TABLE `fieldValue_service` ADD COLUMN `removed` SMALLINT DEFAULT 0 ;");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 179");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds itHasModified, defaulting to 0, which existing fills also read. V207 makes it NOT NULL.
     */
    public final void updateToVersion185(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V185");
        BugMonitor.leaveBreadcrumb("Starting migration to V185...");

        try {
            db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `itHasModified` SMALLINT DEFAULT 0 ;");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 185");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rewrites attachmentSource values and fills the NULLs.
     */
    public final void updateToVersion186(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V186");
        BugMonitor.leaveBreadcrumb("Starting migration to V186...");
        try {
            // REPLACE changes every occurrence of the substring 'Bug' anywhere in the value, not
            // only whole values. After that, NULL sources become 'unknown'. V211 uppercases
            // 'unknown' to 'UNKNOWN'.
            db.execSQL("UPDATE attachments SET attachmentSource = REPLACE(attachmentSource,'Bug','unknown');");
            db.execSQL("UPDATE attachments SET attachmentSource = 'unknown' where attachmentSource is null");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 186");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Replaces the two field value timestamp columns with new VARCHAR ones.
     */
    public final void updateToVersion187(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V187");
        BugMonitor.leaveBreadcrumb("Starting migration to V187...");

        try {
            // The old values stay under the _old names, and the new columns start empty. V208's
            // rebuild copies only the new columns, which drops the _old ones.
            db.execSQL("ALTER TABLE field_values RENAME localCreatedAt TO localCreatedAt_old;");
            db.execSQL("ALTER TABLE field_values RENAME localUpdatedAt TO localUpdatedAt_old;");

            db.execSQL("ALTER TABLE field_values ADD localCreatedAt VARCHAR;");
            db.execSQL("ALTER TABLE field_values ADD localUpdatedAt VARCHAR;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 187");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Clears both new timestamp columns on every field value.
     */
    public final void updateToVersion188(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V188");
        BugMonitor.leaveBreadcrumb("Starting migration to V188...");

        try {
            db.execSQL("UPDATE field_values SET localCreatedAt = NULL;");
            db.execSQL("UPDATE field_values SET localUpdatedAt = NULL;");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 188");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Sets an empty name on every field value whose name is NULL. Existing names are left alone.
     */
    public final void updateToVersion189(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V189");
        BugMonitor.leaveBreadcrumb("Starting migration to V189...");

        try {
            db.execSQL("UPDATE field_values SET name = '' WHERE name is null;");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 188");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds the signed-fill edit flag, defaulting to 1, resets remoteUpdatedAt on accounts, and
     * adds hasSomeSignature to fills, all in one try. The first failure skips the rest.
     */
    public final void updateToVersion190(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V190");
        BugMonitor.leaveBreadcrumb("Starting migration to V190...");

        try {
            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `allowEditSignedFormFills` SMALLINT DEFAULT 1;");
            db.execSQL("UPDATE `accounts` SET `remoteUpdatedAt` = 0");
            db.execSQL("ALTER TABLE `form_fills` ADD COLUMN `hasSomeSignature` SMALLINT DEFAULT 0;");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 190");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds two permission columns to fields, both defaulting to 'ANYONE', then resets both form
     * version counters on every account. V205 fills any NULL permission with 'ANYONE'.
     */
    public final void updateToVersion191(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V191");
        BugMonitor.leaveBreadcrumb("Starting migration to V191...");

        try {
            db.execSQL("ALTER TABLE `fields` ADD COLUMN `permissionLevelFirstValue` VARCHAR DEFAULT 'ANYONE';");
            db.execSQL("ALTER TABLE `fields` ADD COLUMN `permissionLevelChangeValue` VARCHAR DEFAULT 'ANYONE';");

            db.execSQL("UPDATE `accounts` SET `remoteFormsVersion` = 0");
            db.execSQL("UPDATE `accounts` SET `syncedFormsVersion` = 0");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 191");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds three contact columns to works; existing rows get NULL. A failed ALTER skips the ones
     * after it.
     */
    public final void updateToVersion192(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V192");
        BugMonitor.leaveBreadcrumb("Starting migration to V192...");

        try {
            db.execSQL("ALTER TABLE `works` ADD COLUMN `contactName` VARCHAR;");

            db.execSQL("ALTER TABLE `works` ADD COLUMN `contactEmail` VARCHAR;");

            db.execSQL("ALTER TABLE `works` ADD COLUMN `contactMobilePhone` VARCHAR;");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 192");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds contact columns and personType to resource places. V218 uppercases personType and
     * copies all of them into customer_place_resource.
     */
    public final void updateToVersion193(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V193");
        BugMonitor.leaveBreadcrumb("Starting migration to V193...");

        try {
            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `contactName` VARCHAR;");

            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `contactEmail` VARCHAR;");

            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `contactMobilePhone` VARCHAR;");

            db.execSQL("ALTER TABLE `resource_places` ADD COLUMN `personType` VARCHAR;");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 193");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds allowNotification, defaulting to 0. V217 still sets NULLs to 0 before making it NOT
     * NULL.
     */
    public final void updateToVersion194(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V194");
        BugMonitor.leaveBreadcrumb("Starting migration to V194...");

        try {
            db.execSQL("ALTER TABLE `works` ADD COLUMN `allowNotification` SMALLINT DEFAULT 0;");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 193");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Creates paid_modules and a link from accounts to it. V202 moves the data into
     * account_paid_modules.
     */
    public final void updateToVersion195(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V195");
        BugMonitor.leaveBreadcrumb("Starting migration to V195...");

        try {
            // The only module flag is whatsappNotification, defaulting to 0. If the CREATE fails,
            // the ALTER on accounts is skipped.
            db.execSQL("CREATE TABLE   `paid_modules` (" +
                    "   " +
                    " `id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "   " +
                    " `whatsappNotification` SMALLINT DEFAULT 0" +
                    "  " +
                    ");");

            db.execSQL("ALTER TABLE `accounts` ADD COLUMN `paidModules_id` INTEGER");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 195");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Clears long addresses on resource places.
     */
    public final void updateToVersion196(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V196");
        BugMonitor.leaveBreadcrumb("Starting migration to V196...");

        try {
            // Addresses of 255 characters or more become '', and shorter ones are kept. Example: a
            // 300-character address is cleared and a 254-character one stays.
            db.execSQL("UPDATE " +
                    " `resource_places` " +
                    " SET " +
                    "  `address` = ''" +
                    "WHERE " +
                    " LENGTH(`address`) >= 255;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 196");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds projects so status is NOT NULL and uppercase and the remote timestamps become
     * formatted text.
     */
    public final void updateToVersion197(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V197");
        BugMonitor.leaveBreadcrumb("Starting migration to V197...");

        try {

            // NULL status becomes 'INACTIVE' first, because the new column is NOT NULL. Then the
            // lowercase values are uppercased. Any other text passes through unchanged.
            db.execSQL("UPDATE `projects` SET `status` = 'INACTIVE' WHERE `status` IS NULL;");
            db.execSQL("UPDATE `projects` SET `status` = 'ACTIVE' WHERE `status` = 'active';");
            db.execSQL("UPDATE `projects` SET `status` = 'INACTIVE' WHERE `status` = 'inactive';");

            // Rename, create, copy and drop share one try. A failure after the rename leaves the
            // rows in projects_to_delete and skips the drop.
            db.execSQL("ALTER TABLE `projects` RENAME TO `projects_to_delete`;");

            // The new projects table keeps eight columns. remoteCreatedAt and remoteUpdatedAt
            // become TEXT to hold formatted times.
            db.execSQL("CREATE TABLE  `projects` (" +
                    "   " +
                    "`account_id` INTEGER," +
                    "   `id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   `name` TEXT," +
                    "   `remoteAccountId` INTEGER," +
                    "   `remoteCreatedAt` TEXT," +
                    "   `remoteId` INTEGER," +
                    "   `remoteUpdatedAt` TEXT," +
                    "   `status` TEXT DEFAULT 'ACTIVE' NOT NULL" +
                    " " +
                    ");");


            // There is no column list, so the SELECT must follow the new table's column order
            // exactly. An integer millisecond value is divided by 1000 with integer division, so
            // 5500 becomes 5 seconds after the epoch. It is then formatted as '%Y-%m-%d %H:%M:%f'
            // in the device's local time, with seconds ending in '.000'. A NULL stays NULL.
            db.execSQL("INSERT OR REPLACE INTO  " +
                    " " +
                    "`projects`" +
                    "SELECT " +
                    " `account_id`," +
                    " " +
                    "`id`," +
                    " " +
                    "`name`," +
                    " " +
                    "`remoteAccountId`," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteCreatedAt` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "`remoteId`," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteUpdatedAt` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "`status`" +
                    "FROM" +
                    " " +
                    " `projects_to_delete`;");

            // Dropped only after the copy succeeds; any earlier failure jumps to the catch and
            // leaves projects_to_delete in place.
            db.execSQL("drop table projects_to_delete;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 197");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds services so status is NOT NULL and uppercase.
     */
    public final void updateToVersion198(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V198");
        BugMonitor.leaveBreadcrumb("Starting migration to V198...");

        try {
            // NULL status becomes 'INACTIVE', and lowercase values are uppercased, before the NOT
            // NULL column is created.
            db.execSQL("UPDATE `services` SET `status` = 'INACTIVE' WHERE `status` IS NULL;");
            db.execSQL("UPDATE `services` SET `status` = 'ACTIVE' WHERE `status` = 'active';");
            db.execSQL("UPDATE `services` SET `status` = 'INACTIVE' WHERE `status` = 'inactive';");

            db.execSQL("ALTER TABLE `services` RENAME TO `services_to_delete`;");

            // Only createdByID and updatedByID are left out of the new layout.
            db.execSQL("CREATE TABLE  `services` (" +
                    "   " +
                    "`account_id` INTEGER," +
                    "   " +
                    "`code` TEXT," +
                    "   `cost` TEXT," +
                    "   `details` TEXT," +
                    "   `id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   `name` TEXT," +
                    "   `price` TEXT," +
                    "   " +
                    "`remoteAccountId` INTEGER," +
                    "   " +
                    "`remoteCreatedAt` TEXT," +
                    "   `remoteId` INTEGER," +
                    "   " +
                    "`remoteUpdatedAt` TEXT," +
                    "   " +
                    "`status` TEXT DEFAULT 'ACTIVE' NOT NULL," +
                    "   " +
                    "`uuid` TEXT" +
                    " " +
                    ")");

            // A plain INSERT with a column list copies each row with its id. Unlike the projects
            // step, remoteCreatedAt and remoteUpdatedAt are copied as stored, with no conversion.
            db.execSQL("INSERT INTO  " +
                    "`services` ( " +
                    "   " +
                    "`account_id`, " +
                    "   " +
                    "`code`, " +
                    "   `cost`, " +
                    "   `details`, " +
                    "   `id`, " +
                    "   `name`, " +
                    "   " +
                    "`price`, " +
                    "   " +
                    "`remoteAccountId`, " +
                    "   " +
                    "`remoteCreatedAt`, " +
                    "   " +
                    "`remoteId`, " +
                    "   " +
                    "`remoteUpdatedAt`, " +
                    "   " +
                    "`status`, " +
                    "  " +
                    " `uuid` " +
                    ")" +
                    "SELECT" +
                    " " +
                    "  `account_id`, " +
                    " " +
                    "  `code`, " +
                    " " +
                    "  `cost`, " +
                    " " +
                    "  `details`, " +
                    "  " +
                    "`id`, " +
                    "   " +
                    "`name`, " +
                    "  " +
                    " `price`, " +
                    "   " +
                    "`remoteAccountId`, " +
                    "   " +
                    "`remoteCreatedAt`, " +
                    "  " +
                    " `remoteId`, " +
                    "   " +
                    "`remoteUpdatedAt`, " +
                    "   " +
                    "`status`, " +
                    "  " +
                    " `uuid`" +
                    "FROM  " +
                    "`services_to_delete`;");

            // Drops the backup copy once the copy has succeeded.
            db.execSQL("drop table services_to_delete;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 198");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds parts the same way V198 rebuilds services: status becomes NOT NULL and uppercase,
     * and the V178 columns outside the thirteen listed are left out.
     */
    public final void updateToVersion199(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V199");
        BugMonitor.leaveBreadcrumb("Starting migration to V199...");

        try {
            // NULL status becomes 'INACTIVE', and 'active' and 'inactive' are uppercased, before
            // the NOT NULL rebuild.
            db.execSQL("UPDATE `parts` SET `status` = 'INACTIVE' WHERE `status` IS NULL;");
            db.execSQL("UPDATE `parts` SET `status` = 'ACTIVE' WHERE `status` = 'active';");
            db.execSQL("UPDATE `parts` SET `status` = 'INACTIVE' WHERE `status` = 'inactive';");

            db.execSQL("ALTER TABLE `parts` RENAME TO `parts_to_delete`;");

            db.execSQL("CREATE TABLE  `parts` (" +
                    "   " +
                    "`account_id` INTEGER," +
                    "   " +
                    "`code` TEXT," +
                    "   `cost` TEXT," +
                    "   `details` TEXT," +
                    "   `id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   `name` TEXT," +
                    "   `price` TEXT," +
                    "   " +
                    "`remoteAccountId` INTEGER," +
                    "   " +
                    "`remoteCreatedAt` TEXT," +
                    "   `remoteId` INTEGER," +
                    "   " +
                    "`remoteUpdatedAt` TEXT," +
                    "   " +
                    "`status` TEXT DEFAULT 'ACTIVE' NOT NULL," +
                    "   " +
                    "`uuid` TEXT" +
                    " " +
                    ")");

            // Each row is copied with its id, so fieldValue_part rows that hold a part id still
            // match. Timestamps are copied as stored.
            db.execSQL("INSERT INTO  " +
                    "`parts` ( " +
                    "   " +
                    "`account_id`, " +
                    "   " +
                    "`code`, " +
                    "   `cost`, " +
                    "   `details`, " +
                    "   `id`, " +
                    "   `name`, " +
                    "   " +
                    "`price`, " +
                    "   " +
                    "`remoteAccountId`, " +
                    "   " +
                    "`remoteCreatedAt`, " +
                    "   " +
                    "`remoteId`, " +
                    "   " +
                    "`remoteUpdatedAt`, " +
                    "   " +
                    "`status`, " +
                    "  " +
                    " `uuid` " +
                    ")" +
                    "SELECT" +
                    " " +
                    "  `account_id`, " +
                    " " +
                    "  `code`, " +
                    " " +
                    "  `cost`, " +
                    " " +
                    "  `details`, " +
                    "  " +
                    "`id`, " +
                    "   " +
                    "`name`, " +
                    "  " +
                    " `price`, " +
                    "   " +
                    "`remoteAccountId`, " +
                    "   " +
                    "`remoteCreatedAt`, " +
                    "  " +
                    " `remoteId`, " +
                    "   " +
                    "`remoteUpdatedAt`, " +
                    "   " +
                    "`status`, " +
                    "  " +
                    " `uuid`" +
                    "FROM  " +
                    "`parts_to_delete`;");

            // Drops the backup after a successful copy; on failure the catch leaves it in place.
            db.execSQL("drop table parts_to_delete;");


        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 199");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds accounts so status is NOT NULL and every version and time column holds local-time
     * text.
     */
    public final void updateToVersion200(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V200");
        BugMonitor.leaveBreadcrumb("Starting migration to V200...");

        try {
            // NULL status becomes 'INACTIVE', and lowercase values are uppercased, before the NOT
            // NULL column is created.
            db.execSQL("UPDATE `accounts` SET `status` = 'INACTIVE' WHERE `status` IS NULL;");
            db.execSQL("UPDATE `accounts` SET `status` = 'ACTIVE' WHERE `status` = 'active';");
            db.execSQL("UPDATE `accounts` SET `status` = 'INACTIVE' WHERE `status` = 'inactive';");

            // Accounts are read through this renamed copy below. Any failure before the drop
            // leaves it in place.
            db.execSQL("ALTER TABLE `accounts` RENAME TO `accounts_to_delete`;");

            // The version columns become TEXT, and the new table lists its columns in alphabetical
            // order. The SELECT below must keep that order, because the INSERT has no column list.
            db.execSQL("CREATE TABLE  " +
                    "`accounts` ( " +
                    "   " +
                    "`accountPreferences_id` INTEGER," +
                    "   " +
                    "`company` TEXT," +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   `paidModules_id` INTEGER," +
                    "   " +
                    "`remoteAccountMembersVersion` TEXT," +
                    "   " +
                    "`remoteAccountVersion` TEXT," +
                    "   `remoteCreatedAt` TEXT," +
                    "   " +
                    "`remoteFormFillsVersion` TEXT," +
                    "   " +
                    "`remoteFormsVersion` TEXT," +
                    "   `remoteId` INTEGER," +
                    "   `remotePartsVersion` TEXT," +
                    "   " +
                    "`remoteProjectsVersion` TEXT," +
                    "   " +
                    "`remoteResourcePlacesVersion` TEXT," +
                    "   " +
                    "`remoteServiceVersion` TEXT," +
                    "   " +
                    "`remoteUpdatedAt` TEXT," +
                    "   " +
                    "`remoteWorksVersion` TEXT," +
                    "   " +
                    "`status` TEXT DEFAULT 'ACTIVE' NOT NULL," +
                    "   " +
                    "`syncedAccountMembersVersion` TEXT," +
                    "   " +
                    "`syncedFormFillsVersion` TEXT," +
                    "   " +
                    "`syncedFormsVersion` TEXT," +
                    "   `syncedPartsVersion` TEXT," +
                    "   " +
                    "`syncedProjectsVersion` TEXT," +
                    "   " +
                    "`syncedResourcePlacesVersion` TEXT," +
                    "   " +
                    "`syncedServiceVersion` TEXT," +
                    "   " +
                    "`syncedWorksVersion` TEXT" +
                    " " +
                    ")");

            // Each version and time column goes through the same millisecond-to-local-text
            // conversion. Values reset to 0 by earlier steps become the epoch start in local time.
            // accountPreferences_id, company, id, paidModules_id, remoteId and status are copied
            // as they are.
            db.execSQL("INSERT OR REPLACE INTO  " +
                    " " +
                    "`accounts` " +
                    "SELECT " +
                    " " +
                    " " +
                    "`accountPreferences_id`," +
                    " " +
                    " " +
                    "`company`," +
                    " " +
                    " " +
                    "`id` ," +
                    " " +
                    " " +
                    "`paidModules_id`," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteAccountMembersVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteAccountVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteCreatedAt` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteFormFillsVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteFormsVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "`remoteId`," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remotePartsVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteProjectsVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteResourcePlacesVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteServiceVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteUpdatedAt` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteWorksVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "`status`," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `syncedAccountMembersVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `syncedFormFillsVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `syncedFormsVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `syncedPartsVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `syncedProjectsVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `syncedResourcePlacesVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `syncedServiceVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `syncedWorksVersion` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )" +
                    "FROM  " +
                    " " +
                    "`accounts_to_delete`;");


            // The old accounts rows are gone once this drop runs.
            db.execSQL("drop table accounts_to_delete;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 200");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds account_preferences so every flag is NOT NULL with a default.
     */
    public final void updateToVersion201(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V201");
        BugMonitor.leaveBreadcrumb("Starting migration to V201...");

        try {
            // If the CREATE or INSERT below fails, the rows stay in account_preferences_to_delete.
            db.execSQL("ALTER TABLE `account_preferences` RENAME TO `account_preferences_to_delete`;");
            // Every flag is INTEGER NOT NULL with a default. locationAccuracyDistance defaults to
            // 100 and locationAccuracyTime to 15, and photoResolution and photoStampMode default
            // to 'UNDEFINED'. Defaults apply only to rows inserted without those columns.
            db.execSQL("CREATE TABLE  `account_preferences` (" +
                    "   " +
                    "`allowEditSignedFormFills` INTEGER DEFAULT 1 NOT NULL," +
                    "   `allowMemberChangeWorkStatus` INTEGER DEFAULT 1 NOT NULL," +
                    "   `allowMemberCreateResourcePlace` INTEGER DEFAULT 1 NOT NULL," +
                    "   `allowMemberCreateWork` INTEGER DEFAULT 1 NOT NULL," +
                    "   `allowMemberDuplicateFormFill` INTEGER DEFAULT 1 NOT NULL," +
                    "   `allowMemberExport` INTEGER DEFAULT 1 NOT NULL," +
                    "   `allowMemberImportPhotosFromGallery` INTEGER DEFAULT 1 NOT NULL," +
                    "   `allowMemberToChangePartsAndServices` INTEGER DEFAULT 1 NOT NULL," +
                    "   `allowMembersToChangeWorkAccountMembers` INTEGER DEFAULT 0 NOT NULL," +
                    "   `allowSaveFormFillWithBlankMandatoryFields` INTEGER DEFAULT 1 NOT NULL," +
                    "   `allowWorkAssigneesWithNoResourcePlaceAccess` INTEGER DEFAULT 1 NOT NULL," +
                    "   `enableGeotaggingAttachments` INTEGER DEFAULT 0 NOT NULL," +
                    "   " +
                    "`enablePhotoStamp` INTEGER DEFAULT 0 NOT NULL," +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   `locationAccuracyDistance` INTEGER DEFAULT 100 NOT NULL," +
                    "   " +
                    "`locationAccuracyTime` INTEGER DEFAULT 15 NOT NULL," +
                    "   `photoResolution` TEXT  DEFAULT 'UNDEFINED' NOT NULL," +
                    "   `photoStampMode` TEXT  DEFAULT 'UNDEFINED' NOT NULL" +
                    " " +
                    " " +
                    ")");

            // This plain INSERT has a column list, and no NULLs are filled in beforehand. Any NULL
            // in these columns in the old table fails the NOT NULL check. That stops the step
            // before the drop, and the data stays in account_preferences_to_delete.
            db.execSQL("INSERT INTO  " +
                    " " +
                    "`account_preferences` ( " +
                    "   `allowEditSignedFormFills`, " +
                    "   `allowMemberChangeWorkStatus`, " +
                    "   `allowMemberCreateResourcePlace`, " +
                    "   `allowMemberCreateWork`, " +
                    "   `allowMemberDuplicateFormFill`, " +
                    "   `allowMemberExport`, " +
                    "   `allowMemberImportPhotosFromGallery`, " +
                    "   `allowMemberToChangePartsAndServices`, " +
                    "   `allowMembersToChangeWorkAccountMembers`, " +
                    "   `allowSaveFormFillWithBlankMandatoryFields`, " +
                    "   `allowWorkAssigneesWithNoResourcePlaceAccess`, " +
                    "   `enableGeotaggingAttachments`, " +
                    "   " +
                    "`enablePhotoStamp`, " +
                    "   " +
                    "`id`, " +
                    "   " +
                    "`locationAccuracyDistance`, " +
                    "   `locationAccuracyTime`, " +
                    "   " +
                    "`photoResolution`, " +
                    "   " +
                    "`photoStampMode` " +
                    " " +
                    ")" +
                    "SELECT " +
                    " " +
                    " " +
                    "`allowEditSignedFormFills`, " +
                    " " +
                    " " +
                    "`allowMemberChangeWorkStatus`, " +
                    " " +
                    " " +
                    "`allowMemberCreateResourcePlace`, " +
                    " " +
                    " " +
                    "`allowMemberCreateWork`, " +
                    " " +
                    " " +
                    "`allowMemberDuplicateFormFill`, " +
                    " " +
                    " " +
                    "`allowMemberExport`, " +
                    " " +
                    " " +
                    "`allowMemberImportPhotosFromGallery`, " +
                    "  `allowMemberToChangePartsAndServices`, " +
                    "  `allowMembersToChangeWorkAccountMembers`, " +
                    " " +
                    " " +
                    "`allowSaveFormFillWithBlankMandatoryFields`, " +
                    "  `allowWorkAssigneesWithNoResourcePlaceAccess`, " +
                    "  `enableGeotaggingAttachments`, " +
                    " " +
                    " " +
                    "`enablePhotoStamp`, " +
                    " " +
                    " " +
                    "`id`, " +
                    " " +
                    " " +
                    "`locationAccuracyDistance`, " +
                    "  `locationAccuracyTime`, " +
                    "  " +
                    "`photoResolution`, " +
                    "  " +
                    "`photoStampMode` " +
                    " " +
                    "FROM " +
                    " " +
                    " account_preferences_to_delete;");
            // Drops the backup table after the copy succeeds.
            db.execSQL("drop table account_preferences_to_delete;");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 201");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Moves the paid module flags from paid_modules into account_paid_modules.
     */
    public final void updateToVersion202(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V202");
        BugMonitor.leaveBreadcrumb("Starting migration to V202...");

        try {
            // The old table is renamed first and dropped after the copy, all in one try.
            db.execSQL("ALTER TABLE `paid_modules` RENAME TO `paid_modules_to_delete`;");
            db.execSQL("CREATE TABLE  " +
                    " " +
                    "`account_paid_modules` ( " +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    " " +
                    " " +
                    "  `whatsappNotification` INTEGER " +
                    " " +
                    ");");

            // id is not in the column list, so each copied row gets a newly assigned AUTOINCREMENT
            // id. accounts.paidModules_id is not touched by this step.
            db.execSQL("INSERT INTO  " +
                    " " +
                    "`account_paid_modules` (`whatsappNotification`)" +
                    "SELECT " +
                    " " +
                    " " +
                    "`whatsappNotification`" +
                    " " +
                    "FROM " +
                    " " +
                    "`paid_modules_to_delete`;");

            // Drops paid_modules_to_delete once the copy has succeeded.
            db.execSQL("drop table paid_modules_to_delete;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 202");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds forms with an uppercase NOT NULL status and formatted timestamps.
     */
    public final void updateToVersion203(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V203");
        BugMonitor.leaveBreadcrumb("Starting migration to V203...");

        try {
            // NULL status becomes 'INACTIVE', and lowercase values are uppercased, before the
            // rebuild.
            db.execSQL("UPDATE `forms` SET `status` = 'INACTIVE' WHERE `status` IS NULL;");
            db.execSQL("UPDATE `forms` SET `status` = 'ACTIVE' WHERE `status` = 'active';");
            db.execSQL("UPDATE `forms` SET `status` = 'INACTIVE' WHERE `status` = 'inactive';");

            db.execSQL("ALTER TABLE `forms` RENAME TO `forms_to_delete`;");

            // The rebuilt table keeps 13 columns. details, formType, formImage_id and the other
            // columns not listed are not carried over.
            db.execSQL("CREATE TABLE  " +
                    " " +
                    "`forms` ( " +
                    "   " +
                    "`account_id` INTEGER," +
                    "   `cannotRepeatResource` INTEGER DEFAULT 0 NOT NULL," +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   `localCreatedAt` TEXT," +
                    "   `localUpdatedAt` TEXT," +
                    "   " +
                    "`name` VARCHAR," +
                    "   " +
                    "`remoteAccountId` INTEGER," +
                    "   `remoteCreatedAt` TEXT," +
                    "   `remoteDeletedAt` TEXT," +
                    "   `remoteId` INTEGER," +
                    "   `remoteUpdatedAt` TEXT," +
                    "   `status` TEXT DEFAULT 'ACTIVE' NOT NULL," +
                    "   " +
                    "`syncUUID` TEXT" +
                    " " +
                    ")");

            // Positional copy in the new table's order. remoteCreatedAt is copied as stored, while
            // localCreatedAt, localUpdatedAt, remoteDeletedAt and remoteUpdatedAt become
            // local-time text. With OR REPLACE, a NULL in a NOT NULL column that has a default,
            // such as cannotRepeatResource, takes the default instead of failing.
            db.execSQL("INSERT OR REPLACE INTO  " +
                    " " +
                    "`forms` " +
                    "SELECT " +
                    " " +
                    " " +
                    "`account_id`," +
                    "  `cannotRepeatResource`," +
                    "  `id`," +
                    "  strftime(" +
                    "    '%Y-%m-%d %H:%M:%f'," +
                    "    datetime(`localCreatedAt` / 1000, 'unixepoch', 'localtime')" +
                    "  )," +
                    "  strftime(" +
                    "    '%Y-%m-%d %H:%M:%f'," +
                    "    datetime(`localUpdatedAt` / 1000, 'unixepoch', 'localtime')" +
                    "  )," +
                    "  `name`," +
                    "  `remoteAccountId`," +
                    "  `remoteCreatedAt`," +
                    "  strftime(" +
                    "    '%Y-%m-%d %H:%M:%f'," +
                    "    datetime(" +
                    "      `remoteDeletedAt` / 1000," +
                    "      'unixepoch'," +
                    "      'localtime'" +
                    "    )" +
                    "  )," +
                    "  `remoteId`," +
                    "  strftime(" +
                    "    '%Y-%m-%d %H:%M:%f'," +
                    "    datetime(" +
                    "      `remoteUpdatedAt` / 1000," +
                    "      'unixepoch'," +
                    "      'localtime'" +
                    "    )" +
                    "  )," +
                    "  `status`," +
                    "  `syncUUID`" +
                    "FROM  " +
                    " " +
                    "`forms_to_delete`;");

            // Drops forms_to_delete once the copy has succeeded.
            db.execSQL("drop table forms_to_delete;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 203");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds form_sections with removed as NOT NULL and formatted remote timestamps.
     */
    public final void updateToVersion204(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V204");
        BugMonitor.leaveBreadcrumb("Starting migration to V204...");

        try {

            // Sections with no removed value count as removed (1). In contrast, V209 and V210 turn
            // NULL removed into 0.
            db.execSQL("UPDATE `form_sections` SET `removed` = 1 WHERE `removed` IS NULL;");

            db.execSQL("ALTER TABLE `form_sections` RENAME TO `form_sections_to_delete`;");

            // The new table keeps the hierarchy columns from V161. removed defaults to 0 for new
            // rows.
            db.execSQL("CREATE TABLE  `form_sections` (" +
                    "   " +
                    "`form_id` INTEGER," +
                    "   `hierarchyFlatPosition`" +
                    " INTEGER," +
                    "   `hierarchyLevel`" +
                    " INTEGER," +
                    "   `id` INTEGER PRIMARY KEY AUTOINCREMENT" +
                    "," +
                    "   `name` TEXT," +
                    "   " +
                    "`position` INTEGER," +
                    "   `remoteCreatedAt` TEXT," +
                    "   `remoteId` INTEGER," +
                    "   `remoteParentId` INTEGER," +
                    "   `remoteUpdatedAt` TEXT," +
                    "   " +
                    "`removed` INTEGER DEFAULT 0 NOT NULL" +
                    " " +
                    ");");


            // Positional copy. remoteCreatedAt and remoteUpdatedAt are converted from milliseconds
            // to local-time text, and ids are kept, so fields.formSection_id still matches.
            db.execSQL("INSERT OR REPLACE INTO  " +
                    " " +
                    "`form_sections` " +
                    "SELECT " +
                    " " +
                    " " +
                    "`form_id`," +
                    "  " +
                    "`hierarchyFlatPosition`," +
                    "  " +
                    "`hierarchyLevel`," +
                    " " +
                    " " +
                    "`id`," +
                    " " +
                    " " +
                    "`name`," +
                    " " +
                    " " +
                    "`position`," +
                    " " +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteCreatedAt` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    "`remoteId`," +
                    " " +
                    "`remoteParentId`," +
                    " " +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteUpdatedAt` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    " " +
                    "`removed`" +
                    " " +
                    "FROM  " +
                    " " +
                    "`form_sections_to_delete`;");

            // Drops the backup after the copy succeeds.
            db.execSQL("drop table form_sections_to_delete;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 204");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds fields with NOT NULL flags and uppercase type names.
     */
    public final void updateToVersion205(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V205");
        BugMonitor.leaveBreadcrumb("Starting migration to V205...");

        try {

            // NULLs are filled before the NOT NULL columns are built. removed, mandatory and
            // cannotRepeat become 1, both permission levels become 'ANYONE', and fieldType becomes
            // 'UNSUPPORTED'.
            db.execSQL("UPDATE `fields` SET `removed` = 1 WHERE `removed` IS NULL;");
            db.execSQL("UPDATE `fields` SET `mandatory` = 1 WHERE `mandatory` IS NULL;");
            db.execSQL("UPDATE `fields` SET `cannotRepeat` = 1 WHERE `cannotRepeat` IS NULL;");
            db.execSQL("UPDATE `fields` SET `permissionLevelFirstValue` = 'ANYONE' WHERE `permissionLevelFirstValue` IS NULL;");
            db.execSQL("UPDATE `fields` SET `permissionLevelChangeValue` = 'ANYONE' WHERE `permissionLevelChangeValue` IS NULL;");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'UNSUPPORTED' WHERE `fieldType` IS NULL;");


            // Unlike the other rebuilds, the backup name here is fields_delete. Later code must
            // use this name.
            db.execSQL("ALTER TABLE `fields` RENAME TO `fields_delete`;");

            // The new fields table keeps 11 columns. form_id, codeType, syncUUID and the timestamp
            // columns are left out, so a field now reaches its form only through formSection_id.
            db.execSQL("CREATE TABLE  " +
                    "`fields` ( " +
                    "   " +
                    "`cannotRepeat` INTEGER DEFAULT 0 NOT NULL," +
                    "   " +
                    "`fieldType` TEXT DEFAULT 'UNSUPPORTED' NOT NULL," +
                    "   " +
                    "`formSection_id` INTEGER," +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   " +
                    "`mandatory` INTEGER DEFAULT 0 NOT NULL," +
                    "   `name` TEXT," +
                    "   " +
                    "`permissionLevelChangeValue` TEXT DEFAULT 'ANYONE' NOT NULL," +
                    "   " +
                    "`permissionLevelFirstValue` TEXT DEFAULT 'ANYONE' NOT NULL," +
                    "   `position` INTEGER," +
                    "   " +
                    "`remoteId` INTEGER," +
                    "   " +
                    "`removed` INTEGER DEFAULT 0 NOT NULL" +
                    " " +
                    ");");


            // A plain INSERT with a column list keeps each field's id, so field_options.field_id
            // values from V206 still point at the right field.
            db.execSQL("INSERT INTO  " +
                    " " +
                    "`fields` ( " +
                    "   " +
                    "`cannotRepeat`, " +
                    "   " +
                    "`fieldType`, " +
                    "   " +
                    "`formSection_id`, " +
                    "   " +
                    "`id`, " +
                    "   " +
                    "`mandatory`, " +
                    "   " +
                    "`name`, " +
                    "   " +
                    "`permissionLevelChangeValue`, " +
                    "   " +
                    "`permissionLevelFirstValue`, " +
                    "   " +
                    "`position`, " +
                    "   " +
                    "`remoteId`, " +
                    "   " +
                    "`removed` " +
                    " " +
                    ")" +
                    "SELECT" +
                    " " +
                    " " +
                    "`cannotRepeat`," +
                    "  `fieldType`," +
                    "  `formSection_id`," +
                    "  `id`," +
                    "  `mandatory`," +
                    "  " +
                    "`name`," +
                    "  " +
                    "`permissionLevelChangeValue`," +
                    "  " +
                    "`permissionLevelFirstValue`," +
                    "  " +
                    "`position`," +
                    "  " +
                    "`remoteId`," +
                    "  " +
                    "`removed` " +
                    " " +
                    "FROM  " +
                    " " +
                    "`fields_delete`;");

            // Type names are mapped after the copy. Most only change case, but 'parts_select'
            // becomes 'PART_SELECT', 'services_select' becomes 'SERVICE_SELECT' and 'text_area'
            // becomes 'TEXT_LONG'. A value not listed keeps its original text.
            db.execSQL("UPDATE `fields` SET `fieldType` = 'BARCODE' WHERE `fieldType` = 'barcode';");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'CHECKLIST_ITEM' WHERE `fieldType` = 'checklist_item';");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'DATE' WHERE `fieldType` = 'date';");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'DATETIME' WHERE `fieldType` = 'datetime';");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'IMAGE' WHERE `fieldType` = 'image';");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'LOCATION' WHERE `fieldType` = 'location';");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'MULTI_SELECT' WHERE `fieldType` = 'multi_select';");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'NUMBER' WHERE `fieldType` = 'number';");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'PART_SELECT' WHERE `fieldType` = 'parts_select';");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'SERVICE_SELECT' WHERE `fieldType` = 'services_select';");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'SIGNATURE' WHERE `fieldType` = 'signature';");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'SINGLE_SELECT' WHERE `fieldType` = 'single_select';");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'TEXT' WHERE `fieldType` = 'text';");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'TEXT_LONG' WHERE `fieldType` = 'text_area';");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'TIME' WHERE `fieldType` = 'time';");
            db.execSQL("UPDATE `fields` SET `fieldType` = 'UNSUPPORTED' WHERE `fieldType` = 'unsupported';");

            // Drops fields_delete only after the mapping updates have run.
            db.execSQL("drop table fields_delete;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 205");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Moves the options table into a new field_options table, converting localCreatedAt to
     * local-time text.
     */
    public final void updateToVersion206(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V206");
        BugMonitor.leaveBreadcrumb("Starting migration to V206...");

        try {
            // A new table name is used instead of a rename, so options keeps its rows until the
            // drop below.
            db.execSQL("CREATE TABLE  " +
                    "`field_options` (" +
                    "   " +
                    "`field_id` INTEGER," +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   " +
                    "`localCreatedAt` TEXT," +
                    "   " +
                    "`name` TEXT," +
                    "   " +
                    "`remoteId` INTEGER" +
                    " " +
                    ");");


            // Positional copy in the order field_id, id, localCreatedAt, name, remoteId. Ids are
            // kept.
            db.execSQL("INSERT OR REPLACE INTO  " +
                    " " +
                    "`field_options` " +
                    "SELECT " +
                    " " +
                    " " +
                    "`field_id`," +
                    " " +
                    " " +
                    "`id`," +
                    " " +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(`localCreatedAt` / 1000, 'unixepoch', 'localtime')" +
                    " )," +
                    " " +
                    " " +
                    "`name`," +
                    " " +
                    " " +
                    "`remoteId` " +
                    " " +
                    "FROM  " +
                    " " +
                    "`options`;");


            // options is dropped with no backup once the copy succeeds.
            db.execSQL("drop table options;");


        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 206");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds form_fills with NOT NULL flags, new sync status names and formatted timestamps.
     */
    public final void updateToVersion207(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V207");
        BugMonitor.leaveBreadcrumb("Starting migration to V207...");

        try {

            // Fills with no removed value count as removed, and fills with no syncStatus count as
            // 'DONE'. Both are set before the NOT NULL rebuild.
            db.execSQL("UPDATE `form_fills` SET `removed` = 1 WHERE `removed` IS NULL;");
            db.execSQL("UPDATE `form_fills` SET `syncStatus` = 'DONE' WHERE `syncStatus` IS NULL;");

            // Maps the old sync status names to short uppercase ones. Example:
            // 'form_fill_sync_pending' from V139 becomes 'PENDING'.
            db.execSQL("UPDATE `form_fills` SET `syncStatus` = 'PENDING' WHERE `syncStatus` = 'form_fill_sync_pending';");
            db.execSQL("UPDATE `form_fills` SET `syncStatus` = 'RUNNING' WHERE `syncStatus` = 'form_fill_sync_running';");
            db.execSQL("UPDATE `form_fills` SET `syncStatus` = 'DONE' WHERE `syncStatus` = 'form_fill_sync_done';");
            db.execSQL("UPDATE `form_fills` SET `syncStatus` = 'DRAFT' WHERE `syncStatus` = 'form_fill_draft';");

            // A failure in the statements below leaves the rows in form_fills_to_delete.
            db.execSQL("ALTER TABLE `form_fills` RENAME TO `form_fills_to_delete`;");

            // createdBy_id and updatedBy_id become createdByUser_id and updatedByUser_id.
            // isRemoved, form_id, project_id, remoteProjectId and hasSomeSignature are not carried
            // over.
            db.execSQL("CREATE TABLE  " +
                    " " +
                    "`form_fills` ( " +
                    "   `createdByUser_id` INTEGER," +
                    "   `documentNumber` INTEGER," +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   " +
                    "`isValid` INTEGER DEFAULT 1 NOT NULL," +
                    "   " +
                    "`itHasModified` INTEGER DEFAULT 0 NOT NULL," +
                    "   `localCreatedAt` TEXT," +
                    "   `localUpdatedAt` TEXT," +
                    "   `remoteCreatedAt` TEXT," +
                    "   " +
                    "`remoteCreatedById` INTEGER," +
                    "   `remoteDeletedAt` TEXT," +
                    "   `remoteId` INTEGER," +
                    "   " +
                    "`remoteResourceId` INTEGER," +
                    "   `remoteUpdatedAt` TEXT," +
                    "   `remoteUpdatedById` INTEGER," +
                    "   " +
                    "`remoteWorkId` INTEGER," +
                    "   " +
                    "`removed` INTEGER DEFAULT 0 NOT NULL," +
                    "   `resource_id` INTEGER," +
                    "   " +
                    "`syncStatus` TEXT DEFAULT 'DONE' NOT NULL," +
                    "   `syncUUID` TEXT," +
                    "   " +
                    "`title` TEXT," +
                    "   `updatedByUser_id` INTEGER," +
                    "   " +
                    "`work_id` INTEGER" +
                    " " +
                    ");");


            // Positional: createdBy_id fills createdByUser_id and updatedBy_id fills
            // updatedByUser_id because they sit in the same slots. The four timestamps become
            // local-time text, and ids are kept for field_values.formFill_id.
            db.execSQL("INSERT OR REPLACE INTO  " +
                    " " +
                    "`form_fills` " +
                    "SELECT " +
                    " " +
                    " " +
                    "`createdBy_id`," +
                    " " +
                    " " +
                    "`documentNumber`," +
                    " " +
                    " " +
                    "`id`," +
                    " " +
                    " " +
                    "`isValid`," +
                    "  " +
                    "`itHasModified`," +
                    "  " +
                    "strftime(" +
                    "    '%Y-%m-%d %H:%M:%f'," +
                    "    datetime(`localCreatedAt` / 1000, 'unixepoch', 'localtime')" +
                    "  )" +
                    ", " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(`localUpdatedAt` / 1000, 'unixepoch', 'localtime')" +
                    " )," +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteCreatedAt` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    " " +
                    "`remoteCreatedById`," +
                    " " +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteDeletedAt` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    " " +
                    "`remoteId`," +
                    " " +
                    " " +
                    "`remoteResourceId`," +
                    " " +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `remoteUpdatedAt` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    " " +
                    "`remoteUpdatedById`," +
                    "  " +
                    " `remoteWorkId`," +
                    "  " +
                    " `removed`," +
                    "  " +
                    " `resource_id`," +
                    "  " +
                    " `syncStatus`," +
                    "  " +
                    " `syncUUID`," +
                    "  " +
                    " `title`," +
                    "  " +
                    " `updatedBy_id`," +
                    "  " +
                    " `work_id` " +
                    " " +
                    "FROM " +
                    "  " +
                    "`form_fills_to_delete`;");

            // Drops the backup after the copy succeeds.
            db.execSQL("drop table `form_fills_to_delete`;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 207");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds field_values with modified as NOT NULL and keeps only ten columns.
     */
    public final void updateToVersion208(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V208");
        BugMonitor.leaveBreadcrumb("Starting migration to V208...");

        try {

            // NULL modified becomes 0 so the NOT NULL column accepts every row.
            db.execSQL("UPDATE `field_values` SET `modified` = 0 WHERE `modified` IS NULL;");

            db.execSQL("ALTER TABLE `field_values` RENAME TO `field_values_delete`;");

            // field_values keeps ten columns. photo_id, attachment_id, normalizedValue and V187's
            // _old timestamps are left behind, so attachment links now live only in
            // field_value_attachment.
            db.execSQL("CREATE TABLE  " +
                    " " +
                    "`field_values` ( " +
                    "   " +
                    "`accuracy` FLOAT," +
                    "   " +
                    "`formFill_id` INTEGER," +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   " +
                    "`localCreatedAt` TEXT," +
                    "   `localUpdatedAt` TEXT," +
                    "   " +
                    "`modified` INTEGER DEFAULT 0 NOT NULL," +
                    "   `name` TEXT," +
                    "   " +
                    "`notes` TEXT," +
                    "   `remoteId` INTEGER," +
                    "   `value` TEXT" +
                    " " +
                    ");");


            // Copies rows with their ids. localCreatedAt and localUpdatedAt are copied as stored,
            // without the millisecond conversion used in the other rebuilds.
            db.execSQL("INSERT INTO  " +
                    " " +
                    "`field_values` ( " +
                    "   " +
                    "`accuracy`, " +
                    "   " +
                    "`formFill_id`, " +
                    "   " +
                    "`id`, " +
                    "   `localCreatedAt`, " +
                    "   `localUpdatedAt`, " +
                    "   " +
                    "`modified`, " +
                    "   `name`, " +
                    "   `notes`, " +
                    "   `remoteId`, " +
                    "   `value` " +
                    " " +
                    ")" +
                    "SELECT" +
                    " " +
                    " " +
                    "`accuracy`," +
                    "  " +
                    "`formFill_id`," +
                    "  " +
                    "`id`," +
                    "  `localCreatedAt`," +
                    "  `localUpdatedAt`," +
                    "  " +
                    "`modified`," +
                    "  `name`," +
                    "  " +
                    "`notes`," +
                    "  " +
                    "`remoteId`," +
                    "  " +
                    "`value` " +
                    " " +
                    "FROM  " +
                    " " +
                    "`field_values_delete`;");

            // Drops the backup after the copy succeeds.
            db.execSQL("drop table field_values_delete;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 208");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds fieldValue_part with removed as NOT NULL and text prices.
     */
    public final void updateToVersion209(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V209");
        BugMonitor.leaveBreadcrumb("Starting migration to V209...");

        try {

            // NULL removed becomes 0 here, keeping those rows active, before the NOT NULL column
            // is built.
            db.execSQL("UPDATE `fieldValue_part` SET `removed` = 0 WHERE `removed` IS NULL;");

            db.execSQL("ALTER TABLE `fieldValue_part` RENAME TO `fieldValue_part_to_delete`;");

            db.execSQL("CREATE TABLE  " +
                    "`fieldValue_part` (" +
                    "   " +
                    "`fieldValue_id` INTEGER," +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   `quantity` TEXT," +
                    "   `remoteId` INTEGER," +
                    "   `remotePartId` INTEGER," +
                    "   " +
                    "`removed` INTEGER DEFAULT 0 NOT NULL," +
                    "   " +
                    "`subtotalPrice` TEXT," +
                    "   `unitPrice` TEXT" +
                    " " +
                    ");");


            // Copies every remaining column with its id, so no link is lost.
            db.execSQL("INSERT INTO  " +
                    " " +
                    "`fieldValue_part` ( " +
                    "   " +
                    "`fieldValue_id`, " +
                    "   " +
                    "`id`, " +
                    "   `quantity`, " +
                    "   `remoteId`, " +
                    "   `remotePartId`, " +
                    "   " +
                    "`removed`, " +
                    "   " +
                    "`subtotalPrice`, " +
                    "   `unitPrice` " +
                    " " +
                    ")" +
                    "SELECT" +
                    " " +
                    " " +
                    "`fieldValue_id`," +
                    "  " +
                    "`id`," +
                    "  `quantity`," +
                    "  `remoteId`," +
                    "  " +
                    "`remotePartId`," +
                    "  " +
                    "`removed`," +
                    "  " +
                    "`subtotalPrice`," +
                    "  " +
                    "`unitPrice` " +
                    " " +
                    "FROM  " +
                    " " +
                    "`fieldValue_part_to_delete`;");

            // Drops the backup after the copy succeeds.
            db.execSQL("drop table fieldValue_part_to_delete;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 209");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds fieldValue_service, leaving out V182's remotePartId and keeping remoteServiceId.
     */
    public final void updateToVersion210(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V210");
        BugMonitor.leaveBreadcrumb("Starting migration to V210...");

        try {

            // NULL removed becomes 0 before the NOT NULL column is built.
            db.execSQL("UPDATE `fieldValue_service` SET `removed` = 0 WHERE `removed` IS NULL;");

            db.execSQL("ALTER TABLE `fieldValue_service` RENAME TO `fieldValue_service_to_delete`;");

            db.execSQL("CREATE TABLE  " +
                    "`fieldValue_service` (" +
                    "   " +
                    "`fieldValue_id` INTEGER," +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   " +
                    "`quantity` TEXT," +
                    "   `remoteId` INTEGER," +
                    "   `remoteServiceId` INTEGER," +
                    "   " +
                    "`removed` INTEGER DEFAULT 0 NOT NULL," +
                    "   " +
                    "`subtotalPrice` TEXT," +
                    "   " +
                    "`unitPrice` TEXT" +
                    " " +
                    ");");


            // A plain INSERT with a column list. Ids and remoteServiceId are copied as they are.
            db.execSQL("INSERT INTO  " +
                    " " +
                    "`fieldValue_service` ( " +
                    "   " +
                    "`fieldValue_id`, " +
                    "   " +
                    "`id`, " +
                    "   `quantity`, " +
                    "   `remoteId`, " +
                    "   `remoteServiceId`, " +
                    "   " +
                    "`removed`, " +
                    "   " +
                    "`subtotalPrice`, " +
                    "   `unitPrice` " +
                    " " +
                    ")" +
                    "SELECT" +
                    " " +
                    " " +
                    "`fieldValue_id`," +
                    "  " +
                    "`id`," +
                    "  `quantity`," +
                    "  `remoteId`," +
                    "  " +
                    "`remoteServiceId`," +
                    "  " +
                    "`removed`," +
                    "  " +
                    "`subtotalPrice`," +
                    "  " +
                    "`unitPrice` " +
                    " " +
                    "FROM  " +
                    " " +
                    "`fieldValue_service_to_delete`;");

            // Drops the backup after the copy succeeds.
            db.execSQL("drop table fieldValue_service_to_delete;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 210");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds attachments with uppercase enums, NOT NULL flags and formatted local timestamps.
     */
    public final void updateToVersion211(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V211");
        BugMonitor.leaveBreadcrumb("Starting migration to V211...");

        try {

            // NULLs are filled first: syncStatus becomes 'DRAFT', attachmentSource 'UNKNOWN',
            // removed 0 and storageType 'STORAGE_LOCAL'. Existing NULL sync states become 'DRAFT'
            // even though the new column defaults to 'DONE'.
            db.execSQL("UPDATE `attachments` SET `syncStatus` = 'DRAFT' WHERE `syncStatus` IS NULL;");
            db.execSQL("UPDATE `attachments` SET `attachmentSource` = 'UNKNOWN' WHERE `attachmentSource` IS NULL;");
            db.execSQL("UPDATE `attachments` SET `removed` = 0 WHERE `removed` IS NULL;");
            db.execSQL("UPDATE `attachments` SET `storageType` = 'STORAGE_LOCAL' WHERE `storageType` IS NULL;");

            // 'local', the V142 default, becomes 'STORAGE_LOCAL', and 'remote' becomes
            // 'STORAGE_REMOTE'.
            db.execSQL("UPDATE `attachments` SET `storageType` = 'STORAGE_LOCAL' WHERE `storageType` = 'local';");
            db.execSQL("UPDATE `attachments` SET `storageType` = 'STORAGE_REMOTE' WHERE `storageType` = 'remote';");

            // Maps the old sync status names in the same way as V207.
            db.execSQL("UPDATE `attachments` SET `syncStatus` = 'PENDING' WHERE `syncStatus` = 'form_fill_sync_pending';");
            db.execSQL("UPDATE `attachments` SET `syncStatus` = 'RUNNING' WHERE `syncStatus` = 'form_fill_sync_running';");
            db.execSQL("UPDATE `attachments` SET `syncStatus` = 'DONE' WHERE `syncStatus` = 'form_fill_sync_done';");
            db.execSQL("UPDATE `attachments` SET `syncStatus` = 'DRAFT' WHERE `syncStatus` = 'form_fill_draft';");

            // From here on, a failure leaves the rows in attachments_to_delete.
            db.execSQL("ALTER TABLE `attachments` RENAME TO `attachments_to_delete`;");

            // localHiddenPath, remoteCreatedAt and remoteUpdatedAt are not in the new layout, so
            // their values are dropped with the old table.
            db.execSQL("CREATE TABLE  " +
                    " " +
                    "`attachments` ( " +
                    "   " +
                    "`account_id` INTEGER," +
                    "   `accuracy` FLOAT," +
                    "   " +
                    "`attachmentSource` TEXT DEFAULT 'UNKNOWN' NOT NULL," +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   " +
                    "`latitude` DOUBLE PRECISION," +
                    "   " +
                    "`localCreatedAt` TEXT," +
                    "   `localPath` TEXT," +
                    "   `localUpdatedAt` TEXT," +
                    "   " +
                    "`longitude` DOUBLE PRECISION," +
                    "   " +
                    "`remoteAccountId` INTEGER," +
                    "   `remoteId` INTEGER," +
                    "   `remoteUrl` TEXT," +
                    "   " +
                    "`removed` INTEGER DEFAULT 0 NOT NULL," +
                    "   " +
                    "`storageType` TEXT DEFAULT 'STORAGE_LOCAL' NOT NULL," +
                    "   `syncStatus` TEXT DEFAULT 'DONE' NOT NULL," +
                    "   `title` TEXT," +
                    "   `uuid` TEXT" +
                    " " +
                    ");");


            // Positional copy. localCreatedAt and localUpdatedAt become local-time text, and
            // everything else is copied as stored, ids included.
            db.execSQL("INSERT OR REPLACE INTO  " +
                    " " +
                    "`attachments` " +
                    "SELECT " +
                    " " +
                    "  " +
                    "`account_id`," +
                    "  " +
                    "`accuracy`," +
                    "  " +
                    "`attachmentSource`," +
                    "  " +
                    "`id`," +
                    "  " +
                    "`latitude`," +
                    "  " +
                    "strftime(" +
                    "    '%Y-%m-%d %H:%M:%f'," +
                    "    datetime(`localCreatedAt` / 1000, 'unixepoch', 'localtime')" +
                    "  )" +
                    ", " +
                    "`localPath`, " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(`localUpdatedAt` / 1000, 'unixepoch', 'localtime')" +
                    " )," +
                    " " +
                    " " +
                    "`longitude`," +
                    "  " +
                    "`remoteAccountId`," +
                    "  " +
                    "`remoteId`," +
                    "  " +
                    "`remoteUrl`," +
                    "  " +
                    "`removed`," +
                    "  " +
                    "`storageType`," +
                    "  " +
                    "`syncStatus`," +
                    "  " +
                    "`title`," +
                    "  " +
                    "`uuid` " +
                    " " +
                    "FROM  " +
                    " " +
                    "`attachments_to_delete`;");

            // Sources are uppercased after the copy. 'unknown' from V186 becomes 'UNKNOWN', and
            // values not listed keep their text.
            db.execSQL("UPDATE `attachments` SET `attachmentSource` = 'CAMERA' WHERE `attachmentSource` = 'camera';");
            db.execSQL("UPDATE `attachments` SET `attachmentSource` = 'GALLERY' WHERE `attachmentSource` = 'gallery';");
            db.execSQL("UPDATE `attachments` SET `attachmentSource` = 'TOUCH' WHERE `attachmentSource` = 'touch';");
            db.execSQL("UPDATE `attachments` SET `attachmentSource` = 'UNKNOWN' WHERE `attachmentSource` = 'unknown';");
            db.execSQL("UPDATE `attachments` SET `attachmentSource` = 'WEB' WHERE `attachmentSource` = 'web';");

            // Drops the backup after the copy and mapping succeed.
            db.execSQL("drop table attachments_to_delete;");


        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 210");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds account_members with uppercase roles and statuses and formatted remote timestamps.
     */
    public final void updateToVersion212(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V212");
        BugMonitor.leaveBreadcrumb("Starting migration to V212...");

        try {

            // A NULL role becomes 'MEMBER' and a NULL status becomes 'INACTIVE'. Then the
            // lowercase roles and statuses are uppercased, including the 'member' set by V143.
            db.execSQL("UPDATE `account_members` SET `memberRole` = 'MEMBER' WHERE `memberRole` IS NULL;");
            db.execSQL("UPDATE `account_members` SET `status` = 'INACTIVE' WHERE `status` IS NULL;");
            db.execSQL("UPDATE `account_members` SET `memberRole` = 'ADMIN' WHERE `memberRole` = 'admin';");
            db.execSQL("UPDATE `account_members` SET `memberRole` = 'MANAGER' WHERE `memberRole` = 'manager';");
            db.execSQL("UPDATE `account_members` SET `memberRole` = 'SUPERVISOR' WHERE `memberRole` = 'supervisor';");
            db.execSQL("UPDATE `account_members` SET `memberRole` = 'MEMBER' WHERE `memberRole` = 'member';");
            db.execSQL("UPDATE `account_members` SET `memberRole` = 'CUSTOMER' WHERE `memberRole` = 'customer';");
            db.execSQL("UPDATE `account_members` SET `status` = 'ACTIVE' WHERE `status` = 'active';");
            db.execSQL("UPDATE `account_members` SET `status` = 'INACTIVE' WHERE `status` = 'inactive';");

            // Any failure after this point leaves the rows in account_members_to_delete.
            db.execSQL("ALTER TABLE `account_members` RENAME TO `account_members_to_delete`;");

            // memberRole defaults to 'UNKNOWN'. V224 later turns any role other than MEMBER,
            // SUPERVISOR, MANAGER and ADMIN into 'CUSTOMER'.
            db.execSQL("CREATE TABLE  " +
                    "`account_members` (" +
                    "   " +
                    "`account_id` INTEGER," +
                    "   `id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   " +
                    "`memberRole` TEXT DEFAULT 'UNKNOWN' NOT NULL," +
                    "   " +
                    "`remoteAccountId` INTEGER," +
                    "   `remoteCreatedAt` TEXT," +
                    "   `remoteId` INTEGER," +
                    "   `remoteUpdatedAt` TEXT," +
                    "   " +
                    "`remoteUserId` INTEGER," +
                    "   " +
                    "`status` TEXT DEFAULT 'ACTIVE' NOT NULL," +
                    "   " +
                    "`user_id` INTEGER" +
                    " " +
                    ");");


            // Positional copy. remoteCreatedAt and remoteUpdatedAt become local-time text, and ids
            // are kept.
            db.execSQL("INSERT OR REPLACE INTO  " +
                    "`account_members` " +
                    "SELECT " +
                    " " +
                    " " +
                    "`account_id`, " +
                    " " +
                    " " +
                    "`id`, " +
                    " " +
                    " " +
                    "`memberRole`, " +
                    "  " +
                    "`remoteAccountId`, " +
                    "  " +
                    "strftime(" +
                    "    '%Y-%m-%d %H:%M:%f'," +
                    "    datetime(`remoteCreatedAt` / 1000, 'unixepoch', 'localtime')" +
                    "  )," +
                    "  `remoteId`," +
                    " " +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(`remoteUpdatedAt` / 1000, 'unixepoch', 'localtime')" +
                    " )," +
                    " " +
                    " " +
                    "`remoteUserId`, " +
                    "  " +
                    "`status`, " +
                    "  " +
                    "`user_id`" +
                    " " +
                    "FROM  " +
                    " " +
                    "`account_members_to_delete`");

            // Drops the backup after the copy succeeds.
            db.execSQL("drop table account_members_to_delete;");


        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 205");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds users with five columns, copying name into completeNameAndEmail.
     */
    public final void updateToVersion213(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V213");
        BugMonitor.leaveBreadcrumb("Starting migration to V213...");

        try {

            // The renamed table is dropped at the end of this try. V227 reads from the same name.
            db.execSQL("ALTER TABLE `users` RENAME TO `users_to_delete`;");


            // completeNameAndEmail and email are NOT NULL with '' as the default.
            db.execSQL("CREATE TABLE  " +
                    "`users` (" +
                    "   " +
                    "`completeNameAndEmail` TEXT DEFAULT '' NOT NULL," +
                    "   " +
                    "`email` TEXT DEFAULT '' NOT NULL," +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   `profile_id` INTEGER," +
                    "   `remoteId` INTEGER" +
                    " " +
                    ");");


            // Copies name into completeNameAndEmail. This plain INSERT fails if an old row has a
            // NULL name or email. That skips the drop and leaves users_to_delete beside an empty
            // users table. V227 fills NULL names and repeats this copy.
            db.execSQL("INSERT INTO  " +
                    " " +
                    "`users` ( " +
                    "   " +
                    "`completeNameAndEmail`, " +
                    "   " +
                    "`email`, " +
                    "   " +
                    "`id`, " +
                    "   `profile_id`, " +
                    "   `remoteId` " +
                    " " +
                    ")" +
                    "SELECT" +
                    " " +
                    "  " +
                    "`name`, " +
                    "  " +
                    "`email`, " +
                    "  " +
                    "`id`, " +
                    "  " +
                    "`profile_id`, " +
                    "  " +
                    "`remoteId` " +
                    "FROM " +
                    "  " +
                    "`users_to_delete`;");


            // Reached only when the copy succeeded.
            db.execSQL("drop table users_to_delete;");


        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 2013");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds profiles after adding documentNumber and photoMedium.
     */
    public final void updateToVersion214(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V214");
        BugMonitor.leaveBreadcrumb("Starting migration to V214...");

        try {

            // The columns are added before the rename so the copy below can select them. If either
            // one already exists, the ALTER throws and the whole rebuild in this try is skipped.
            db.execSQL("ALTER TABLE `profiles` ADD COLUMN `documentNumber` TEXT;");
            db.execSQL("ALTER TABLE `profiles` ADD COLUMN `photoMedium` TEXT;");

            db.execSQL("ALTER TABLE `profiles` RENAME TO `profiles_to_delete`;");

            db.execSQL("CREATE TABLE  " +
                    "`profiles` (" +
                    "   " +
                    "`documentNumber` TEXT," +
                    "   " +
                    "`firstname` TEXT," +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   " +
                    "`lastname` TEXT," +
                    "   " +
                    "`phone` TEXT," +
                    "   `photoMedium` TEXT," +
                    "   " +
                    "`photoMini` TEXT," +
                    "   " +
                    "`photoOriginal` TEXT," +
                    "   " +
                    "`photoThumb` TEXT," +
                    "   " +
                    "`remoteId` INTEGER," +
                    "   " +
                    "`user_id` INTEGER," +
                    "   " +
                    "`userLocale` TEXT," +
                    "   " +
                    "`userTimeZone` TEXT" +
                    " " +
                    ");");


            // `photoThumb` EXT only gives the selected value an alias. The insert is matched by
            // position against the column list, so photoThumb still goes into photoThumb.
            db.execSQL("INSERT INTO `profiles` ( " +
                    "  `documentNumber`, " +
                    "  `firstname`, " +
                    "  `id`, " +
                    "  `lastname`, " +
                    "  `phone`, " +
                    "  `photoMedium`, " +
                    "  `photoMini`, " +
                    "  `photoOriginal`, " +
                    "  `photoThumb`, " +
                    "  `remoteId`, " +
                    "  `user_id`, " +
                    "  `userLocale`, " +
                    "  `userTimeZone`" +
                    ")" +
                    "SELECT" +
                    "  " +
                    "`documentNumber`, " +
                    "  " +
                    "`firstname`, " +
                    "  " +
                    "`id`, " +
                    "  " +
                    "`lastname`, " +
                    "  " +
                    "`phone`, " +
                    "  " +
                    "`photoMedium`, " +
                    "  " +
                    "`photoMini`, " +
                    "  " +
                    "`photoOriginal`, " +
                    "  " +
                    "`photoThumb` EXT, " +
                    "  " +
                    "`remoteId`, " +
                    "  " +
                    "`user_id`, " +
                    "  " +
                    "`userLocale`, " +
                    "  " +
                    "`userTimeZone`" +
                    "FROM  " +
                    "`profiles_to_delete`;");


            // Drops the backup after the copy succeeds.
            db.execSQL("drop table `profiles_to_delete`;");


        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 214");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Moves the single preferences table to preferences_in_app, renaming userId to userRemoteID.
     */
    public final void updateToVersion215(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V215");
        BugMonitor.leaveBreadcrumb("Starting migration to V215...");

        try {

            db.execSQL("CREATE TABLE  " +
                    "`preferences_in_app` (" +
                    "   " +
                    "`authToken` TEXT," +
                    "   `authTokenVersion` INTEGER," +
                    "   `email` TEXT," +
                    "   `id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   `lastUserLoggedIn_id` INTEGER," +
                    "   `userRemoteID` INTEGER" +
                    " " +
                    ");");


            // Copies every row with its id, authToken and authTokenVersion.
            db.execSQL("INSERT INTO  " +
                    "`preferences_in_app` ( " +
                    "   `authToken`, " +
                    "   `authTokenVersion`, " +
                    "   `email`, " +
                    "   `id`, " +
                    "   `lastUserLoggedIn_id`, " +
                    "   `userRemoteID` " +
                    ")" +
                    "SELECT" +
                    " " +
                    "  " +
                    "`authToken`, " +
                    "  " +
                    "`authTokenVersion`, " +
                    "  " +
                    "`email`, " +
                    "  " +
                    "`id`, " +
                    "  " +
                    "`lastUserLoggedIn_id`, " +
                    "  " +
                    "`userId` " +
                    "FROM " +
                    "   " +
                    "`preferences`;");

            // preferences is dropped outright with no backup, but only after the insert succeeds.
            db.execSQL("drop table `preferences`;");
        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 215");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds work_finish_options with removed and success as NOT NULL.
     */
    public final void updateToVersion216(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V216");
        BugMonitor.leaveBreadcrumb("Starting migration to V216...");

        try {

            // NULL removed and NULL success both become 0 before the NOT NULL columns are built.
            db.execSQL("UPDATE `work_finish_options` SET `removed` = 0 WHERE `removed` IS NULL;");
            db.execSQL("UPDATE `work_finish_options` SET `success` = 0 WHERE `success` IS NULL;");


            db.execSQL("ALTER TABLE `work_finish_options` RENAME TO `work_finish_options_to_delete`;");

            db.execSQL("CREATE TABLE  " +
                    "`work_finish_options` (" +
                    "   " +
                    "`accountPreferences_id` INTEGER," +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   " +
                    "`name` TEXT," +
                    "   " +
                    "`remoteId` INTEGER," +
                    "   " +
                    "`removed` INTEGER DEFAULT 0 NOT NULL," +
                    "   " +
                    "`success` INTEGER DEFAULT 0 NOT NULL" +
                    " " +
                    ");");


            // Copies rows with their ids, so works.workFinishOptionId values still match.
            db.execSQL("INSERT INTO  " +
                    "`work_finish_options` ( " +
                    "   `accountPreferences_id`, " +
                    "   `id`, " +
                    "   `name`, " +
                    "   " +
                    "`remoteId`, " +
                    "   `removed`, " +
                    "   " +
                    "`success` " +
                    ")" +
                    "SELECT" +
                    " " +
                    "  " +
                    "`accountPreferences_id`, " +
                    "  " +
                    "`id`, " +
                    "  `name`, " +
                    "  `remoteId`, " +
                    "  " +
                    "`removed`, " +
                    "  " +
                    "`success` " +
                    "FROM  " +
                    "`work_finish_options_to_delete`;");


            // Drops the backup after the copy succeeds.
            db.execSQL("drop table `work_finish_options_to_delete`;");


        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 215");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Rebuilds works with uppercase statuses and formatted timestamps.
     */
    public final void updateToVersion217(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V217");
        BugMonitor.leaveBreadcrumb("Starting migration to V217...");

        try {

            // NULLs are filled first: syncStatus becomes 'DRAFT', status 'NOT_STARTED',
            // allowNotification 0, workType 'FILL_FORM' and fillsCount 0.
            db.execSQL("UPDATE `works` SET `syncStatus` = 'DRAFT' WHERE `syncStatus` IS NULL;");
            db.execSQL("UPDATE `works` SET `status` = 'NOT_STARTED' WHERE `status` IS NULL;");
            db.execSQL("UPDATE `works` SET `allowNotification` = 0 WHERE `allowNotification` IS NULL;");
            db.execSQL("UPDATE `works` SET `workType` = 'FILL_FORM' WHERE `workType` IS NULL;");
            db.execSQL("UPDATE `works` SET `fillsCount` = 0 WHERE `fillsCount` IS NULL;");


            // Maps sync statuses as in V207, then work statuses and workType. 'started', set by
            // V134, becomes 'STARTED'.
            db.execSQL("UPDATE `works` SET `syncStatus` = 'PENDING' WHERE `syncStatus` = 'form_fill_sync_pending';");
            db.execSQL("UPDATE `works` SET `syncStatus` = 'RUNNING' WHERE `syncStatus` = 'form_fill_sync_running';");
            db.execSQL("UPDATE `works` SET `syncStatus` = 'DONE' WHERE `syncStatus` = 'form_fill_sync_done';");
            db.execSQL("UPDATE `works` SET `syncStatus` = 'DRAFT' WHERE `syncStatus` = 'form_fill_draft';");
            db.execSQL("UPDATE `works` SET `status` = 'NOT_STARTED' WHERE `status` = 'not_started';");
            db.execSQL("UPDATE `works` SET `status` = 'STARTED' WHERE `status` = 'started';");
            db.execSQL("UPDATE `works` SET `status` = 'FINISHED' WHERE `status` = 'finished';");
            db.execSQL("UPDATE `works` SET `status` = 'REVIEWED' WHERE `status` = 'reviewed';");
            db.execSQL("UPDATE `works` SET `status` = 'CANCELED' WHERE `status` = 'canceled';");
            db.execSQL("UPDATE `works` SET `workType` = 'FILL_FORM' WHERE `workType` = 'fill_form';");


            // A failure after this point leaves the rows in works_to_delete.
            db.execSQL("ALTER TABLE `works` RENAME TO `works_to_delete`;");

            // title is NOT NULL with '' as the default. fillsCount stays nullable, even though its
            // NULLs were set to 0 above.
            db.execSQL("CREATE TABLE  " +
                    "`works` (" +
                    "   " +
                    "`account_id` INTEGER," +
                    "   " +
                    "`allowNotification` INTEGER DEFAULT 0 NOT NULL," +
                    "   " +
                    "`contactEmail` TEXT," +
                    "   " +
                    "`contactMobilePhone` TEXT," +
                    "   " +
                    "`contactName` TEXT," +
                    "   `details` TEXT," +
                    "   " +
                    "`endTime` TEXT," +
                    "   " +
                    "`fillsCount` INTEGER," +
                    "   `fillsGoal` INTEGER," +
                    "   " +
                    "`form_id` INTEGER," +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   " +
                    "`localCreatedAt` TEXT," +
                    "   `localUpdatedAt` TEXT," +
                    "   " +
                    "`localUpdatedStatusToCanceledAt` TEXT," +
                    "   " +
                    "`localUpdatedStatusToFinishedAt` TEXT," +
                    "   " +
                    "`localUpdatedStatusToStartedAt` TEXT," +
                    "   " +
                    "`project_id` INTEGER," +
                    "   " +
                    "`remoteAccountId` INTEGER," +
                    "   " +
                    "`remoteCreatedAt` TEXT," +
                    "   `remoteDeletedAt` TEXT," +
                    "   " +
                    "`remoteFormId` INTEGER," +
                    "   " +
                    "`remoteId` INTEGER," +
                    "   " +
                    "`remoteProjectId` INTEGER," +
                    "   " +
                    "`remoteResourcePlaceId` INTEGER," +
                    "   " +
                    "`remoteUpdatedAt` TEXT," +
                    "   " +
                    "`resourcePlace_id` INTEGER," +
                    "   " +
                    "`startTime` TEXT," +
                    "   " +
                    "`status` TEXT DEFAULT 'NOT_STARTED' NOT NULL," +
                    "   " +
                    "`syncStatus`  TEXT DEFAULT 'DONE' NOT NULL," +
                    "   " +
                    "`syncUUID` TEXT," +
                    "   " +
                    "`title` TEXT DEFAULT '' NOT NULL," +
                    "   `workFinishOptionId` INTEGER," +
                    "   " +
                    "`workType` TEXT DEFAULT 'FILL_FORM' NOT NULL" +
                    " " +
                    ");");


            // Positional copy. endTime, startTime, the local timestamps, the three status-change
            // times, remoteDeletedAt and remoteUpdatedAt become local-time text, while
            // remoteCreatedAt is copied as stored. With OR REPLACE, a NULL title takes the ''
            // default instead of failing.
            db.execSQL("INSERT OR REPLACE INTO  " +
                    " " +
                    "`works` " +
                    "SELECT " +
                    "  " +
                    " " +
                    "`account_id`," +
                    "  " +
                    "`allowNotification`," +
                    "  " +
                    "`contactEmail`," +
                    "  " +
                    "`contactMobilePhone`," +
                    "  " +
                    "`contactName`," +
                    "  " +
                    "`details`," +
                    "  " +
                    "strftime(" +
                    "     '%Y-%m-%d %H:%M:%f'," +
                    "     datetime(`endTime` / 1000, 'unixepoch', 'localtime')" +
                    "   )" +
                    ", " +
                    "`fillsCount`, " +
                    "`fillsGoal`, " +
                    "`form_id`, " +
                    "`id`, " +
                    "strftime(" +
                    "    '%Y-%m-%d %H:%M:%f'," +
                    "    datetime(`localCreatedAt` / 1000, 'unixepoch', 'localtime')" +
                    "  )" +
                    ", " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(`localUpdatedAt` / 1000, 'unixepoch', 'localtime')" +
                    " )," +
                    " " +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `localUpdatedStatusToCanceledAt` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `localUpdatedStatusToFinishedAt` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    " " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(" +
                    "     `localUpdatedStatusToStartedAt` / 1000," +
                    "     'unixepoch'," +
                    "     'localtime'" +
                    "   )" +
                    " )," +
                    " " +
                    " " +
                    "`project_id`," +
                    "  " +
                    "`remoteAccountId`," +
                    "  " +
                    "`remoteCreatedAt`," +
                    "  " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "     datetime(" +
                    "       `remoteDeletedAt` / 1000," +
                    "       'unixepoch'," +
                    "       'localtime'" +
                    "     )" +
                    "   )" +
                    ", " +
                    "`remoteFormId`, " +
                    "`remoteId`, " +
                    "`remoteProjectId`, " +
                    "`remoteResourcePlaceId`, " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "     datetime(" +
                    "       `remoteUpdatedAt` / 1000," +
                    "       'unixepoch'," +
                    "       'localtime'" +
                    "     )" +
                    "   )" +
                    ", " +
                    "`resourcePlace_id`, " +
                    "strftime(" +
                    "    '%Y-%m-%d %H:%M:%f'," +
                    "    datetime(`startTime` / 1000, 'unixepoch', 'localtime')" +
                    "  )" +
                    ", " +
                    "`status`," +
                    "  `syncStatus`, " +
                    "`syncUUID`, " +
                    "`title`, " +
                    "`workFinishOptionId`, " +
                    "`workType`" +
                    "FROM  " +
                    "`works_to_delete`;");

            // Drops the backup after the copy succeeds.
            db.execSQL("drop table `works_to_delete`;");


        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 217");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Moves resource_places into customer_place_resource with uppercase enums and formatted local
     * timestamps.
     */
    public final void updateToVersion218(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V218");
        BugMonitor.leaveBreadcrumb("Starting migration to V218...");

        try {


            // NULLs are filled first: syncStatus becomes 'DONE', status 'ACTIVE' and
            // resourcePlaceType 'CUSTOMER'. V166's default was 'Place', so only rows whose type is
            // NULL become CUSTOMER here.
            db.execSQL("UPDATE `resource_places` SET `syncStatus` = 'DONE' WHERE `syncStatus` IS NULL;");
            db.execSQL("UPDATE `resource_places` SET `status` = 'ACTIVE' WHERE `status` IS NULL;");
            db.execSQL("UPDATE `resource_places` SET `resourcePlaceType` = 'CUSTOMER' WHERE `resourcePlaceType` IS NULL;");


            // Maps the old sync status names the same way as the other rebuilds.
            db.execSQL("UPDATE `resource_places` SET `syncStatus` = 'PENDING' WHERE `syncStatus` = 'form_fill_sync_pending';");
            db.execSQL("UPDATE `resource_places` SET `syncStatus` = 'RUNNING' WHERE `syncStatus` = 'form_fill_sync_running';");
            db.execSQL("UPDATE `resource_places` SET `syncStatus` = 'DONE' WHERE `syncStatus` = 'form_fill_sync_done';");
            db.execSQL("UPDATE `resource_places` SET `syncStatus` = 'DRAFT' WHERE `syncStatus` = 'form_fill_draft';");

            // personType and status are uppercased. The type is mapped from its capitalized forms,
            // so 'Place', V166's default, becomes 'PLACE'.
            db.execSQL("UPDATE `resource_places` SET `personType` = 'LEGAL' WHERE `personType` = 'legal';");
            db.execSQL("UPDATE `resource_places` SET `personType` = 'NATURAL' WHERE `personType` = 'natural';");
            db.execSQL("UPDATE `resource_places` SET `status` = 'INACTIVE' WHERE `status` = 'inactive';");
            db.execSQL("UPDATE `resource_places` SET `status` = 'ACTIVE' WHERE `status` = 'active';");
            db.execSQL("UPDATE `resource_places` SET `resourcePlaceType` = 'CUSTOMER' WHERE `resourcePlaceType` = 'Customer';");
            db.execSQL("UPDATE `resource_places` SET `resourcePlaceType` = 'PLACE' WHERE `resourcePlaceType` = 'Place';");
            db.execSQL("UPDATE `resource_places` SET `resourcePlaceType` = 'RESOURCE' WHERE `resourcePlaceType` = 'Resource';");


            // The new table has the same columns as resource_places, in alphabetical order, with
            // NOT NULL defaults on type, status and syncStatus.
            db.execSQL("CREATE TABLE  " +
                    "`customer_place_resource` (" +
                    "   " +
                    "`account_id` INTEGER," +
                    "   " +
                    "`address` TEXT," +
                    "   `brand` TEXT," +
                    "   " +
                    "`companyName` TEXT," +
                    "   `contactEmail` TEXT," +
                    "   `contactMobilePhone` TEXT," +
                    "   " +
                    "`contactName` TEXT," +
                    "   " +
                    "`details` TEXT," +
                    "   `documentNumber` TEXT," +
                    "   `email` TEXT," +
                    "   " +
                    "`hierarchyAddress` TEXT," +
                    "   " +
                    "`hierarchyLatitude` TEXT," +
                    "   " +
                    "`hierarchyLevel` INTEGER," +
                    "   " +
                    "`hierarchyLongitude` TEXT," +
                    "   `hierarchyName` TEXT," +
                    "   " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   " +
                    "`latitude` TEXT," +
                    "   `localCreatedAt` TEXT," +
                    "   `localUpdatedAt` TEXT," +
                    "   " +
                    "`longitude` TEXT," +
                    "   `model` TEXT," +
                    "   " +
                    "`municipalRegistration` TEXT," +
                    "   `name` TEXT," +
                    "   " +
                    "`parent_id` INTEGER," +
                    "   `personType` TEXT," +
                    "   " +
                    "`phone` TEXT," +
                    "   " +
                    "`remoteAccountId` INTEGER," +
                    "   `remoteCreatedAt` TEXT," +
                    "   `remoteId` INTEGER," +
                    "   " +
                    "`remoteParentId` INTEGER," +
                    "   " +
                    "`remoteUpdatedAt` TEXT," +
                    "   " +
                    "`resourcePlaceType` TEXT DEFAULT 'CUSTOMER' NOT NULL," +
                    "   " +
                    "`serialNumber` TEXT," +
                    "   " +
                    "`stateRegistration` TEXT," +
                    "   " +
                    "`status` TEXT DEFAULT 'ACTIVE' NOT NULL," +
                    "   " +
                    "`syncStatus` TEXT DEFAULT 'DONE' NOT NULL," +
                    "   " +
                    "`syncUUID` TEXT" +
                    " " +
                    ");");


            // Positional copy. localCreatedAt, localUpdatedAt and remoteUpdatedAt become
            // local-time text, and remoteCreatedAt is copied as stored. Ids are kept.
            db.execSQL("INSERT OR REPLACE INTO  " +
                    "`customer_place_resource` " +
                    "SELECT " +
                    "  " +
                    " " +
                    "`account_id`," +
                    "  " +
                    "`address`," +
                    "  " +
                    "`brand`," +
                    "  " +
                    "`companyName`," +
                    "  " +
                    "`contactEmail`," +
                    "  " +
                    "`contactMobilePhone`," +
                    "  " +
                    "`contactName`," +
                    "  " +
                    "`details`," +
                    "  " +
                    "`documentNumber`," +
                    "  " +
                    "`email`, " +
                    "`hierarchyAddress`, " +
                    "`hierarchyLatitude`, " +
                    "`hierarchyLevel`, " +
                    "`hierarchyLongitude`, " +
                    "`hierarchyName`, " +
                    "`id`, " +
                    "`latitude`, " +
                    "strftime(" +
                    "    '%Y-%m-%d %H:%M:%f'," +
                    "    datetime(`localCreatedAt` / 1000, 'unixepoch', 'localtime')" +
                    "  )" +
                    ", " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "   datetime(`localUpdatedAt` / 1000, 'unixepoch', 'localtime')" +
                    " )," +
                    " " +
                    " " +
                    "`longitude`," +
                    "  " +
                    "`model`, " +
                    "`municipalRegistration`, " +
                    "`name`, " +
                    "`parent_id`, " +
                    "`personType`, " +
                    "`phone`, " +
                    "`remoteAccountId`, " +
                    "`remoteCreatedAt`, " +
                    "`remoteId`, " +
                    "`remoteParentId`, " +
                    "strftime(" +
                    "   '%Y-%m-%d %H:%M:%f'," +
                    "     datetime(" +
                    "       `remoteUpdatedAt` / 1000," +
                    "       'unixepoch'," +
                    "       'localtime'" +
                    "     )" +
                    "   )" +
                    ", " +
                    "`resourcePlaceType`, " +
                    "`serialNumber`, " +
                    "`stateRegistration`, " +
                    "`status`, " +
                    "`syncStatus`, " +
                    "`syncUUID`" +
                    "FROM  " +
                    "`resource_places`;");


            // resource_places is dropped outright. Ids were kept, so works.resourcePlace_id and
            // form_fills.resource_id values now match rows in customer_place_resource.
            db.execSQL("drop table `resource_places`;");


        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 217");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Drops the form_image table that V140 created. V203 already removed forms.formImage_id.
     */
    public final void updateToVersion219(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V219");
        BugMonitor.leaveBreadcrumb("Starting migration to V219...");

        try {

            db.execSQL("drop table `form_image`;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 219");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds allowFinishWorkWithoutFormFill. Existing rows get 1 from the default.
     */
    public final void updateToVersion220(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V220");
        BugMonitor.leaveBreadcrumb("Starting migration to V220...");

        try {

            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `allowFinishWorkWithoutFormFill` INTEGER DEFAULT 1 NOT NULL;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 220");
            BugMonitor.reportError(e);
        }
    }


    /**
     * Adds mandatoryResource to forms. Existing forms get 0 from the default.
     */
    public final void updateToVersion221(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V221");
        BugMonitor.leaveBreadcrumb("Starting migration to V221...");

        try {

            db.execSQL("ALTER TABLE `forms` ADD COLUMN `mandatoryResource` INTEGER DEFAULT 0 NOT NULL;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 221");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds remoteTicketId to works. Every existing row holds NULL.
     */
    public final void updateToVersion222(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V222");
        BugMonitor.leaveBreadcrumb("Starting migration to V222...");

        try {

            db.execSQL("ALTER TABLE `works` ADD COLUMN `remoteTicketId` INTEGER DEFAULT NULL;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 222");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Adds allowMemberDeleteWork, with 0 for existing rows. V226 runs the same ALTER again.
     */
    public final void updateToVersion223(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V223");
        BugMonitor.leaveBreadcrumb("Starting migration to V223...");

        try {

            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `allowMemberDeleteWork` INTEGER DEFAULT 0 NOT NULL;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 223");
            BugMonitor.reportError(e);
        }
    }


    /**
     * Turns every member role outside the four staff roles into CUSTOMER.
     */
    public final void updateToVersion224(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V224");
        BugMonitor.leaveBreadcrumb("Starting migration to V224...");

        try {

            // Any role other than MEMBER, SUPERVISOR, MANAGER or ADMIN becomes 'CUSTOMER',
            // including 'UNKNOWN' and lowercase text V212 did not map. Example: 'UNKNOWN' becomes
            // 'CUSTOMER'. memberRole is NOT NULL after V212, so no NULL gets past the != tests.
            db.execSQL("UPDATE `account_members` SET `memberRole` = 'CUSTOMER' WHERE " +
                    " (" +
                    "   `memberRole` != 'MEMBER'" +
                    "   AND `memberRole` != 'SUPERVISOR'" +
                    "   AND `memberRole` != 'MANAGER'" +
                    "   AND `memberRole` != 'ADMIN' " +
                    " )");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 224");
            BugMonitor.reportError(e);
        }
    }


    /**
     * Rebuilds account_members with the same layout V212 uses.
     */
    public final void updateToVersion225(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V225");
        BugMonitor.leaveBreadcrumb("Starting migration to V225...");

        try {


            // A failure in the statements below leaves the rows in account_members_to_delete.
            db.execSQL("ALTER TABLE `account_members` RENAME TO `account_members_to_delete`;");

            db.execSQL("CREATE TABLE  " +
                    "`account_members` (" +
                    "   " +
                    "`account_id` INTEGER," +
                    "   `id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "   " +
                    "`memberRole` TEXT DEFAULT 'UNKNOWN' NOT NULL," +
                    "   " +
                    "`remoteAccountId` INTEGER," +
                    "   `remoteCreatedAt` TEXT," +
                    "   `remoteId` INTEGER," +
                    "   `remoteUpdatedAt` TEXT," +
                    "   " +
                    "`remoteUserId` INTEGER," +
                    "   " +
                    "`status` TEXT DEFAULT 'ACTIVE' NOT NULL," +
                    "   " +
                    "`user_id` INTEGER" +
                    " " +
                    ");");


            // Copies every column by position without any conversion, so timestamps already
            // formatted by V212 stay as they are.
            db.execSQL("INSERT OR REPLACE INTO  " +
                    "`account_members` " +
                    "SELECT " +
                    " " +
                    " " +
                    "`account_id`, " +
                    " " +
                    " " +
                    "`id`, " +
                    " " +
                    " " +
                    "`memberRole`, " +
                    "  " +
                    "`remoteAccountId`, " +
                    "  `remoteCreatedAt`, " +
                    "  `remoteId`," +
                    " " +
                    " " +
                    "`remoteUpdatedAt`," +
                    " " +
                    " " +
                    "`remoteUserId`, " +
                    "  " +
                    "`status`, " +
                    "  " +
                    "`user_id`" +
                    " " +
                    "FROM  " +
                    " " +
                    "`account_members_to_delete`");

            // Drops the backup after the copy succeeds.
            db.execSQL("drop table account_members_to_delete;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 225");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Runs the same ALTER as V223. Where V223 already added the column, this throws, and the catch
     * reports it without changing the table.
     */
    public final void updateToVersion226(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V226");
        BugMonitor.leaveBreadcrumb("Starting migration to V226...");

        try {

            db.execSQL("ALTER TABLE `account_preferences` ADD COLUMN `allowMemberDeleteWork` INTEGER DEFAULT 0 NOT NULL;");

        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 226");
            BugMonitor.reportError(e);
        }
    }

    /**
     * Copies users left in users_to_delete into users, after blanking their NULL names.
     */
    public final void updateToVersion227(SQLiteDatabase db) {
        Log.d("MIGRATION", "Updating to V227");
        BugMonitor.leaveBreadcrumb("Starting migration to V227...");

        try {

            // NULL names become '' so the NOT NULL completeNameAndEmail column accepts them. If
            // users_to_delete does not exist, this statement throws, and the catch skips the rest.
            db.execSQL("UPDATE `users_to_delete` set name = '' WHERE name IS NULL");

            // Repeats V213's copy with name going into completeNameAndEmail. An id already present
            // in users makes this INSERT fail, which also skips the drop.
            db.execSQL("INSERT INTO  " +
                    " " +
                    "`users` ( " +
                    "   " +
                    "`completeNameAndEmail`, " +
                    "   " +
                    "`email`, " +
                    "   " +
                    "`id`, " +
                    "   `profile_id`, " +
                    "   `remoteId` " +
                    " " +
                    ")" +
                    "SELECT" +
                    " " +
                    "  " +
                    "`name`, " +
                    "  " +
                    "`email`, " +
                    "  " +
                    "`id`, " +
                    "  " +
                    "`profile_id`, " +
                    "  " +
                    "`remoteId` " +
                    "FROM " +
                    "  " +
                    "`users_to_delete`;");

            // Reached only when the copy succeeded; removes the leftover table.
            db.execSQL("drop table users_to_delete;");


        } catch (Exception e) {
            BugMonitor.leaveBreadcrumb("migration 227");
            BugMonitor.reportError(e);
        }
    }
}
