package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel

/**
 * Full screen error of the PIN flow. It shows the ErrorScreenModel that the flow passes as "data":
 * title, body, animation and both buttons. The primary button goes back, and the flow's presenter
 * decides where back leads in its current state; the cancel button leaves the flow.
 */
open class PinBaseErrorFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> GenericFullscreenDialogBinding = GenericFullscreenDialogBinding::inflate
) : BaseFragment<GenericFullscreenDialogBinding>() {

    override val title: String?
        get() = (arguments?.getSerializable("data") as? ErrorScreenModel)?.screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = arguments?.getSerializable("data") as? ErrorScreenModel ?: return
        binding.dialog.apply {
            viewModel = ShellFSDialogViewModel(
                animationResId = model.animation,
                titleText = getString(model.title),
                subTitleText = getString(model.body),
                stickyButtonsViewModel = StickyButtonsViewModel(
                    primaryButtonText = getString(model.button),
                    secondaryButtonText = getString(model.cancelButton)
                ),
                showCloseButton = false
            )
            onFSDialogListener = object : DialogListener {
                override fun onPrimaryButtonClick() {
                    // The flow's own back (PinFlowActivity.onBackPressed, its presenter): the dispatcher's
                    // back popped the step's fragment and never reached it.
                    @Suppress("DEPRECATION")
                    requireActivity().onBackPressed()
                }

                override fun onSecondaryButtonClick() {
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.dialog.startAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.dialog.stopAnimation()
    }
}
