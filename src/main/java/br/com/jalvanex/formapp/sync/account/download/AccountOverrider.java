/*
 * Copies a downloaded account record onto its local Account entity during sync: remote id and
 * timestamps, the per-area remote version dates, company and status, then the nested paid modules
 * and preferences. overrideLocal works on the local/remote pair held by the EntityOverrider base
 * and hands each nested block to a replace method, which creates the child row when it is missing,
 * copies the remote values and then updates that row. Work finish options are matched to existing
 * ones by remote id through workFinishOptionsLocalRepository, so that repository must be set
 * before overriding an account whose preferences carry work options.
 */
package br.com.jalvanex.formapp.sync.account.download;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.AccountPreferences;
import br.com.jalvanex.formapp.entities.PaidModules;
import br.com.jalvanex.formapp.entities.PhotoResolution;
import br.com.jalvanex.formapp.entities.PhotoStampMode;
import br.com.jalvanex.formapp.entities.WorkFinishOptions;
import br.com.jalvanex.formapp.factory.database.ormlite.LocalRepositoryImpl;
import br.com.jalvanex.formapp.repository.local.AccountPreferencesLocalRepository;
import br.com.jalvanex.formapp.repository.local.PaidModulesLocalRepository;
import br.com.jalvanex.formapp.repository.local.WorkFinishOptionsLocalRepository;
import br.com.jalvanex.formapp.sync.EntityOverrider;
import br.com.solnevik.app.entity.remote.AccountRemote;
import br.com.solnevik.app.entity.remote.PaidModulesRemote;
import br.com.solnevik.app.entity.remote.PreferencesRemote;
import br.com.solnevik.app.entity.remote.WorkOptionsRemote;
import br.com.solnevik.app.enums.StatusEntityEnum;

import java.util.ArrayList;

public class AccountOverrider extends EntityOverrider<Account, AccountRemote> {

    /**
     * Injected through the setter and used only by replaceWorkFinishOptions; the preferences and
     * paid modules repositories are instead built inside each call.
     */
    public WorkFinishOptionsLocalRepository workFinishOptionsLocalRepository;

    public AccountOverrider() {
        super(0);
    }

    @Override
    public void overrideLocal() {
        Account account = getLocal();
        AccountRemote remote = getRemote();

        account.setRemoteId(remote.remoteId);
        account.setRemoteCreatedAt(remote.createdAt);
        account.setRemoteUpdatedAt(remote.updatedAt);

        // These remote version dates are what per-area download modules, such as the account
        // members one, compare with their synced version to decide whether to run.
        account.setRemoteAccountMembersVersion(remote.accountMembersVersion);
        account.setRemoteAccountVersion(remote.accountVersion);
        account.setRemoteFormFillsVersion(remote.formFillsVersion);
        account.setRemoteFormsVersion(remote.formsVersion);
        account.setRemotePartsVersion(remote.partsVersion);
        account.setRemoteProjectsVersion(remote.projectsVersion);
        account.setRemoteWorksVersion(remote.worksVersion);
        account.setRemoteResourcePlacesVersion(remote.resourcePlacesVersion);
        account.setRemoteServiceVersion(remote.serviceVersion);

        account.setCompany(remote.company);
        // The status is upper-cased before the enum lookup, so "active" is looked up as "ACTIVE";
        // a null remote status throws NullPointerException here.
        String status = remote.status.toUpperCase();
        account.setStatus(StatusEntityEnum.Companion.wrapper(status));

        // Nested blocks are replaced only when the remote sends them; a missing block leaves the
        // existing local paid modules or preferences as they were.
        PaidModulesRemote paidModulesRemote = remote.paidModulesRemote;
        if (paidModulesRemote != null) {
            replacePaidModules(account, paidModulesRemote);
        }

        if (remote.preferences != null) {
            replaceAccountPreferences(account, remote);
        }
    }

    /**
     * Creates and attaches an empty preferences row when the account has none, copies every flag
     * and setting onto it, reconciles work options, and writes the row with a single update at the
     * end.
     */
    public final void replaceAccountPreferences(Account account, AccountRemote remote) {
        LocalRepositoryImpl<Integer, AccountPreferences> localRepository = new AccountPreferencesLocalRepository(0);
        if (account.getAccountPreferences() == null) {
            account.setAccountPreferences(localRepository.create(new AccountPreferences()));
        }
        PreferencesRemote remotePreferences = remote.preferences;
        AccountPreferences accountPreferences = account.getAccountPreferences();
        accountPreferences.setAllowMemberChangeWorkStatus(remotePreferences.allowMembersToChangeWorkStatus);
        accountPreferences.setAllowMemberDuplicateFormFill(remotePreferences.allowMembersToDuplicateFormFill);
        accountPreferences.setAllowMemberExport(remotePreferences.allowMembersToExport);
        accountPreferences.setAllowMemberCreateWork(remotePreferences.allowMembersToCreateWork);
        accountPreferences.setAllowMemberDeleteWork(remotePreferences.allowMembersToDeleteWork);
        accountPreferences.setAllowMemberImportPhotosFromGallery(remotePreferences.allowMembersToImportPhotosFromGallery);
        accountPreferences.setAllowMemberCreateResourcePlace(remotePreferences.allowMembersToCreateResourcePlace);
        accountPreferences.setAllowWorkAssigneesWithNoResourcePlaceAccess(remotePreferences.allowWorkAssigneesWithNoResourcePlaceAccess);
        accountPreferences.setAllowSaveFormFillWithBlankMandatoryFields(remotePreferences.allowSaveFormFillWithBlankMandatoryFields);
        accountPreferences.setEnableGeotaggingAttachments(remotePreferences.enableGeotaggingAttachments);
        accountPreferences.setEnablePhotoStamp(remotePreferences.enablePhotoStamp);
        accountPreferences.setLocationAccuracyDistance(remotePreferences.locationAccuracyDistance);
        accountPreferences.setLocationAccuracyTime(remotePreferences.locationAccuracyTime);
        accountPreferences.setAllowMembersToChangeWorkAccountMembers(remotePreferences.allowMembersToChangeWorkAccountMembers);
        accountPreferences.setAllowMemberToChangePartsAndServices(remotePreferences.allowMemberToChangePartsAndServices);
        accountPreferences.setAllowFinishWorkWithoutFormFill(remotePreferences.allowFinishWorkWithoutFormFill);
        // Both enums are converted by constant name, so the local enum must declare every name the
        // remote sends or Enum.valueOf throws IllegalArgumentException.
        accountPreferences.setPhotoStampMode(Enum.valueOf(PhotoStampMode.class, remote.preferences.photoStampMode.name()));
        accountPreferences.setAllowEditSignedFormFills(remotePreferences.allowEditSignedFormFill);
        accountPreferences.setPhotoResolution(Enum.valueOf(PhotoResolution.class, remote.preferences.photoResolution.name()));
        account.setAccountPreferences(accountPreferences);
        // Without a work options list the stored options are left untouched rather than cleared.
        if (remote.preferences.workOptions != null) {
            replaceWorkFinishOptions(account.getAccountPreferences(), remote.preferences);
        }
        // The update runs after the work options are reconciled, writing all copied preference
        // values in one call.
        localRepository.update(account.getAccountPreferences());

    }

    /**
     * Creates the paid modules row on first sync and attaches it to the account; the remote
     * paidModules value is stored as the WhatsApp notification flag.
     */
    public final void replacePaidModules(Account account, PaidModulesRemote paidModulesRemote) {
        LocalRepositoryImpl<Integer, PaidModules> localRepository = new PaidModulesLocalRepository(0);
        PaidModules paidModules = account.getPaidModules();
        if (paidModules == null) {
            paidModules = localRepository.create(new PaidModules(0));
            account.setPaidModules(paidModules);
        }
        paidModules.setWhatsappNotification(paidModulesRemote.paidModules);
        localRepository.update(paidModules);
    }

    /**
     * For each remote option, looks for a local one with the same remote id among those already
     * attached to the preferences, creating a new row when none matches, then copies name, success
     * and removed flags and links it to these preferences. Local options absent from the remote
     * list are not deleted; removal arrives through the removed flag.
     */
    public final void replaceWorkFinishOptions(AccountPreferences accountPreferences, PreferencesRemote preferencesRemote) {
        ArrayList<WorkOptionsRemote> workOptionsRemote = new ArrayList<>(preferencesRemote.workOptions);
        // A snapshot of the current options, so rows created inside the loop are not searched
        // again.
        ArrayList<WorkFinishOptions> workFinishOptions = new ArrayList<>(accountPreferences.getAllWorkFinishOptions());
        for (WorkOptionsRemote option : workOptionsRemote) {
            WorkFinishOptions workFinishOption = findWorkFinishOption(option.remoteId, workFinishOptions);
            if (workFinishOption == null) {
                workFinishOption = new WorkFinishOptions(0);
                workFinishOptionsLocalRepository.create(workFinishOption);
            }
            workFinishOption.setRemoteId(option.remoteId);
            workFinishOption.setName(option.name);
            workFinishOption.setSuccess(option.success);
            workFinishOption.setRemoved(option.removed);
            workFinishOption.setAccountPreferences(accountPreferences);
            workFinishOptionsLocalRepository.update(workFinishOption);
        }
    }

    /**
     * Linear search returning the first option whose remote id equals the given one, or null;
     * every listed option needs a non-null remote id because equals is called on it.
     */
    public final WorkFinishOptions findWorkFinishOption(Integer remoteId, ArrayList<WorkFinishOptions> workFinishOptions) {
        for (WorkFinishOptions workFinishOption : workFinishOptions) {
            if (workFinishOption.getRemoteId().equals(remoteId)) {
                return workFinishOption;
            }
        }
        return null;
    }

    public void setWorkFinishOptionsLocalRepository(WorkFinishOptionsLocalRepository workFinishOptionsLocalRepository) {
        this.workFinishOptionsLocalRepository = workFinishOptionsLocalRepository;
    }

    /**
     * The int argument is ignored; this builds the same overrider as the no-argument constructor.
     */
    public AccountOverrider(int i) {
        super(0);
    }
}
