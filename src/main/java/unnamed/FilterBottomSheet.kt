package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnono.b2c.designsystem.dialogs.ShellDialog

/**
 * The confirm dialog: a bottom sheet showing a ShellDialog built from the ShellDialogViewModel
 * in the "params" argument. Its buttons, close icon and body rows are reported to the listener
 * given to [show]; a button click also closes the sheet when the model says so.
 */
class FilterBottomSheet : BottomSheetDialogFragment() {

    private var listener: RatingFeedbackView? = null

    /** Told of the buttons when the sheet is shown without a listener (DialogComponent sets it). */
    @JvmField
    var callback: RatingFeedbackView? = null
    private var params: ShellDialogViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = arguments?.getSerializable(PARAMS) as? ShellDialogViewModel
        params = model
        isCancelable = model?.isDismissable ?: true
        return ShellDialog(requireContext(), null).apply {
            shellDialogListener = SheetListener()
            model?.let { setViewDialog(it) }
        }
    }

    fun show(manager: FragmentManager, listener: RatingFeedbackView?) {
        this.listener = listener
        show(manager, TAG)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (listener ?: callback)?.showSuccess()
    }

    private fun dismissOnButton() {
        if (params?.isDismissWhenClickStickyButtons != false) dismissAllowingStateLoss()
    }

    private inner class SheetListener : RatingFeedbackView {
        override fun showError() {
            (listener ?: callback)?.showError()
            dismissOnButton()
        }

        override fun close() {
            (listener ?: callback)?.close()
            dismissOnButton()
        }

        override fun setRating(i: Int, z: Boolean) {
            (listener ?: callback)?.setRating(i, z)
        }

        override fun openLink(link: String) {
            (listener ?: callback)?.openLink(link)
        }

        override fun showRatingIcon(ratingIconState: com.telnono.b2c.designsystem.ratingbar.RatingIconState) {
            (listener ?: callback)?.showRatingIcon(ratingIconState)
        }

        override fun showSuccess() {
        }
    }

    companion object {
        const val PARAMS = "params"
        const val TAG = "ConfirmDialogFragment"
    }
}
