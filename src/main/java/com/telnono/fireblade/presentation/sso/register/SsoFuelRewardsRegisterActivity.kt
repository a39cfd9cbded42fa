/*
 * Runs a registration screen that collects two sets of credentials plus a mobile number and zip
 * code, and acts as the view for an injected presenter. onCreate wires every input so that each
 * keystroke writes into the presenter's ssoDetails or fuelRewardsDetails and then calls
 * updateButtonState. Submitting runs every validator, and only when all of them pass does it hand
 * the presenter's registerRequest to its registerUseCase. The other SsoFuelRewardsRegisterView
 * overrides fill fields, show errors, popups and loading, and send analytics events. Several
 * getters read a Serializable SsoRegisterData from the launching intent under the key "data".
 */
package com.telnono.fireblade.presentation.sso.register

import org.koin.core.component.KoinComponent
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.telnono.b2c.designsystem.button.ButtonPairModel
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.edittext.ShellIconEditText
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText
import com.telnono.b2c.designsystem.list.ShellListDivider
import com.telnono.b2c.designsystem.ratingbar.RatingIconState
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.b2c.designsystem.topbar.ShellTopBar
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivitySsoFuelRewardsRegisterBinding
import unnamed.BaseActivity
import unnamed.EmailValidator
import unnamed.FuelRewardsEmailErrorAction
import unnamed.MobileErrorAction
import unnamed.PasswordComplexityTexts
import unnamed.PasswordRequirement
import unnamed.PopupDialog
import unnamed.PopupListener
import unnamed.PopupModel
import unnamed.PromotionalSwitchListener
import unnamed.RegisterErrorAction
import unnamed.RegisterNavigationClickListener
import unnamed.RegisterSuccessAction
import unnamed.SimpleTextWatcher
import unnamed.SsoFuelRewardsRegisterPresenter
import unnamed.SsoFuelRewardsRegisterView
import unnamed.SsoRegisterData
import unnamed.TermsSwitchListener
import unnamed.UseCaseObserver
import unnamed.ViewFinder
import unnamed.ZipCodeErrorAction
import unnamed.toInput

/**
 * Implements SsoFuelRewardsRegisterView against binding. The click handlers and popup listeners
 * reach back through viewModel.view instead of using this activity directly.
 */
class SsoFuelRewardsRegisterActivity : BaseActivity(), KoinComponent, SsoFuelRewardsRegisterView {

    /**
     * Koin's inject resolves lazily on first access, and parametersOf(this) hands this activity to
     * the presenter's definition.
     */
    override val viewModel: SsoFuelRewardsRegisterPresenter by inject { parametersOf(this) }

    /**
     * Resolved the same way as the presenter. Every track* method below sends its event through
     * this.
     */
    val analytics: OnBoardingAnalytics by inject { parametersOf(this) }

    // Inflates the layout and binds every required child view; the first missing one is reported by its id.
    val binding: ActivitySsoFuelRewardsRegisterBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated without a parent; setContentView in onCreate attaches it. NONE skips
        // synchronisation, so the binding assumes access from a single thread.
        val view = layoutInflater.inflate(R.layout.activity_sso_fuel_rewards_register, null, false)
        // id always holds the view currently being looked up, so when a lookup fails it names the
        // missing view. For example, if the phone field is absent, the chain falls through with id
        // equal to ssoFuelRewardsRegisterPhone.
        var id = R.id.ssoFuelRewardsRegisterFuelRewardsDivider
        // The dividers, promotional text, subtitle, title and toggle layouts are only checked for
        // presence and are not passed into the binding.
        if ((ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterFuelRewardsDivider) as ShellListDivider?) != null) {
            id = R.id.ssoFuelRewardsRegisterFuelRewardsEmail
            val fuelRewardsEmail = ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterFuelRewardsEmail) as ShellIconEditText?
            if (fuelRewardsEmail != null) {
                id = R.id.ssoFuelRewardsRegisterFuelRewardsPassword
                val fuelRewardsPassword = ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterFuelRewardsPassword) as ShellPasswordEditText?
                if (fuelRewardsPassword != null) {
                    // The root is cast without a check, so a root of another type fails with a
                    // ClassCastException rather than the NullPointerException below.
                    val rootView = view as ScrollView
                    id = R.id.ssoFuelRewardsRegisterPaymentsDivider
                    if ((ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterPaymentsDivider) as ShellListDivider?) != null) {
                        id = R.id.ssoFuelRewardsRegisterPhone
                        val phone = ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterPhone) as ShellIconEditText?
                        if (phone != null) {
                            id = R.id.ssoFuelRewardsRegisterPromotionalSwitch
                            val promotionalSwitch = ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterPromotionalSwitch) as SwitchCompat?
                            if (promotionalSwitch != null) {
                                id = R.id.ssoFuelRewardsRegisterPromotionalText
                                if ((ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterPromotionalText) as ShellTextView?) != null) {
                                    id = R.id.ssoFuelRewardsRegisterSsoEmail
                                    val ssoEmail = ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterSsoEmail) as ShellIconEditText?
                                    if (ssoEmail != null) {
                                        id = R.id.ssoFuelRewardsRegisterSsoPassword
                                        val ssoPassword = ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterSsoPassword) as ShellPasswordEditText?
                                        if (ssoPassword != null) {
                                            id = R.id.ssoFuelRewardsRegisterSubmitButton
                                            val submitButton = ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterSubmitButton) as ShellPrimaryButton?
                                            if (submitButton != null) {
                                                id = R.id.ssoFuelRewardsRegisterSubtitle
                                                if ((ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterSubtitle) as ShellTextView?) != null) {
                                                    id = R.id.ssoFuelRewardsRegisterTermsConditionsSwitch
                                                    val termsSwitch = ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterTermsConditionsSwitch) as SwitchCompat?
                                                    if (termsSwitch != null) {
                                                        id = R.id.ssoFuelRewardsRegisterTermsConditionsText
                                                        val termsText = ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterTermsConditionsText) as ShellTextView?
                                                        if (termsText != null) {
                                                            id = R.id.ssoFuelRewardsRegisterTitle
                                                            if ((ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterTitle) as ShellTextView?) != null) {
                                                                id = R.id.ssoFuelRewardsRegisterToggleLayout
                                                                if ((ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterToggleLayout) as LinearLayout?) != null) {
                                                                    id = R.id.ssoFuelRewardsRegisterToggleLayout2
                                                                    if ((ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterToggleLayout2) as LinearLayout?) != null) {
                                                                        id = R.id.ssoFuelRewardsRegisterTopBar
                                                                        val topBar = ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterTopBar) as ShellTopBar?
                                                                        if (topBar != null) {
                                                                            id = R.id.ssoFuelRewardsRegisterZipCode
                                                                            val zipCode = ViewFinder.findChildViewById(view, R.id.ssoFuelRewardsRegisterZipCode) as ShellIconEditText?
                                                                            if (zipCode != null) {
                                                                                // Twelve views reach the binding positionally, so
                                                                                // this order must match the binding's constructor
                                                                                // parameters.
                                                                                return@lazy ActivitySsoFuelRewardsRegisterBinding(
                                                                                    rootView, fuelRewardsEmail, fuelRewardsPassword, phone,
                                                                                    promotionalSwitch, ssoEmail, ssoPassword, submitButton,
                                                                                    termsSwitch, termsText, topBar, zipCode
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the saved id into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first access to binding, so it runs the inflation above, and any missing
        // view surfaces during onCreate.
        setContentView(binding.root)

        // Starts disabled. setButtonEnabled is the only other place in this class that changes
        // this flag.
        binding.submitButton.isEnabled = false

        // The navigation click listener receives this activity and the value 0.
        binding.toolbar.setNavigationClickListener(RegisterNavigationClickListener(this, 0))

        val colorPrimary = ContextCompat.getColor(baseContext, R.color.veryDarkGrey)
        binding.termsText.setLinkTextColor(colorPrimary)
        binding.termsText.withLinks(getString(R.string.fuel_rewards_login_page_one_tcpp))
        binding.termsText.setLinkTextColor(ContextCompat.getColor(baseContext, R.color.veryDarkGrey))

        // Both switch listeners receive this activity and react to toggles independently of the
        // text watchers.
        binding.promotionalSwitch.setOnCheckedChangeListener(PromotionalSwitchListener(this))

        binding.termsSwitch.setOnCheckedChangeListener(TermsSwitchListener(this))

        // Loading is shown and the click tracked before any validation, so the invalid path must
        // undo the loading state itself.
        binding.submitButton.setSingleClickListener {
            val presenter = viewModel
            val view = presenter.view
            view.showLoading()
            view.trackSubmitClick()
            val ssoDetails = presenter.ssoDetails
            // Passes true here, while the password text watcher passes false for the same
            // validator.
            val isSsoPasswordValid = presenter.validateSsoPassword(ssoDetails.password, true)
            // The SSO email is checked inline rather than through the presenter. On failure it
            // tracks "invalid email" and marks the email field through showInvalidEmailError.
            val isSsoEmailValid = if (EmailValidator.isValid(ssoDetails.email)) {
                true
            } else {
                view.trackInvalidDetails("invalid email")
                view.showInvalidEmailError()
                false
            }
            // Each result goes into its own val before the combined check, so every validator runs
            // and can show its own error. Chaining the calls with && would stop at the first
            // failure and leave the later fields unmarked.
            val isFuelRewardsEmailValid = presenter.validateFuelRewardsEmail(FuelRewardsEmailErrorAction(presenter))
            val fuelRewardsDetails = presenter.fuelRewardsDetails
            // Uses the password already stored in fuelRewardsDetails by the ssoPassword text
            // watcher, not the field's current widget text.
            val isFuelRewardsPasswordValid = presenter.validateFuelRewardsPassword(fuelRewardsDetails.password, true)
            val isMobileValid = presenter.validateMobile(MobileErrorAction(presenter))
            val isZipCodeValid = presenter.validateZipCode(ZipCodeErrorAction(presenter))
            // Example: a bad email and a bad zip code leave both errors visible and take the else
            // branch, which hides loading.
            if (isSsoPasswordValid && isSsoEmailValid && isFuelRewardsEmailValid &&
                isFuelRewardsPasswordValid && isMobileValid && isZipCodeValid
            ) {
                val onSuccess = RegisterSuccessAction(presenter)
                val onError = RegisterErrorAction(presenter)
                // Only the mobile number is copied onto registerRequest at this point.
                val mobile = fuelRewardsDetails.mobile
                val request = presenter.registerRequest
                request.setMobile(mobile)
                // The observer bundles the success action, the presenter and the error action;
                // both actions wrap the same presenter.
                val observer = UseCaseObserver(onSuccess, presenter, onError)
                presenter.registerUseCase.execute(request, observer)
            } else {
                // Only this invalid branch hides loading inside the handler. The valid branch
                // leaves the button loading once the use case has started.
                view.hideLoading()
            }
        }

        // Each watcher stores its text in the presenter's model before calling updateButtonState,
        // so the button state is always recomputed from the latest text. The email field feeds
        // ssoDetails.email.
        binding.email.addTextWatcher(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val presenter = viewModel
                val text = s.toString()
                presenter.ssoDetails.email = text
                presenter.updateButtonState()
            }
        })

        // The password field feeds ssoDetails and is validated with the false flag, unlike the
        // submit path.
        binding.password.addTextWatcher(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val presenter = viewModel
                val text = s.toString()
                presenter.ssoDetails.password = text
                presenter.validateSsoPassword(text, false)
                presenter.updateButtonState()
            }
        })

        // The ssoPassword field feeds fuelRewardsDetails.password and validateFuelRewardsPassword.
        // This matches setRequirementLists, which gives this field frRequirementList.
        binding.ssoPassword.addTextWatcher(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val presenter = viewModel
                val text = s.toString()
                presenter.fuelRewardsDetails.password = text
                presenter.validateFuelRewardsPassword(text, false)
                presenter.updateButtonState()
            }
        })

        // The ssoEmail field feeds fuelRewardsDetails.email, which the popup sign-in paths and the
        // submit validators then read.
        binding.ssoEmail.addTextWatcher(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val presenter = viewModel
                val text = s.toString()
                presenter.fuelRewardsDetails.email = text
                presenter.updateButtonState()
            }
        })

        // The mobile text ends up in registerRequest through setMobile when submit succeeds
        // validation.
        binding.mobile.addTextWatcher(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val presenter = viewModel
                val text = s.toString()
                presenter.fuelRewardsDetails.mobile = text
                presenter.updateButtonState()
            }
        })

        binding.zipCode.addTextWatcher(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val presenter = viewModel
                val text = s.toString()
                presenter.fuelRewardsDetails.zipCode = text
                presenter.updateButtonState()
            }
        })
    }

    /**
     * Five resource strings are passed positionally, so their order (character, case, number,
     * symbol, special-character error) must follow PasswordComplexityTexts' parameters.
     */
    override fun buildPasswordComplexity(): PasswordComplexityTexts {
        return PasswordComplexityTexts(
            getString(R.string.password_complexity_character),
            getString(R.string.password_complexity_case),
            getString(R.string.password_complexity_number),
            getString(R.string.password_complexity_symbol),
            getString(R.string.profile_password_special_char_error)
        )
    }

    /**
     * The first list goes to the password field (SSO details), and the second goes to the
     * ssoPassword field (fuel rewards details).
     */
    override fun setRequirementLists(
        requirementList: List<PasswordRequirement>,
        frRequirementList: List<PasswordRequirement>
    ) {
        with(binding) {
            password.setRequirements(requirementList.toInput())
            ssoPassword.setRequirements(frRequirementList.toInput())
        }
    }

    /**
     * Fills the email, password, mobile and zip code fields only, and leaves ssoEmail and
     * ssoPassword untouched.
     */
    override fun fillFields(email: String, password: String, mobile: String, zipCode: String) {
        with(binding) {
            this.email.setText(email)
            this.password.setText(password)
            this.mobile.setText(mobile)
            this.zipCode.setText(zipCode)
        }
    }

    /**
     * Every extra getter deserializes "data" again on each call. If there are no extras, no entry,
     * an entry of another type or a null value, the getter returns "".
     */
    override fun getExtraValueA(): String {
        val extras = intent.extras ?: return ""
        // The typed getSerializable overload exists from API 33. Older versions use the untyped
        // call plus a safe cast, so a wrong type becomes null instead of throwing.
        val data = if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable("data", SsoRegisterData::class.java)
        } else {
            extras.getSerializable("data") as? SsoRegisterData
        }
        return data?.getExtraValueA() ?: ""
    }

    override fun getExtraValueB(): String {
        val extras = intent.extras ?: return ""
        val data = if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable("data", SsoRegisterData::class.java)
        } else {
            extras.getSerializable("data") as? SsoRegisterData
        }
        return data?.getExtraValueB() ?: ""
    }

    /**
     * Delegates the submit click straight to the analytics helper, which the submit handler calls
     * before it validates.
     */
    override fun trackSubmitClick() {
        analytics.trackSubmitClick()
    }

    /**
     * Uses the same event name as trackFrTileTap and differs only in the clickarea value,
     * "Errors_Already_registered" versus its "_FR" form.
     */
    override fun trackAlreadyRegisteredTap(cta: String) {
        analytics.trackEvent(
            "shellapp_tile_click",
            hashMapOf(
                Pair(
                    "shellapp_tile_clickarea",
                    "Errors_Already_registered"
                ),
                Pair(
                    "shellapp_tile_cta",
                    cta
                )
            )
        )
    }

    /**
     * true selects the mobile-number title and body. false selects the email title with the
     * fuel-rewards email body.
     */
    override fun showFirstLoginPopup(isPhoneRegistered: Boolean) {
        val title = getString(if (isPhoneRegistered) R.string.first_login_popup_mobile_number_title else R.string.first_login_popup_email_title)
        val body = getString(if (isPhoneRegistered) R.string.first_login_popup_mobile_number_body else R.string.first_login_popup_fr_email_body)

        // Only the two button callbacks act; link, dismiss, option and rating events are ignored.
        val listener = object : PopupListener {
            override fun onLinkClick(link: String) {
            }

            override fun onDismiss() {
            }

            override fun onOptionChecked(index: Int, checked: Boolean) {
            }

            override fun onRatingClick(ratingIconState: RatingIconState) {
            }

            // Tracks "Signin", opens fuel rewards sign-in with the fuel rewards email already
            // stored, then finishes the flow, in that order.
            override fun onPrimaryButtonClick() {
                val presenter = viewModel
                val view = presenter.view
                view.trackFrTileTap("Signin")
                presenter.navigator.openFuelRewardsSignIn(presenter.fuelRewardsDetails.email)
                view.finishFlow()
            }

            // Cancel only records the tap; this listener does nothing else.
            override fun onSecondaryButtonClick() {
                viewModel.view.trackFrTileTap("Cancel")
            }

        }

        showLoginPopup(title, body, listener)
    }

    override fun trackFrTileTap(cta: String) {
        analytics.trackEvent(
            "shellapp_tile_click",
            hashMapOf(
                Pair(
                    "shellapp_tile_clickarea",
                    "Errors_Already_registered_FR"
                ),
                Pair(
                    "shellapp_tile_cta",
                    cta
                )
            )
        )
    }

    /**
     * Same structure as showFirstLoginPopup, but it always uses the SSO email texts, the SSO
     * sign-in route and the already-registered tracking.
     */
    override fun showSsoEmailPopup() {
        val title = getString(R.string.first_login_popup_email_title)
        val body = getString(R.string.first_login_popup_sso_email_body)

        val listener = object : PopupListener {
            override fun onLinkClick(link: String) {
            }

            override fun onDismiss() {
            }

            override fun onOptionChecked(index: Int, checked: Boolean) {
            }

            override fun onRatingClick(ratingIconState: RatingIconState) {
            }

            override fun onPrimaryButtonClick() {
                val presenter = viewModel
                val view = presenter.view
                view.trackAlreadyRegisteredTap("Signin")
                // Passes ssoDetails.email, which the email field's watcher keeps up to date.
                presenter.navigator.openSsoSignIn(presenter.ssoDetails.email)
                view.finishFlow()
            }

            override fun onSecondaryButtonClick() {
                viewModel.view.trackAlreadyRegisteredTap("Cancel")
            }

        }

        showLoginPopup(title, body, listener)
    }

    /**
     * Both popups share this model: fixed sign-in and cancel labels, with highlightedText enabled.
     */
    fun showLoginPopup(title: String, body: String, listener: PopupListener) {
        val model = PopupModel(
            title = title,
            body = body,
            buttons = ButtonPairModel(
                primaryText = getString(R.string.welcome_screen_wk_sign_in_button),
                secondaryText = getString(R.string.log_out_popup_cancel_button)
            ),
            highlightedText = true
        )

        val popup = PopupDialog.newInstance(model)
        // When getSafeFragmentManager returns null, nothing is shown and the listener is never
        // called.
        getSafeFragmentManager()?.let {
            popup.showPopup(it, listener)
        }
    }

    /**
     * The message always lands on the ssoEmail field, whatever the string resource is.
     */
    override fun showErrorMessage(@StringRes message: Int) {
        binding.ssoEmail.showError(getString(message))
    }

    /**
     * Records an error screen with the profile status fixed at "In progress". The submit handler
     * passes "invalid email".
     */
    override fun trackInvalidDetails(error: String) {
        analytics.trackScreen(
            "Errors_invalid_details",
            hashMapOf(
                Pair(
                    "shellapp_profile_status",
                    "In progress"
                ),
                Pair(
                    "shellapp_errorStatus",
                    error
                )
            )
        )
    }

    /**
     * Uses the screen name "Errors_Already_registered", which matches the clickarea of
     * trackAlreadyRegisteredTap.
     */
    override fun trackExistingEmailError() {
        analytics.trackScreen(
            "Errors_Already_registered",
            mapOf(
                Pair(
                    "shellapp_errorStatus",
                    "existing email"
                )
            )
        )
    }

    /**
     * The phone and fuel rewards email errors share the screen name "Errors_Already_registered_FR"
     * and differ only in errorStatus.
     */
    override fun trackExistingPhoneError() {
        analytics.trackScreen(
            "Errors_Already_registered_FR",
            mapOf(
                Pair(
                    "shellapp_errorStatus",
                    "existing phone No"
                )
            )
        )
    }

    override fun trackExistingFrEmailError() {
        analytics.trackScreen(
            "Errors_Already_registered_FR",
            mapOf(
                Pair(
                    "shellapp_errorStatus",
                    "existing FR email"
                )
            )
        )
    }

    override fun trackBackNavigation() {
        analytics.trackBackClick()
    }

    /**
     * A plain screen view with no attributes.
     */
    override fun trackFrAccountDetails() {
        analytics.trackScreen(
            "FR_Account_details",
            emptyMap()
        )
    }

    /**
     * The only setter of the submit button state after onCreate disables it.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }

    /**
     * The loading state lives on the submit button itself; the submit handler turns it on and its
     * invalid branch turns it off.
     */
    override fun showLoading() {
        binding.submitButton.showLoading()
    }

    override fun hideLoading() {
        binding.submitButton.hideLoading()
    }

    /**
     * finishAffinity closes this activity and the activities below it in the task that share its
     * affinity. Both popup sign-in paths call it after navigating.
     */
    override fun finishFlow() {
        finishAffinity()
    }

    /**
     * Same lookup and "" fallback as getExtraValueA, reading the C value.
     */
    override fun getExtraValueC(): String {
        val extras = intent.extras ?: return ""
        val data = if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable("data", SsoRegisterData::class.java)
        } else {
            extras.getSerializable("data") as? SsoRegisterData
        }
        return data?.getExtraValueC() ?: ""
    }

    /**
     * Same lookup and "" fallback as getExtraValueA, reading the D value.
     */
    override fun getExtraValueD(): String {
        val extras = intent.extras ?: return ""
        val data = if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable("data", SsoRegisterData::class.java)
        } else {
            extras.getSerializable("data") as? SsoRegisterData
        }
        return data?.getExtraValueD() ?: ""
    }

    /**
     * Same lookup and "" fallback as getExtraValueA, reading the H value.
     */
    override fun getExtraValueH(): String {
        val extras = intent.extras ?: return ""
        val data = if (Build.VERSION.SDK_INT >= 33) {
            extras.getSerializable("data", SsoRegisterData::class.java)
        } else {
            extras.getSerializable("data") as? SsoRegisterData
        }
        return data?.getExtraValueH() ?: ""
    }

    /**
     * A non-null requirement is set on ssoPassword as a one-element list. The field's error is
     * cleared either way, including when requirement is null.
     */
    override fun applyPasswordRequirement(requirement: PasswordRequirement?) {
        requirement?.let { input ->
            binding.ssoPassword?.setRequirements(listOf(input).toInput())
        }
        binding.ssoPassword?.showError(null)
    }

    /**
     * Clears the error on the password field (SSO details), not on ssoPassword.
     */
    override fun clearPasswordError() {
        binding.password?.showError(null)
    }

    /**
     * Shows the same string as showSsoInvalidEmailError but on the email field; the submit handler
     * uses this one.
     */
    override fun showInvalidEmailError() {
        binding.email.showError(getString(R.string.password_reset_forgot_password_invalid_email))
    }

    override fun showSsoInvalidEmailError() {
        binding.ssoEmail.showError(getString(R.string.password_reset_forgot_password_invalid_email))
    }

    /**
     * Shows the mobile error text on the mobile field.
     */
    override fun showMobileError() {
        binding.mobile.showError(getString(R.string.first_login_page_four_mobile_error))
    }

    /**
     * Shows the zip code error text on the zipCode field.
     */
    override fun showZipCodeError() {
        binding.zipCode.showError(getString(R.string.first_login_page_four_zip_code_error))
    }
}
