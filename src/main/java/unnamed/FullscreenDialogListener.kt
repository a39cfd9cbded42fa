package unnamed

/**
 * The clicks of FullscreenDialogFragment's dialog (declared nowhere; written from the fragment's
 * call). Its presenter has no click handlers in this version: close and the secondary button go back,
 * as the flow's error step did, and the flow's navigator decides where back leads from its error state.
 * Back is the activity's onBackPressed, which the flows' hosts override to hand it to their navigator: the
 * dispatcher's own onBackPressed skips that override when no callback is registered and finished the flow.
 */
class FullscreenDialogListener(private val fragment: FullscreenDialogFragment) : DialogListener {
    /** The error's button is the flow's retry: the hosts' CarWashFlowErrorCommunicator.onDestroy (the balance flow's onErrorRetry). */
    override fun onPrimaryButtonClick() {
        fragment.viewModel.stationProvider.onDestroy()
    }

    /** The link of the start error with a replacement code: the start flow's host asks for the code (CarWashFlowErrorCommunicator.onErrorLink). */
    override fun onTertiaryButtonClick() {
        fragment.viewModel.stationProvider.onErrorLink()
    }

    override fun onSecondaryButtonClick() {
        @Suppress("DEPRECATION")
        fragment.requireActivity().onBackPressed()
    }

    override fun onCloseButtonClick() {
        @Suppress("DEPRECATION")
        fragment.requireActivity().onBackPressed()
    }
}
