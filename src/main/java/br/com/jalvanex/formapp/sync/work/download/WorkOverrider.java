/*
 * Copies the fields of a Work in one of two directions, between the local record and its
 * downloaded counterpart. overrideLocal copies remote fields onto the local Work. It keeps the
 * local status data while the local copy still has PENDING changes. It then resolves project, form
 * and resource place from local repositories by remote id, and rebuilds the member links.
 * overrideRemote copies local fields into the remote object and collects the remote ids of the
 * linked members. The five repository fields must be injected through the setters before either
 * override runs; valid reports false while any is null.
 */
package br.com.jalvanex.formapp.sync.work.download;

import br.com.jalvanex.formapp.entities.AccountMember;
import br.com.jalvanex.formapp.entities.AccountMemberWork;
import br.com.jalvanex.formapp.entities.Work;
import br.com.jalvanex.formapp.repository.local.AccountMembersLocalRepository;
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository;
import br.com.jalvanex.formapp.repository.local.ProjectsLocalRepository;
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository;
import br.com.jalvanex.formapp.sync.EntityOverrider;
import br.com.solnevik.app.enums.SyncStatusEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class WorkOverrider extends EntityOverrider {

    /**
     * Repositories used to turn remote ids into local entities and to rewrite member links; all
     * five are checked by valid().
     */
    public FormsLocalRepository formsLocalRepository;
    public ProjectsLocalRepository projectsLocalRepository;
    public ResourcePlacesLocalRepository resourcePlacesLocalRepository;
    public AccountMembersWorksLocalRepository accountMembersWorksLocalRepository;
    public AccountMembersLocalRepository accountMembersLocalRepository;

    @Override
    public void overrideLocal() {
        Work local = (Work) getLocal();
        Work remote = (Work) getRemote();

        // Identity and remote timestamps are taken from the remote side unconditionally, whatever
        // the local sync state.
        local.setRemoteId(remote.getRemoteId());
        local.setRemoteCreatedAt(remote.getRemoteCreatedAt());
        local.setRemoteUpdatedAt(remote.getRemoteUpdatedAt());
        local.setRemoteDeletedAt(remote.getRemoteDeletedAt());

        local.setEndTime(remote.getEndTime());
        local.setStartTime(remote.getStartTime());
        local.setRemoteAccountId(remote.getRemoteAccountId());
        local.setRemoteFormId(remote.getRemoteFormId());
        local.setRemoteProjectId(remote.getRemoteProjectId());
        local.setRemoteTicketId(remote.getRemoteTicketId());
        local.setSyncUUID(remote.getSyncUUID());
        local.setTitle(remote.getTitle());
        local.setWorkType(remote.getWorkType());
        local.setDetails(remote.getDetails());
        local.setRemoteResourcePlaceId(remote.getRemoteResourcePlaceId());
        local.setFillsGoal(remote.getFillsGoal());
        local.setFillsCount(remote.getFillsCount());
        local.setContactName(remote.getContactName());
        local.setContactEmail(remote.getContactEmail());
        local.setContactMobilePhone(remote.getContactMobilePhone());
        local.setAllowNotification(remote.getAllowNotification());

        // A null sync status counts as not pending, so a never-synced local work takes the remote
        // status. When PENDING, the local status, finish option and status-change timestamps are
        // kept so unsent local edits survive the download.
        if (local.getSyncStatus() == null || !local.getSyncStatus().equals(SyncStatusEnum.PENDING)) {
            // Status is only overridden when the local work has no pending changes
            local.setStatus(remote.getStatus());
            // Only this branch marks the work DONE; a pending local work stays PENDING.
            local.setSyncStatus(SyncStatusEnum.DONE);
            local.setLocalUpdatedAt(remote.getLocalUpdatedAt());
            local.setLocalUpdatedStatusToStartedAt(remote.getLocalUpdatedStatusToStartedAt());
            local.setLocalUpdatedStatusToFinishedAt(remote.getLocalUpdatedStatusToFinishedAt());
            local.setLocalUpdatedStatusToCanceledAt(remote.getLocalUpdatedStatusToCanceledAt());
            local.setWorkFinishOptionId(remote.getWorkFinishOptionId());
        }

        // Runs in both branches, so localUpdatedAt always ends as the time of this override,
        // replacing any value copied from the remote just above.
        local.setLocalUpdatedAt(new Date());

        // Runs after the remote ids above are copied, because the lookups use the new
        // remoteProjectId, remoteFormId and remoteResourcePlaceId.
        buildAssociations(local);
        replaceAccountMemberWorks(local, remote);

        local.setAccount(getAccount());
    }

    /**
     * Writes the local state into the remote object, including status, which is copied
     * unconditionally here. fillsCount is not copied, so the remote keeps its own value.
     */
    @Override
    public void overrideRemote() {
        Work local = (Work) getLocal();
        Work remote = (Work) getRemote();

        remote.setRemoteId(local.getRemoteId());

        remote.setLocalCreatedAt(local.getLocalCreatedAt());
        remote.setLocalUpdatedAt(local.getLocalUpdatedAt());
        remote.setLocalUpdatedStatusToStartedAt(local.getLocalUpdatedStatusToStartedAt());
        remote.setLocalUpdatedStatusToFinishedAt(local.getLocalUpdatedStatusToFinishedAt());
        remote.setLocalUpdatedStatusToCanceledAt(local.getLocalUpdatedStatusToCanceledAt());

        remote.setEndTime(local.getEndTime());
        remote.setStartTime(local.getStartTime());
        remote.setRemoteAccountId(local.getRemoteAccountId());
        remote.setRemoteFormId(local.getRemoteFormId());
        remote.setRemoteProjectId(local.getRemoteProjectId());
        remote.setRemoteTicketId(local.getRemoteTicketId());
        remote.setStatus(local.getStatus());
        remote.setSyncUUID(local.getSyncUUID());
        remote.setTitle(local.getTitle());
        remote.setWorkType(local.getWorkType());
        remote.setDetails(local.getDetails());
        remote.setWorkFinishOptionId(local.getWorkFinishOptionId());
        remote.setFillsGoal(local.getFillsGoal());
        remote.setContactName(local.getContactName());
        remote.setContactMobilePhone(local.getContactMobilePhone());
        remote.setContactEmail(local.getContactEmail());
        remote.setAllowNotification(local.getAllowNotification());

        // With no local resource place, the remote keeps whatever resource place id it already
        // held.
        if (local.getResourcePlace() != null) {
            remote.setRemoteResourcePlaceId(local.getResourcePlace().getRemoteId());
        }

        // Starts from a new list so ids from the downloaded object are not kept.
        // getAccountMembersWorks must return a collection here, since it is iterated without a
        // null check. Links whose member is missing or has no remote id yet are skipped; for
        // example, three links where one member has a null remote id give a list of two ids.
        remote.setAccountMemberIds(new ArrayList<Integer>());
        for (AccountMemberWork accountMemberWork : local.getAccountMembersWorks()) {
            AccountMember member = accountMemberWork.getAccountMember();
            if (member != null) {
                Integer accountMemberRemoteId = member.getRemoteId();
                if (accountMemberRemoteId != null) {
                    remote.getAccountMemberIds().add(accountMemberRemoteId);
                }
            }
        }
    }

    /**
     * A repository miss sets the reference to null. Project and resource place are also cleared
     * when their remote id is null.
     */
    public final void buildAssociations(Work work) {
        if (work.getRemoteProjectId() != null)
            work.setProject(projectsLocalRepository.findWithRemoteId(work.getRemoteProjectId())); // could be null
        else work.setProject(null);

        // Unlike project and resource place, the form is left unchanged when remoteFormId is null.
        if (work.getRemoteFormId() != null)
            work.setForm(formsLocalRepository.findWithRemoteId(work.getRemoteFormId())); // could be null

        if (work.getRemoteResourcePlaceId() != null)
            work.setResourcePlace(resourcePlacesLocalRepository.findWithRemoteId(work.getRemoteResourcePlaceId())); // could be null
        else work.setResourcePlace(null);
    }

    /**
     * Deletes every existing member link of the local work, then creates one link per remote
     * member id that resolves to a local AccountMember. A null remote id list leaves the work with
     * no links. Duplicate ids create duplicate links.
     */
    public final void replaceAccountMemberWorks(Work local, Work remote) {
        // Remove all from AccountMemberWork for this Work
        if (local.getAccountMembersWorks() != null)
            for (AccountMemberWork accountMemberWork : local.getAccountMembersWorks())
                accountMembersWorksLocalRepository.remove(accountMemberWork);

        // Create again
        if (remote.getAccountMemberIds() != null) {
            // Example: local links to members A and B, and remote ids [B, C, 99] where 99 has no
            // local member; A and B are removed, then B and C are recreated and 99 is dropped.
            for (Integer memberRemoteId : remote.getAccountMemberIds()) {
                AccountMember match = accountMembersLocalRepository.findWithRemoteId(memberRemoteId);
                if (match != null) {
                    AccountMemberWork accountMemberWork = new AccountMemberWork();
                    accountMemberWork.setAccountMember(match);
                    accountMemberWork.setWork(local);
                    accountMembersWorksLocalRepository.create(accountMemberWork);
                }
            }
        }
    }

    /**
     * Returns false at the first null repository found and prints its message. HashMap iteration
     * order is unspecified, so when several are null, which message appears is not fixed.
     */
    @Override
    public Boolean valid() {
        HashMap<String, Boolean> isNullValueTest = new HashMap<>();
        isNullValueTest.put("FormsLocalRepository is null", formsLocalRepository == null);
        isNullValueTest.put("ProjectsLocalRepository is null", projectsLocalRepository == null);
        isNullValueTest.put("AccountMembersLocalRepository is null", accountMembersLocalRepository == null);
        isNullValueTest.put("AccountMembersWorksLocalRepository is null", accountMembersWorksLocalRepository == null);
        isNullValueTest.put("ResourcePlacesLocalRepository is null", resourcePlacesLocalRepository == null);

        for (String message : isNullValueTest.keySet())
            if (isNullValueTest.get(message)) {
                System.out.println(message);
                return false;
            }

        return true;
    }

    /**
     * Injection points for the repositories; all five must be called before an override runs, or
     * valid() returns false.
     */
    public void setFormsLocalRepository(FormsLocalRepository formsLocalRepository) {
        this.formsLocalRepository = formsLocalRepository;
    }

    public void setProjectsLocalRepository(ProjectsLocalRepository projectsLocalRepository) {
        this.projectsLocalRepository = projectsLocalRepository;
    }

    public void setAccountMembersLocalRepository(AccountMembersLocalRepository accountMembersLocalRepository) {
        this.accountMembersLocalRepository = accountMembersLocalRepository;
    }

    public void setAccountMembersWorksLocalRepository(AccountMembersWorksLocalRepository accountMembersWorksLocalRepository) {
        this.accountMembersWorksLocalRepository = accountMembersWorksLocalRepository;
    }

    public void setResourcePlacesLocalRepository(ResourcePlacesLocalRepository resourcePlacesLocalRepository) {
        this.resourcePlacesLocalRepository = resourcePlacesLocalRepository;
    }

}
