/*
 * Shows a full-screen timeout error dialog with a looping animation, a title, a subtitle and a
 * single primary button, and with no close button. The animation runs only between onResume and
 * onPause. The primary button delegates to the tertiary handler, which asks the presenter's
 * payments view to hide the keyboard and the loading indicator.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TimeoutDialogFragment(
    override val bindingInflater: BindingInflater<LayoutInflater, ViewGroup, Boolean, GenericFullscreenDialogBinding> = BindingInflater(GenericFullscreenDialogBinding::inflate),
) :BaseFragment<GenericFullscreenDialogBinding>(), MarkerInterface {

    /**
     * Koin hands this fragment to the presenter as a parameter.
     */
    override val presenter: TimeoutDialogPresenter by inject<TimeoutDialogPresenter> { parametersOf(this) }


    override fun onPause() {
        super.onPause()
        // Stopping here and restarting in onResume keeps the looping animation from running while
        // the fragment is not in the foreground.
        binding.dialog.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.dialog.startAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = getString(R.string.payments_transaction_error_time_out_subtitle)
        val title = getString(R.string.payments_transaction_error_time_out_title)

        binding.dialog.viewModel = ErrorDialogState(
            showCloseButton = false,
            isAnimationOnLoop = true,
            animationResId = R.raw.ani_cone,
            titleText = title,
            subTitleText = message,
            stickyButtonsViewModel = StickyButtonsViewModel(primaryButtonText = getString(R.string.payments_transaction_error_timeout_button))
        )

        // Only the primary and tertiary clicks do anything; dismiss and secondary clicks are
        // deliberately no-ops here.
        binding.dialog.onFSDialogListener = object : FSDialogListener {
            override fun onCloseButtonClick() {
            }

            override fun onPrimaryButtonClick() {
                // Because both clicks share one handler, the two buttons always behave the same
                // way.
                onTertiaryButtonClick()
            }

            override fun onSecondaryButtonClick() {
            }

            override fun onTertiaryButtonClick() {
                presenter.paymentsView.dismissKeyboard()
                presenter.paymentsView.setLoadingVisible(false)
            }
        }
    }
}
