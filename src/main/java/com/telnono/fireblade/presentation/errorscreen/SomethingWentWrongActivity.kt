/*
 * Shows a full-screen error with an animated cone, whose texts come from a ConfigState. The
 * presenter is injected with this activity and can read that state through getConfigState, which
 * takes it from the "data" intent extra. showErrorDialog fills the dialog and sets its colours
 * from isHttpError. Both of the dialog's buttons end at the presenter's onCloseClick, and
 * navigateBack finishes the activity. The animation runs only between onResume and onPause.
 */
package com.telnono.fireblade.presentation.errorscreen

import android.os.Build
import android.os.Bundle
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivitySomethingWentWrongBinding
import unnamed.BaseActivity2
import unnamed.ConfigState
import unnamed.ErrorDialogState
import unnamed.FSDialogListener2
import unnamed.NavigationController
import unnamed.ProfileScopedFragment
import unnamed.SomethingWentWrongView

class SomethingWentWrongActivity : BaseActivity2(), SomethingWentWrongView, NavigationController {
    override val viewModel: ProfileScopedFragment by inject {
        parametersOf(this)
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySomethingWentWrongBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is the binding's primaryDialog, not a root view. secondaryDialog is the
        // view that the later calls use.
        setContentView(binding.primaryDialog)
    }

    override fun onPause() {
        super.onPause()
        // Stopping here pairs with the start in onResume, so the animation does not run while the
        // screen is paused.
        binding.secondaryDialog.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.secondaryDialog.startAnimation()
    }

    override fun showErrorDialog(configState: ConfigState, isHttpError: Boolean) {
        // With isHttpError true, the title is very dark grey and the button is teal. With false,
        // the title is red and the button is yellow.
        val textViewColor = if (isHttpError) ShellTextView.TextViewColor.VERY_DARK_GREY else ShellTextView.TextViewColor.RED
        binding.secondaryDialog.setViewModel(
            ErrorDialogState(
                showCloseButton = true,
                titleTextColor = textViewColor,
                animationLoopStartFrame = 51,
                animationResId = R.raw.ani_cone,
                titleText = getString(configState.titleRes),
                subTitleText = getString(configState.subtitleRes),
                stickyButtonsViewModel = StickyButtonsViewModel(
                    primaryButtonText = getString(configState.buttonTextRes),
                    primaryButtonType = if (isHttpError) ShellPrimaryButton.ButtonType.TEAL else ShellPrimaryButton.ButtonType.YELLOW
                )
            )
        )

        // The primary button goes through onErrorAcknowledged and the close button calls the
        // presenter directly. Both reach onCloseClick.
        binding.secondaryDialog.setOnFSDialogListener(
            object : FSDialogListener2 {
                override fun onPrimaryButtonClick() {
                    onErrorAcknowledged()
                }
                override fun onCloseButtonClick() {
                    viewModel.onCloseClick()
                }
            }
        )
    }

    /** The primary button (its callers' "OK"): the screen closes, as its close does. */
    override fun onErrorAcknowledged() = viewModel.onCloseClick()

    /** The presenter's close: the screen goes, back to where the error came from. */
    override fun navigateBack() = finish()

    /** NavigationController's other member: the screen holds no state to reset. */
    override fun reset() = Unit

    override fun getPresenter() = viewModel

    /**
     * On API 33 and later, the typed lookup is used. Older versions cast the result safely. In
     * both cases, missing extras or a value of another type give null.
     */
    override fun getConfigState(): ConfigState? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable("data", ConfigState::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getSerializable("data") as? ConfigState?
        }
    }
}
