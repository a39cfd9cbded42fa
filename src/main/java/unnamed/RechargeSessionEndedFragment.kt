/*
 * Shows a full-screen dialog for an ended recharge session, filled from the state passed to
 * bindState. The dialog's animation runs only between onStart and onStop. The view model is
 * injected with this fragment as a parameter, and its router closes the screen when the primary
 * button is tapped.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class RechargeSessionEndedFragment(override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ShellDialogPair = ShellDialogPair::inflate): BaseFragment<ShellDialogPair>(), FragmentContract {

    /**
     * Koin resolves this lazily on first access and passes this fragment to the view model's
     * definition.
     */
    override val viewModel: EvRechargeCompleteFragment by inject { parametersOf(this) }

    override fun bindState(state: SessionEndedViewModel) {

        // Each call replaces the dialog's view model and listener, so binding a new state
        // overwrites what the previous state set.
        val dialog = (binding as ShellDialogPair).fallbackDialog

        // The state's primary button text and type go into the sticky buttons, so its clicks
        // arrive through onPrimaryButtonClick.
        dialog.viewModel = ShellFSDialogViewModel(
            showCloseButton = !state.hideNavButton,
            isAnimationOnLoop = true,
            titleTextColor = state.headerTextColor,
            animationLoopStartFrame = 48,
            animationResId = state.animationResId,
            titleText = state.header,
            subTitleText = state.body,
            tertiaryButtonText = null,
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = state.primaryButtonText,
                primaryButtonType = state.primaryButtonType
            ),
            isHTMLBody = false,
        )

        // Only the primary button does anything, finishing through the navigator. The other
        // callbacks are no-ops.
        dialog.onFSDialogListener = object : FSDialogListener {

            override fun onSecondaryButtonClick() = Unit
            override fun onCloseButtonClick() = Unit
            override fun onTertiaryButtonClick() = Unit

            override fun onPrimaryButtonClick() {
                viewModel.router.finish()
            }
        }
    }

    /**
     * The animation starts here and stops in onStop, so it runs only while the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        (binding as ShellDialogPair).fallbackDialog.startAnimation()
    }

    override fun onStop() {
        super.onStop()
        (binding as ShellDialogPair).fallbackDialog.stopAnimation()
    }
}
