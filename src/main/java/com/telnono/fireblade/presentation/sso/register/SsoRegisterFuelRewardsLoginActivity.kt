/*
 * Screen where a user enters an email and password to register, alongside a second email field
 * that can be disabled and filled from launch data. Launch data arrives as one serialized object
 * in the intent extras, and four getters decode it again on every access. Text watchers push each
 * edit into the view model, which revalidates and turns the submit button on or off through
 * setSubmitEnabled. The submit click checks both fields locally and, only when both pass, starts
 * the email check use case, whose callback drives what follows. The view model calls back into
 * this activity through the view interface for headers, errors, the popup, analytics and loading
 * state.
 */
package com.telnono.fireblade.presentation.sso.register

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

import android.os.Build
import android.os.Bundle

import androidx.lifecycle.h

import com.telnono.b2c.designsystem.button.ButtonGroupConfig
import com.telnono.b2c.designsystem.edittext.MaskManager
import com.telnono.b2c.designsystem.ratingbar.RatingIconState
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import com.shell.sitibv.motorist.america.R

import kotlin.LazyThreadSafetyMode

import unnamed.ActivitySsoRegisterFuelRewardsLoginBinding
import unnamed.BaseActivity
import unnamed.ComponentScopes
import unnamed.EmailValidation
import unnamed.NavigationClickHandler
import unnamed.PasswordComplexityMessages
import unnamed.PasswordRequirement
import unnamed.PasswordRequirementsMapper
import unnamed.PopupConfig
import unnamed.PopupDialog
import unnamed.PopupListener
import unnamed.SimpleTextWatcher
import unnamed.SsoRegisterFuelRewardsLoginData
import unnamed.SsoRegisterFuelRewardsLoginView
import unnamed.SsoRegisterFuelRewardsLoginViewModel
import unnamed.SubmitResultCallback
import unnamed.SubmitSuccessHandler
import unnamed.ViewParameters

/**
 * Implements the view interface so the view model can drive every visible change, and is also a
 * KoinComponent backed by the global container (see getKoin).
 */
class SsoRegisterFuelRewardsLoginActivity : BaseActivity(), KoinComponent, SsoRegisterFuelRewardsLoginView {

    /**
     * Resolved on first access from the scope tied to this activity, with ViewParameters wrapping
     * the activity; SYNCHRONIZED means concurrent first reads share one instance.
     */
    override val viewModel: SsoRegisterFuelRewardsLoginViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentScopes.scopeOf(this).get(ViewParameters(this), SsoRegisterFuelRewardsLoginViewModel::class, null)
    }

    /**
     * Resolved the same way as the view model, from the same activity scope.
     */
    val analytics: OnBoardingAnalytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComponentScopes.scopeOf(this).get(ViewParameters(this), OnBoardingAnalytics::class, null)
    }

    /**
     * Built without locking, so the first access must come from a single thread; onCreate reaches
     * it first through setContentView.
     */
    val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivitySsoRegisterFuelRewardsLoginBinding.inflate(layoutInflater)
    }

    /**
     * Decoded again on each read, with no caching, and null when the extras, the key or a matching
     * SsoRegisterFuelRewardsLoginData is absent. API 33 and later use the typed getSerializable;
     * older versions use the deprecated untyped call plus a safe cast, so a wrong type yields null
     * instead of throwing.
     */
    @Suppress("DEPRECATION")
    override val email: String?
        get() = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(BUNDLE_KEY, SsoRegisterFuelRewardsLoginData::class.java)?.email
            } else {
                (it.getSerializable(BUNDLE_KEY) as? SsoRegisterFuelRewardsLoginData)?.email
            }
        }

    /**
     * Same lookup and null rules as email, but returns the prefilledEmail field.
     */
    @Suppress("DEPRECATION")
    override val prefilledEmail: String?
        get() = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(BUNDLE_KEY, SsoRegisterFuelRewardsLoginData::class.java)?.prefilledEmail
            } else {
                (it.getSerializable(BUNDLE_KEY) as? SsoRegisterFuelRewardsLoginData)?.prefilledEmail
            }
        }

    /**
     * Same lookup and null rules as email; null here means no data, not false.
     */
    @Suppress("DEPRECATION")
    override val prefilledFlag: Boolean?
        get() = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(BUNDLE_KEY, SsoRegisterFuelRewardsLoginData::class.java)?.prefilledFlag
            } else {
                (it.getSerializable(BUNDLE_KEY) as? SsoRegisterFuelRewardsLoginData)?.prefilledFlag
            }
        }

    /**
     * Same lookup and null rules as email; callers must treat null apart from false.
     */
    @Suppress("DEPRECATION")
    override val ssoFlag: Boolean?
        get() = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(BUNDLE_KEY, SsoRegisterFuelRewardsLoginData::class.java)?.ssoFlag
            } else {
                (it.getSerializable(BUNDLE_KEY) as? SsoRegisterFuelRewardsLoginData)?.ssoFlag
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Top bar navigation is handed to NavigationClickHandler, bound to this activity.
        binding.ssoRegisterFuelRewardsLoginTopBar.setNavigationClickListener(NavigationClickHandler(this, 3))

        binding.ssoRegisterFuelRewardsLoginSubmitButton.apply {
            // Starts disabled; only the view model's updateSubmitButton, reached from the text
            // watchers, can enable it through setSubmitEnabled.
            setEnabled(false)
            // Validates email and password, then checks the email before continuing
            setSingleClickListener {
                val presenter = viewModel
                val view = presenter.view
                // Loading starts first; each path below either hands off to the use case callback
                // or calls hideLoading.
                view.showLoading()
                // Reports hasEmailError as it stood before this click, because this click's format
                // check only sets the flag further down.
                view.onEmailValidation(presenter.hasEmailError)
                val password = presenter.password
                var isEmailValid = true
                // The password is validated before the email check, whatever that check then
                // finds; the text watcher calls the same method with false.
                val isPasswordValid = presenter.validatePassword(password, true)
                // Local format check only. A failure sets hasEmailError, records the error screen
                // and shows the message; nothing on this path sets the flag back to false.
                if (!EmailValidation.isValidEmail(presenter.email)) {
                    presenter.hasEmailError = true
                    view.trackInvalidEmail("invalid email")
                    view.showInvalidEmailError()
                    isEmailValid = false
                }
                // Only when both checks pass: the current email is written into the view model's
                // shared params object and the use case runs with a callback wrapping
                // SubmitSuccessHandler. Loading stays on here, so hiding it is left to the
                // callback path.
                if (isPasswordValid && isEmailValid) {
                    val onSuccess = SubmitSuccessHandler(presenter)
                    val email = presenter.email
                    val params = presenter.emailParams
                    params.setEmail(email)
                    val callback = SubmitResultCallback(presenter, onSuccess)
                    presenter.checkEmailUseCase.execute(params, callback)
                } else {
                    view.hideLoading()
                }
            }
        }

        binding.ssoRegisterFuelRewardsLoginSsoEmail.addTextWatcher(object : SimpleTextWatcher {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                val presenter = viewModel
                // Each edit copies the full text into the view model, then refreshes the submit
                // button.
                presenter.email = sequence.toString()
                presenter.updateSubmitButton()
            }
        })

        binding.ssoRegisterFuelRewardsLoginSsoPassword.apply {
            // The mask manager is bound to the activity lifecycle rather than to the field.
            setPasswordMaskManager(MaskManager(this, this@SsoRegisterFuelRewardsLoginActivity.lifecycle))
            addTextWatcher(object : SimpleTextWatcher {
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    val presenter = viewModel
                    val text = sequence.toString()
                    presenter.password = text
                    // Validated with false on each keystroke, before the button refresh, so the
                    // refresh sees the latest result.
                    presenter.validatePassword(text, false)
                    presenter.updateSubmitButton()
                }
            })
        }
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        binding.ssoRegisterFuelRewardsLoginSubmitButton.setEnabled(isEnabled)
    }

    override fun setPasswordRequirements(requirementList: List<PasswordRequirement>) {
        // PasswordRequirementsMapper converts the view model's requirement list into what the
        // password field displays.
        binding.ssoRegisterFuelRewardsLoginSsoPassword?.setRequirements(PasswordRequirementsMapper.map(requirementList))
    }

    override fun onNavigateBack() {
        h.b()
    }

    /**
     * The rewards email field is always disabled and filled; the sign-in email field is filled
     * only when isSso is true.
     */
    override fun populateEmail(email: String, isSso: Boolean) {
        binding.apply {
            ssoRegisterFuelRewardsLoginFuelRewardsEmail.setEditTextEnabled(false)
            ssoRegisterFuelRewardsLoginFuelRewardsEmail.setText(email)
            if (isSso) {
                ssoRegisterFuelRewardsLoginSsoEmail.setText(email)
            }
        }
    }

    /**
     * One of two header variants; both set the title and the subtitle together.
     */
    override fun showCreateAccountHeader() {
        binding.apply {
            ssoRegisterFuelRewardsLoginTitle.text = getString(R.string.fr_login_pay_save_create_title)
            ssoRegisterFuelRewardsLoginSubtitle.text = getString(R.string.fr_login_pay_save_create_body)
        }
    }

    override fun showSavePaymentHeader() {
        binding.apply {
            ssoRegisterFuelRewardsLoginTitle.text = getString(R.string.fr_login_pay_save_title)
            ssoRegisterFuelRewardsLoginSubtitle.text = getString(R.string.fr_login_pay_save_body)
        }
    }

    override fun showInvalidEmailError() {
        // Shown on the sign-in email field, the same field that showError uses.
        binding.ssoRegisterFuelRewardsLoginSsoEmail.showError(getString(R.string.password_reset_forgot_password_invalid_email))
    }

    override fun clearPasswordError() {
        // Passing null clears the message on the password field.
        binding.ssoRegisterFuelRewardsLoginSsoPassword.showError(null)
    }

    /**
     * Any error resource from the view model is shown under the email field, not the password
     * field.
     */
    override fun showError(errorRes: Int) {
        binding.ssoRegisterFuelRewardsLoginSsoEmail.showError(getString(errorRes))
    }

    /**
     * The five strings are passed by position, so their order must match the
     * PasswordComplexityMessages constructor.
     */
    override fun getPasswordComplexityMessages(): PasswordComplexityMessages {
        return PasswordComplexityMessages(
            getString(R.string.password_complexity_character),
            getString(R.string.password_complexity_case),
            getString(R.string.password_complexity_number),
            getString(R.string.password_complexity_symbol),
            getString(R.string.profile_password_special_char_error),
        )
    }

    /**
     * finishAffinity closes this activity and those below it in the same task.
     */
    override fun onClose() {
        finishAffinity()
    }

    /**
     * The click area is fixed to the already-registered error; only the call-to-action label
     * varies.
     */
    override fun trackTileClick(tileClick: String) {
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Errors_Already_registered",
                "shellapp_tile_cta" to tileClick,
            ),
        )
    }

    override fun trackAlternateSso() {
        analytics.trackScreen("Alternate_SSO_FR", emptyMap())
    }

    /**
     * Popup offering sign-in for an email that is already in use. Only the two button callbacks
     * act; the other listener methods do nothing.
     */
    override fun showSsoEmailPopup() {
        PopupDialog
            .newInstance(
                PopupConfig(
                    title = getString(R.string.first_login_popup_email_title),
                    body = getString(R.string.first_login_popup_sso_email_body),
                    buttons = ButtonGroupConfig(
                        primaryText = getString(R.string.welcome_screen_wk_sign_in_button),
                        secondaryText = getString(R.string.log_out_popup_cancel_button),
                    ),
                    hasTracker = true,
                ),
            ).show(
                supportFragmentManager,
                object : PopupListener {
                    override fun onDismiss() = Unit

                    override fun onRatingSelected(ratingIconState: RatingIconState) = Unit

                    override fun onLinkClick(link: String) = Unit

                    override fun onSecondaryClick() {
                        // Goes through the view model's view reference, which leads back to this
                        // activity's trackTileClick.
                        viewModel.view.trackTileClick("Cancel")
                    }

                    override fun onSpanClick(span: Int, isBold: Boolean) = Unit

                    override fun onPrimaryClick() {
                        val presenter = viewModel
                        presenter.view.trackTileClick("Signin")
                        // Opens sign-in with the email currently held by the view model, the
                        // latest text typed in the sign-in field.
                        presenter.navigator.openSignIn(presenter.email)
                    }
                },
            )
    }

    /**
     * A submit click is recorded on every call; the extra error event is sent only when isInvalid
     * is true.
     */
    override fun onEmailValidation(isInvalid: Boolean) {
        analytics.trackSubmitClick()
        if (isInvalid) {
            analytics.trackEvent(
                "shellapp_tile_click",
                mapOf(
                    "shellapp_tile_clickarea" to "Errors_invalid_email",
                    "shellapp_tile_cta" to "Submit",
                ),
            )
        }
    }

    override fun trackAlreadyRegistered() {
        analytics.trackScreen("Errors_Already_registered", mapOf("shellapp_errorStatus" to "existing email"))
    }

    /**
     * Sends fixed screen values; the errorMessage argument does not change what is sent.
     */
    override fun trackInvalidEmail(errorMessage: String) {
        analytics.trackScreen(
            "Errors_invalid_email",
            mapOf(
                "shellapp_profile_status" to "In progress",
                "shellapp_errorStatus" to "invalid email",
            ),
        )
    }

    override fun showLoading() {
        // The loading state lives on the submit button itself.
        binding.ssoRegisterFuelRewardsLoginSubmitButton.startLoading()
    }

    override fun hideLoading() {
        binding.ssoRegisterFuelRewardsLoginSubmitButton.stopLoading()
    }

    override fun trackScreenShown() {
        analytics.trackScreenShown()
    }

    override fun getKoin(): Koin {
        // Lookups through KoinComponent resolve against the application-wide container.
        return GlobalContext.get()
    }

    companion object {
        // Key of the serialized launch data in the intent extras
        private const val BUNDLE_KEY = "data"
    }
}
