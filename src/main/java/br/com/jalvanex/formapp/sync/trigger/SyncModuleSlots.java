/*
 * Keeps the sync modules in the order they were added and steps through them one at a time.
 * lastSuccessfulSyncModule marks progress, and nextSyncModule returns the entry after it. When the
 * list is used up, the marker is cleared and null is returned, so the next call starts over from
 * the first module.
 */
package br.com.jalvanex.formapp.sync.trigger;

import br.com.jalvanex.formapp.sync.SyncModuleExecutable;

import java.util.ArrayList;

public class SyncModuleSlots
{
	public final ArrayList<SyncModuleExecutable> syncModules = new ArrayList<>();
	public SyncModuleExecutable lastSuccessfulSyncModule;
	
	/**
	 * Rejects null modules and modules whose isValid() is false before they are added, so the list
	 * holds only valid modules.
	 */
	public SyncModuleExecutable addSyncModule(SyncModuleExecutable syncModule)
			throws IllegalArgumentException
	{
		boolean isSyncModuleInvalid = syncModule == null || !syncModule.isValid();
		if (isSyncModuleInvalid)
			throw new IllegalArgumentException("trying to add a executeSync module that is invalid");
		syncModules.add(syncModule);
		return syncModule;
	}
	
	public SyncModuleExecutable getLastSuccessfulSyncModule()
	{
		return lastSuccessfulSyncModule;
	}
	
	public void setLastSuccessfulSyncModule(SyncModuleExecutable lastSuccessfulSyncModule)
	{
		this.lastSuccessfulSyncModule = lastSuccessfulSyncModule;
	}
	
	public ArrayList<SyncModuleExecutable> getSyncModules()
	{
		return syncModules;
	}
	
	/**
	 * With three modules and the marker on index 1, nextIndex is 2 and the third module is
	 * returned. With the marker on index 2, nextIndex is 3, which equals the size, so the marker
	 * is cleared and null is returned. A marker that is not in the list gives indexOf -1, and the
	 * first module is returned.
	 */
	public SyncModuleExecutable nextSyncModule()
	{
		if (syncModules.size() == 0)
			return null;
		
		if (lastSuccessfulSyncModule == null)
			return syncModules.get(0);
		
		int nextIndex = syncModules.indexOf(lastSuccessfulSyncModule) + 1;
		if (nextIndex >= syncModules.size())
		{
			lastSuccessfulSyncModule = null;
			return null;
		}
		return syncModules.get(nextIndex);
	}
}
