/*
 * Runs a full sync and reports its progress and outcome on the default EventBus. pull reads a
 * remote-config flag and either hands the work to SyncManager or runs the older flow. The older
 * flow needs setAccountsLocalRepository, setAccountsSyncModule and addSyncModule to have been
 * called first. It downloads accounts, optionally stamps form fill versions after a migration, and
 * then runs every registered module for each active account. Each module result is collected in
 * the shared SyncTriggerResult, and the run ends by posting a finish event plus one override event
 * per module result that has matches.
 */
package br.com.jalvanex.formapp.sync.trigger;

import android.util.Log;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository;
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository;
import br.com.jalvanex.formapp.sync.SyncModuleExecutable;
import br.com.jalvanex.formapp.sync.SyncModuleResult;
import br.com.jalvanex.formapp.sync.WorkaroundKotlinBusToEventBus;
import br.com.jalvanex.formapp.sync.account.download.AccountsSyncModuleDownload;
import br.com.jalvanex.formapp.ui.common.events.DidFinishSyncEvent;
import br.com.jalvanex.formapp.ui.common.events.DidUpdateSyncStep;
import br.com.jalvanex.formapp.ui.common.events.SyncEntitiesHadOverriddenEvent;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.solnevik.SolnevikApplication;
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest;
import br.com.solnevik.sync.PayloadSync;
import br.com.solnevik.sync.manager.SyncManager;
import br.com.solnevik.sync.workaround.DelegateWorkaround;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SyncTrigger
{
	public final SyncModuleSlots syncModuleSlots = new SyncModuleSlots();
	public AccountsLocalRepository accountsLocalRepository;
	public AccountsSyncModuleDownload accountsSyncModuleDownload;
	public SyncTriggerResult result;
	/**
	 * executeSyncModulesInAccount returns nothing, so this flag is how the account loop learns
	 * that a module failed and must stop.
	 */
	private boolean accountSyncFailed;
	
	public void addSyncModule(SyncModuleExecutable syncModule)
	{
		syncModuleSlots.addSyncModule(syncModule);
	}
	
	/**
	 * True when there are no accounts but form fills exist locally. executeOldSync checks this
	 * before downloading accounts, because afterwards accounts would exist and the check would
	 * always be false.
	 */
	public final boolean commingFromMigration()
	{
		return !this.existAnyAccounts() && this.existAnyFormFill();
	}

	@SuppressWarnings("ConstantConditions")
	public final void executeNewSync() throws Exception
	{
		WorkaroundKotlinBusToEventBus syncEventbus = new WorkaroundKotlinBusToEventBus();
		syncEventbus.setUpObserver();
		// The delegate handed to SyncManager is the observer's closeListener, so the observer set
		// up above is closed through it.
		DelegateWorkaround delegate =
				syncEventbus::closeListener;
		PayloadSync payload = new PayloadSync.Builder(
																						SolnevikApplication
																								.getInstance(),
																						CheckAndBuildCustomHeaderRequest
																								.builder(),
																						"https://app.sync-service.example/",
																						false
		).build();
		SyncManager manager = new SyncManager(payload);
		manager.execute(delegate);
		
	}
	public final void executeOldSync()
	{
		if (accountsLocalRepository == null || !accountsSyncModuleDownload.isValid())
			throw new IllegalArgumentException("SyncModuleParameters dependencies not met in SyncTrigger.pull");
		
		// A fresh result for each run keeps module results from earlier pulls out of this one.
		result = new SyncTriggerResult();
		boolean commingFromMigration = this.commingFromMigration();
		
		// The account download is repeated while the module says it has more to do. Every pass
		// adds its result, and the first failure ends the whole sync before any other module runs.
		while (accountsSyncModuleDownload.shouldExecute())
		{
			postUpdateSyncStepEvent(accountsSyncModuleDownload.getStepDescription());
			SyncModuleResult result = accountsSyncModuleDownload.execute();
			this.result.getSyncModuleResults().add(result);
			if (!result.getSuccess())
			{
				finishWithFail(result.getException());
				return;
			}
		}
		
		// This runs after the download, so findAll also covers the accounts that were just
		// fetched.
		if (commingFromMigration){
			updateAccountsSyncedFormFillsVersion();
		}
		
		try{
			executeSyncModulesInAllAccounts();
		}
		catch (Exception e){
			finishWithFail(e);
			return;
		}
		
		// Only reports a step. The finish event comes from the all-accounts run or from
		// finishWithFail.
		postUpdateSyncStepEvent("Consolidando as informações");
	}
	
	/**
	 * The same module instances are reused for every account, so each one is bound to the current
	 * account before it runs. A module repeats until shouldExecute is false, and the first failed
	 * pass sets accountSyncFailed and finishes the sync.
	 */
	public final void executeSyncModulesInAccount(final Account account)
	{
		for (SyncModuleExecutable syncModuleExecutable : syncModuleSlots.getSyncModules())
		{
			syncModuleExecutable.setAccount(account);
			String classSimpleName = syncModuleExecutable.getClass().getSimpleName();
			while (syncModuleExecutable.shouldExecute())
			{
				// The step text shows the company name on one line and the module's description on
				// the next.
				String stepDescription = account.getCompany() + "\n" + syncModuleExecutable.getStepDescription();
				postUpdateSyncStepEvent(stepDescription);
				Log.d("APP_SYNC_MOD",
						account.getRemoteId() + " : " + account.getCompany() + " : " + classSimpleName + " : sincronizando");
				SyncModuleResult result = syncModuleExecutable.execute();
				this.result.getSyncModuleResults().add(result);
				if (!result.getSuccess())
				{
					accountSyncFailed = true;
					finishWithFail(result.getException());
					return;
				}
			}
			Log.d("APP_SYNC_MOD",
					account.getRemoteId() + " : " + account.getCompany() + " : " + classSimpleName + " : fim sincronização");
		}
	}
	
	public final void executeSyncModulesInAllAccounts() throws Exception
	{   List<Account> accounts = accountsLocalRepository.fetchAllActives();
		if(accounts.size()>0){
			accountSyncFailed = false;
			for (Account account: accounts) {
				executeSyncModulesInAccount(account);
				if (accountSyncFailed) return;
			}
			finishWithSuccess();
		}
		else {
			finishWithFail(null);
		}
	}
	
	public final boolean existAnyAccounts()
	{
		return !accountsLocalRepository.findAll().isEmpty();
	}
	
	public final boolean existAnyFormFill()
	{
		return (new FormFillsLocalRepository()).count() > 0;
	}
	
	public final void finishWithFail(final Exception exception)
	{
		// Order: mark the result as failed, report the exception if there is one, post the finish
		// event, then post the override events.
		result.setSuccess(false);
		if (exception != null)
			BugMonitor.reportError(exception);
		postFinishSyncEvent(result);
		postOverrideEntitiesEvents();
	}
	
	public final void finishWithSuccess()
	{
		result.setSuccess(true);
		postFinishSyncEvent(result);
		postOverrideEntitiesEvents();
	}
	
	public final void postFinishSyncEvent(SyncTriggerResult result)
	{
		DidFinishSyncEvent event = new DidFinishSyncEvent(result);
		EventBus.getDefault().post(event);
	}
	
	public final void postOverrideEntitiesEvents()
	{
		// One override event is posted for each module result with a non-empty match list,
		// together with that module's class.
		if (this.result.getSyncModuleResults() != null)
		{
			for (SyncModuleResult result : this.result.getSyncModuleResults())
			{
				if (result.getMatches().isEmpty()) continue;
				SyncEntitiesHadOverriddenEvent event = new SyncEntitiesHadOverriddenEvent(result.getMatches(), result.getSyncModuleClass());
				EventBus.getDefault().post(event);
			}
		}
	}
	
	public final void postUpdateSyncStepEvent(String method)
	{
		DidUpdateSyncStep didUpdateSyncStep = new DidUpdateSyncStep(method);
		EventBus.getDefault().post(didUpdateSyncStep);
	}
	
	public void pull()
	{
		try{
			// The flag is off by default (@xml/remote_config_defaults), which keeps the old sync.
			if (useNewSyncWithRoom()) {
				// The new flow gets its result here, so the finishWithFail in the catch block
				// below has a result to mark.
				result = new SyncTriggerResult();
				executeNewSync();
			} else {
				executeOldSync();
			}
		}catch (Exception e){
			BugMonitor.reportError(e);
			finishWithFail(e);
		}
	}
	
	public void setAccountsLocalRepository(AccountsLocalRepository accountsLocalRepository)
	{
		this.accountsLocalRepository = accountsLocalRepository;
	}
	
	public void setAccountsSyncModule(AccountsSyncModuleDownload accountsSyncModuleDownload)
	{
		this.accountsSyncModuleDownload = accountsSyncModuleDownload;
	}
	
	public final void updateAccountsSyncedFormFillsVersion()
	{
		// Every stored account gets the most recent form fill update date as its synced form fills
		// version.
		Date mostRecentUpdate = (new FormFillsLocalRepository()).mostRecentUpdateAt();
		List<Account> accounts = accountsLocalRepository.findAll();
		for (Account account : accounts)
			account.setSyncedFormFillsVersion(mostRecentUpdate);
	}
	public final boolean useNewSyncWithRoom(){
		return FirebaseRemoteConfig.getInstance().getBoolean("sync_with_coroutines_V2");
	}


}
