/*
 * Collects a new password, scores it live against four rules and, on submit, sends the stored
 * email through the view model's use case. PasswordViewModel is injected with this activity as a
 * parameter and holds the password, email, rule objects, use case and invoker. The activity
 * implements SsoPasswordView so the view model can call back into it. Each text change writes the
 * password into the view model, re-scores every rule, redraws the list and enables submit only
 * when all rules pass. The button handler then checks login state and the email before invoking
 * the use case; every cancel path sets RESULT_CANCELED and finishes.
 */
package com.telnono.fireblade.presentation.sso.register

import android.app.Activity
import android.os.Build
import android.os.Bundle
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import com.shell.sitibv.motorist.america.R
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import unnamed.ActivitySsoPaypalRegisterPasswordBinding
import unnamed.BaseActivity
import unnamed.ConfirmDialogFragment
import unnamed.ConfirmDialogParams
import unnamed.PasswordRequirement
import unnamed.PasswordViewModel
import unnamed.RegisterData
import unnamed.SsoPasswordCallback
import unnamed.SsoPasswordView
import unnamed.TextChangeListener
import unnamed.UnitValue
import unnamed.VoidValue
import unnamed.isValidEmail
import unnamed.toRequirementList

class SsoPayPalRegisterPasswordActivity : BaseActivity(),
    KoinComponent,
    SsoPasswordView {

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Koin passes this activity as a parameter, so the view model's view reference points back
     * here and the view calls below land on this instance.
     */
    override val viewModel: PasswordViewModel by inject { parametersOf(this) }

    override fun getPresenter(): PasswordViewModel = viewModel

    private val analytics: OnBoardingAnalytics by inject { parametersOf(this) }

    /**
     * Inflated on first access without synchronization, so it assumes main-thread use;
     * setContentView in onCreate is what first triggers it.
     */
    val binding: ActivitySsoPaypalRegisterPasswordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySsoPaypalRegisterPasswordBinding.inflate(layoutInflater)
    }

    /**
     * Back goes through the view's finishWithCancel instead of super, so leaving this way always
     * reports RESULT_CANCELED to the caller.
     */
    override fun onBackPressed() {
        viewModel.view.finishWithCancel()
    }

    override fun getRegistrationData(): RegisterData? {
        // Returns null when the intent has no extras or when "data" is absent or not a
        // RegisterData; API 33 and up use the typed overload, older versions the untyped one with
        // a safe cast.
        val extras = intent.extras ?: return null
        return if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable("data", RegisterData::class.java)
        } else {
            extras.getSerializable("data") as? RegisterData
        }
    }

    override fun clearPasswordField() {
        binding.ssoPayPalRegisterPasswordEditText.showError(null)
    }

    override fun showPasswordInvalidError() {
        binding.ssoPayPalRegisterEmailEditText.showError(getString(R.string.password_reset_forgot_password_invalid_email))
    }

    override fun showEmailDomainError() {
        binding.ssoPayPalRegisterEmailEditText.showError(getString(R.string.first_login_page_four_error_shell_domain))
    }

    override fun playLottieAnimation() = binding.ssoPayPalRegisterLottieView.resetAnimation()

    override fun finishWithCancel() {
        // The result is set before finish so the caller receives the cancel.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun showProgress() {
        binding.ssoPayPalRegisterButton.apply {
            showLoading()
        }
    }

    override fun hideProgress() {
        binding.ssoPayPalRegisterButton.apply {
            hideLoading()
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.ssoPayPalRegisterButton.apply {
            isEnabled = enabled
        }
    }

    override fun showEmailLoginPopup() {
        ConfirmDialogParams(
            header = getString(R.string.first_login_popup_email_title),
            body = getString(R.string.first_login_popup_sso_email_body),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.welcome_screen_wk_sign_in_button),
                secondaryButtonText = getString(R.string.log_out_popup_cancel_button)
            )
        ).run {
            // The params object reaches the dialog as a serializable argument under "params", and
            // SsoPasswordCallback wraps this activity for the show call.
            ConfirmDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("params", this@run)
                }
                show(
                    supportFragmentManager,
                    SsoPasswordCallback(this@SsoPayPalRegisterPasswordActivity)
                )
            }
        }
    }

    override fun showRequirements(requirementList: List<PasswordRequirement>) {
        binding.ssoPayPalRegisterPasswordEditText.requirements = requirementList.toRequirementList()
    }

    override fun trackCreateAccountView() = analytics.trackScreenView("Create_Account", emptyMap())

    override fun trackCreateAccountClick() = analytics.trackEvent(
        "shellapp_tile_click",
        mapOf(
            "shellapp_tile_clickarea" to "Create_Account",
            "shellapp_tile_cta" to "Submit"
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Labels are set before the first showRequirements so the initial list renders with text
        // before any rule has been evaluated.
        viewModel.apply {
            characterRequirement.text = getString(R.string.password_complexity_character)
            caseRequirement.text = getString(R.string.password_complexity_case)
            numberRequirement.text = getString(R.string.password_complexity_number)
            symbolRequirement.text = getString(R.string.password_complexity_symbol)
            view.showRequirements(requirements)
        }
        binding.ssoPayPalRegisterPasswordEditText.apply {
            addTextWatcher(object : TextChangeListener() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.apply {
                        password = s.toString()
                        // Holds when lowercasing changes the string, meaning at least one
                        // character has a lowercase form: "pass" stays "pass" and fails, "Pass"
                        // becomes "pass" and passes.
                        caseRequirement.setFulfilled(
                            password != password.lowercase(Locale.getDefault()) && password.isNotEmpty(),
                            false
                        )
                        // Length above 7 means at least 8 characters, matching the >= 8 check in
                        // isValid below.
                        characterRequirement.setFulfilled(password.length > 7, false)
                        numberRequirement.setFulfilled(password.matches(Regex(".*\\d.*")), false)
                        // Any ASCII punctuation character anywhere satisfies this rule; isValid
                        // repeats the same pattern, so both must change together.
                        symbolRequirement.setFulfilled(
                            password.matches(
                                Regex(
                                    ".*[!\"#\$%&'()*+,\\-./:;<=>?@\\[\\\\\\]^_`{|}~].*"
                                )
                            ),
                            false
                        )
                        view.showRequirements(requirements)

                        // Submit is only allowed once every password rule is met
                        val isValid = password != password.lowercase(Locale.getDefault()) &&
                            password.length >= 8 &&
                            password.matches(Regex(".*\\d.*")) &&
                            password.matches(Regex(".*[!\"#\$%&'()*+,\\-./:;<=>?@\\[\\\\\\]^_`{|}~].*"))
                        // Runs on every keystroke while any rule is unmet: "Passw0rd" lacks a
                        // symbol, so this fires and submit stays off, while "Passw0rd!" passes all
                        // four.
                        if (!isValid) {
                            view.clearPasswordField()
                        }
                        view.setSubmitEnabled(isValid)
                    }
                }
            })
            requestFocus()
        }
        // This version's main button shows only once it has a view model (the layout can't give one).
        binding.ssoPayPalRegisterButton.viewModel = com.telnono.b2c.designsystem.button.MainButtonViewModel.MainButtonViewModelParams(
            getString(R.string.welcome_screen_register_button), null, binding.ssoPayPalRegisterButton.isEnabled, false, 2)
        // isSharing is read from the switch at click time and handed to onEmailUpdateResult, so
        // toggling after the tap does not change what the result handler receives.
        binding.ssoPayPalRegisterButton.setSingleClickListener {
            val isSharing = binding.shellListItemTwoLineSwitch.isChecked
            viewModel.apply {
                if (view.isLoggedIn()) {
                    when {
                        // The empty check comes first, so isValidEmail is never called with an
                        // empty email.
                        email.isEmpty() || !isValidEmail(email) -> {
                            view.showPasswordInvalidError()
                        }
                        email.contains("@shell.") -> {
                            view.showEmailDomainError()
                        }
                        else -> {
                            view.showProgress()
                            // The use case takes its email from this field, so the assignment has
                            // to come before invoke.
                            useCase.email = email
                            invoker.invoke<UnitValue, VoidValue>(useCase) { result -> onEmailUpdateResult(result, isSharing) }
                        }
                    }
                } else {
                    // When the user is not logged in, tapping submit cancels the screen instead of
                    // sending anything.
                    view.finishWithCancel()
                }
            }
        }
        // Toolbar navigation reuses onBackPressed so both exits cancel the same way.
        binding.ssoPaypalRegisterTopBar.setNavigationClickListener {
            onBackPressed()
        }
    }
}
