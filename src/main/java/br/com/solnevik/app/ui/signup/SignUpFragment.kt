/*
 * Runs the sign-up screen as the view side of a presenter pair. It collects the six form fields
 * and the network state, passes them to the presenter, and shows what the presenter sends back:
 * per-field errors, dialogs, a loading state and navigation. A performance trace runs from attach
 * to the end of view setup, and analytics records that the form was viewed. The binding exists
 * only between view creation and destruction, so callbacks that may fire later read it through the
 * nullable field.
 */
package br.com.solnevik.app.ui.signup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.jalvanex.formapp.util.LoginCredentialsBuilder
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentSignUpBinding
import br.com.solnevik.app.analytics.PerformanceTraceName
import br.com.solnevik.app.database.sharedpreferences.UserBlockSharedPref
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.utils.applyPhoneMask
import br.com.solnevik.app.ui.utils.fromHtml
import br.com.solnevik.app.ui.utils.setOnSingleClickListener
import br.com.solnevik.app.util.AndroidUtils
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class SignUpFragment : Fragment(R.layout.fragment_sign_up), SignUpContract.View {

    /**
     * Set back to null in onDestroyView so the fragment keeps no reference to views that have been
     * torn down.
     */
    private var _binding: FragmentSignUpBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView.
     */
    val binding: FragmentSignUpBinding get() = _binding!!

    /**
     * Started in onAttach and stopped at the end of onViewCreated.
     */
    lateinit var viewLoadTrace: Trace
    lateinit var userBlockSharedPref: UserBlockSharedPref

    /**
     * Assigned in init, so it is usable only once onViewCreated has run.
     */
    lateinit var presenter: SignUpContract.Presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Starting here rather than in onViewCreated makes the measured time include view
        // inflation.
        viewLoadTrace =
                FirebasePerformance.startTrace(PerformanceTraceName.SignUpScreenLoadTime.customName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // mixpanel is lateinit and assigned only in onViewCreated, so this check avoids an
        // UninitializedPropertyAccessException when the view is destroyed before that assignment.
        if (::mixpanel.isInitialized) {
            mixpanel.flush()
        }

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        overrideBackPressedToCloseApp()
        // Must be assigned before init, which tracks the view event on this instance.
        mixpanel = MixpanelAPI.getInstance(requireContext(), "YOUR_MIXPANEL_TOKEN", false)

        // init creates the presenter, so it must run before configObservers installs listeners
        // that call it.
        init()
        configObservers(view)

        // Stopped only after init and listener setup, so the trace covers the screen's whole
        // setup.
        viewLoadTrace.stop()
    }

    lateinit var mixpanel : MixpanelAPI

    private fun init() {
        userBlockSharedPref = UserBlockSharedPref(
            UserBlockSharedPref.instanceUserBlockSharedPref(requireContext())
        )

        // The same name is used for the event and for its single boolean property.
        val props = JSONObject()
        props.put("Viewed sign up form", true)
        mixpanel.track("Viewed sign up form", props)
        // The presenter gets this fragment as its view, then init lets it push its initial state.
        presenter = SignUpPresenter(this)
        presenter.init()
    }

    private fun configObservers(view: View) {
        _binding?.apply {
            // The mask is installed before any submit path can read the phone field, so the
            // presenter receives formatted text.
            textInputLayoutSignUpPhone.editText?.applyPhoneMask()

            // The keyboard's action key submits the form exactly as the button does; returning
            // true marks the action as handled.
            textInputLayoutSignUpPassword.editText
                    ?.setOnEditorActionListener { _, _, _ ->
                        val ctx = view.context
                        AndroidUtils.hideKeyboard(ctx, view)
                        val loginCredentials = LoginCredentialsBuilder(requireContext()).build()
                        val isOnline = AndroidUtils.checkIsOnline(ctx)

                        // Argument order is credentials, online flag, email, first name, last
                        // name, company, phone, password, and it must match the presenter's
                        // parameter order.
                        presenter.trySignUpIfHasNetwork(
                                loginCredentials,
                                isOnline,
                                _binding?.textInputLayoutSignUpEmail?.editText?.text.toString(),
                                _binding?.textInputLayoutSignUpFirstName?.editText?.text.toString(),
                                _binding?.textInputLayoutSignUpLastName?.editText?.text.toString(),
                                _binding?.textInputLayoutSignUpCompanyName?.editText?.text.toString(),
                                _binding?.textInputLayoutSignUpPhone?.editText?.text.toString(),
                                _binding?.textInputLayoutSignUpPassword?.editText?.text.toString()
                        )
                        true
                    }

            // Uses the single-click wrapper rather than a plain click listener.
            buttonSignUpSubmit.setOnSingleClickListener {
                val ctx = view.context
                AndroidUtils.hideKeyboard(ctx, view)
                val loginCredentials = LoginCredentialsBuilder(requireContext()).build()
                val isOnline = AndroidUtils.checkIsOnline(ctx)

                presenter.trySignUpIfHasNetwork(
                        loginCredentials,
                        isOnline,
                        _binding?.textInputLayoutSignUpEmail?.editText?.text.toString(),
                        _binding?.textInputLayoutSignUpFirstName?.editText?.text.toString(),
                        _binding?.textInputLayoutSignUpLastName?.editText?.text.toString(),
                        _binding?.textInputLayoutSignUpCompanyName?.editText?.text.toString(),
                        _binding?.textInputLayoutSignUpPhone?.editText?.text.toString(),
                        _binding?.textInputLayoutSignUpPassword?.editText?.text.toString()
                )
            }

            buttonSignUpBackLogin.setOnSingleClickListener { openLogin() }
        }
    }

    /**
     * For an active user, a dialog first shows the email inside an HTML-formatted message, and
     * either button continues to first sync. Otherwise navigation happens at once.
     */
    override fun openNextScreen(userActive: Boolean, email: String) {
        if (userActive) {
            InformationAlertDialog(
                title = getString(R.string.login_dialog_user_active_title),
                message = getString(R.string.login_dialog_user_active_msg, email).fromHtml(),
                positiveButtonMsg = getString(R.string.positive_button_dialog_ok_understand),
                positiveButtonAction = {
                    findNavController().navigate(R.id.action_sign_to_first_sync)
                },
                negativeButtonAction = {
                    findNavController().navigate(R.id.action_sign_to_first_sync)
                }
            ).show(childFragmentManager, "")
        } else {
            findNavController().navigate(R.id.action_sign_to_first_sync)
        }
    }

    override fun openLogin() {
        findNavController().navigate(R.id.action_signUpFragment_to_loginFragment)
    }

    /**
     * Saving false clears the blocked flag kept in shared preferences.
     */
    override fun updateUserBlockSharedPref() {
        userBlockSharedPref.saveUserHasBlocked(false)
    }

    /**
     * Identifies the analytics user by the email in PreferencesStorage and flushes at once so the
     * identity is sent without waiting for a batch.
     */
    override fun identifyMixpanel() {
        val mixpanel = MixpanelAPI.getInstance(requireContext(), "YOUR_MIXPANEL_TOKEN", false)
        mixpanel.identify(PreferencesStorage.getInstance().userEmail)
        mixpanel.flush()
    }

    /**
     * Precedence is text, then resource, then clear. For example, showErrorFirstName(null, null)
     * removes the error. The error is set on the EditText, not on the surrounding layout.
     */
    override fun showErrorFirstName(message: String?, messageRes: Int?) {
        if (message != null) {
            _binding?.textInputLayoutSignUpFirstName?.editText?.error = message
        } else if (messageRes != null) {
            _binding?.textInputLayoutSignUpFirstName?.editText?.error = getString(messageRes)
        } else {
            _binding?.textInputLayoutSignUpFirstName?.editText?.error = null
        }
    }

    /**
     * Same precedence as showErrorFirstName, applied to the last-name field.
     */
    override fun showErrorLastName(message: String?, messageRes: Int?) {
        if (message != null) {
            _binding?.textInputLayoutSignUpLastName?.editText?.error = message
        } else if (messageRes != null) {
            _binding?.textInputLayoutSignUpLastName?.editText?.error = getString(messageRes)
        } else {
            _binding?.textInputLayoutSignUpLastName?.editText?.error = null
        }
    }

    /**
     * Same precedence as showErrorFirstName, applied to the company field.
     */
    override fun showErrorCompanyName(message: String?, messageRes: Int?) {
        if (message != null) {
            _binding?.textInputLayoutSignUpCompanyName?.editText?.error = message
        } else if (messageRes != null) {
            _binding?.textInputLayoutSignUpCompanyName?.editText?.error = getString(messageRes)
        } else {
            _binding?.textInputLayoutSignUpCompanyName?.editText?.error = null
        }
    }

    /**
     * Same precedence as showErrorFirstName, applied to the phone field.
     */
    override fun showErrorPhone(message: String?, messageRes: Int?) {
        if (message != null) {
            _binding?.textInputLayoutSignUpPhone?.editText?.error = message
        } else if (messageRes != null) {
            _binding?.textInputLayoutSignUpPhone?.editText?.error = getString(messageRes)
        } else {
            _binding?.textInputLayoutSignUpPhone?.editText?.error = null
        }
    }

    /**
     * Same precedence as showErrorFirstName, applied to the email field.
     */
    override fun showErrorEmail(message: String?, messageRes: Int?) {
        if (message != null) {
            _binding?.textInputLayoutSignUpEmail?.editText?.error = message
        } else if (messageRes != null) {
            _binding?.textInputLayoutSignUpEmail?.editText?.error = getString(messageRes)
        } else {
            _binding?.textInputLayoutSignUpEmail?.editText?.error = null
        }
    }

    /**
     * Same precedence as showErrorFirstName, applied to the password field.
     */
    override fun showErrorPassword(message: String?, messageRes: Int?) {
        if (message != null) {
            _binding?.textInputLayoutSignUpPassword?.editText?.error = message
        } else if (messageRes != null) {
            _binding?.textInputLayoutSignUpPassword?.editText?.error = getString(messageRes)
        } else {
            _binding?.textInputLayoutSignUpPassword?.editText?.error = null
        }
    }

    /**
     * Shows a message-only dialog in the child fragment manager with an empty tag.
     */
    override fun showErrorMessage(msg: String) {
        InformationAlertDialog(message = msg).show(
            childFragmentManager, ""
        )
    }

    /**
     * Resolves the string resource and shows it through the text overload.
     */
    override fun showErrorMessage(message: Int) {
        showErrorMessage(getString(message))
    }

    /**
     * Disabling the submit button while loading stops repeat submissions by button. Safe calls
     * make this a no-op after the view is destroyed.
     */
    override fun showLoading(loading: Boolean) {
        _binding?.progressBarSignUp?.isVisible = loading
        _binding?.buttonSignUpSubmit?.isEnabled = !loading
    }

    /**
     * The callback is bound to the fragment's lifecycle and replaces the default back behaviour,
     * so back closes the activity instead of returning to an earlier screen.
     */
    fun overrideBackPressedToCloseApp() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
    }
}
