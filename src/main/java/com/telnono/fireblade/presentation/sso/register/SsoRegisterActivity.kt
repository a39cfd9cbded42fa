/*
 * Hosts the single sign-on registration form. Field edits, the marketing switch and the primary
 * button feed the view model, and two collectors render its UI state and react to its one-off
 * events. Every text or switch change goes through onFormChanged, which sends the current name,
 * email, password and mobile text together, so the view model always judges the whole form. After
 * loading, a HideLoading event either asks the view model for its notification prompt or completes
 * at once. The permission launcher is launched on Dismiss and completes the flow whatever the user
 * answers.
 */
package com.telnono.fireblade.presentation.sso.register

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract
import com.shell.sitibv.motorist.america.databinding.ActivitySsoRegisterBinding
import unnamed.BaseActivity
import unnamed.DialogListener
import unnamed.PhoneNumberWatcher
import unnamed.RatingFeedbackView
import unnamed.ShowMessageDialogFragment
import unnamed.SimpleTextWatcher
import unnamed.hide
import unnamed.show
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject as koinInject
import org.koin.core.parameter.parametersOf

internal class SsoRegisterActivity : BaseActivity(), KoinComponent {

    /**
     * Assigned in onCreate and unregistered in onDestroy; being lateinit, reading it before
     * onCreate throws.
     */
    private lateinit var requestNotificationPermissionLauncher: ActivityResultLauncher<String>
    /**
     * The screen is passed into the view model's construction, so whatever the screen was
     * started with (its intent extras) reaches it.
     */
    override val viewModel: RegisterViewModel by inject { parametersOf(this) }

    override fun getPresenter(): RegisterViewModel = viewModel
    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking, which
     * holds only while access stays on the main thread.
     */
    val binding: ActivitySsoRegisterBinding by lazy(LazyThreadSafetyMode.NONE) { ActivitySsoRegisterBinding.inflate(layoutInflater) }
    private val languageMarketTag: LanguageMarketTagContract by koinInject()

    /**
     * Shared by the name, email and password fields, so a keystroke in any of them resends the
     * whole form.
     */
    private val textWatcher = object : SimpleTextWatcher {
        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            onFormChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started; the granted flag is ignored and the flow completes either way.
        requestNotificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            viewModel.complete()
        }

        // Tied to this activity's lifecycle; system back and the top bar's navigation both go to
        // viewModel.dismiss instead of finishing directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.dismiss()
            }
        })

        binding.ssoRegisterTopBar.setNavigationClickListener { viewModel.dismiss() }
        binding.ssoRegisterFSDialog.setOnFSDialogListener(object : DialogListener {
            override fun onPrimaryButtonClick() {
                viewModel.dismissFSDialog()
            }
        })

        binding.ssoRegisterNameEditText.addTextWatcher(textWatcher)

        // Read once, so both mobile watchers use the same country code for the life of the screen.
        val countryCode = languageMarketTag.getCountryCode()
        binding.ssoRegisterMobileEditText.addTextWatcher(object : SimpleTextWatcher {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // The region is updated on each keystroke with the raw text, while the form is
                // resent only in afterTextChanged once the edit is applied.
                viewModel.onRegionFieldChanged(text, countryCode)
            }

            override fun afterTextChanged(text: Editable) {
                onFormChanged()
            }
        })

        binding.ssoRegisterMobileEditText.addTextWatcher(PhoneNumberWatcher(this, countryCode))

        binding.ssoRegisterEmailEditText.addTextWatcher(textWatcher)

        binding.ssoRegisterPasswordEditText.addTextWatcher(textWatcher)
        binding.ssoRegisterPasswordEditText.validation = true

        // The consent flag is written to the view model before the form is resent, so
        // onFormChanged works with the new value.
        binding.ssoRegisterMarketingSwitch.setOnCheckedChangeListener { _, checked ->
            viewModel.marketingConsent = checked
            onFormChanged()
        }

        // The result of register is not read here; the screen reacts only to what eventFlow and
        // uiState emit.
        binding.ssoRegisterPrimaryButton.setSingleClickListener { viewModel.register() }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy releases the callback held for this instance.
        requestNotificationPermissionLauncher.unregister()
        super.onDestroy()
    }

    override suspend fun collectEffect() {
        // NavigateNext closes the screen; ShowError only stops the button spinner.
        viewModel.eventFlow.collect { event ->
            when (event) {
                is RegisterEvent.NavigateNext -> finish()
                is RegisterEvent.ShowLoading -> binding.ssoRegisterPrimaryButton.showLoading()
                is RegisterEvent.ShowError -> binding.ssoRegisterPrimaryButton.hideLoading()
                is RegisterEvent.HideLoading -> {
                    // With notifications disabled on Android 13+, the permission is asked for before completing
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        NotificationManagerCompat.from(this@SsoRegisterActivity).areNotificationsEnabled().not()
                    ) {
                        viewModel.showNotificationPermissionInside()
                    } else {
                        viewModel.complete()
                    }
                }
                is RegisterEvent.Dismiss -> {
                    // The answer to this request arrives in the launcher callback set in onCreate,
                    // which calls complete.
                    requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    override suspend fun collectUiState() {
        // Each emission reapplies texts, hints, colors and the button model; error fields are
        // written only when the state carries a non-null value, and a null leaves the field as it
        // was.
        viewModel.uiState.collect { state ->
            with(binding) {
                ssoRegisterTopBar.navigationIcon = state.topBarIcon
                ssoRegisterTitle.text = state.title
                ssoRegisterTitle.setTextColor(state.titleColor)
                ssoRegisterMarketingText.text = state.marketingToggleText
                ssoRegisterPrimaryButton.viewModel = state.primaryButtonViewModel
                ssoRegisterNameEditText.hint = state.userNameHint
                state.userNameError?.let { ssoRegisterNameEditText.showError(it) }

                // The mobile field is only shown when the state asks for it
                ssoRegisterMobileEditText.apply {
                    if (state.userMobileIsVisible) {
                        hint = state.userMobileHint
                        state.userMobileError?.let { showError(it) }
                        show()
                    } else {
                        hide()
                    }
                }

                ssoRegisterEmailEditText.hint = state.userEmailHint
                state.userEmailError?.let { ssoRegisterEmailEditText.showError(it) }

                ssoRegisterPasswordEditText.hint = state.userPasswordHint
                ssoRegisterPasswordEditText.requirements = state.userPasswordRequirements
                // The password field shows no assistive text: its error is shown as its one unmet row
                state.userPasswordError?.let { ssoRegisterPasswordEditText.emptyFieldErrorText = it; ssoRegisterPasswordEditText.showError(null) }

                // Showing a message dialog when the state carries its parameters
                state.dialogViewModel?.let { params ->
                    ShowMessageDialogFragment().apply {
                        // The params travel as a Serializable under the "params" key; each state
                        // emission that carries them shows a new fragment.
                        arguments = Bundle().apply {
                            putSerializable("params", params)
                        }
                    }.show(supportFragmentManager, object : RatingFeedbackView {
                        // Only close is acted on, telling the view model the dialog went away; the
                        // rating callbacks are left empty.
                        override fun close() { viewModel.onMessageDialogClosed() }
                        override fun setRating(rating: Int, isFinal: Boolean) {}
                        override fun showSuccess() {}
                        override fun showError() {}
                    })
                }

                // The full-screen dialog replaces the form content while present
                val fsDialog = state.fsDialogViewModel
                if (fsDialog != null) {
                    ssoRegisterFSDialog.apply {
                        setViewModel(fsDialog)
                        show()
                    }
                    ssoRegisterContentLayout.hide()
                } else {
                    ssoRegisterContentLayout.show()
                    ssoRegisterFSDialog.hide()
                }
            }
        }
    }

    /**
     * Reads all four fields' current text, including the mobile field while it is hidden.
     */
    private fun onFormChanged() {
        binding.apply {
            viewModel.onFormChanged(
                ssoRegisterNameEditText.text,
                ssoRegisterEmailEditText.text,
                ssoRegisterPasswordEditText.text,
                ssoRegisterMobileEditText.text
            )
        }
    }

    companion object {
        /**
         * A static entry point, so callers holding an activity, including Java code, can trigger
         * the same form resend.
         */
        @JvmStatic
        fun onFormChanged(activity: SsoRegisterActivity) = activity.onFormChanged()
    }
}
