/*
 * Relays sync progress from the KotlinBus flow onto the greenrobot EventBus. setUpObserver
 * reflectively calls the @Listen method, which starts a coroutine that collects SyncStateModel
 * events. Running states post step updates. Failure or idle states cancel the collector and post a
 * single finish event. closeListener can also stop the relay from outside.
 */
package br.com.jalvanex.formapp.sync

import br.com.jalvanex.formapp.sync.trigger.SyncTriggerResult
import br.com.jalvanex.formapp.ui.common.events.DidFinishSyncEvent
import br.com.jalvanex.formapp.ui.common.events.DidUpdateSyncStep
import br.com.jalvanex.formapp.ui.common.events.DidUpdateTotalRemainSyncStep
import br.com.jalvanex.formapp.ui.common.events.SyncInfoUpdatedEvent
import br.com.solnevik.model.sync.SyncStateModel
import br.com.solnevik.sync.reflection.KotlinBus
import br.com.solnevik.sync.reflection.Listen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import org.greenrobot.eventbus.EventBus

/** Gambiarra para re ecoar eventos do kotlin bus para o event bus*/
class WorkaroundKotlinBusToEventBus {
    private var job: Job? = null

    fun closeListener() {
        job?.cancel()
    }

    fun setUpObserver() {
        // declaredMethods includes private methods, so the private annotated onEventTrigger is
        // found and invoked with no arguments.
        val methods = this::class.java.declaredMethods
        for (method in methods) {
            if (method.isAnnotationPresent(Listen::class.java)) {
                method.invoke(this)
            }
        }
    }

    @Listen
    private fun onEventTrigger() {
        // The job is the outer launch, so cancelling it also cancels the nested collector child.
        job =
            CoroutineScope(Job()).launch {
                launch {
                    // collectLatest cancels the handling of an earlier event when a newer one
                    // arrives.
                    KotlinBus.events.filterIsInstance<SyncStateModel>().collectLatest { event ->
                        currentCoroutineContext().ensureActive()
                        when (event) {
                            is SyncStateModel.SyncStateRunning -> postUpdateSyncStepEvent(event)
                            is SyncStateModel.SyncStateFailure -> {
                                // No suspension point follows the cancel, so the finish event
                                // below is still posted before the collector stops.
                                closeListener()
                                postFinishSyncEvent()
                            }

                            is SyncStateModel.SyncStateIdle -> {
                                closeListener()
                                postFinishSyncEvent()
                            }
                        }
                    }
                }
            }
    }

    private fun postFinishSyncEvent() {
        EventBus.getDefault().post(DidFinishSyncEvent(SyncTriggerResult()))
    }

    private fun postUpdateSyncStepEvent(event: SyncStateModel.SyncStateRunning) {
        // Each running state first posts a SyncInfoUpdatedEvent with null.
        EventBus.getDefault().post(SyncInfoUpdatedEvent(null))

        EventBus.getDefault().post(DidUpdateSyncStep(event.syncStepDescription))
        // A remaining count of zero or less is not posted.
        if (event.totalDownloadRemains > 0) {
            EventBus.getDefault().post(DidUpdateTotalRemainSyncStep(event.totalDownloadRemains))
        }
    }
}
