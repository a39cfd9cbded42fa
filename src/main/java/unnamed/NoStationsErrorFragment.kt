package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The [NoStationsErrorFragment] class to inflate the layout view.
 */
class NoStationsErrorFragment(
    /**
     * A lambda expression, which decides the inflating of the view.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LayoutGenericFullscreenDialogBinding = LayoutGenericFullscreenDialogBinding::inflate
) : BaseFragment<LayoutGenericFullscreenDialogBinding>(), StationCallbacks {

    /**
     * View model for no stations error.
     */
    override val viewModel by inject<AttachBimPaymentWebViewModel> { parametersOf(this) }

    /**
     * The analytics tracker where all the events or errors needs to be tracked
     */
    private val analytics by inject<USPaymentsAnalytics> { parametersOf(this) }


    override val title: String
        get() {
        return "USPaymentsNoStationsError"
    }

    /**
     * Function to be invoked on start.
     */
    override fun onStart() {
        super.onStart()
        // The dialog registers in onStart and unregisters in onStop, so it only stays registered
        // while the fragment is started.
        binding.dialog.startAnimation()
    }

    /**
     * Function to be invoked on stop.
     */
    override fun onStop() {
        super.onStop()
        binding.dialog.stopAnimation()
    }

    /**
     * On view created lifecycle function.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialog.setViewModel(
            ShellFSDialogViewModel(
                animationResId = R.raw.ani_cone,
                titleText = getString(R.string.payments_transaction_error_location_title),
                subTitleText = getString(R.string.payments_transaction_error_location_body),
                stickyButtonsViewModel = StickyButtonsViewModel(
                    primaryButtonText = getString(R.string.payments_transaction_error_retry),
                    secondaryButtonText = getString(R.string.payments_transaction_error_cancel)
                )
            )
        )
        // The listener holds the fragment so that button clicks can reach its private view model.
        binding.dialog.setOnFSDialogListener(ErrorDialogListener(binding.dialog, this))
    }

    /**
     * Tracks a click on one of the dialog buttons.
     */
    override fun showMessage(message: String) {
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "No station found",
                "shellapp_tile_cta" to message
            )
        )
    }

    /**
     * Tracks the no station found screen.
     */
    override fun hideLoading() {
        // hideLoading is used to record the screen view; the station id is always sent as
        // "unknown" here.
        analytics.trackScreen(
            "Payments_No_Station_Found",
            mapOf(
                "shellapp_gsd_id" to "unknown",
                "shellapp_errorStatus" to "No station found"
            )
        )
    }

    /**
     * Resets the dialog buttons.
     */
    override fun onDismiss() {
        // The dialog buttons may still show a loader started by a retry, so dismissing returns
        // both the body and animation buttons to their idle state.
        binding.dialog.bindingDialog.shellFsDialogStickyButtons.apply {
            primaryButton.hideLoading()
            secondaryButton.hideLoading()
        }
    }

    /**
     * The class that handles the error dialog callbacks
     */
    class ErrorDialogListener(private val dialog: ShellFSDialog, private val fragment: NoStationsErrorFragment) : DialogListener {
        override fun onPrimaryButtonClick() {
            // The loader starts before the navigator call, so it is already visible when retry's
            // callbacks run.
            dialog.bindingDialog.shellFsDialogStickyButtons.primaryButton.showLoading()
            fragment.viewModel.apply {
                // Retry hands the navigator two callbacks, one to stop the primary button loader
                // and one to close the screen, so the navigator decides which ends the retry.
                router.retry(this::stopPrimaryButtonLoader, this::closeScreen)
                // The label "Retry" is sent through showMessage, which this fragment uses to track
                // the click rather than to display text.
                navigator.showMessage("Retry")
            }
        }

        override fun onSecondaryButtonClick() {
            fragment.viewModel.run {
                router.cancel()
                // The label "Cancel" goes to showMessage and is recorded as the tile click
                // call-to-action.
                navigator.showMessage("Cancel")
            }
        }
    }
}
