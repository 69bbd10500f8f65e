/*
 * Collects every module result of one sync run together with an overall flag that starts as true
 * and is set by the trigger's finish methods.
 */
package br.com.jalvanex.formapp.sync.trigger;

import br.com.jalvanex.formapp.sync.SyncModuleResult;

import java.util.ArrayList;

public class SyncTriggerResult
{
	/**
	 * The list is final and returned directly by its getter, so callers append results to it in
	 * place.
	 */
	public final ArrayList<SyncModuleResult> syncModuleResults = new ArrayList<>();
	public Boolean success = true;
	
	public Boolean getSuccess()
	{
		return success;
	}
	
	public ArrayList<SyncModuleResult> getSyncModuleResults()
	{
		return syncModuleResults;
	}
	
	public void setSuccess(Boolean success)
	{
		this.success = success;
	}
}
