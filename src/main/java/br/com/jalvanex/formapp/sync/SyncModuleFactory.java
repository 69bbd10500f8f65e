/*
 * Wires the sync modules together. The constructor builds one instance of every local repository
 * and manufactures the remote ones. Each public builder method then creates a new overrider graph
 * and a SyncModuleParameters around those shared repository fields, and passes it to a download or
 * upload module. Builders read the public fields at call time, so every module built from one
 * factory shares the same repository objects, while overriders and parameters are new on each
 * call. Form fills, resource places and works build their upload and download modules from one
 * parameters method, so both directions get identical wiring.
 */
package br.com.jalvanex.formapp.sync;

import br.com.jalvanex.formapp.repository.local.AccountMembersLocalRepository;
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository;
import br.com.jalvanex.formapp.repository.local.AttachmentsLocalRepository;
import br.com.jalvanex.formapp.repository.local.FieldValuePartLocalRepository;
import br.com.jalvanex.formapp.repository.local.FieldValueServiceLocalRepository;
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository;
import br.com.jalvanex.formapp.repository.local.FieldsLocalRepository;
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository;
import br.com.jalvanex.formapp.repository.local.FormSectionLocalRepository;
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository;
import br.com.jalvanex.formapp.repository.local.OptionsLocalRepository;
import br.com.jalvanex.formapp.repository.local.PartsLocalRepository;
import br.com.jalvanex.formapp.repository.local.ProfilesLocalRepository;
import br.com.jalvanex.formapp.repository.local.ProjectsLocalRepository;
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository;
import br.com.jalvanex.formapp.repository.local.ServicesLocalRepository;
import br.com.jalvanex.formapp.repository.local.UsersLocalRepository;
import br.com.jalvanex.formapp.repository.local.WorkFinishOptionsLocalRepository;
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository;
import br.com.jalvanex.formapp.repository.remote.AccountMembersRemoteRepository;
import br.com.jalvanex.formapp.repository.remote.AccountsRemoteRepository;
import br.com.jalvanex.formapp.repository.remote.AttachmentsRemoteRepository;
import br.com.jalvanex.formapp.repository.remote.FormFillsRemoteRepository;
import br.com.jalvanex.formapp.repository.remote.FormsRemoteRepository;
import br.com.jalvanex.formapp.repository.remote.PartsRemoteRepository;
import br.com.jalvanex.formapp.repository.remote.ProjectsRemoteRepository;
import br.com.jalvanex.formapp.repository.remote.ResourcePlacesRemoteRepository;
import br.com.jalvanex.formapp.repository.remote.ServicesRemoteRepository;
import br.com.jalvanex.formapp.repository.remote.WorksRemoteRepository;
import br.com.jalvanex.formapp.sync.account.download.AccountOverrider;
import br.com.jalvanex.formapp.sync.account.download.AccountsSyncModuleDownload;
import br.com.jalvanex.formapp.sync.accountMember.download.AccountMemberOverrider;
import br.com.jalvanex.formapp.sync.accountMember.download.AccountMembersSyncModuleDownload;
import br.com.jalvanex.formapp.sync.accountMember.download.ProfileOverrider;
import br.com.jalvanex.formapp.sync.accountMember.download.UserOverrider;
import br.com.jalvanex.formapp.sync.attachment.upload.AttachmentOverrider;
import br.com.jalvanex.formapp.sync.attachment.upload.AttachmentSyncModuleUpload;
import br.com.jalvanex.formapp.sync.form.download.FormOverrider;
import br.com.jalvanex.formapp.sync.form.download.FormsSyncModuleDownload;
import br.com.jalvanex.formapp.sync.formFills.FieldValueOverrider;
import br.com.jalvanex.formapp.sync.formFills.FormFillOverrider;
import br.com.jalvanex.formapp.sync.formFills.download.FormFillsSyncModuleDownload;
import br.com.jalvanex.formapp.sync.formFills.upload.FormFillSyncModuleUpload;
import br.com.jalvanex.formapp.sync.parts.download.PartsOverride;
import br.com.jalvanex.formapp.sync.parts.download.PartsSyncModuleDownload;
import br.com.jalvanex.formapp.sync.project.download.ProjectOverrider;
import br.com.jalvanex.formapp.sync.project.download.ProjectsSyncModuleDownload;
import br.com.jalvanex.formapp.sync.resourceplace.download.ResourcePlaceOverrider;
import br.com.jalvanex.formapp.sync.resourceplace.download.ResourcePlacesSyncModuleDownload;
import br.com.jalvanex.formapp.sync.resourceplace.upload.ResourcePlaceSyncModuleUpload;
import br.com.jalvanex.formapp.sync.service.download.ServicesOverride;
import br.com.jalvanex.formapp.sync.service.download.ServicesSyncModuleDownload;
import br.com.jalvanex.formapp.sync.work.download.AccountMembersWorksLocalRepository;
import br.com.jalvanex.formapp.sync.work.download.WorkOverrider;
import br.com.jalvanex.formapp.sync.work.download.WorksSyncModuleDownload;
import br.com.jalvanex.formapp.sync.work.upload.WorkSyncModuleUpload;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.SolnevikFatalException;

public class SyncModuleFactory {
    /**
     * Repository fields are public and read each time a builder runs. Replacing one after
     * construction affects only modules built afterwards, because modules already built keep the
     * instance stored in their parameters.
     */
    public AccountMembersLocalRepository accountMembersLocalRepository;
    public AccountMembersRemoteRepository accountMembersRemoteRepository;

    public AccountsLocalRepository accountsLocalRepository;
    public AccountsRemoteRepository accountsRemoteRepository;

    public AttachmentsLocalRepository attachmentsLocalRepository;
    public AttachmentsRemoteRepository attachmentsRemoteRepository;

    public FormFillsLocalRepository formFillsLocalRepository;
    public FormFillsRemoteRepository formFillsRemoteRepository;

    public FormsLocalRepository formsLocalRepository;
    public FormsRemoteRepository formsRemoteRepository;

    public ProjectsLocalRepository projectsLocalRepository;
    public ProjectsRemoteRepository projectsRemoteRepository;

    /**
     * Profiles and users have only local repositories here. They reach a module only through
     * overriders: profiles through UserOverrider, users through the account-member and form-fill
     * overriders.
     */
    public ProfilesLocalRepository profilesLocalRepository;

    public UsersLocalRepository usersLocalRepository;

    public WorksLocalRepository worksLocalRepository;
    public WorksRemoteRepository worksRemoteRepository;

    public ResourcePlacesLocalRepository resourcePlacesLocalRepository;
    public ResourcePlacesRemoteRepository resourcePlacesRemoteRepository;

    public PartsLocalRepository partsLocalRepository;
    public PartsRemoteRepository partsRemoteRepository;

    public ServicesLocalRepository servicesLocalRepository;
    public ServicesRemoteRepository servicesRemoteRepository;

    public FormSectionLocalRepository formSectionLocalRepository;

    public FieldsLocalRepository fieldsLocalRepository;

    public OptionsLocalRepository optionsLocalRepository;

    public FieldValuesLocalRepository fieldValuesLocalRepository;

    /**
     * Unlike the other local repositories, this type comes from the works download package, and
     * only WorkOverrider is given it.
     */
    public AccountMembersWorksLocalRepository accountMembersWorksLocalRepository;

    public WorkFinishOptionsLocalRepository workFinishOptionsLocalRepository;

    public FieldValueServiceLocalRepository fieldValueServiceLocalRepository;
    public FieldValuePartLocalRepository fieldValuePartLocalRepository;


    /**
     * Builds every repository eagerly, so a failure to manufacture a remote repository surfaces
     * here as a SolnevikFatalException and no factory is returned.
     */
    public SyncModuleFactory() {
        constructRepositories();
    }


    public AccountMembersSyncModuleDownload accountMembersDownload() {

        // The chained assignment creates the remote repository with new rather than through
        // RemoteRepositoryFactory. It also stores it in the field, so the manufactured instance is
        // replaced for any later reader of accountMembersRemoteRepository.
        final AccountMembersRemoteRepository remoteRepository =
                accountMembersRemoteRepository = new AccountMembersRemoteRepository();

        // The overriders form a chain: the account-member overrider holds a UserOverrider, which
        // holds a ProfileOverrider. Each level is given only the local repository it uses, users
        // at the top and profiles in the middle.
        final AccountMemberOverrider entityOverrider = new AccountMemberOverrider();
        entityOverrider.setUsersLocalRepository(usersLocalRepository);

        final UserOverrider userOverrider = new UserOverrider();
        entityOverrider.setUserOverrider(userOverrider);

        final ProfileOverrider profileOverrider = new ProfileOverrider();
        userOverrider.setProfileOverrider(profileOverrider);
        userOverrider.setProfilesLocalRepository(profilesLocalRepository);


        // Every parameters object built in this class gets accountsLocalRepository, alongside the
        // entity's own local and remote repositories and its overrider. No builder sets the
        // account, so it stays null here.
        final SyncModuleParameters parameters = new SyncModuleParameters();
        parameters.setLocalRepository(accountMembersLocalRepository);
        parameters.setRemoteRepository(remoteRepository);
        parameters.setAccountsLocalRepository(accountsLocalRepository);
        parameters.setEntityOverrider(entityOverrider);

        return new AccountMembersSyncModuleDownload(parameters);
    }

    public AccountsSyncModuleDownload accountsDownload() {
        final AccountOverrider entityOverrider = new AccountOverrider();
        // The account overrider is the only object this factory gives the work-finish-options
        // repository to.
        entityOverrider.setWorkFinishOptionsLocalRepository(workFinishOptionsLocalRepository);

        final SyncModuleParameters parameters = new SyncModuleParameters();
        // For accounts the same repository object fills both the local-repository slot and the
        // accounts-repository slot, so both refer to one instance.
        parameters.setLocalRepository(accountsLocalRepository);
        parameters.setRemoteRepository(accountsRemoteRepository);
        parameters.setEntityOverrider(entityOverrider);
        parameters.setAccountsLocalRepository(accountsLocalRepository);

        return new AccountsSyncModuleDownload(parameters);
    }

    /**
     * Attachments have only an upload builder here; it wraps attachmentsUploadParameters
     * unchanged.
     */
    public AttachmentSyncModuleUpload attachmentsUpload() {
        final SyncModuleParameters parameters = attachmentsUploadParameters();

        return new AttachmentSyncModuleUpload(parameters);
    }

    /**
     * Public and separate from attachmentsUpload. Each call returns a new AttachmentOverrider and
     * parameters object while reusing the shared attachment and accounts repositories.
     */
    public final SyncModuleParameters attachmentsUploadParameters() {

        final AttachmentOverrider entityOverrider = new AttachmentOverrider();
        entityOverrider.setAccountsLocalRepository(accountsLocalRepository);

        final SyncModuleParameters parameters = new SyncModuleParameters();
        parameters.setAccountsLocalRepository(accountsLocalRepository);
        parameters.setLocalRepository(attachmentsLocalRepository);
        parameters.setRemoteRepository(attachmentsRemoteRepository);
        parameters.setEntityOverrider(entityOverrider);

        return parameters;
    }

    /**
     * Overwrites every local repository field with a new instance. The constructor reaches it
     * through constructRepositories; calling it again leaves modules built earlier holding the
     * previous instances.
     */
    public final void constructLocalRepositories() {
        accountMembersLocalRepository = new AccountMembersLocalRepository();
        accountsLocalRepository = new AccountsLocalRepository();
        profilesLocalRepository = new ProfilesLocalRepository();
        usersLocalRepository = new UsersLocalRepository();
        formFillsLocalRepository = new FormFillsLocalRepository();
        projectsLocalRepository = new ProjectsLocalRepository();
        worksLocalRepository = new WorksLocalRepository();
        fieldValuesLocalRepository = new FieldValuesLocalRepository();
        formsLocalRepository = new FormsLocalRepository();
        fieldsLocalRepository = new FieldsLocalRepository();
        optionsLocalRepository = new OptionsLocalRepository();
        accountMembersWorksLocalRepository = new AccountMembersWorksLocalRepository();
        formSectionLocalRepository = new FormSectionLocalRepository();
        attachmentsLocalRepository = new AttachmentsLocalRepository();
        resourcePlacesLocalRepository = new ResourcePlacesLocalRepository();
        workFinishOptionsLocalRepository = new WorkFinishOptionsLocalRepository();
        partsLocalRepository = new PartsLocalRepository();
        fieldValuePartLocalRepository = new FieldValuePartLocalRepository();
        fieldValueServiceLocalRepository = new FieldValueServiceLocalRepository();
        servicesLocalRepository = new ServicesLocalRepository();
    }

    /**
     * Remote repositories are obtained from RemoteRepositoryFactory by class. Fields assigned
     * before a failing call keep their new values, and the remaining fields keep whatever they
     * held before.
     */
    public final void constructRemoteRepositories() {
        RemoteRepositoryFactory factory = new RemoteRepositoryFactory();
        try {
            accountMembersRemoteRepository = factory.manufacture(AccountMembersRemoteRepository.class);
            accountsRemoteRepository = factory.manufacture(AccountsRemoteRepository.class);
            formFillsRemoteRepository = factory.manufacture(FormFillsRemoteRepository.class);
            formsRemoteRepository = factory.manufacture(FormsRemoteRepository.class);
            projectsRemoteRepository = factory.manufacture(ProjectsRemoteRepository.class);
            worksRemoteRepository = factory.manufacture(WorksRemoteRepository.class);
            attachmentsRemoteRepository = factory.manufacture(AttachmentsRemoteRepository.class);
            resourcePlacesRemoteRepository = factory.manufacture(ResourcePlacesRemoteRepository.class);
            partsRemoteRepository = factory.manufacture(PartsRemoteRepository.class);
            servicesRemoteRepository = factory.manufacture(ServicesRemoteRepository.class);
        } catch (Exception e) {
            // Any exception, checked or not, is first reported to BugMonitor and then rethrown
            // wrapped in SolnevikFatalException, so callers see a single unchecked failure type
            // with the cause kept.
            BugMonitor.reportError(e);
            throw new SolnevikFatalException("Error constructing remote repositories to executeSync.", e);
        }
    }


    /**
     * Local repositories are built before remote ones. If the remote step fails, the local fields
     * have already been replaced.
     */
    public final void constructRepositories() {
        constructLocalRepositories();
        constructRemoteRepositories();
    }

    /**
     * Shares formFillsParameters with formFillsUpload, so download and upload get the same
     * overrider graph, each built new for its own module.
     */
    public FormFillsSyncModuleDownload formFillsDownload() {

        final SyncModuleParameters parameters = formFillsParameters();

        return new FormFillsSyncModuleDownload(parameters);
    }

    /**
     * The form-fill overriders are two levels deep: FormFillOverrider holds a FieldValueOverrider,
     * which holds an AttachmentOverrider. Each is given the repositories for its related records:
     * field values, users, works and resource places at the top, and attachments, field-value
     * parts and field-value services below.
     */
    public final SyncModuleParameters formFillsParameters() {

        // This AttachmentOverrider is a separate instance from the one in
        // attachmentsUploadParameters, though both are given the same accounts repository.
        final AttachmentOverrider attachmentOverrider = new AttachmentOverrider();
        attachmentOverrider.setAccountsLocalRepository(accountsLocalRepository);

        final FieldValueOverrider fieldValueOverrider = new FieldValueOverrider();
        fieldValueOverrider.setAttachmentsLocalRepository(attachmentsLocalRepository);
        fieldValueOverrider.setFieldValuePartLocalRepository(fieldValuePartLocalRepository);
        fieldValueOverrider.setFieldValueServiceLocalRepository(fieldValueServiceLocalRepository);
        fieldValueOverrider.setAttachmentOverrider(attachmentOverrider);

        final FormFillOverrider entityOverrider = new FormFillOverrider();
        entityOverrider.setFieldValueOverrider(fieldValueOverrider);
        entityOverrider.setFieldValuesLocalRepository(fieldValuesLocalRepository);
        entityOverrider.setUsersLocalRepository(usersLocalRepository);
        entityOverrider.setWorksLocalRepository(worksLocalRepository);
        entityOverrider.setResourcePlacesLocalRepository(resourcePlacesLocalRepository);

        final SyncModuleParameters parameters = new SyncModuleParameters();
        parameters.setLocalRepository(formFillsLocalRepository);
        parameters.setRemoteRepository(formFillsRemoteRepository);
        parameters.setEntityOverrider(entityOverrider);
        parameters.setAccountsLocalRepository(accountsLocalRepository);
        return parameters;
    }

    /**
     * Calls formFillsParameters again rather than reusing the download's object, so the upload
     * module gets its own overriders and parameters.
     */
    public FormFillSyncModuleUpload formFillsUpload() {

        final SyncModuleParameters parameters = formFillsParameters();

        return new FormFillSyncModuleUpload(parameters);
    }

    /**
     * The form overrider is given no repositories. Forms use only the four parameter slots set
     * below.
     */
    public FormsSyncModuleDownload formsDownload() {

        final FormOverrider overrider = new FormOverrider();

        final SyncModuleParameters parameters = new SyncModuleParameters();
        parameters.setLocalRepository(formsLocalRepository);
        parameters.setRemoteRepository(formsRemoteRepository);
        parameters.setEntityOverrider(overrider);
        parameters.setAccountsLocalRepository(accountsLocalRepository);
        return new FormsSyncModuleDownload(parameters);
    }

    public PartsSyncModuleDownload partsDownload() {
        final SyncModuleParameters parameters = partsParameters();

        return new PartsSyncModuleDownload(parameters);
    }

    /**
     * Parts and services are wired the same way: an overrider given only the accounts repository,
     * plus the entity's local and remote repositories and the accounts repository in the
     * parameters.
     */
    public final SyncModuleParameters partsParameters() {
        final PartsOverride overrider = new PartsOverride();
        overrider.setAccountsLocalRepository(accountsLocalRepository);

        final SyncModuleParameters parameters = new SyncModuleParameters();
        parameters.setAccountsLocalRepository(accountsLocalRepository);
        parameters.setLocalRepository(partsLocalRepository);
        parameters.setRemoteRepository(partsRemoteRepository);
        parameters.setEntityOverrider(overrider);
        return parameters;
    }

    public ProjectsSyncModuleDownload projectsDownload() {

        // Like the form overrider, the project overrider is given no repositories of its own.
        final ProjectOverrider entityOverrider = new ProjectOverrider();

        final SyncModuleParameters parameters = new SyncModuleParameters();
        parameters.setLocalRepository(projectsLocalRepository);
        parameters.setRemoteRepository(projectsRemoteRepository);
        parameters.setEntityOverrider(entityOverrider);
        parameters.setAccountsLocalRepository(accountsLocalRepository);
        return new ProjectsSyncModuleDownload(parameters);
    }

    /**
     * Shares resourcePlaceParameter with resourcePlacesUpload; each call builds a new overrider.
     */
    public ResourcePlacesSyncModuleDownload resourcePlaceDownload() {
        final SyncModuleParameters parameters = resourcePlaceParameter();

        return new ResourcePlacesSyncModuleDownload(parameters);
    }

    public final SyncModuleParameters resourcePlaceParameter() {
        final ResourcePlaceOverrider overrider = new ResourcePlaceOverrider();
        // The overrider is given resourcePlacesLocalRepository, the same object set below as the
        // module's local repository, along with the account-members repository.
        overrider.setAccountMembersLocalRepository(accountMembersLocalRepository);
        overrider.setResourcePlacesLocalRepository(resourcePlacesLocalRepository);

        final SyncModuleParameters parameters = new SyncModuleParameters();

        parameters.setLocalRepository(resourcePlacesLocalRepository);
        parameters.setRemoteRepository(resourcePlacesRemoteRepository);
        parameters.setAccountsLocalRepository(accountsLocalRepository);
        parameters.setEntityOverrider(overrider);
        return parameters;
    }

    public ResourcePlaceSyncModuleUpload resourcePlacesUpload() {
        final SyncModuleParameters parameters = resourcePlaceParameter();

        return new ResourcePlaceSyncModuleUpload(parameters);
    }

    public ServicesSyncModuleDownload servicesDownload() {
        final SyncModuleParameters parameters = servicesParameters();

        return new ServicesSyncModuleDownload(parameters);
    }

    /**
     * Built in the same shape as partsParameters, with the services repositories in place of the
     * parts ones.
     */
    public final SyncModuleParameters servicesParameters() {
        final ServicesOverride overrider = new ServicesOverride();
        overrider.setAccountsLocalRepository(accountsLocalRepository);

        final SyncModuleParameters parameters = new SyncModuleParameters();
        parameters.setAccountsLocalRepository(accountsLocalRepository);
        parameters.setLocalRepository(servicesLocalRepository);
        parameters.setRemoteRepository(servicesRemoteRepository);
        parameters.setEntityOverrider(overrider);
        return parameters;
    }

    /**
     * The work overrider is given the most repositories of any builder here: account members,
     * forms, projects, accountMembersWorksLocalRepository and resource places.
     */
    public final SyncModuleParameters workParameters() {
        final WorkOverrider worksOverrider = new WorkOverrider();
        worksOverrider.setAccountMembersLocalRepository(accountMembersLocalRepository);
        worksOverrider.setFormsLocalRepository(formsLocalRepository);
        worksOverrider.setProjectsLocalRepository(projectsLocalRepository);
        worksOverrider.setAccountMembersWorksLocalRepository(accountMembersWorksLocalRepository);
        worksOverrider.setResourcePlacesLocalRepository(resourcePlacesLocalRepository);

        SyncModuleParameters parameters = new SyncModuleParameters();
        parameters.setLocalRepository(worksLocalRepository);
        parameters.setRemoteRepository(worksRemoteRepository);
        parameters.setEntityOverrider(worksOverrider);
        parameters.setAccountsLocalRepository(accountsLocalRepository);
        return parameters;
    }

    /**
     * worksDownload and worksUpload each call workParameters, so each module gets its own
     * WorkOverrider over the same shared repositories.
     */
    public WorksSyncModuleDownload worksDownload() {
        final SyncModuleParameters parameters = workParameters();

        return new WorksSyncModuleDownload(parameters);
    }

    public WorkSyncModuleUpload worksUpload() {
        final SyncModuleParameters parameters = workParameters();

        return new WorkSyncModuleUpload(parameters);
    }
}
