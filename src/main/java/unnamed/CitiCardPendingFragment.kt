/*
 * Shows a full-screen dialog with a looping card animation, a pending-review title and body, and a
 * single primary button. The presenter and analytics object are both injected through Koin, each
 * given this fragment as its parameter. onViewCreated builds the dialog's display model and click
 * listener, while onStart and onStop drive its animation. Tapping the primary button records a
 * tile click, sets a caption on the presenter's payments view and then navigates with the
 * CLEAR_TOP backstack policy.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.telnono.fireblade.presentation.databinding.LayoutGenericFullscreenDialogBinding
import com.telnono.fireblade.presentation.navigation.BackstackPolicy
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

/**
 * Fragment responsible for showing citi card payment pending review dialog.
 */
class CitiCardPendingFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LayoutGenericFullscreenDialogBinding = LayoutGenericFullscreenDialogBinding::inflate
) : BaseFragment<LayoutGenericFullscreenDialogBinding>(), USPaymentsEmptyView, KoinComponent {

    /**
     * The associated view model property.
     */
    override val viewModel: USPaymentsEmptyPresenter by inject { parametersOf(this) }

    /**
     * USPayments analytics instance to track interactions.
     */
    private val analytics: USPaymentsAnalytics by inject { parametersOf(this) }

    /**
     * Method called to track an specific action.
     */
    override fun trackTileClick() {
        // The setarea value matches the screen name sent by trackScreen, so tile and screen events
        // carry the same area label.
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_setarea" to "Payments_Citi_Card_Accepted",
                "shellapp_tile_cta" to "OK"
            )
        )
    }

    override fun onStart() {
        // The dialog animation is started on start and stopped on stop; keep these two calls in
        // step if either changes.
        super.onStart()
        binding.dialog.startAnimation()
    }

    override fun onStop() {
        super.onStop()
        binding.dialog.stopAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialog.apply {
            val bodyRes = R.string.payments_citi_application_pending_body
            val titleRes = R.string.payments_citi_application_pending_title
            val buttonRes = R.string.payments_citi_application_pending_button
            // The close button is hidden and only primary button text is supplied, so the primary
            // button is the dialog's one working action.
            viewModel = ShellFSDialogViewModel(
                animationResId = R.raw.ani_shell_card_positive,
                titleText = getString(titleRes),
                subTitleText = getString(bodyRes),
                stickyButtonsViewModel = StickyButtonsViewModel(primaryButtonText = getString(buttonRes)),
                isAnimationOnLoop = true,
                showCloseButton = false
            )
            onFSDialogListener = object : DialogListener {
                // Secondary and close clicks are left empty; the close button is also hidden by
                // showCloseButton = false above.
                override fun onSecondaryButtonClick() {}

                override fun onCloseButtonClick() {}

                override fun onPrimaryButtonClick() {
                    // The explicit label is needed because, inside apply on binding.dialog, a bare
                    // viewModel resolves to the dialog's own property assigned above, not the
                    // injected presenter.
                    val presenter = this@CitiCardPendingFragment.viewModel
                    presenter.view.trackTileClick()
                    val paymentsView = presenter.paymentsView
                    // The caption is set before navigateWithPolicy is called, so it is already in
                    // place when navigation starts.
                    paymentsView.setCaption("USPaymentsShellBrandedApplyBuyUnderReviewFragment", false)
                    paymentsView.navigateWithPolicy(false, BackstackPolicy.CLEAR_TOP)
                }
            }
        }
    }

    /**
     * Method called to track an specific screen.
     */
    override fun trackScreen() {
        analytics.trackScreen("Payments_Citi_Card_Accepted", emptyMap())
    }
}
