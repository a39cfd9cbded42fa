/*
 * Collects an email and password to link a Fuel Rewards account and forwards each button, link and
 * back action to the OwnerScreen presenter. The presenter calls back the FuelRewardsLoginView
 * methods here to show errors, loading, links and the finished state. Analytics events go to two
 * lazily injected trackers. A result from the registration flow comes back through
 * onActivityResult, and success ends the screen with RESULT_OK.
 */
package com.telnono.fireblade.presentation.fuelrewards.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity2
import unnamed.BaseRouterFragment
import unnamed.BundleDataReader
import unnamed.FuelRewardsLoginBinding
import unnamed.FuelRewardsLoginParameters
import unnamed.FuelRewardsLoginView
import unnamed.OwnerScreen
import unnamed.PasswordMaskManager
import unnamed.ReceiptDetailRepositoryRef
import unnamed.onClick
import unnamed.show

/**
 * Screen to link the user to a Fuel Rewards account.
 */
class FuelRewardsLoginActivity :
    BaseActivity2()
    ,KoinComponent
    ,FuelRewardsLoginView
{
    // Both trackers are injected lazily with this activity as parameter, so each is only built on
    // its first tracking call.
    private val analyticsLazy: OnBoardingAnalytics by inject { parametersOf(this) }
    private val trackerLazy: ReceiptDetailRepositoryRef by inject { parametersOf(this) }
    // The binding is inflated once, on first access. LazyThreadSafetyMode.NONE does no locking, so
    // it must be read from one thread, as the UI callbacks here do.
    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE) {
        FuelRewardsLoginBinding.inflate(layoutInflater)
    }
    val binding get() = bindingLazy
    override lateinit var presenter: OwnerScreen

    override fun getPresenter(): BaseRouterFragment<*>? = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is fetched before super.onCreate, so a getPresenter call made by the base
        // class during its own onCreate finds the lateinit already set instead of throwing.
        presenter = get { parametersOf(this) }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.fuelRewardsLoginLottieView.playAnimation()
        binding.fuelRewardsLoginTopBar.setNavigationClickListener { onBackPressed() }
        // Turns on validation for the password field and attaches a PasswordMaskManager tied to
        // this activity's lifecycle.
        binding.fuelRewardsLoginPassword.run {
            validation = true
            passwordMaskManager = PasswordMaskManager(this,lifecycle)
        }
        // Passes the current email and password texts to the presenter at the moment of the click.
        binding.fuelRewardsLoginPrimaryButton.setSingleClickListener {
            presenter.onPrimaryButtonClick(
                email = binding.fuelRewardsLoginEmail.text,
                password = binding.fuelRewardsLoginPassword.text
            )
        }
        binding.fuelRewardsLoginSecondaryButton.onClick {
            presenter.onSecondaryButtonClick()
        }
    }

    // The message is placed on the email field while the password field gets showError(null).
    // showInvalidPasswordError and showPasswordError follow the same pattern, differing only in
    // the string used.
    override fun showEmptyPasswordError() {
        binding.fuelRewardsLoginEmail.showError(getString(R.string.fuel_rewards_login_page_one_error))
        binding.fuelRewardsLoginPassword.showError(null)
    }

    override fun hideSecondaryButton() {
        binding.fuelRewardsLoginSecondaryButton.show()
    }

    override fun showInvalidPasswordError() {
        binding.fuelRewardsLoginEmail.showError(getString(R.string.first_login_page_four_password_invalid))
        binding.fuelRewardsLoginPassword.showError(null)
    }

    override fun clearEmail() {
        binding.fuelRewardsLoginEmail.text = ""
    }

    // Reports RESULT_OK to the caller before closing, so the opener can tell a completed link from
    // a plain back.
    override fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setupRemindPasswordLink() {
        with(binding.fuelRewardsLoginResetPasswordText) {
            show()
            onClick {
                presenter.onRemindPasswordLinkClick()
            }
        }
    }

    // Request code 7002 marks the registration flow's result. RESULT_OK lets the presenter
    // continue. A cancel whose extras hold phone_registration_error = true wipes both fields,
    // while a cancel with no data, no extras or the flag false leaves them as typed.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the registration flow
        if (requestCode == 7002) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.onRegisterFinished()
            } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
                data.extras?.getBoolean("phone_registration_error")?.let {
                    if (it) {
                        clearEmail()
                        clearPassword()
                    }
                }
            }
        }
    }

    override fun setEmail(email: String) {
        binding.fuelRewardsLoginEmail.text = email
    }

    override fun trackSignInTap() {
        trackerLazy.trackCustomEvent("Sign_in_fuel_rewards", mapOf(
            Pair("shellapp_cvp", "homescreen")))
    }

    override fun clearPassword() {
        binding.fuelRewardsLoginPassword.text = ""
    }

    // trackRegisterTap and trackContinueTap send the same tile-click event and differ only in the
    // shellapp_tile_cta value.
    override fun trackRegisterTap() {
       trackerLazy.trackTileClick(
            "shellapp_tile_click",
            mapOf(
                Pair("shellapp_cvp", "homescreen"),
                Pair("shellapp_tile_clickarea", "Sign_in_fuel_rewards"),
                Pair("shellapp_tile_cta","Register")
            )
        )
    }

    // Opens the URL exactly as given, without the scheme check the account-locked screen applies.
    override fun openUrl(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(url)
        startActivity(browserIntent)
    }

    override fun hideLoading() {
        binding.fuelRewardsLoginPrimaryButton.hideLoading()
    }

    override fun trackExistingUserLinkAccount() {
        analyticsLazy.trackEvent("loyalty_account_link", linkedMapOf(
            Pair("link_type", "existing_user")
        ))
    }

    // error is a string resource id resolved here.
    override fun showPasswordError(error: Int) {
        binding.fuelRewardsLoginEmail.showError(getString(error))
        binding.fuelRewardsLoginPassword.showError(null)
    }

    override fun showLoading() {
        binding.fuelRewardsLoginPrimaryButton.showLoading()
    }

    override fun showTokenExpiredError() {
        binding.fuelRewardsLoginTokenExpiredUnlinkError.show()
    }

    // Both system back and the toolbar navigation icon go to the presenter instead of finishing
    // the activity directly.
    override fun onBackPressed() {
        presenter.onBack()
    }

    override fun trackContinueTap() {
        trackerLazy.trackTileClick(
            "shellapp_tile_click",
            mapOf(
                Pair("shellapp_cvp", "homescreen"),
                Pair("shellapp_tile_clickarea", "Sign_in_fuel_rewards"),
                Pair("shellapp_tile_cta","Continue")
            )
        )
    }

    // Reads the login parameters from the intent extras and returns null when there are no extras.
    // On API 33 and up, BundleDataReader does the reading. Below that, the deprecated
    // getSerializable reads key "data", and a value of another type also yields null.
    override fun getLoginArgs(): FuelRewardsLoginParameters? {
        return intent.extras?.let {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> BundleDataReader.readSerializableData(it)
                else -> @Suppress("DEPRECATION") it.getSerializable("data") as? FuelRewardsLoginParameters
            }
        }
    }

    override fun trackSignInFinished() {
        analyticsLazy.trackEvent("FRSigninFinished")
    }

    companion object{
        const val NONE_CODE = 0
    }
}
