/*
 * Shows the payments create-PIN screen in two steps, create and verify, and implements
 * PaymentsCreatePinView for the injected BiometricPaymentController, which is built with this
 * fragment as its parameter. PINs typed into the pin field go back to the controller's
 * createPinEntered; the create step also passes the hosting PinFlowActivity. Every view method
 * goes through binding, so it works only while the fragment's view exists. Analytics go to two
 * trackers: one for the payments journey and one for the profile journey.
 */
package unnamed

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.telnono.fireblade.presentation.pin.entryPoint.PinFlowActivity
import com.shell.sitibv.motorist.america.R
import javax.crypto.Cipher
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Because the only parameter has a default, Kotlin also generates a no-argument constructor, which
 * the framework needs to recreate the fragment.
 */
class PaymentsCreatePinFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentsCreatePinBinding
    = PaymentsCreatePinBindingInflater
) : BaseFragment<FragmentPaymentsCreatePinBinding>(), PaymentsCreatePinView {

    /**
     * BaseFragment reaches the controller through this getter; inject is lazy, so the controller
     * is created on first access.
     */
    override val viewModel: BasePresenter<*>
        get() = pinEntryViewModel
    /**
     * parametersOf(this) hands this fragment to the controller's Koin definition.
     */
    private val pinEntryViewModel: BiometricPaymentController by inject {
        parametersOf(this)
    }

    override fun hideKeyboard() {
        ViewExtensions.hideKeyboard(binding.paymentsCreatePinCodeTextField)
    }

    private val paymentsAnalytics: USPaymentsAnalytics by inject {
        parametersOf(this)
    }

    private val profileAnalytics: ProfileAnalytics by inject {
        parametersOf(this)
    }
    /**
     * Assigned only in showBiometricPrompt; cancelBiometricPrompt checks isInitialized, so
     * cancelling before any prompt was shown does nothing.
     */
    lateinit var paymentsBiometricPrompt: BiometricPromptController
    override fun trackPaymentsVerifyNewPinScreen() {
        paymentsAnalytics.trackScreen(
            "Profile_Verify_New_PIN",
            mapOf(Pair("shellapp_cvp", "payments"))
        )
    }

    override fun showBiometricPrompt(cipher: Cipher) {
        // The cast fails if the fragment has no activity or is hosted outside PinFlowActivity.
        paymentsBiometricPrompt = get {
            parametersOf(
                pinEntryViewModel, activity as PinFlowActivity
            )
        }
        paymentsBiometricPrompt.onCipherReady(
            cipher,
            getString(R.string.profile_details_link_bio_title),
            getString(R.string.profile_details_link_bio_subtitle)
        )
    }

    /**
     * The only delayed action is hideKeyboard, run 200 ms after being posted on the pin field.
     */
    override fun focusPinFieldDelayed() {
        binding.paymentsCreatePinCodeTextField.postDelayed(
            {
                hideKeyboard()
            },
            200L
        )
    }

    override fun cancelBiometricPrompt() {
        if (::paymentsBiometricPrompt.isInitialized) {
            paymentsBiometricPrompt.onCancel()
        }
    }

    /**
     * Returns null when there are no arguments. API 33 and later use the typed getSerializable;
     * older versions use the untyped call with as?, which yields null when "data" is missing or
     * not a PinRequest.
     */
    override fun readArguments(): PinRequest? {
        val bundle = arguments ?: return null
        return if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("data", PinRequest::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("data") as? PinRequest
        }
    }

    override fun trackProfileUnmatchedPinsError() {
        profileAnalytics.trackScreen(
            "shellapp_form_error",
            mapOf(Pair("shellapp_errorStatus", "unmatched_pins"))
        )
    }

    override fun hideLoading() {
        binding.paymentsCreatePinCodeTextField.setLoading(false)
    }

    /**
     * Same screen name as trackPaymentsEnterNewPin, but sent to the profile tracker with no
     * properties.
     */
    override fun trackProfileEnterNewPinScreen() {
        profileAnalytics.trackScreen("Profile_Enter_New_PIN", emptyMap())
    }

    override fun showLoading() {
        binding.paymentsCreatePinCodeTextField.setLoading(true)
    }

    override fun applyVeryDarkGreyText() {
        binding.paymentsCreatePinTitle.setTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY)
    }

    /**
     * Create step: a 4-digit PIN, a listener that also passes the activity, and the previous entry
     * and error cleared before focus is requested.
     */
    override fun setupCreatePinView() {
        binding.paymentsCreatePinTitle.setText(getString(R.string.payments_transaction_create_pin_title))
        binding.paymentsCreatePinBody.setText("")
        binding.paymentsCreatePinCodeTextField.apply {
            setPincodeLength(4)
            setOnPinCodeEnteredListener(createPinCallback())
            clearPin()
            clearError()
            requestPinFocus()
        }
    }

    /**
     * A null paymentsSetupAreaId goes into the map as null, while a null payment method becomes an
     * empty type string.
     */
    override fun trackPaymentsEnterNewPin(paymentMethod: USPaymentMethodEnum?, paymentsSetupAreaId: String?) {
        paymentsAnalytics.trackScreen(
            "Profile_Enter_New_PIN",
            hashMapOf(
                Pair("shellapp_payments_setarea", paymentsSetupAreaId),
                Pair("shellapp_cvp", "payments"),
                Pair("shellapp_payments_type", paymentMethod?.id ?: ""),
            )
        )
    }

    override fun trackPaymentsSavePinTap() {
        paymentsAnalytics.trackEvent(
            "shellapp_tile_click",
            hashMapOf(
                Pair("shellapp_cvp", "payments"),
                Pair("shellapp_tile_clickarea", "Profile_Verify_New_PIN"),
                Pair("shellapp_tile_cta", "Save")
            )
        )
    }

    /**
     * Verify step: empty input is ignored and the one-argument createPinEntered is called, so no
     * activity is passed.
     */
    override fun setupVerifyPinView() {
        binding.paymentsCreatePinTitle.setText(getString(R.string.payments_transaction_verify_pin_subtitle))
        binding.paymentsCreatePinCodeTextField.apply {
            setOnPinCodeEnteredListener {
                if (it.isNotEmpty()) {
                    pinEntryViewModel.createPinEntered(it)
                }
            }
            clearPin()
            clearError()
            requestPinFocus()
        }
    }

    override fun trackProfileEnterNewPinTap() {
        profileAnalytics.trackEvent(
            "shellapp_tile_click",
            mapOf(Pair("shellapp_tile_clickarea", "Profile_Enter_New_PIN"))
        )
    }

    /**
     * After the base setup, the top bar's navigation action finishes the whole hosting activity
     * rather than only this fragment.
     */
    override fun setupNavigation() {
        super.setupNavigation()
        binding.paymentsCreatePinTopBar.setNavigationClickListener {
            activity?.finish()
        }
    }

    override fun resetPinField() {
        binding.paymentsCreatePinCodeTextField.clearPin()
    }

    override fun trackProfileVerifyNewPinScreen() {
        profileAnalytics.trackScreen("Profile_Verify_New_PIN", emptyMap())
    }

    override fun showVerifyPinError() {
        binding.paymentsCreatePinCodeTextField.showError(
            getString(R.string.payments_transaction_verify_pin_error)
        )
    }

    override fun trackPaymentsUnmatchedPinError() {
        paymentsAnalytics.trackEvent(
            "shellapp_form_error",
            hashMapOf(
                Pair("shellapp_cvp", "payments"),
                Pair("shellapp_tile_clickarea", "Profile_Verify_New_PIN"),
                Pair("shellapp_errorStatus", "unmatched")
            )
        )
    }

    /**
     * requireActivity and the cast run on each PIN entry, not when the callback is built; they
     * throw if the fragment is detached or hosted outside PinFlowActivity.
     */
    private fun createPinCallback(): (String) -> Unit = {
        pinEntryViewModel.createPinEntered(it, requireActivity() as PinFlowActivity)
    }
}
