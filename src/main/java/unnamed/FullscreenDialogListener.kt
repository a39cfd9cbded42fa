package unnamed

/**
 * The clicks of FullscreenDialogFragment's dialog (declared nowhere; written from the fragment's
 * call). Its presenter has no click handlers in this version: close and the secondary button go back,
 * as the flow's error step did, and the flow's navigator decides where back leads from its error state.
 */
class FullscreenDialogListener(private val fragment: FullscreenDialogFragment) : DialogListener {
    override fun onSecondaryButtonClick() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onCloseButtonClick() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
