package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.shell.sitibv.motorist.america.R

/**
 * The car wash flow's error screen: the failed purchase that CarWashErrorFactory describes (title,
 * body and a cancel button). Cancel and close go back; the flow's navigator decides where back
 * leads from its error state.
 */
class CarWashErrorFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> GenericFullscreenDialogBinding = GenericFullscreenDialogBinding::inflate
) : BaseFragment<GenericFullscreenDialogBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = CarWashErrorFactory.INSTANCE.buildErrorState()
        binding.dialog.viewModel = ShellFSDialogViewModel(
            showCloseButton = true,
            animationResId = R.raw.ani_cone,
            titleText = state.title,
            subTitleText = state.body,
            stickyButtonsViewModel = state.buttons
        )
        binding.dialog.onFSDialogListener = object : DialogListener {
            override fun onSecondaryButtonClick() {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            override fun onCloseButtonClick() {
                requireActivity().onBackPressedDispatcher.onBackPressed()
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
