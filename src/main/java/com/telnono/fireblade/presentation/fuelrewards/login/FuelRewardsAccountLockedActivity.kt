/*
 * Shows a full-screen dialog telling the user their Fuel Rewards account is locked. It has a lock
 * animation, a title, a body text, the link text as tertiary button and an OK button. The dialog's
 * listener is an AccountLockedCallbacks built on this activity, which receives onDialogDismissed
 * and openAccountLockedLink as a FuelRewardsAccountLockedViewTranslator. The animation runs only
 * between onResume and onPause.
 */
package com.telnono.fireblade.presentation.fuelrewards.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.AccountLockedCallbacks
import unnamed.BaseActivity2
import unnamed.BasePresenter
import unnamed.FuelRewardsAccountLockedPresenter
import unnamed.FuelRewardsAccountLockedViewTranslator
import unnamed.ShellFSDialogViewModel

class FuelRewardsAccountLockedActivity : BaseActivity2(), FuelRewardsAccountLockedViewTranslator {
    /**
     * Koin builds the presenter lazily with this activity as its parameter, so it is created on
     * the first read of value, for example through getPresenter.
     */
    val presenterLazy = inject<FuelRewardsAccountLockedPresenter> { parametersOf(this) }
    override fun getPresenter(): BasePresenter<*> = presenterLazy.value
    lateinit var view: ShellFSDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is the whole content view, and onPause and onResume rely on this lateinit
        // being set here first.
        view = ShellFSDialog(context = this)

        val bodyText = getString(R.string.profile_details_fr_account_locked_body)
        val linkText = getString(R.string.profile_details_fr_account_locked_link)
        val titleText = getString(R.string.profile_details_fr_account_locked_title)


        val buttonData = StickyButtonsViewModel(
            primaryButtonText = getString(R.string.ok_button)
        )
        // The same link string serves as the tertiary button text here and as the URL opened by
        // openAccountLockedLink.
        view.viewModel = ShellFSDialogViewModel(
            animationResId = R.raw.ani_lock,
            titleText = titleText,
            subTitleText = bodyText,
            tertiaryButtonText = linkText,
            stickyButtonsViewModel = buttonData
        )

        view.onFSDialogListener = AccountLockedCallbacks(this)

        setContentView(view)
    }

    override fun onPause() {
        super.onPause()
        view.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        view.startAnimation()
    }

    override fun onDialogDismissed() {
        //Not in use
    }

    override fun openAccountLockedLink() {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        var url = getString(R.string.profile_details_fr_account_locked_link)
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://$url"
        }
        browserIntent.data = Uri.parse(url)
        startActivity(browserIntent)
    }
}
