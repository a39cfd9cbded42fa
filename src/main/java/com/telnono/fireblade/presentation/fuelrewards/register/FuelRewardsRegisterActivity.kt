/*
 * Runs the fuel-rewards registration screen as a passive view. Widget events go to listener
 * objects built with this activity, and submit, back and sign-in go to the injected presenter,
 * which was created with this activity as its parameter. The presenter calls back through the view
 * interface to render state, show field errors, toggle the submit button's loading state and
 * enabled flag, prefill email and phone, and close the screen. The first-login popup is the one
 * path that acts on its own: its dialog callback sends the user to the login screen and then
 * closes this one.
 */
package com.telnono.fireblade.presentation.fuelrewards.register

import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject as koinComponentInject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.ConfirmDialogFragment
import unnamed.ConfirmDialogListener
import unnamed.ConfirmDialogParams
import unnamed.EmailTextWatcher
import unnamed.FuelRewardsCheckListener
import unnamed.FuelRewardsRegisterBinding
import unnamed.FuelRewardsRegisterState
import unnamed.FuelRewardsRegisterView
import unnamed.FuelRewardsTextWatcher
import unnamed.PasswordRegistrationViewModel
import unnamed.PasswordRequirement
import unnamed.FuelRewardsRegisterBackClickListener
import unnamed.RegisterPhoneTextWatcher
import unnamed.PromotionalCheckListener
import unnamed.ZipCodeTextWatcher
import unnamed.toRequirementList

class FuelRewardsRegisterActivity : BaseActivity(), FuelRewardsRegisterView, KoinComponent {

    override fun getPresenter(): PasswordRegistrationViewModel = presenter

    /**
     * The JvmName is needed because the property's default getter would be named getPresenter and
     * clash on the JVM with the override above.
     */
    @get:JvmName("presenterValue")
    private val presenter: PasswordRegistrationViewModel by inject { parametersOf(this) }
    /**
     * The layout is inflated on first access, which happens in setContentView. NONE skips locking,
     * so that first access must not race across threads.
     */
    private val binding: FuelRewardsRegisterBinding by lazy(LazyThreadSafetyMode.NONE) {
        FuelRewardsRegisterBinding.inflate(layoutInflater)
    }
    /**
     * This comes from the KoinComponent inject, which is aliased to avoid a clash with the Android
     * extension. Its countryCode configures the phone watcher.
     */
    private val languageMarketTag: LanguageMarketTagContract by koinComponentInject()

    /**
     * The value is read from the Serializable "data" extra. No extras, a missing key, or a value
     * that is not a Boolean all give false; for example, a String stored under "data" fails the
     * cast and yields false.
     */
    override val dataFlag: Boolean
        get() {
            val extras = intent.extras ?: return false
            // The typed lookup is only available from API 33 on
            val value: Boolean? = if (Build.VERSION.SDK_INT >= 33) {
                // javaObjectType asks for java.lang.Boolean, because the extra is stored boxed;
                // the primitive class would not match it.
                extras.getSerializable("data", Boolean::class.javaObjectType)
            } else {
                extras.getSerializable("data") as? Boolean
            }
            return value ?: false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding.root here inflates the layout, so initViews finds the views already
        // attached.
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.fuelRewardsRegisterTopBar.setNavigationClickListener(FuelRewardsRegisterBackClickListener(this))
        binding.fuelRewardsRegisterTermsConditionsSwitch.setOnCheckedChangeListener(FuelRewardsCheckListener(this))
        binding.fuelRewardsRegisterPromotionalSwitch.setOnCheckedChangeListener(PromotionalCheckListener(this))
        binding.fuelRewardsRegisterSubmitButton.setSingleClickListener { presenter.onSubmitClick() }
        binding.fuelRewardsRegisterPassword.addTextWatcher(FuelRewardsTextWatcher(this))
        binding.fuelRewardsRegisterEmail.addTextWatcher(EmailTextWatcher(this))
        // Phone input is checked against the market's country code rather than a fixed one.
        binding.fuelRewardsRegisterPhone.addTextWatcher(RegisterPhoneTextWatcher(this, languageMarketTag.countryCode))
        binding.fuelRewardsRegisterZipCode.addTextWatcher(ZipCodeTextWatcher(this))
    }

    /**
     * super is not called, so the screen only closes when the presenter calls back into close or
     * finishWithSuccess.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Each call rewrites every text, hint and the submit enabled flag, so the state must be
     * complete, not a partial update.
     */
    override fun bindUiState(state: FuelRewardsRegisterState) {
        with(state) {
            binding.fuelRewardsRegisterTopBar.navigationIcon = backIcon
            binding.fuelRewardsTopLogo.setImageResource(iconRes)
            binding.fuelRewardsRegisterTitle.setText(title)
            binding.fuelRewardsRegisterSubtitle.apply {
                setLinkTextColor(ContextCompat.getColor(baseContext, R.color.veryDarkGrey))
                // A click on a link span in the subtitle is sent to the presenter's sign-in
                // handler.
                setHtmlTextWithDefaults(
                    state.subtitle,
                    true,
                    onSpannedClick = {
                        presenter.onSignInClick()
                    }
                )
            }
            binding.fuelRewardsRegisterEmail.hint = emailField.hint
            binding.fuelRewardsRegisterPassword.hint = passwordField.hint
            binding.fuelRewardsRegisterPhone.hint = phoneField.hint
            binding.fuelRewardsRegisterZipCode.hint = zipCodeField.hint
            binding.fuelRewardsRegisterPromotionalText.setText(promotionalSwitchText)
            binding.fuelRewardsRegisterTermsConditionsText.apply {
                setLinkTextColor(ContextCompat.getColor(baseContext, R.color.veryDarkGrey))
                // The terms text gets no click callback here, unlike the subtitle.
                setHtmlTextWithDefaults(state.termsConditionsSwitchText)
            }
            binding.fuelRewardsRegisterSubmitButton.apply {
                text = summitButtonText
                isEnabled = summitButtonEnable
            }
        }
    }

    override fun close() = finish()

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.fuelRewardsRegisterSubmitButton.isEnabled = enabled
    }

    /**
     * Only this path sets RESULT_OK; close finishes with the default result, which is
     * RESULT_CANCELED, so the caller can tell a completed registration apart.
     */
    override fun finishWithSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    override fun showSubmitLoading() = binding.fuelRewardsRegisterSubmitButton.showLoading()

    override fun hideSubmitLoading() = binding.fuelRewardsRegisterSubmitButton.hideLoading()

    /**
     * Only the second list is shown on the password field; requirementList is ignored.
     */
    override fun showRequirements(
        requirementList: List<PasswordRequirement>,
        frRequirementList: List<PasswordRequirement>
    ) {
        binding.fuelRewardsRegisterPassword.requirements = frRequirementList.toRequirementList()
    }

    /**
     * A null requirement keeps the current list, but the field error is cleared either way.
     */
    override fun setPasswordRequirements(passwordRequirement: PasswordRequirement?) {
        passwordRequirement?.let {
            binding.fuelRewardsRegisterPassword.requirements = listOf(passwordRequirement).toRequirementList()
        }
        binding.fuelRewardsRegisterPassword.showError(null)
    }

    override fun showPasswordError(errorMessageResId: Int) {
        binding.fuelRewardsRegisterEmail.showError(getString(errorMessageResId))
    }

    /**
     * A null value leaves that field's existing text untouched instead of blanking it.
     */
    override fun setPrefilledValues(email: String?, phone: String?) {
        email?.let { binding.fuelRewardsRegisterEmail.text = email }
        phone?.let { binding.fuelRewardsRegisterPhone.text = phone }
    }

    override fun showInvalidEmailError() {
        binding.fuelRewardsRegisterEmail.showError(getString(R.string.password_reset_forgot_password_invalid_email))
    }

    override fun showZipCodeError() {
        binding.fuelRewardsRegisterZipCode.showError(getString(R.string.first_login_page_four_zip_code_error))
    }

    override fun showPhoneError() {
        binding.fuelRewardsRegisterPhone.showError(getString(R.string.first_login_page_four_mobile_error))
    }

    override fun showFirstLoginPopup(isMobileSignIn: Boolean) {
        // Mobile sign-in chooses the mobile-number title and body; otherwise the email variants
        // are used.
        val title = if (isMobileSignIn) getString(R.string.first_login_popup_mobile_number_title) else getString(R.string.first_login_popup_email_title)
        val description = if (isMobileSignIn) getString(R.string.first_login_popup_mobile_number_body) else getString(R.string.first_login_popup_fr_email_body)
        val dialogParams = ConfirmDialogParams(
            header = title,
            body = description,
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.welcome_screen_wk_sign_in_button),
                secondaryButtonText = getString(R.string.log_out_popup_cancel_button)
            ),
            isDismissable = true,
            isDismissWhenClickStickyButtons = false,
            isCloseable = false
        )
        val dialog = ConfirmDialogFragment()
        val bundle = Bundle()
        // The params travel as a Serializable fragment argument, so the dialog can recreate them
        // after a configuration change.
        bundle.putSerializable("params", dialogParams)
        dialog.arguments = bundle
        // Only showError does anything. The other callbacks are intentionally empty, and the
        // dialog is not dismissed by its buttons because isDismissWhenClickStickyButtons is false.
        val listener = object : ConfirmDialogListener {
            override fun showSuccess() {}

            override fun close() {}

            override fun setRating(rating: Int, isSelected: Boolean) {}

            override fun showError() {
                // For email sign-in the typed email is passed on to the login screen; for mobile
                // sign-in null is passed. Closing through presenter.view then ends this screen.
                presenter.router.goToFuelRewardsLoginFromRegister(if (!isMobileSignIn) presenter.formState.email else null)
                presenter.view.close()
            }
        }
        // This show overload takes the listener directly instead of setting it through arguments.
        dialog.show(supportFragmentManager, listener)
    }
}
