/*
 * Declares one no-argument accessor for each data-access object of the local database, so callers
 * reach every table's queries through one interface instead of building DAOs themselves. Each
 * accessor is marked @NotNull and takes no input, so there is no call order to respect. Most
 * return types come from the plain dao package. Two come from dao.aggregated and two from
 * dao.indexing.
 */
package br.com.solnevik.database.factory;

import br.com.solnevik.database.dao.AccountMembersDao;
import br.com.solnevik.database.dao.AccountPaidModulesDao;
import br.com.solnevik.database.dao.AccountPreferencesDao;
import br.com.solnevik.database.dao.AccountsDao;
import br.com.solnevik.database.dao.AttachmentsDao;
import br.com.solnevik.database.dao.CustomersPlacesAndResourcesDao;
import br.com.solnevik.database.dao.FieldOptionsDao;
import br.com.solnevik.database.dao.FieldValuePartsDao;
import br.com.solnevik.database.dao.FieldValueServicesDao;
import br.com.solnevik.database.dao.FieldValuesDao;
import br.com.solnevik.database.dao.FieldsDao;
import br.com.solnevik.database.dao.FormFillsDao;
import br.com.solnevik.database.dao.FormSectionsDao;
import br.com.solnevik.database.dao.FormsDao;
import br.com.solnevik.database.dao.PartsDao;
import br.com.solnevik.database.dao.PreferencesInAppDao;
import br.com.solnevik.database.dao.ProfilesDao;
import br.com.solnevik.database.dao.ProjectsDao;
import br.com.solnevik.database.dao.ServicesDao;
import br.com.solnevik.database.dao.UsersDao;
import br.com.solnevik.database.dao.WorkFinishOptionsDao;
import br.com.solnevik.database.dao.WorksDao;
import br.com.solnevik.database.dao.aggregated.AccountMemberWithUsersDao;
import br.com.solnevik.database.dao.aggregated.AssociateFieldAndFieldValueOnFormFillDao;
import br.com.solnevik.database.dao.indexing.AccountMemberWorksDao;
import br.com.solnevik.database.dao.indexing.FieldValueAttachmentDao;

import org.jetbrains.annotations.NotNull;

public interface SolnevikLocalDao
{
    @NotNull
    AccountMembersDao accountMemberDao();

    @NotNull
    AccountMemberWithUsersDao accountMemberWithUserDao();

    @NotNull
    AccountPaidModulesDao accountPaidModuleDao();

    @NotNull
    AccountsDao accountDao();

    @NotNull
    AccountPreferencesDao accountPreferenceDao();

    @NotNull
    AttachmentsDao attachmentDao();

    /**
     * The accessor name differs from its type's name, so search by
     * AssociateFieldAndFieldValueOnFormFillDao when tracing usages.
     */
    @NotNull
    AssociateFieldAndFieldValueOnFormFillDao associateFieldValueOnFormFillDao();

    @NotNull
    CustomersPlacesAndResourcesDao customerPlaceAndResourceDao();

    @NotNull
    FieldsDao fieldDao();

    @NotNull
    FieldOptionsDao fieldOptionDao();

    /**
     * This type comes from the indexing package, like accountMemberWorkDao's. The other
     * field-value DAOs come from the plain dao package.
     */
    @NotNull
    FieldValueAttachmentDao fieldValueAttachmentDao();

    @NotNull
    FieldValuesDao fieldValueDao();

    @NotNull
    FieldValueServicesDao fieldValueServiceDao();

    @NotNull
    FieldValuePartsDao fieldValuePartDao();

    @NotNull
    FormSectionsDao formSectionDao();

    @NotNull
    FormFillsDao formFillDao();

    @NotNull
    FormsDao formDao();

    /**
     * Unlike its neighbours, this accessor keeps its type's plural wording, so an accessor name
     * can't always be derived by singularizing the type name.
     */
    @NotNull
    PreferencesInAppDao preferencesInAppDao();

    @NotNull
    PartsDao partDao();

    @NotNull
    ProfilesDao profileDao();

    @NotNull
    ProjectsDao projectDao();

    @NotNull
    ServicesDao serviceDao();

    @NotNull
    UsersDao userDao();

    /**
     * This is the second indexing-package accessor. It sits among the work accessors rather than
     * beside the account ones.
     */
    @NotNull
    AccountMemberWorksDao accountMemberWorkDao();

    @NotNull
    WorkFinishOptionsDao workFinishOptionDao();

    @NotNull
    WorksDao workDao();
}
