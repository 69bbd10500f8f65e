/*
 * Unlinks the resource from a stored form fill off the main thread, then returns result 192837
 * without a resource id and closes the activity.
 */
package br.com.jalvanex.formapp.ui.resource

import android.content.Intent
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun remoteResourceOnFormFillJob(formFillId: Int?,  activity: ResourceActivity){
    withContext(Dispatchers.IO){
        val formFillLocal = FormFillsLocalRepository().findOne(formFillId)
        formFillLocal?.apply { resource = null; remoteResourceId = null }
        // An unknown id skips the update, but the activity still finishes.
        formFillLocal?.let { FormFillsLocalRepository().update(it) }
    }
    withContext(Dispatchers.Main){
        val resultIntent = Intent()
        resultIntent.removeExtra("RESOURCE_ID")
        activity.setResult(192837, resultIntent)
        activity.finish()
    }
}
