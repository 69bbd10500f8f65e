/*
 * Runs the login screen: it inflates the form, hands the email, password, stored credentials and
 * connectivity state to a LoginPresenter, and exposes LoginContract.View callbacks that the
 * presenter uses to fill fields, show errors, toggle loading and navigate. A Firebase Performance
 * trace starts in onAttach and stops at the end of onViewCreated. The binding exists only between
 * onCreateView and onDestroyView, which is why most view callbacks reach it through _binding?. and
 * do nothing once the view is gone.
 */
package br.com.solnevik.app.ui.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import br.com.jalvanex.formapp.util.LoginCredentialsBuilder
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentLoginBinding
import br.com.solnevik.app.analytics.PerformanceTraceName
import br.com.solnevik.app.database.sharedpreferences.UserBlockSharedPref
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.utils.fromHtml
import br.com.solnevik.app.ui.utils.setOnSingleClickListener
import br.com.solnevik.app.util.AndroidUtils
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.launch

class LoginFragment : Fragment(R.layout.fragment_login), LoginContract.View {

    /**
     * lateinit, so onViewCreated relies on onAttach having run first to start it; the trace covers
     * attachment through listener setup.
     */
    private lateinit var viewLoadTrace: Trace

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewLoadTrace = FirebasePerformance.startTrace(PerformanceTraceName.LoginScreenLoadTime.customName)
    }

    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if read outside the onCreateView–onDestroyView window; only onCreateView uses it, and
     * everything else uses the null-tolerant _binding.
     */
    private val binding get() = _binding!!

    private lateinit var present: LoginContract.Presenter

    private lateinit var userBlockSharedPref: UserBlockSharedPref

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        configObservers(view)

        viewLoadTrace.stop()
    }

    private fun init() {
        // Set in onViewCreated, so updateUserBlockSharedPref called before the view exists would
        // hit an uninitialized lateinit.
        userBlockSharedPref = UserBlockSharedPref(UserBlockSharedPref.instanceUserBlockSharedPref(requireContext()))
        // A fresh presenter is built on every view creation, after inflation, so any view callback
        // triggered by init can already reach the form fields.
        present = LoginPresenter(this)
        present.init()
    }

    private fun configObservers(view: View) {
        // The password field's editor action submits exactly like the button; credentials and
        // online state are read at the moment of the action, and returning true marks the action
        // as handled.
        _binding?.textInputLayoutLoginPassword?.editText?.setOnEditorActionListener { _, _, _ ->
            AndroidUtils.hideKeyboard(view.context, view)
            present.tryLoginIfHasNetwork(
                LoginCredentialsBuilder(requireContext()).build(),
                AndroidUtils.checkIsOnline(requireContext()),
                _binding?.textInputLayoutLoginEmail?.editText?.text.toString(),
                _binding?.textInputLayoutLoginPassword?.editText?.text.toString()
            )
            true
        }

        _binding?.buttonLoginSubmit?.setOnSingleClickListener {
            AndroidUtils.hideKeyboard(view.context, view)
            present.tryLoginIfHasNetwork(
                LoginCredentialsBuilder(requireContext()).build(),
                AndroidUtils.checkIsOnline(requireContext()),
                _binding?.textInputLayoutLoginEmail?.editText?.text.toString(),
                _binding?.textInputLayoutLoginPassword?.editText?.text.toString()
            )
        }


        // Despite the sign-in naming, this goes through openSignUp, which pops the back stack
        // instead of opening a new destination.
        _binding?.buttonLoginSignIn?.setOnSingleClickListener {
            openSignUp()
        }
    }

    override fun openNextScreen(
        isUserNotLogged: Boolean,
        email: String
    ) {

        // When true, the message embeds the email as HTML, and both callbacks passed to the dialog
        // call positiveButtonAction, so dismissing it by either path still leads to the first sync
        // screen.
        if(isUserNotLogged) {
            val title = requireContext().resources.getString(R.string.login_dialog_user_active_title)
            val body = requireContext().resources.getString(R.string.login_dialog_user_active_msg, email).fromHtml()
            val positiveButton = requireContext().resources.getString(R.string.positive_button_dialog_ok_understand)

            val dialogInformation = InformationAlertDialog(title, body, positiveButton, { positiveButtonAction() }, ::positiveButtonAction)
            dialogInformation.show(childFragmentManager, "")
        } else {
            // Defers navigation until the fragment is resumed, so a presenter answer arriving
            // while paused does not navigate immediately.
            lifecycleScope.launchWhenResumed {
                findNavController().navigate(R.id.firstSyncProgressFragment)
            }
        }
    }

    private fun positiveButtonAction() {
        // Navigation waits until the fragment is resumed and runs only once.
        lifecycleScope.launchWhenResumed {
            findNavController().navigate(R.id.firstSyncProgressFragment)
        }
    }

    override fun openSignUp() {
        // repeatOnLifecycle runs the block on each entry into RESUMED until lifecycleScope is
        // cancelled with the view's owner.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                findNavController().popBackStack()
            }
        }
    }

    override fun showEmail(userName: String) {
        _binding?.textInputLayoutLoginEmail?.editText?.setText(userName)
    }

    override fun showErrorEmail(errorMessage: String?, errorRes: Int?) {
        // errorMessage takes precedence over errorRes, e.g. ("Invalid", R.string.x) shows
        // "Invalid"; passing both as null clears the error.
        when {
            errorMessage != null -> _binding?.textInputLayoutLoginEmail?.editText?.error = errorMessage
            errorRes != null -> _binding?.textInputLayoutLoginEmail?.editText?.error = getString(errorRes)
            else -> _binding?.textInputLayoutLoginEmail?.editText?.error = null
        }
    }

    /**
     * Delegates to the String overload, which also hides loading, so the second showLoading(false)
     * just repeats the same state.
     */
    override fun showErrorMessage(messageRes: Int) {
        showLoading(false)
        showErrorMessage(getString(messageRes))
    }

    override fun showErrorMessage(msg: String) {
        showLoading(false)
        InformationAlertDialog(message = msg).show(childFragmentManager, "")
    }

    override fun showErrorPassword(errorMessage: String?, errorRes: Int?) {
        when {
            errorMessage != null -> _binding?.textInputLayoutLoginPassword?.editText?.error = errorMessage
            errorRes != null -> _binding?.textInputLayoutLoginPassword?.editText?.error = getString(errorRes)
            else -> _binding?.textInputLayoutLoginPassword?.editText?.error = null
        }
    }

    override fun showLoading(isLoading: Boolean) {
        _binding?.apply {
            // While loading, the submit button is disabled so a second login cannot start; false
            // hides the bar and re-enables it.
            progressBarLogin.visibility = when (isLoading) {
                true -> View.VISIBLE
                else -> View.GONE
            }
            buttonLoginSubmit.isEnabled = isLoading.not()
        }
    }

    override fun showPassword(password: String) {
        _binding?.textInputLayoutLoginPassword?.editText?.setText(password)
    }

    override fun updateUserBlockSharedPref() {
        // Writes false, clearing the stored blocked flag when the presenter asks for it.
        userBlockSharedPref.saveUserHasBlocked(false)
    }

    override fun identifyMixpanel() {
        // Identifies the Mixpanel user by the email kept in PreferencesStorage and flushes queued
        // events, each time the fragment reaches RESUMED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                var mixpanel = MixpanelAPI.getInstance(requireContext(), "YOUR_MIXPANEL_TOKEN", false)
                mixpanel.identify(PreferencesStorage.getInstance().userEmail)
                mixpanel.flush()
            }
        }
    }
}
