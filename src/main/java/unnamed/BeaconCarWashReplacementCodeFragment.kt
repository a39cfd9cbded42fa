/*
 * Implements the replacement-code screen's view callbacks, each of which writes straight into the
 * view binding, except showAlert and showMessage, which send analytics events instead of changing
 * the UI. The OK button handler reads the interactor's current product. For P97 products it tracks
 * the tap, puts the button into its loading state and runs the mark-as-used use case through the
 * presenter's invoker. Other providers only get the tap tracked and a call to onStop2. The loader,
 * shown by showProgress and hidden by refresh, also has its animation paused and resumed with the
 * fragment lifecycle.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelProvider
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Fragment showing a car wash replacement or single wash code; it acts as the screen for the
 * purchased product view model, which drives it through the ReplacementCodeView methods.
 */
class BeaconCarWashReplacementCodeFragment(
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentBeaconReplacementCodeBinding> =
        BeaconReplacementCodeBindingInflater.BEACON_REPLACEMENT_INFLATER
) : BaseFragment<FragmentBeaconReplacementCodeBinding>(),
    ReplacementCodeView {

    /**
     * Koin receives this fragment as a parameter, so the presenter is built with this screen as
     * its view. viewModel exposes the same instance.
     */
    val replacementViewModel: BeaconCarWashReplacementCodePresenter by inject { parametersOf(this) }
    override val viewModel get() = replacementViewModel

    /**
     * Also injected with this fragment as its parameter. It receives only analytics calls, from
     * showAlert and showMessage.
     */
    private val shellViewModel: CarWashAnalyticsTracker by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.baseTopBar.setNavigationClickListener(BackClickListener(this))
        binding.okButton.setSingleClickListener {
            val model = replacementViewModel
            val productStore = model.interactor
            val product = productStore.currentState
            // With no current product the tap does nothing at all.
            if (product != null) {
                val provider = product.provider
                val singleWashCode = "Car Wash Single Wash Code"
                val screen = model.view
                // P97 codes are marked as used; other providers just close the flow
                if (provider == BeaconCarWashPurchasedProductViewModelProvider.P97) {
                    screen.showAlert(
                        if (provider == BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS)
                            "Car Wash Replacement Code" else singleWashCode,
                        "Mark as used"
                    )
                    // The id is sent as an Int. If the product has no id, the tap is still tracked
                    // but no request starts and the button never enters its loading state.
                    val orderId = product.productId
                    if (orderId != null) {
                        screen.showLoading()
                        val useCase = model.markCodeAsUsedUseCase
                        useCase.params = MarkCodeAsUsedParams(orderId.toInt())
                        model.invoker.execute(useCase, MarkCodeAsUsedCallback(model, 0))
                    }
                } else {
                    screen.showAlert(
                        if (provider == BeaconCarWashPurchasedProductViewModelProvider.KESSELTRONICS)
                            "Car Wash Replacement Code" else singleWashCode,
                        "Ok, got it"
                    )
                    // Providers other than P97 make no network call from this button.
                    productStore.onStop2()
                }
            }
        }
    }

    /**
     * Records a tile click, with title as the click area and ctaCopy as the call to action.
     * Nothing appears on screen.
     */
    override fun showAlert(title: String, ctaCopy: String) {
        shellViewModel.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to title,
                "shellapp_tile_cta" to ctaCopy
            )
        )
    }

    /**
     * Switches the title, body and button to the manual-entry copy and reveals the expiry date
     * label holding message.
     */
    override fun showToast(message: String) {
        binding.title.text = getString(R.string.car_wash_manual_title)
        binding.subtitle.text = getString(R.string.car_wash_manual_body)
        binding.okButton.text = getString(R.string.car_wash_code_mark_used_button)
        binding.expireDate.apply {
            text = message
            visible()
        }
    }

    override fun showDialog(code: String) {
        binding.codeNumber.text = code
    }

    /**
     * Lays the address row out as a title and subtitle with a trailing pin icon, then fills in
     * name and address.
     */
    override fun showDetails(name: String, address: String) = binding.addressListComponent.run {
        applyElements(textContentElement = TextContentElement.SUBTITLE, trailingElement = TrailElement.ICON)
        setTitleText(name)
        title.textStyle = ShellTextView.TextViewStyle.BODY1
        setSubtitleText(address)
        subtitle.textStyle = ShellTextView.TextViewStyle.BODY2
        setTrailIconResId(R.drawable.ic_location_pin)
    }

    /**
     * Only takes the OK button out of its loading state.
     */
    override fun clearInput() {
        binding.okButton.hideLoading()
    }

    override fun showLoading() {
        binding.okButton.showLoading()
    }

    /**
     * Sends a screen-view event named title with no extra attributes.
     */
    override fun showMessage(title: String) {
        shellViewModel.trackScreen(title, mapOf())
    }

    /**
     * Hides the loader and stops its animation, undoing showProgress.
     */
    override fun refresh() {
        binding.messageView.run {
            gone()
            stopAnimation()
        }
    }

    /**
     * Sets the replacement-code copy, the counterpart of the manual copy set in showToast.
     */
    override fun hideProgress() {
        binding.title.text = getString(R.string.car_wash_beacon_replacement_title)
        binding.subtitle.text = getString(R.string.car_wash_beacon_replacement_body)
        binding.okButton.text = getString(R.string.car_wash_beacon_replacement_ok_button)
    }

    /**
     * Shows the full-screen loader with the sand-watch animation and its loader title and body.
     */
    override fun showProgress() {
        binding.messageView.run {
            visible()
            setViewModel(
                ShellFSDialogViewModel(
                    animationResId = R.raw.ani_sand_watch,
                    titleText = getString(R.string.car_wash_beacon_replacement_loader_title),
                    subTitleText = getString(R.string.car_wash_beacon_replacement_loader_body)
                )
            )
        }
    }

    /**
     * The error snackbar attaches to the activity's content view and sits 92 dp, converted through
     * dpToPx, from the edge. It is skipped while the fragment is not visible.
     */
    override fun close() {
        if (isVisible) {
            ShellSnackbar.make(
                requireActivity().findViewById<View>(android.R.id.content) as ViewGroup,
                getString(R.string.car_wash_code_mark_used_error)
            ) {
                it.margin = 92.dpToPx.toInt()
            }.show(null)
        }
    }

    /**
     * Restarts the loader animation only if the loader was left visible, pairing with the stop in
     * onStop.
     */
    override fun onStart() {
        super.onStart()
        if (binding.messageView.isVisible) {
            binding.messageView.startAnimation()
        }
    }

    override fun onStop() {
        super.onStop()
        if (binding.messageView.isVisible) {
            binding.messageView.stopAnimation()
        }
    }
}
