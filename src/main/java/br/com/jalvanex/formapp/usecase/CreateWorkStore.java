/*
 * Builds a new Work for a form, stores it through the local works repository, and then links it to
 * the logged user's account member for the form's account. create fills the work's fields from its
 * arguments and the form, marks it NOT_STARTED and PENDING sync, and saves it. Only after that
 * save does it create the AccountMemberWork row, so the link refers to a work that is already
 * stored. The member lookup reads the email held in PreferencesStorage, and needs both a local
 * user and a local account member with that email.
 */
package br.com.jalvanex.formapp.usecase;

import androidx.annotation.Nullable;

import br.com.jalvanex.formapp.entities.AccountMember;
import br.com.jalvanex.formapp.entities.AccountMemberWork;
import br.com.jalvanex.formapp.entities.Form;
import br.com.jalvanex.formapp.entities.Project;
import br.com.jalvanex.formapp.entities.ResourcePlace;
import br.com.jalvanex.formapp.entities.Work;
import br.com.jalvanex.formapp.repository.local.AccountMembersLocalRepository;
import br.com.jalvanex.formapp.repository.local.UsersLocalRepository;
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository;
import br.com.jalvanex.formapp.sync.work.WorkStatus;
import br.com.jalvanex.formapp.sync.work.download.AccountMembersWorksLocalRepository;
import br.com.jalvanex.formapp.util.PreferencesStorage;
import br.com.solnevik.app.enums.SyncStatusEnum;

import java.util.Calendar;

public class CreateWorkStore {

	public static final String TAG = "CreateWorkStore";
	public final AccountMembersLocalRepository accountMembersLocalRepository;
	public final AccountMembersWorksLocalRepository accountMembersWorksLocalRepository;
	public final WorksLocalRepository worksLocalRepository;
	public final UsersLocalRepository usersLocalRepository;
	public final PreferencesStorage preferencesStorage;

	public CreateWorkStore(
			AccountMembersLocalRepository accountMembersLocalRepository,
			AccountMembersWorksLocalRepository accountMembersWorksLocalRepository,
			WorksLocalRepository worksLocalRepository,
			UsersLocalRepository usersLocalRepository,
			PreferencesStorage preferencesStorage) {
		this.accountMembersLocalRepository = accountMembersLocalRepository;
		this.accountMembersWorksLocalRepository = accountMembersWorksLocalRepository;
		this.worksLocalRepository = worksLocalRepository;
		this.preferencesStorage = preferencesStorage;
		this.usersLocalRepository = usersLocalRepository;
	}

	/**
	 * The form must be non-null and carry an account, since its account and remote ids are read
	 * without checks. Project, resourcePlace and both calendars are optional, and their fields
	 * stay unset when they are null. Returns the same Work instance that was stored.
	 */
	public Work create(
			Form form,
			String title, String details, String contactName, String contactMobilePhone, String contactEmail,
			Project project, ResourcePlace resourcePlace, Calendar startCalendar, Calendar endCalendar, 
			Integer fillsGoal, Integer remoteTicketId,boolean allowNotification) {
		
		Work work = new Work();
		work.title = title;
		work.details = details;
		work.setAllowNotification(allowNotification);
		work.remoteTicketId = remoteTicketId;
		if (project != null) {
			work.project = project;
			work.remoteProjectId = project.getRemoteId();
		}
		work.contactName = contactName;
		work.contactMobilePhone = contactMobilePhone;
		work.contactEmail = contactEmail;

		// account
		work.account = form.getAccount();
		work.remoteAccountId = form.getAccount().getRemoteId();

		// resource place
		if (resourcePlace != null && resourcePlace.getId() != null) {
			work.resourcePlace = resourcePlace;
			work.remoteResourcePlaceId = resourcePlace.getRemoteId();
		}

		// form
		work.form = form;
		work.remoteFormId = form.getRemoteId();

		// basic stuff
		work.workType = "FILL_FORM";
		// Every created work starts with type FILL_FORM and status NOT_STARTED, whatever the
		// arguments.
		work.setStatus(WorkStatus.NOT_STARTED);
		work.fillsGoal = fillsGoal;

		if (startCalendar != null) {
			work.startTime = startCalendar.getTime();
		}
		if (endCalendar != null) {
			work.endTime = endCalendar.getTime();
		}

		// prepare for store locally
		work.setSyncStatus(SyncStatusEnum.PENDING);

		worksLocalRepository.create(work);

		// Runs after the insert so the association points to a stored work. When no member is
		// found, null is passed as the member.
		createAccountMemberAssociation(work, getAccountMember(form.getAccount().getRemoteId()));

		return work;
	}

	/**
	 * Add the association between the {@link AccountMember} and the recently
	 * created {@link Work}
	 */
	public final void createAccountMemberAssociation(Work work, AccountMember accountMember) {
		AccountMemberWork accountMembersWorks = new AccountMemberWork();
		accountMembersWorks.work = work;
		accountMembersWorks.accountMember = accountMember;
		accountMembersWorksLocalRepository.create(accountMembersWorks);
	}

	/**
	 * Finds the account member of the logged user in the given account.
	 *
	 * @param accountRemoteId remote id of the account
	 * @return the account member, or null if there is no logged user or it is not stored locally
	 */
	@Nullable
	public final AccountMember getAccountMember(int accountRemoteId) {
		// No stored email means no logged user, so no member is looked up.
		final String email = preferencesStorage.getUserEmail();
		if (email == null) {
			return null;
		}
		
		// The user must also exist locally. Otherwise null is returned, even if a member row with
		// that email exists.
		if (usersLocalRepository.findWithEmail(email) == null) {
			return null;
		}
		
		return accountMembersLocalRepository.findWithEmailAndRemoteAccountId(email, accountRemoteId);
	}
}
