/*
 * Describes the app's SQLite database for the ORMLite helper: which entity classes get tables, the
 * file name and the schema version. DatabaseHelperOrm passes the name and version to the Android
 * open helper, and its onCreate and onUpgrade walk the entity list to drop and recreate tables. A
 * single shared instance is handed out through getInstance.
 */
package br.com.jalvanex.formapp.factory.database;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.AccountMember;
import br.com.jalvanex.formapp.entities.AccountMemberWork;
import br.com.jalvanex.formapp.entities.AccountPreferences;
import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldOption;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FieldValueAttachment;
import br.com.jalvanex.formapp.entities.FieldValuePart;
import br.com.jalvanex.formapp.entities.FieldValueService;
import br.com.jalvanex.formapp.entities.Form;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.entities.FormSection;
import br.com.jalvanex.formapp.entities.PaidModules;
import br.com.jalvanex.formapp.entities.Parts;
import br.com.jalvanex.formapp.entities.PreferenceInApp;
import br.com.jalvanex.formapp.entities.Profile;
import br.com.jalvanex.formapp.entities.Project;
import br.com.jalvanex.formapp.entities.ResourcePlace;
import br.com.jalvanex.formapp.entities.Service;
import br.com.jalvanex.formapp.entities.User;
import br.com.jalvanex.formapp.entities.Work;
import br.com.jalvanex.formapp.entities.WorkFinishOptions;
import br.com.jalvanex.formapp.factory.database.ormlite.DatabaseInfo;
import br.com.solnevik.core.domain.HelperDB;

import java.util.ArrayList;
import java.util.List;

public class FormappDatabaseInfo implements DatabaseInfo {

    /**
     * Lazily filled by getInstance; it is public, so other code can also read or replace it
     * directly.
     */
    public static FormappDatabaseInfo instance;

    public static FormappDatabaseInfo getInstance() {
        if(instance == null) {
            instance = new FormappDatabaseInfo();
        }

        return instance;
    }

    @Override
    public List<Class<?>> getEntityList() {
        // A fresh list is built on each call, so callers may change it without affecting later
        // calls. createTables and dropTables walk it in this order, one table per class, and a
        // class left out here gets no table from the helper.
        List<Class<?>> resources = new ArrayList<>();
        resources.add(Form.class);
        resources.add(Field.class);
        resources.add(FormFill.class);
        resources.add(FieldValue.class);
        resources.add(FieldOption.class);
        resources.add(PreferenceInApp.class);
        resources.add(User.class);
        resources.add(Attachment.class);
        resources.add(Account.class);
        resources.add(Project.class);
        resources.add(AccountMember.class);
        resources.add(Profile.class);
        resources.add(Work.class);
        resources.add(AccountMemberWork.class);
        resources.add(AccountPreferences.class);
        resources.add(FormSection.class);
        resources.add(ResourcePlace.class);
        resources.add(FieldValueAttachment.class);
        resources.add(WorkFinishOptions.class);
        resources.add(Parts.class);
        resources.add(FieldValuePart.class);
        resources.add(Service.class);
        resources.add(FieldValueService.class);
        resources.add(PaidModules.class);
        return resources;
    }

    @Override
    public String getName() {
        // Passed to SQLiteOpenHelper as the database file name; a different name opens a separate
        // file that starts empty.
        return "formapp.db";
    }

    @Override
    public int getVersion() {
        HelperDB.dbVersion();
        // Android compares this with the version stored in the file; raising it, say from 227 to
        // 228, makes DatabaseHelperOrm.onUpgrade drop and recreate every listed table, discarding
        // the stored rows.
        return 227;
    }
}
