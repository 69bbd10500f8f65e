/*
 * Starts the first sync, animates a dot indicator and shows sync progress fed by two event
 * sources: a KotlinBus flow filtered to SyncStateModel values, and EventBus events delivered on
 * the main thread. A non-running sync state or a DidFinishSyncEvent opens WorkListActivity in a
 * cleared task. The dot job runs in a scope that ignores the lifecycle, so onPause cancels it and
 * onResume restarts it. EventBus registration pairs onResume with onPause, and the KotlinBus
 * listener is cancelled in onDestroyView, which also nulls the binding, so UI writes use safe
 * calls.
 */
package br.com.solnevik.app.ui.firstsync

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import br.com.jalvanex.formapp.sync.SyncManager
import br.com.jalvanex.formapp.ui.common.events.DidFinishSyncEvent
import br.com.jalvanex.formapp.ui.common.events.DidUpdateSyncStep
import br.com.jalvanex.formapp.ui.common.events.DidUpdateTotalRemainSyncStep
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentFirstSyncProgressBinding
import br.com.solnevik.app.analytics.PerformanceTraceName
import br.com.solnevik.app.ui.activities.worklist.WorkListActivity
import br.com.solnevik.model.sync.SyncStateModel
import br.com.solnevik.sync.reflection.KotlinBus
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FirstSyncProgressFragment : Fragment(R.layout.fragment_first_sync_progress) {

    /**
     * Not tied to the lifecycle. The dot animation job is cancelled in onPause and started again
     * in onResume.
     */
    private val uiScope = CoroutineScope(Job())

    /**
     * Holds the running dot loop so onResume can tell whether a loop is already active.
     */
    private var dotJob: Job? = null

    private var _binding: FragmentFirstSyncProgressBinding? = null

    /**
     * Throws outside the span from onCreateView to onDestroyView, so code that runs after a
     * suspension reads _binding instead.
     */
    private val binding: FragmentFirstSyncProgressBinding
        get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, not once per fragment instance.
        SyncManager.getInstance().executeSync()

        // onResume follows this launch, and its isActive check stops a second loop from starting.
        dotJob = uiScope.launch {
            countAndShowDot()
        }

        // Stops the trace started in onAttach, so it measures attach to view creation.
        viewLoadTrace.stop()

        // Uses its own scope rather than the lifecycle, so onDestroyView must cancel it.
        jobListenerKotlinBus = CoroutineScope(Job()).launch {
            KotlinBus.events
                .transform<Any, SyncStateModel> { event ->
                    if (event is SyncStateModel) {
                        // Events of any other type are dropped.
                        return@transform emit(event as SyncStateModel)
                    }
                }
                .collectLatest { syncStateModel ->
                    currentCoroutineContext().ensureActive()

                    Log.d("InformationScreen", "sync state => $syncStateModel")

                    // Each state gets its own coroutine in lifecycleScope, which collectLatest
                    // does not cancel when a newer state arrives. whenStarted can then hold the
                    // update until the fragment is STARTED.
                    lifecycleScope.launch {
                        showEventNotification(syncStateModel)
                    }
                }
        }
    }

    /**
     * Cycles through 0 to 4. addCount raises it while it is at most 3, so 3 becomes 4 and 4
     * becomes 0.
     */
    private var count = 0

    /**
     * Loops by recursion every TIME_SLEEP ms until its job is cancelled; delay is the cancellation
     * point.
     */
    private suspend fun countAndShowDot() {
        // With count at 2, addCount makes it 3 and makeText returns a space followed by three
        // dots.
        val text = withContext(Dispatchers.Default) {
            delay(TIME_SLEEP)
            addCount()
            makeText()
        }

        withContext(Dispatchers.Main) {
            // The view may be gone by now, hence the safe calls.
            _binding?.textViewFirstSyncProgressSyncing?.text = text
        }

        countAndShowDot()
    }

    private fun addCount() {
        // The check uses <= rather than <, so the count reaches COUNT_NUMBER_DOT_IN_LOAD + 1
        // before it wraps.
        if (count <= COUNT_NUMBER_DOT_IN_LOAD) {
            count += 1
        } else {
            count = 0
        }
    }

    private fun makeText(): String {
        // The leading space keeps the text from ever being empty; a count of 0 gives a single
        // space.
        var dots = " "

        for (i in 0 until count) {
            dots += "."
        }

        return dots
    }

    private var jobListenerKotlinBus: Job? = null

    private fun subscribeToEvents() {
        EventBus.getDefault().register(this@FirstSyncProgressFragment)
    }

    private fun unsubscribeFromEvents() {
        EventBus.getDefault().unregister(this@FirstSyncProgressFragment)
    }

    override fun onResume() {
        super.onResume()
        subscribeToEvents()
        if (dotJob?.isActive != true) {
            dotJob = uiScope.launch {
                countAndShowDot()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancellation takes effect at the next delay or withContext in countAndShowDot.
        dotJob?.cancel()
        unsubscribeFromEvents()
    }

    // Firebase performance trace for the screen load time
    private lateinit var viewLoadTrace: Trace

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Firebase
        viewLoadTrace = FirebasePerformance.startTrace(PerformanceTraceName.FirstSyncScreenLoadTime.customName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFirstSyncProgressBinding.inflate(inflater, container, false)
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the listener, but coroutines it already launched in lifecycleScope finish on
        // their own.
        jobListenerKotlinBus?.cancel()
        _binding = null
    }

    private suspend fun showEventNotification(syncModelState: SyncStateModel) {

        // Waits until the fragment is at least STARTED and applies the state once.
        whenStarted {
            // Every state that is not SyncStateRunning is taken as the end of sync and leads to
            // navigation.
            if (syncModelState is SyncStateModel.SyncStateRunning) {

                _binding?.textViewFirstSyncProgressDescription?.text = syncModelState.syncStepDescription

                // A count of 1 gives "Baixando 1 item" and 5 gives "Baixando 5 itens"; zero or a
                // negative count clears the text.
                val remainText = if (syncModelState.totalDownloadRemains == 1) {
                    "Baixando 1 item"
                } else if (syncModelState.totalDownloadRemains > 1) {
                    "Baixando ${syncModelState.totalDownloadRemains} itens"
                } else {
                    ""
                }

                _binding?.textView47RemainsInSync?.text = remainText
            } else {
                showFormsActivity()
            }
        }
    }

    private fun showFormsActivity() {
        val form = Intent(requireActivity(), WorkListActivity::class.java)
        // Clearing the task makes WorkListActivity the new root, so Back cannot return to this
        // screen.
        form.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        requireActivity().startActivity(form)
    }

    companion object {
        const val COUNT_NUMBER_DOT_IN_LOAD = 3
        const val TIME_SLEEP = 500L
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DidUpdateSyncStep) {
        _binding?.textViewFirstSyncProgressDescription?.text = event.stepDescription
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DidFinishSyncEvent?) {
        showFormsActivity()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(didUpdateTotalRemainSyncStepAction: DidUpdateTotalRemainSyncStep?) {
        // A null event falls through to the empty text, because the elvis operator treats a
        // missing total as 0.
        val remainText = if (didUpdateTotalRemainSyncStepAction?.stepTotalRemain == 1) {
            "Baixando 1 item"
        } else if (
            ((didUpdateTotalRemainSyncStepAction?.stepTotalRemain) ?: 0) > 1) {
            "Baixando ${didUpdateTotalRemainSyncStepAction?.stepTotalRemain} itens"
        } else {
            ""
        }
        _binding?.textView47RemainsInSync?.text = remainText
    }
}
