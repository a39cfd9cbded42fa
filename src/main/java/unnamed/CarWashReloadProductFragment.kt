/*
 * Shows the car wash products a user has bought so one can be picked for reload, and acts as
 * CarWashReloadProductView, so the reload view model pushes the list, analytics calls, the card
 * mask and buy errors back through these overrides. The adapter is built in onCreate and attached
 * to the recycler in onViewCreated, which runs later, so the lateinit field is set before it is
 * used. Row taps and the adapter's empty-state action go to reloadViewModel, and analytics events
 * go to a separate tracker.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CarWashReloadProductFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBeaconCarWashSelectReloadProductBinding =
        FragmentBeaconCarWashSelectReloadProductBinding::inflate,
) : BaseFragment<FragmentBeaconCarWashSelectReloadProductBinding>(), CarWashReloadProductView {

    /**
     * Both dependencies are injected with this fragment as a parameter.
     */
    private val reloadViewModel: ReloadViewModel by inject { parametersOf(this) }
    private val analyticsViewModel: CarWashAnalyticsTracker by inject { parametersOf(this) }

    private lateinit var carWashProductsAdapter: PurchasedCarWashProductAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Calling showProducts before onCreate would throw UninitializedPropertyAccessException,
        // because this lateinit adapter is only assigned here.
        carWashProductsAdapter = PurchasedCarWashProductAdapter(
            context = requireContext(),
            showBalance = false,
            onItemClick = { purchasedProduct, _ ->
                reloadViewModel.trackBuyPassTap(purchasedProduct.productName ?: purchasedProduct.mainText)
                purchasedProduct.codeNumber?.let { reloadViewModel.onReloadProductClicked(it, purchasedProduct) }
                    ?: reloadViewModel.goToError(BeaconCarWashError("unknown", null, null))
            },
            onEmptyAction = ::onFooterLinkPressed
        )
    }

    /**
     * This is the adapter's onEmptyAction, so it tracks the tap and then starts a new purchase.
     */
    private fun onFooterLinkPressed() {
        reloadViewModel.trackBuyPassTap("buying a new one")
        reloadViewModel.onBuyNewButtonClicked()
    }

    override fun showProducts(products: List<BeaconCarWashPurchasedProductViewModel>) {
        carWashProductsAdapter.setItems(products)
    }

    override fun trackReloadTap(mainText: String) {
        analyticsViewModel.trackEvent(
            "shellapp_tile_click", mapOf(
                "shellapp_tile_clickarea" to "Reload a wash pass",
                "shellapp_tile_cta" to mainText,
            )
        )
    }

    override fun trackScreenView() {
        analyticsViewModel.trackScreen(
            "Reload a wash pass",
            emptyMap(),
        )
    }

    /**
     * Gives the view model the card mask format from string resources.
     */
    override fun getCardMask(): String = getString(R.string.payments_transaction_confirm_card_mask)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentBeaconCarWashSelectReloadProductBinding).run {

            beaconCarWashSelectReloadProductTopBar.setNavigationClickListener {
                requireActivity().onBackPressed()
            }
            beaconCarWashSelectReloadProductTopBar.attachScrollListener(beaconCarWashSelectReloadProductRecycler, null)

            with(beaconCarWashSelectReloadProductRecycler) {
                adapter = carWashProductsAdapter
                // With a null itemAnimator, setItems updates rows without change animations.
                itemAnimator = null
            }
        }
    }

    override fun showBuyError() {
        // The snackbar is anchored to the activity's content view, not to this fragment's root.
        val snackBar = ShellSnackbar.make(
            requireActivity().findViewById(android.R.id.content),
            getString(R.string.car_wash_buy_error_snackbar),
            null,
        )
        snackBar.show(null)
    }

    /**
     * Exposes reloadViewModel as the view model the base fragment works with.
     */
    override val viewModel get() = reloadViewModel

}
