/*
 * Shows the account-locked screen as a full-screen dialog with a lock animation that plays once
 * and a single OK button, and sends analytics about it. The activity is its own
 * SsoAccountLockedView, so showError records the screen view, showContent records the OK tap and
 * dismiss closes the activity. Tapping OK goes through viewModel.callbacks, calling showContent
 * and then dismiss. The animation runs only while the activity is resumed.
 */
package com.telnono.fireblade.presentation.sso.accountlocked

import android.os.Bundle
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.fireblade.presentation.analytics.SSOAnalytics
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.DialogListener
import unnamed.ShellFSDialogViewModel
import unnamed.SsoAccountLockedBinding
import unnamed.SsoAccountLockedViewModel
import unnamed.SsoAccountLockedView

class SsoAccountLockedActivity : BaseActivity(), SsoAccountLockedView {

    /**
     * Injected lazily, with this activity passed as the parameter, so it is created on the first
     * tracking call.
     */
    private val analytics by inject<SSOAnalytics> { parametersOf(this) }

    override fun showError() {
        // Records the screen view and tags the error status as locked.
        analytics.trackScreen("Signin_Error_Account_locked", mapOf("shellapp_errorStatus" to "locked"))
    }

    override fun showContent() {
        // Records the OK tap as a tile click on the account-locked area.
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Signin_Error_Account_locked",
                "shellapp_tile_cta" to "OK"
            )
        )
    }

    override fun dismiss() = finish()

    override val viewModel: SsoAccountLockedViewModel by inject { parametersOf(this) }
    /**
     * Inflated on first use without locking, which happens in onCreate when the view is set.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SsoAccountLockedBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        val dialog = binding.secondaryDialog
        // The dialog gets its title, body, lock animation and OK label from resources.
        dialog.viewModel = ShellFSDialogViewModel(
            titleText = getString(R.string.profile_details_account_locked_title),
            subTitleText = getString(R.string.profile_details_account_locked_body),
            animationResId = R.raw.ani_lock,
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.ok_button)
            ),
            isAnimationOnLoop = false
        )

        dialog.onFSDialogListener = object : DialogListener {
            // Closing and the secondary button do nothing, so OK is the only way out.
            override fun onCloseButtonClick() {
            }

            override fun onPrimaryButtonClick() {
                // The tap is tracked before dismiss is called, so it is sent before the activity
                // finishes.
                viewModel.callbacks.showContent()
                viewModel.callbacks.dismiss()
            }

            override fun onSecondaryButtonClick() {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopped here and restarted in onResume, so it does not run while the screen is hidden.
        binding.secondaryDialog.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.secondaryDialog.startAnimation()
    }
}
