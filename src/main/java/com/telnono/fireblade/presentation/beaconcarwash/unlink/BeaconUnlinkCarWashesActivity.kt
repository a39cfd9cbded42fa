/*
 * Shows a full-screen dialog with a looping cone animation about unlinking car washes. The
 * activity passes itself to the injected presenter and analytics, and inflates its view binding on
 * first use in onCreate. Each setLoading call from the presenter rebuilds the dialog and sets its
 * button listener again. The primary button runs the presenter view's onDismiss and then its
 * closeView; in this activity those log a tile click and finish. The animation runs only between
 * onResume and onPause.
 */
package com.telnono.fireblade.presentation.beaconcarwash.unlink

import android.os.Bundle
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.BeaconUnlinkCarWashesBinding
import unnamed.BeaconUnlinkCarWashesPresenter
import unnamed.DialogListener
import unnamed.LoadingCallbacks
import unnamed.ShellFSDialogViewModel

class BeaconUnlinkCarWashesActivity : BaseActivity(), LoadingCallbacks {
    /**
     * Koin resolves this lazily on first use, passing the activity as the parameter, like the
     * presenter below.
     */
    private val profileAnalytics: ProfileAnalytics by inject { parametersOf(this) }
    private val carWashViewModel: BeaconUnlinkCarWashesPresenter by inject { parametersOf(this) }
    /**
     * NONE skips locking, which relies on the binding being touched only from the main thread;
     * onCreate's setContentView triggers the inflation.
     */
    private val binding: BeaconUnlinkCarWashesBinding by lazy(LazyThreadSafetyMode.NONE) {
        BeaconUnlinkCarWashesBinding.inflate(layoutInflater)
    }

    /**
     * Exposes the injected presenter to BaseActivity under its base-fragment type.
     */
    override fun getPresenter(): BaseRouterFragment<*> = carWashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Pairs with stopAnimation in onPause, so the dialog animates only while the activity is
        // in the foreground.
        binding.dialog.startAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.dialog.stopAnimation()
    }

    /**
     * The whole dialog is rebuilt on every loading change; only the title text colour depends on
     * the flag, dark grey while loading and red otherwise.
     */
    override fun setLoading(isShowingLoading: Boolean) {
        binding.dialog.setViewModel(
            ShellFSDialogViewModel(
                showCloseButton = false,
                titleTextColor = if (isShowingLoading) {
                    ShellTextView.TextViewColor.VERY_DARK_GREY
                } else {
                    ShellTextView.TextViewColor.RED
                },
                animationLoopStartFrame = 51,
                animationResId = R.raw.ani_cone,
                titleText = getString(R.string.settings_delete_account_unlink_title),
                subTitleText = getString(R.string.settings_delete_account_unlink_body),
                stickyButtonsViewModel = StickyButtonsViewModel(
                    primaryButtonText = getString(R.string.settings_delete_account_unlink_button)
                )
            )
        )
        // Setting the listener on every setLoading call replaces the previous one, so only one
        // handler is ever attached.
        binding.dialog.setOnFSDialogListener(object : DialogListener {
            override fun onPrimaryButtonClick() {
                // The call order logs the tile click before the screen closes, because finish
                // follows it.
                carWashViewModel.view.onDismiss()
                carWashViewModel.view.closeView()
            }

            // These buttons do nothing; the close button is also hidden through showCloseButton =
            // false.
            override fun onCloseButtonClick() {}
            override fun onTertiaryButtonClick() {}
            override fun onSecondaryButtonClick() {}
        })
    }

    override fun trackScreenView() {
        profileAnalytics.trackScreen("Car Washes linked", emptyMap())
    }

    override fun closeView() {
        finish()
    }

    /**
     * This only records analytics and does not close the screen; closeView does that.
     */
    override fun onDismiss() {
        profileAnalytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Car Washes linked",
                "shellapp_tile_cta" to "Ok, got it"
            )
        )
    }
}
