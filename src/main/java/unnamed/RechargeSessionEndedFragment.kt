package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel

class RechargeSessionEndedFragment(override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, ShellDialogPair> = ShellDialogPair::inflate): BaseFragment(), FragmentContract {

    override val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().getViewModel(OwnerProducer(this, 1), RechargeSessionEndedPresenter::class, null)
    }

    override fun bindState(state: SessionEndedViewModel) {

        val dialog = (binding as ShellDialogPair).fallbackDialog

        // The state's primary button text and type go into the tertiary button slot, so its clicks
        // arrive through onTertiaryButtonClicked.
        dialog.viewModel = ShellFSDialogViewModel(
            hideNavButton = !state.hideNavButton,
            lookToLight = true,
            headerTextColor = state.headerTextColor,
            boxPadding = 48,
            lottieResId = state.animationResId,
            header = state.header,
            body = state.body,
            image = null,
            tertiaryButton = StickyButtonsViewModel(
                text = state.primaryButtonText,
                type = state.primaryButtonType
            ),
            isCancellable = false,
        )

        // Only the tertiary button does anything, finishing through the navigator. The other
        // callbacks are no-ops.
        dialog.onFSDialogListener = object : FSDialogListener {

            override fun onPrimaryButtonClicked() = Unit
            override fun onSecondaryButtonClicked() = Unit
            override fun onCloseClicked() = Unit

            override fun onTertiaryButtonClicked() {
                (viewModel as RechargeSessionEndedPresenter).navigator.finish()
            }
        }
    }

    /**
     * The animation is paired with onStart and onStop, so it never runs while the fragment is
     * stopped.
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
