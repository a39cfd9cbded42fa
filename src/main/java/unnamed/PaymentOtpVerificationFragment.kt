/*
 * Shows a one-time-code screen and forwards input and clicks to a presenter that is injected with
 * this fragment as its view. Session id, channel mode and channel id come from a serializable
 * params object stored under "data" in the arguments, falling back to an empty string. On each
 * text change the code is stored on the presenter and the presenter's form enables or disables
 * submit. Resend and continue clicks call submit and submitForm, and setLoading, enableSubmit,
 * disableSubmit and clearInput let the presenter drive the button and the field.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.edittext.ShellBrandedCardEditText
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PaymentOtpVerificationFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUspaymentsShellBrandedOtpVerificationBinding = FragmentUspaymentsShellBrandedOtpVerificationBinding::inflate
) : BaseFragment2<FragmentUspaymentsShellBrandedOtpVerificationBinding>(), PaymentOtpView {
    override val title: String = "Add Payment"
    /**
     * Koin passes this fragment as the parameter so the presenter can call back into it; presenter
     * returns this same instance.
     */
    override val viewModel: PaymentOtpVerificationPresenter by inject { parametersOf(this) }

    override val presenter get() = viewModel

    override fun getSessionId(): String {
        arguments?.let {
            // From API 33 the typed getSerializable overload is used. Older versions use the
            // deprecated call with a safe cast, so a value of another type gives null and then an
            // empty string.
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("data", ShellBrandedOtpVerificationParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("data") as? ShellBrandedOtpVerificationParams
            }

            return params?.sessionId.orEmpty()
        }
        return ""
    }

    /**
     * Same argument lookup as getSessionId, returning channelMode.
     */
    override fun getChannelMode(): String {
        arguments?.let {
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("data", ShellBrandedOtpVerificationParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("data") as? ShellBrandedOtpVerificationParams
            }
            return params?.channelMode.orEmpty()
        }
        return ""
    }

    /**
     * Same lookup again, returning channelId.
     */
    override fun getChannelId(): String {
        arguments?.let {
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("data", ShellBrandedOtpVerificationParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("data") as? ShellBrandedOtpVerificationParams
            }
            return params?.channelId.orEmpty()
        }
        return ""
    }

    /**
     * The loading state is shown on the continue button itself.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.shellBrandedOTPVerificationContinueButton.showLoading()
        } else {
            binding.shellBrandedOTPVerificationContinueButton.hideLoading()
        }
    }

    override fun enableSubmit() {
        binding.shellBrandedOTPVerificationContinueButton.isEnabled = true
    }

    override fun disableSubmit() {
        binding.shellBrandedOTPVerificationContinueButton.isEnabled = false
    }

    override fun clearInput() {
        binding.shellBrandedOTPVerificationEditText.text = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            shellBrandedOTPVerificationTopBar.setNavigationClickListener {
                onNavigationClick()
            }
            shellBrandedOTPVerificationEditText.shellBrandedCardEditTextType = ShellBrandedCardEditText.ShellBrandedCardEditTextType.OTP
            shellBrandedOTPVerificationEditText.addTextWatcher(object : TextChangeListener() {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    with(viewModel) {
                        val code = text.toString()
                        // Every change is stored, including partial codes. A null text becomes the
                        // four-character string "null" through toString, so submit stays disabled;
                        // seven characters also disable it.
                        pendingLabel = code
                        // The code is complete once six characters are entered
                        if (code.length == 6) {
                            form.enableSubmit()
                        } else {
                            form.disableSubmit()
                        }
                    }
                }
            })
            // The resend link calls submit, which is a different call from the continue button's
            // submitForm.
            shellBrandedOTPVerificationResendCodeTexView.onClick {
                viewModel.submit()
            }
            shellBrandedOTPVerificationContinueButton.setSingleClickListener {
                viewModel.submitForm()
            }
            // The disclaimer string resource is set as HTML, so its markup is shown formatted.
            shellBrandedOTPVerificationTCLink.setHtmlText(getString(R.string.payments_transaction_citi_verification_code_tandc_disclaimer))
        }
    }
}
