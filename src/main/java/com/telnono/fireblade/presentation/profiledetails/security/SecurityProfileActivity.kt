/*
 * Runs a security settings screen. It inflates its layout lazily, wires the top bar and three rows
 * to view-model actions, and draws each view state it receives through showResult. The injected
 * view model gets this activity as its parameter, so the activity acts as the view that the model
 * drives through showResult, showLoading, hideLoading, showMessage and showError. Flows started
 * from here report back through onActivityResult: request code 1 sends phone-change outcomes to
 * the view model, and 101 turns a returned pin flow result into a confirmation snackbar.
 */
package com.telnono.fireblade.presentation.profiledetails.security

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.presentation.widget.SSOWidgetResult
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.PinFlowResult
import unnamed.SecurityProfileBinding
import unnamed.SecurityProfileClickListener
import unnamed.SecurityProfileSnackbarAction
import unnamed.SecurityProfileView
import unnamed.SecurityProfileViewModel
import unnamed.SecurityProfileViewState
import unnamed.ShellSnackbar
import unnamed.SnackbarStyle
import unnamed.hide
import unnamed.onClick
import unnamed.show

class SecurityProfileActivity :
    BaseActivity(),
    SecurityProfileView {

    companion object {
        const val UNSET_FLAG = 0
    }

    val screenName: String = "Security Profile Screen"

    /**
     * Thread-safety mode NONE skips locking, so every access must stay on one thread, as lifecycle
     * callbacks do. The first read, in onCreate, performs the inflation.
     */
    private val binding: SecurityProfileBinding by lazy(LazyThreadSafetyMode.NONE) {
        SecurityProfileBinding.inflate(layoutInflater)
    }

    /**
     * parametersOf(this) hands the activity to the injected view model. Resolution waits until
     * viewModel is first read, and every later read returns that same instance.
     */
    private val viewModelLazy: Lazy<SecurityProfileViewModel> = inject { parametersOf(this) }

    override val viewModel: SecurityProfileViewModel get() = viewModelLazy.value

    override fun getPresenter(): SecurityProfileViewModel = viewModel

    /**
     * On create.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding.root here triggers the lazy inflation, so the views wired below belong
        // to the layout that is shown.
        setContentView(binding.root)
        binding.securityProfileTopBar.setNavigationClickListener(SecurityProfileClickListener(this))

        binding.securityProfileTwoFactorActivation.onClick {
            viewModel.changeTwoFactorStatus()
        }
        binding.securityProfileChangePasswordButton.onClick {
            viewModel.userChangePassword()
        }
        binding.securityProfileChangePaymentPinButton.onClick {
            viewModel.userChangePin()
        }
    }

    /**
     * Show result.
     */
    override fun showResult(securityProfileViewModel: SecurityProfileViewState) {
        // The outer run exposes the state's fields unqualified. Each inner run makes the row the
        // receiver, so bare names like trailBody and isClickable refer to that row.
        securityProfileViewModel.run {
            binding.securityProfileTwoFactorActivation.run {
                this.setTitleText(twoFactorTitle)
                trailBody.text = twoFactorTrailingText
                // While LOADING, the row hides its trailing text, shows its own loader and is made
                // unclickable. ON and OFF both restore the text, remove the loader and restore
                // clickability.
                when (twoFactorSmsState) {
                    TwoFactorSmsState.LOADING -> {
                        trailBody.hide()
                        this.showLoading()
                        isClickable = false
                    }
                    else -> {
                        trailBody.visibility = View.VISIBLE
                        this.hideLoading()
                        isClickable = true
                    }
                }
                show()
            }

            binding.securityProfileTwoFactorActivationInfoText.run {
                text = infoText
                show()
            }

            binding.securityProfileTwoFactorPhone.run {
                this.setTitleText(phoneTitle)
                trailBody.text = ""
                // The phone row is updated even when it is gone, so it is already correct when
                // two-factor is turned on and it becomes visible.
                visibility = if (twoFactorEnabled) View.VISIBLE else View.GONE

                // For example, LOADING with twoFactorEnabled true shows the phone row as a
                // disabled placeholder, and its info text below turns pale grey.
                if (twoFactorSmsState == TwoFactorSmsState.LOADING) {
                    this.applyPlaceholder()
                    this.disable()
                } else {
                    this.restoreDefaults()
                    this.enable()
                }
            }

            binding.securityProfileTwoFactorActivationInfoPhone.run {
                visibility = if (twoFactorEnabled) View.VISIBLE else View.GONE
                text = infoPhoneText
                setTextColor(
                    when (twoFactorSmsState) {
                        TwoFactorSmsState.LOADING -> ShellTextView.TextViewColor.PALE_GREY
                        else -> ShellTextView.TextViewColor.VERY_DARK_GREY
                    }
                )
            }
        }
    }

    /**
     * Show loading
     */
    override fun showLoading() {
        binding.securityProfileLoadingView.show()
        binding.securityProfileLoader.show()
    }

    /**
     * Hide loading.
     */
    override fun hideLoading() {
        binding.securityProfileLoadingView.hide()
        binding.securityProfileLoader.hide()
    }

    /**
     * Show error.
     */
    override fun showError() {
        binding.securityProfileShellTextView.setTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY)
    }

    override fun showMessage(body: String) {
        // The content root is cast to ViewGroup to anchor the snackbar. A null action gives a
        // plain message.
        ShellSnackbar.make(findViewById<View>(android.R.id.content) as ViewGroup, body).show(null)
    }

    override fun dismissProgressDialog() {
        hideLoading()
    }

    private fun showSnackbar(message: String) {
        // Unlike showMessage, this uses the CONFIRMATION style and attaches an action that holds
        // this activity.
        ShellSnackbar.make(findViewById<View>(android.R.id.content) as ViewGroup, message, SnackbarStyle.CONFIRMATION)
            .show(SecurityProfileSnackbarAction(this, null))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1 answers the SSO widget flow, 101 the payment PIN flow
        when (requestCode) {
            1 -> {
                // Both REQUEST_OK and CLOSE count as success. Any other result code, including a
                // cancel, reports a phone-change error.
                if (resultCode == SSOWidgetResult.REQUEST_OK.result || resultCode == SSOWidgetResult.CLOSE.result) {
                    viewModel.onChangePhoneSuccess()
                } else {
                    viewModel.onChangePhoneError()
                }
            }
            101 -> {
                // A non-OK result, a missing intent or extras, or a missing value all end here
                // with no feedback.
                if (resultCode == Activity.RESULT_OK) {
                    data?.run {
                        extras?.run {
                            // From API 33 the typed getSerializable is used. Older levels use the
                            // untyped call with a safe cast, so a value of another type becomes
                            // null and is skipped.
                            val pinFlowResult = if (Build.VERSION.SDK_INT >= 33) {
                                getSerializable("PARAM_ARG_RESULT_PIN_FLOW", PinFlowResult::class.java)
                            } else {
                                getSerializable("PARAM_ARG_RESULT_PIN_FLOW") as? PinFlowResult
                            }
                            pinFlowResult?.run {
                                // Only CreatePin and ChangePin show a snackbar, each with its own
                                // string. Any other PinFlowResult is ignored.
                                when (this) {
                                    is PinFlowResult.CreatePin -> {
                                        showSnackbar(getString(R.string.payments_transaction_create_pin_snackbar))
                                    }
                                    is PinFlowResult.ChangePin -> {
                                        showSnackbar(getString(R.string.payments_transaction_pin_changed_snackbar))
                                    }
                                    else -> {}
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
