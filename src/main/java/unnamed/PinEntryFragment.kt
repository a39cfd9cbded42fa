/*
 * Drives a PIN-entry screen as the view and biometric callback for a PinVerificationPresenter,
 * which Koin creates with this fragment as its parameter. Completed PINs go to
 * viewModel.verifyPin, and biometric results come back through onCipherReady, onError and
 * onCancelled. The javax.crypto Cipher delivered by the biometric prompt is stored and then used
 * by formatPin and buildPinRequest. Those two methods either decrypt saved credentials or encrypt
 * the PIN for saving, so they work only after onCipherReady has run. Fingerprint lockout time is
 * kept on the presenter and checked by the fingerprint button.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import com.telnono.fireblade.presentation.payments.pin.fingerprint.PromptFunctionality
import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowActivity
import com.shell.sitibv.motorist.america.R
import javax.crypto.Cipher
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PinEntryFragment @JvmOverloads constructor(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUspaymentsEnterPinBinding = FragmentUspaymentsEnterPinBinding::inflate,
) : BaseFragment2<FragmentUspaymentsEnterPinBinding>(), PinFingerprintView, BiometricPromptCallback {

    /**
     * Stays null until onCipherReady sets it; before that, formatPin and buildPinRequest throw
     * IllegalStateException through error().
     */
    private var cipher: Cipher? = null
    /**
     * Assigned anew on each showFingerprintPrompt call, so dismissDialog checks isInitialized,
     * since it can run before any prompt has been shown.
     */
    private lateinit var paymentsBiometricPrompt: BiometricPromptController

    /**
     * Resolved from Koin when the fragment is constructed, not lazily.
     */
    private val pinCipherHelper: PinCipherHelper = get()

    override fun getPinText(): String {
        return TAG
    }

    override fun formatPin(encryptedPin: String): String {
        return pinCipherHelper.decrypt(cipher ?: error("cipher not initialised"), encryptedPin)
    }

    override fun buildPinRequest(encryptedPin: String): Pair<String, String> {
        return pinCipherHelper.encrypt(cipher ?: error("cipher not initialised"), encryptedPin)
    }

    /**
     * Encrypt setup passes no IV; the IV comes back later as the second value of buildPinRequest's
     * pair.
     */
    override fun prepareEncryptCipher(): Boolean {
        return pinCipherHelper.initCipher(1, "")
    }

    /**
     * Decrypt setup needs the IV that was saved alongside the encrypted PIN in the stored
     * credentials.
     */
    override fun prepareDecryptCipher(encryptionIv: String): Boolean {
        return pinCipherHelper.initCipher(2, encryptionIv)
    }

    /**
     * SYNCHRONIZED lazy creates the presenter once on first access, with this fragment passed as
     * its Koin parameter.
     */
    override val viewModel: PinVerificationPresenter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) { parametersOf(this) }

    private val analytics: ProfileAnalytics by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) { parametersOf(this) }

    override fun close() {
        binding.usPaymentsEnterPinCodeTextField.clearPin()
    }

    /**
     * Resets the input for a new four-digit entry, and each completed PIN is passed to verifyPin.
     */
    override fun showFingerprintSetup() {
        binding.usPaymentsEnterPinTitle.text = getString(R.string.payments_transaction_enter_pin_title)
        with(binding.usPaymentsEnterPinCodeTextField) {
            setPincodeLength(PIN_CODE_LENGTH)
            setOnPinCodeEnteredListener { pin -> viewModel.verifyPin(pin) }
            clearPin()
            clearError()
            requestPinFocus()
        }
    }

    /**
     * Shows the wrong-PIN message on the input field.
     */
    override fun clearInput() = binding.usPaymentsEnterPinCodeTextField.run {
        showError(getString(R.string.payments_transaction_wrong_pin))
    }

    override fun showLoading() {
        binding.usPaymentsEnterPinCodeTextField.setLoading(false)
    }

    override fun showError() {
        binding.usPaymentsEnterPinTitle.setTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY)
    }

    override fun showFingerprintPrompt(promptFunctionality: PromptFunctionality) {
        // The controller gets this fragment as its callback and the hosting activity, which must
        // be a PinFlowActivity or the cast throws.
        paymentsBiometricPrompt = get<BiometricPromptController> { parametersOf(this, activity as PinFlowActivity) }
        // LINK and VERIFY choose their own title and subtitle strings; any other value gets empty
        // strings.
        val (title, subtitle) = when (promptFunctionality) {
            PromptFunctionality.LINK -> {
                getString(R.string.profile_details_link_bio_title) to getString(R.string.profile_details_link_bio_subtitle)
            }
            PromptFunctionality.VERIFY -> {
                getString(R.string.profile_details_bio_title) to getString(R.string.profile_details_bio_subtitle)
            }
            else -> "" to ""
        }
        paymentsBiometricPrompt.onCipherReady(pinCipherHelper.cipher(), title, subtitle)
    }

    override fun showRetryLimit() {
        // Reports a wrong-PIN form error state to analytics.
        analytics.trackState(
            "shellapp_form_error ",
            mapOf("shellapp_errorStatus" to "wrong_pin"),
        )
    }

    override fun showSuccess() {
        binding.usPaymentsEnterPinShowFingerPrintPopupButton.hide()
    }

    override fun showFingerprintButton() {
        binding.usPaymentsEnterPinShowFingerPrintPopupButton.show()
    }

    override fun resetAttempts() = with(binding.usPaymentsEnterPinCodeTextField) { clearError() }

    override fun clickLink() {
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf("shellapp_tile_clickarea" to "Profile_Current_PIN"),
        )
    }

    /**
     * Same input reset as showFingerprintSetup, but with the authorise title and subtitle.
     */
    override fun onPinAccepted() {
        with(binding) {
            usPaymentsEnterPinTitle.text = getString(R.string.payments_transaction_authorise_pin_title)
            usPaymentsEnterPinSubtitle.text = getString(R.string.payments_transaction_authorise_pin_subtitle)
            usPaymentsEnterPinCodeTextField.apply {
                setPincodeLength(PIN_CODE_LENGTH)
                setOnPinCodeEnteredListener { pin -> viewModel.verifyPin(pin) }
                clearPin()
                clearError()
                requestPinFocus()
            }
        }
    }

    private val TAG = "PinFragment"

    override fun enableFingerprint() {
        analytics.trackState(
            "Profile_Current_PIN ",
            emptyMap(),
        )
    }

    override fun showResetPinDialog(useTealButton: Boolean) {
        val title = getString(R.string.reset_pin_dialog_title)
        val body = getString(R.string.reset_pin_dialog_body)
        val loginButtonText = getString(R.string.reset_pin_dialog_login_button)
        val cancelButtonText = getString(R.string.cancel_button)
        val buttonType = if (useTealButton) ShellPrimaryButton.ButtonType.TEAL else ShellPrimaryButton.ButtonType.YELLOW
        // The cancel text becomes the secondary button, and the primary button's colour depends on
        // useTealButton.
        val buttons = StickyButtonsViewModel(loginButtonText, buttonType, secondaryButtonText = cancelButtonText)
        val params = ShellDialogViewModel(title, body, stickyButtonsViewModel = buttons, isDismissable = true)
        val dialog = FilterBottomSheet()
        dialog.arguments = Bundle().apply {
            putSerializable("params", params)
        }
        // Of this callback, only showError acts, sending the user to SSO login; the other
        // callbacks do nothing.
        dialog.show(childFragmentManager, object : RatingFeedbackView {
            override fun showSuccess() {}

            override fun close() {}

            override fun setRating(position: Int, isSelected: Boolean) {}

            override fun showError() {
                viewModel.router5.showLoginSso()
            }
        })
    }

    override fun setupViews() {
        super.setupViews()
        with(binding) {
            usPaymentsEnterPinTopBar.setNavigationClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // The presenter's feature flag decides whether the reset dialog's primary button is
            // teal or yellow.
            usPaymentsEnterPinCodeForgotTextField.setClickListener {
                val presenter = viewModel
                val useTealButton = presenter.featureConfig.isEnabled()
                presenter.view.showResetPinDialog(useTealButton)
            }
            usPaymentsEnterPinShowFingerPrintPopupButton.setClickListener {
                val presenter = viewModel
                // ignored while the fingerprint lockout period is running
                if (presenter.fingerprintLockedUntil < System.currentTimeMillis()) {
                    // Runs the fingerprint use case and hands its result to
                    // handleFingerPrintCredentialsResult. For example, with fingerprintLockedUntil
                    // at 1_030_000, a click at 1_020_000 does nothing, while a click at 1_030_001
                    // runs the use case.
                    presenter.invoker.execute(
                        presenter.fingerprintUseCase,
                        presenter::handleFingerPrintCredentialsResult,
                    )
                }
            }
        }
    }

    override fun hideKeyboard() = binding.usPaymentsEnterPinCodeTextField.run {
        setLoading(true)
    }

    override fun getCardSelection(): CardSelection? {
        // A missing arguments bundle means there is no card selection.
        val fragmentData = arguments ?: return null
        // From API 33 the typed getSerializable is used; older versions use the untyped call with
        // a safe cast, so a value of the wrong type yields null instead of throwing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fragmentData.getSerializable(
                KEY_CARD_SELECTION,
                CardSelection::class.java,
            )
        } else {
            fragmentData.getSerializable(KEY_CARD_SELECTION) as? CardSelection
        }
    }

    override fun dismissDialog() {
        if (::paymentsBiometricPrompt.isInitialized) {
            paymentsBiometricPrompt.onCancel()
        }
    }

    override fun hideProgress() {
        val input = binding.usPaymentsEnterPinCodeTextField
        ViewExtensions.hideKeyboard(input)
    }

    override fun onError(errorCode: Int, errString: CharSequence) {
        val presenter = viewModel
        // Stored credentials mean the verify flow, so the prompt closes and the PIN input shows
        // the error. Without them, the PIN result is delivered with the presenter's pin token and
        // no credentials are saved.
        if (presenter.hasFingerPrintCredentials()) {
            val view = presenter.view
            view.dismissDialog()
            view.showPinError()
        } else {
            presenter.router5.onPinResult(PinFlowResult.Transaction(presenter.pinToken))
        }
        // error code 7 is the biometric lockout: block the fingerprint button for 30 seconds
        if (errorCode == 7) {
            // For example, an error at 1_000_000 ms sets the lockout end to 1_030_000, which the
            // fingerprint button's click handler compares against.
            presenter.fingerprintLockedUntil = System.currentTimeMillis() + 30000
        }
    }

    override fun onCipherReady(cipher: Cipher) {
        // Must be stored first, because formatPin and buildPinRequest, called below through the
        // view, read this field.
        this.cipher = cipher
        val presenter = viewModel
        val isVerifyFlow = presenter.hasFingerPrintCredentials()
        val view = presenter.view
        if (isVerifyFlow) {
            // Decrypts the saved encrypted PIN with this cipher; an empty result is treated as
            // failure and shows the PIN error.
            val pin = view.formatPin(presenter.fingerPrintCredentials.encryptedPin)
            if (pin.isNotEmpty()) {
                view.showSuccess()
                presenter.verifyPin(pin)
            } else {
                view.showPinError()
            }
            view.dismissDialog()
        } else {
            // Encrypts presenter.pin and gives back the ciphertext together with the IV that
            // prepareDecryptCipher will later need.
            val (encryptedPin, encryptionIv) = view.buildPinRequest(presenter.pin)
            val credentials = Credentials(encryptedPin, encryptionIv)
            val saveUseCase = presenter.credentialsUseCase
            // The use case receives its input through params, so this is set before execute; the
            // null argument means there is no result handler.
            saveUseCase.params = credentials
            presenter.invoker.execute(saveUseCase, null)
            view.dismissDialog()
            // After saving, the flow finishes with the presenter's pin token, just as onError does
            // when there are no stored credentials.
            presenter.router5.onPinResult(PinFlowResult.Transaction(presenter.pinToken))
        }
    }

    override fun onCancelled() {
        viewModel.onCancelled()
    }

    override fun showPinError() {
        val input = binding.usPaymentsEnterPinCodeTextField
        // Clears the entered digits after a 500 ms delay instead of at once.
        input.postDelayed({ input.clearPin() }, 500L)
    }

    companion object {
        /**
         * Key under which getCardSelection reads the CardSelection from the fragment arguments.
         */
        private const val KEY_CARD_SELECTION = "data"
        /**
         * Digit count applied to the input by both showFingerprintSetup and onPinAccepted.
         */
        private const val PIN_CODE_LENGTH = 4
    }
}
