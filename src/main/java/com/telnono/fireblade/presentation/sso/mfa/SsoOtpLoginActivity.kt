/*
 * Collects a six-digit one-time code to finish a sign-in, acting as the view for the injected
 * OtpPresenter. Input is limited to digits. When the field reaches six characters, the next button
 * turns on and verification starts once by itself, guarded by the presenter's codeSent flag; the
 * button can also start it. Phone and token come from a serializable params object in the "data"
 * extra. On the presenter's request, an SMS retriever receiver is registered, and its intents open
 * the consent screen through an activity-result launcher whose result goes to SmsConsentHandler.
 * onDestroy releases both the receiver and the launcher.
 */
package com.telnono.fireblade.presentation.sso.mfa

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.HomeEvAnalyticsTracker
import unnamed.BaseActivity
import unnamed.DigitsOnlyInputFilter
import unnamed.IntentHandler
import unnamed.OtpLoginContract
import unnamed.OtpPresenter
import unnamed.ActivityResultData
import unnamed.SmsConsentHandler
import unnamed.SmsRetrieverReceiver
import unnamed.SsoOtpLoginBinding
import unnamed.SsoOtpLoginParams
import unnamed.SsoOtpLoginState
import unnamed.TextChangeListener
import unnamed.hideKeyboard
import unnamed.setOnSingleClickListener
import com.shell.sitibv.motorist.america.R

class SsoOtpLoginActivity : BaseActivity(), OtpLoginContract {

    /**
     * Null until registerSmsReceiver runs; onDestroy unregisters it only when it was set.
     */
    private var smsReceiver: SmsRetrieverReceiver? = null
    /**
     * Assigned at the end of onCreate, because activity-result launchers must be registered before
     * the activity reaches the started state.
     */
    private lateinit var smsOtpRetrieverActivityResultLauncher: ActivityResultLauncher<Intent>

    override fun getPresenter(): OtpPresenter = presenter

    @get:JvmName("presenterValue")
    private val presenter: OtpPresenter by inject { parametersOf(this) }
    val binding by lazy(LazyThreadSafetyMode.NONE) { SsoOtpLoginBinding.inflate(layoutInflater) }
    private val analytics: OnBoardingAnalytics by inject { parametersOf(this) }
    /**
     * Used only by onUserIdReady, which forwards the user id to onMessage.
     */
    private val authRepository: HomeEvAnalyticsTracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.otpLoginTopBar.setNavigationClickListener { finish() }

        val validator = listOf(
            DigitsOnlyInputFilter(),
        )

        binding.otpLoginCode.apply {
            setValidators(validator)

            binding.editText.addTextChangedListener(object : TextChangeListener() {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        presenter.apply {
                            // a complete code has six digits
                            view.setButtonEnabled(s.toString().length == 6)
                            // This handler only ever sets codeSent, so it verifies just once. For
                            // example, "12345" keeps the button off, and "123456" turns it on and
                            // verifies. Deleting a digit and retyping it turns the button back on
                            // without verifying again.
                            if (s.toString().length == 6 &&
                                !codeSent
                            ) {
                                codeSent = true
                                verifyOtp()
                            }
                        }
                    }
                }
            })
        }

        // The primary-device box starts checked, and isPrimaryDeviceChecked reads it back for the
        // presenter.
        binding.makePrimaryDeviceCheck.isChecked = true

        binding.otpLoginSendAgain.setOnSingleClickListener {
            it.hideKeyboard()
            presenter.apply {
                otpInput.setTosAccepted(!useEmailOtp)
                // Terms are marked accepted only when email OTP is not in use. A missing token
                // reaches the router as the string "null", because toString on a null String?
                // returns "null".
                router.showPair(view.optToken().toString(), view.phone())
            }
        }

        binding.nextPrimaryButton.setSingleClickListener {
            it.hideKeyboard()
            // This manual path calls verifyOtp without checking or setting codeSent.
            presenter.verifyOtp()
        }

        smsOtpRetrieverActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { SmsConsentHandler(this).onValue(ActivityResultData(it.resultCode, it.data)) }
    }

    override fun onDestroy() {
        // The receiver and launcher are released before super.onDestroy, while the activity is
        // still valid for unregisterReceiver.
        smsReceiver?.let { unregisterReceiver(it) }
        smsOtpRetrieverActivityResultLauncher.unregister()
        super.onDestroy()
    }

    override fun enableCodeInput() {
        binding.otpLoginCode.apply {
            binding.editText.apply {
                isEnabled = true
                inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    }

    override fun disableCodeInput() {
        binding.otpLoginCode.apply {
            binding.editText.apply {
                isEnabled = false
                // TYPE_NULL asks the soft keyboard not to edit the field while it is disabled;
                // enableCodeInput restores numeric input.
                inputType = InputType.TYPE_NULL
            }
        }
    }

    override fun canShowNotificationRequest(): Boolean {
        // On Android 13 and later this is false when the permission is not granted and no
        // rationale is due, which covers both before the first request and after a permanent
        // denial. Below 13 it is always true.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED ||
            shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)
    }

    override fun isPrimaryDeviceChecked(): Boolean {
        return binding.makePrimaryDeviceCheck.isChecked ?: false
    }

    override fun closeFlow() {
        finishAffinity()
    }

    override fun setOtpCode(code: String) {
        binding.otpLoginCode.text = code
    }

    override fun code(): String = binding.otpLoginCode.text

    override fun setButtonEnabled(enabled: Boolean) {
        binding.nextPrimaryButton.isEnabled = enabled
    }

    override fun phone(): String? {
        // The typed getSerializable is used on API 33+, and a safe cast on older versions, so a
        // missing or wrong-typed extra yields null rather than a crash. optToken repeats the same
        // lookup.
        return intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("data", SsoOtpLoginParams::class.java)
            } else {
                it.getSerializable("data") as? SsoOtpLoginParams
            }
        }?.phone
    }

    override fun optToken(): String? {
        return intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("data", SsoOtpLoginParams::class.java)
            } else {
                it.getSerializable("data") as? SsoOtpLoginParams
            }
        }?.optToken
    }

    override fun showLoading() {
        binding.nextPrimaryButton.showLoading()
    }

    override fun hideLoading() {
        binding.nextPrimaryButton.hideLoading()
    }

    override fun showVerifyError() {
        binding.otpLoginCode.showError(getString(R.string.app_mfa_otp_error_verify))
    }

    override fun stopTimer() {
        // otpTimer (the code's countdown) is declared nowhere in the sources.
    }

    override fun onUserIdReady(userId: String) {
        authRepository.onMessage(userId)
    }

    override fun onSignInFinished() {
        analytics.trackMilestone("SsoSigninFinished")
        analytics.trackEvent("sign_in", emptyMap())
    }

    override fun updateState(state: SsoOtpLoginState) {
        binding.otpLoginSubtitle.setText(state.subtitle)
        binding.otpLoginSendAgain.setText(state.resendText)
    }

    override fun registerSmsReceiver() {
        smsReceiver = SmsRetrieverReceiver()
        // SEND_PERMISSION limits delivery of SMS_RETRIEVED to senders holding it. The receiver is
        // exported because Play services broadcasts from another process.
        ContextCompat.registerReceiver(
            this,
            smsReceiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED,
        )
        // Each intent passed to the listener is launched through the consent launcher, so its
        // result comes back to the callback set in onCreate.
        smsReceiver?.listener = object : IntentHandler {
            override fun handleIntent(intent: Intent) {
                smsOtpRetrieverActivityResultLauncher.launch(intent)
            }
        }
    }

    override fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(this)
        // A null sender number asks Play services to consider messages from any sender.
        client.startSmsUserConsent(null)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
