/*
 * Shows the account-deletion progress and result in a single full-screen dialog whose content the
 * presenter swaps through the view callbacks. setEnabled shows a sand-watch loader, setLoading
 * shows the delete-failure texts with a cone animation, and setVisible shows the success texts
 * with a sad-face animation. Each call replaces the dialog's view model. The presenter is injected
 * with this activity as its view, and it also triggers the success and failure analytics events.
 * Back presses are swallowed, so the presenter's navigation is the only way off the screen.
 */
package com.telnono.fireblade.presentation.sso.deleteaccount

import android.os.Bundle
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import unnamed.BaseActivity
import unnamed.BasePresenter
import unnamed.DeleteAccountProcessListener
import unnamed.DeleteAccountProcessPresenter
import unnamed.DeleteAccountProcessView
import unnamed.DialogListener
import unnamed.DialogViewPair
import unnamed.ShellFSDialogViewModel
import org.koin.android.ext.android.inject
import unnamed.parametersOf

class SsoDeleteAccountProcessActivity : BaseActivity(), DeleteAccountProcessView {

    /**
     * Passing this lets the presenter call the state methods below.
     */
    override val viewModel: DeleteAccountProcessPresenter by inject { parametersOf(this) }
    private val analytics: ProfileAnalytics by inject { parametersOf(this) }

    /**
     * Built on first access in onCreate, without locking, so it must only be touched on the main
     * thread.
     */
    private val binding: DialogViewPair by lazy(LazyThreadSafetyMode.NONE) { DialogViewPair.inflate(layoutInflater) }

    override fun getPresenter(): BasePresenter<*> = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's root is the full screen dialog itself (both binding fields name it).
        setContentView(binding.primaryDialog)
    }

    override fun onPause() {
        super.onPause()
        // The animation stops while the screen is not visible and restarts in onResume.
        binding.secondaryDialog.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.secondaryDialog.startAnimation()
    }

    /**
     * isPrimary sets both the title colour (VERY_DARK_GREY or RED) and the button type (TEAL or
     * YELLOW).
     */
    override fun setLoading(isPrimary: Boolean) {
        binding.secondaryDialog.run {
            setViewModel(
                ShellFSDialogViewModel(
                    false,
                    true,
                    titleTextColor = if (isPrimary) ShellTextView.TextViewColor.VERY_DARK_GREY else ShellTextView.TextViewColor.RED,
                    animationResId = R.raw.ani_cone,
                    titleText = getString(R.string.profile_details_delete_account_fail_title),
                    subTitleText = getString(R.string.profile_details_delete_account_fail_body),
                    stickyButtonsViewModel = StickyButtonsViewModel(
                        primaryButtonText = getString(R.string.profile_details_delete_account_fail_button),
                        primaryButtonType = if (isPrimary) ShellPrimaryButton.ButtonType.TEAL else ShellPrimaryButton.ButtonType.YELLOW
                    )
                )
            )
            // The listener is a DeleteAccountProcessListener built with this activity, not the
            // anonymous listener that setVisible uses.
            setOnFSDialogListener(DeleteAccountProcessListener(this@SsoDeleteAccountProcessActivity))
        }
    }

    /**
     * enabled only chooses the title colour. The numeric and null arguments are passed
     * positionally as they stand, and no buttons or listener are set here.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.secondaryDialog.run {
            setViewModel(
                ShellFSDialogViewModel(
                    false,
                    true,
                    if (enabled) ShellTextView.TextViewColor.VERY_DARK_GREY else ShellTextView.TextViewColor.RED,
                    51,
                    R.raw.ani_sand_watch,
                    getString(R.string.profile_details_delete_account_loader_title),
                    getString(R.string.profile_details_delete_account_loader_body), null, null, false, 1792
                )
            )
        }
    }

    /**
     * Shows the success texts. Its only live callback is the primary button, which sends the user
     * home.
     */
    override fun setVisible(isPrimary: Boolean) {
        binding.secondaryDialog.run {
            setViewModel(
                ShellFSDialogViewModel(
                    false,
                    true,
                    titleTextColor = if (isPrimary) ShellTextView.TextViewColor.VERY_DARK_GREY else ShellTextView.TextViewColor.RED,
                    animationResId = R.raw.ani_emo_sad,
                    titleText = getString(R.string.profile_details_delete_account_success_title),
                    subTitleText = getString(R.string.profile_details_delete_account_success_body),
                    stickyButtonsViewModel = StickyButtonsViewModel(
                        primaryButtonText = getString(R.string.profile_details_delete_account_success_button),
                        primaryButtonType = if (isPrimary) ShellPrimaryButton.ButtonType.TEAL else ShellPrimaryButton.ButtonType.YELLOW
                    )
                )
            )
            setOnFSDialogListener(object : DialogListener {
                override fun onCloseButtonClick() {}

                override fun onSecondaryButtonClick() {}

                // The activity's viewModel is qualified because this code is inside the anonymous
                // listener.
                override fun onPrimaryButtonClick() = this@SsoDeleteAccountProcessActivity.viewModel.navigateToHome()

                fun onDismissed() {}
            })
        }
    }

    override fun onBackPressed() {
        // back is not allowed
    }

    override fun accountSuccessDeletedEvent() {
        // Called by the presenter once deletion succeeds, next to deleteAccountFailedEvent for the
        // failure path.
        analytics.trackEvent("Account Successfully Deleted", emptyMap())
    }

    override fun deleteAccountFailedEvent() {
        analytics.trackEvent("Delete Account Failed", emptyMap())
    }
}
