/*
 * Shows a full-screen no-connection dialog with a looping animation, and sends every dismissal to
 * the injected view model. showNoConnection builds the dialog content and styles it by the flag it
 * receives. The dialog's primary button and onRetry both call viewModel.onCloseClick, and
 * navigateBack closes the screen by finishing the activity. The dialog animation runs only between
 * onResume and onPause.
 */
package com.telnono.fireblade.presentation.nointernetconnection

import android.os.Bundle
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView.TextViewColor
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.NavigationController
import unnamed.ActivityNoInternetConnectionBinding
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.DialogListener
import unnamed.NoInternetView
import unnamed.FeatureFlagViewModel
import unnamed.ShellFSDialogViewModel

class NoInternetConnectionActivity : BaseActivity(), NoInternetView, NavigationController {
    /**
     * Koin resolves the view model with this activity passed as its injection parameter.
     */
    override val viewModel: FeatureFlagViewModel by inject { parametersOf(this) }

    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE mode does no
     * locking, so the binding must be used from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNoInternetConnectionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun getPresenter(): BaseRouterFragment<*> {
        return viewModel
    }

    /**
     * When the flag is true the OK button is teal and the title very dark grey; when false they
     * are yellow and red. The same title, body and animation are used either way.
     */
    override fun showNoConnection(isMontblancEnabled: Boolean) {
        binding.dialog.setViewModel(
            ShellFSDialogViewModel(
                titleText = getString(R.string.general_error_no_connection_title),
                subTitleText = getString(R.string.general_error_no_connection_body),
                stickyButtonsViewModel = StickyButtonsViewModel(
                    primaryButtonText = getString(R.string.ok_button),
                    primaryButtonType = if (isMontblancEnabled) ShellPrimaryButton.ButtonType.TEAL else ShellPrimaryButton.ButtonType.YELLOW
                ),
                titleTextColor = if (isMontblancEnabled) TextViewColor.VERY_DARK_GREY else TextViewColor.RED,
                animationResId = R.raw.ani_satellite,
                animationLoopStartFrame = 30
            )
        )
        // Only the primary click is overridden, so the OK button closes through the view model
        // just as onRetry does.
        binding.dialog.setOnFSDialogListener(
            object : DialogListener {
                override fun onPrimaryButtonClick() {
                    viewModel.onCloseClick()
                }
            }
        )
    }

    /**
     * A retry does not repeat any request here; it takes the same close path as the OK button.
     */
    override fun onRetry() {
        viewModel.onCloseClick()
    }

    /**
     * Nothing to update once loading finishes.
     */
    override fun onLoaded() {
    }

    /** The presenter's close (NoInternetConnectionViewFactory takes the screen as its NavigationController). */
    override fun navigateBack() = finish()

    /** NavigationController's other member: the screen holds no state to reset. */
    override fun reset() = Unit

    override fun onResume() {
        super.onResume()
        // Started here and stopped in onPause, so the animation never keeps running while the
        // screen is in the background.
        binding.dialog.startAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.dialog.stopAnimation()
    }
}
