/*
 * Runs the password-confirmation screen for deleting an SSO account: it takes the password, shows
 * the delete and forgot-password prompts, and sends analytics events. The activity is both the
 * view and the host. An injected SsoDeleteAccountPresenter receives this activity as a Koin
 * parameter and calls back into the SsoDeleteAccountView methods here. Button taps and dialog
 * callbacks go to the presenter, which navigates onward. The view binding is shared by every
 * callback and must exist before any of them runs.
 */
package com.telnono.fireblade.presentation.sso.deleteaccount

import android.os.Bundle
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import unnamed.ActivitySsoDeleteAccountBinding
import unnamed.BaseActivity
import org.koin.core.component.KoinComponent
import unnamed.PasswordMaskManager
import unnamed.ShellDialogFragment
import unnamed.ShellDialogListener
import unnamed.ShellDialogViewModel
import unnamed.UnitValue
import unnamed.SsoDeleteAccountPresenter
import unnamed.SsoDeleteAccountView
import unnamed.ValueObservable
import org.koin.core.component.get
import org.koin.android.ext.android.inject
import unnamed.parametersOf

class SsoDeleteAccountActivity : BaseActivity(), KoinComponent, SsoDeleteAccountView {

    /**
     * The lazy value is built on first access, which is setContentView in onCreate. NONE skips
     * synchronisation, so it must only be touched on the main thread.
     */
    private val binding: ActivitySsoDeleteAccountBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySsoDeleteAccountBinding.inflate(layoutInflater)
    }
    /**
     * Passing this lets the presenter drive the view methods below.
     */
    override val viewModel: SsoDeleteAccountPresenter by inject { parametersOf(this) }
    private val analytics: ProfileAnalytics by inject { parametersOf(this) }

    override fun getPresenter(): SsoDeleteAccountPresenter = viewModel

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A single-click listener keeps rapid taps from sending the password to the presenter more
        // than once.
        // This version's main button shows only once it has a view model (the layout can't give one).
        binding.primaryButton.viewModel = com.telnono.b2c.designsystem.button.MainButtonViewModel.MainButtonViewModelParams(getString(R.string.profile_details_delete_account_row), null, true, false, 2)
        // The raw password text goes to the presenter, which decides which view callback follows.
        binding.primaryButton.setSingleClickListener {
            viewModel.onActionClick(
                password = binding.password.text
            )
        }

        // The top bar's navigation icon is handled the same as a system back press.
        binding.topBar.setNavigationClickListener {
            onBackPressed()
        }

        binding.apply {
            password.apply {
                // With validation on, an empty field shows the error text set on the next line.
                validation = true
                emptyFieldErrorText = getString(R.string.profile_details_delete_account_password_error)
                // The mask manager is given the activity lifecycle, not the field's own.
                passwordMaskManager = PasswordMaskManager(this, this@SsoDeleteAccountActivity.lifecycle)
            }
            forgetPasswordButton.setOnClickListener {
                // Passing true gives the prompt's primary button the TEAL type.
                showForgotPasswordPrompt(true)
            }
        }
    }

    /**
     * Sends the same event name as trackPromptAction. Only the click area differs: here it is the
     * DELETE_ACCOUNT tile's ctaTile, with the given cta.
     */
    override fun trackTileClick(cta: String) {
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to ProfileAnalytics.ProfileDetailsItemType.DELETE_ACCOUNT.ctaTile,
                "shellapp_tile_cta" to cta
            )
        )
    }

    /**
     * Reports a choice made in the delete prompt, for example "No" or "Yes, delete", under the
     * fixed click area "Delete account prompt".
     */
    override fun trackPromptAction(cta: String) {
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Delete account prompt",
                "shellapp_tile_cta" to cta
            )
        )
    }

    override fun trackDeletePrompt() {
        analytics.trackEvent("Delete account prompt", emptyMap())
    }

    override fun trackDeleteAccountClick() {
        analytics.trackEvent(ProfileAnalytics.ProfileDetailsItemType.DELETE_ACCOUNT.ctaTile, emptyMap())
    }

    /**
     * Sets the title colour and puts the delete-account body text in the subtitle.
     */
    override fun showBody() {
        binding.apply {
            title.setTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY)
            subtitle.text = getText(R.string.ev_profile_details_delete_account_body)
        }
    }

    override fun verifyPassword() {
        // The observable is resolved from Koin on each call. A non-null value is used as the
        // device token for password verification. A null value sends the user back instead.
        get<ValueObservable> { parametersOf(this) }.observeValue {
            if (it != null) {
                viewModel.verifyPassword(
                    password = binding.password.text,
                    deviceToken = it
                )
            } else {
                viewModel.navigateBack()
            }
            // The observer lambda must return this value, so both branches end here.
            UnitValue.INSTANCE
        }
    }

    override fun showDeletePrompt(isPrimary: Boolean) {
        // isPrimary picks TEAL or YELLOW for the "no" button. Because the dialog is not
        // dismissable, the user has to choose one of its buttons.
        val params = ShellDialogViewModel(
            header = getString(R.string.profile_details_delete_account_prompt_title),
            body = getString(R.string.profile_details_delete_account_prompt_body),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.profile_details_delete_account_prompt_no_button),
                primaryButtonType = if (isPrimary) ShellPrimaryButton.ButtonType.TEAL else ShellPrimaryButton.ButtonType.YELLOW,
                secondaryButtonText = getString(R.string.profile_details_delete_account_prompt_yes_button)
            ),
            isDismissable = false
        )
        val dialog = ShellDialogFragment()
        val bundle = Bundle()
        // The dialog reads its content from its arguments under the key "params". This requires
        // ShellDialogViewModel to be Serializable.
        bundle.putSerializable("params", params)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, object : ShellDialogListener {
            override fun showSuccess() {}

            // The showError callback only records "No" and starts no navigation.
            override fun showError() {
                trackPromptAction("No")
            }

            override fun setRating(rating: Int, isSelected: Boolean) {}

            // close records the confirmation first and then hands off to the presenter to start
            // the deletion process.
            override fun close() {
                trackPromptAction("Yes, delete")
                viewModel.navigateToDeleteProcess()
            }
        })
    }

    override fun showForgotPasswordPrompt(isPrimary: Boolean) {
        // Unlike the delete prompt, this one can be dismissed without choosing a button.
        val params = ShellDialogViewModel(
            header = getString(R.string.password_reset_dialog_title),
            body = getString(R.string.password_reset_dialog_body),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.reset_button),
                primaryButtonType = if (isPrimary) ShellPrimaryButton.ButtonType.TEAL else ShellPrimaryButton.ButtonType.YELLOW,
                secondaryButtonText = getString(R.string.cancel_button)
            ),
            isDismissable = true
        )
        val dialog = ShellDialogFragment()
        val bundle = Bundle()
        bundle.putSerializable("params", params)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, object : ShellDialogListener {
            override fun showSuccess() {}

            // showError is the only callback here that navigates; it logs "Forgot Password" first.
            override fun showError() {
                trackTileClick("Forgot Password")
                viewModel.navigateToForgotPassword()
            }

            override fun setRating(rating: Int, isSelected: Boolean) {}

            // close does nothing, so the dialog just goes away.
            override fun close() {}
        })
    }

    override fun showLoading() {
        binding.primaryButton.showLoading()
    }

    override fun hideLoading() {
        binding.primaryButton.hideLoading()
    }

    override fun clearPasswordError() {
        // Passing null to showError removes any error shown on the password field.
        binding.password.showError(null)
    }
}
