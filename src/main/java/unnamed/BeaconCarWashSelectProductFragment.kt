/*
 * Shows the car wash products for selection in a list, and a full-screen error dialog that can
 * replace the main content. The presenter is resolved from Koin and calls back into the fragment
 * through the list-view callbacks, which update views or record analytics. Taps on list rows,
 * filter chips and the dialog buttons go the other way, into the presenter. onSkip swaps the top
 * bar and content for the dialog and starts its animation, and onConfirm reverses that swap.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * The inflater defaults to the generated binding's inflate function, so the fragment can be built
 * with no arguments.
 */
internal class BeaconCarWashSelectProductFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBeaconCarWashSelectProductBinding = FragmentBeaconCarWashSelectProductBinding::inflate
) : BaseFragment<FragmentBeaconCarWashSelectProductBinding>(),
    CarWashProductListView {

    /**
     * Koin resolves this on first access, passing the fragment itself as both injection
     * parameters. The synchronized lazy makes that resolution happen once.
     */
    override val viewModel: SelectProductViewModel
        by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get {
                parametersOf(this, this)
            }
        }

    /**
     * Resolved from Koin the same way as the presenter, with the fragment as both parameters.
     */
    private val analyticsViewModel: CarWashAnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<CarWashAnalyticsTracker> {
            parametersOf(this, this)
        }
    }

    /**
     * Built lazily because it needs requireContext(), so its first use must come after the
     * fragment is attached, as it does in onViewCreated. A tapped product is handed straight to
     * the presenter.
     */
    private val productsAdapter: CarWashProductAdapter by lazy {
        CarWashProductAdapter(requireContext()) {
            viewModel.onProductSelected(it)
        }
    }

    override fun onDestroyView() {
        // Stops the dialog animation before the base class runs its own view teardown.
        binding.beaconCarWashSelectProductFullScreenDialog.stopAnimation()
        super.onDestroyView()
    }

    /**---------------------
     * SCREEN CALLBACKS
     * ---------------------*/

    /**
     * When the products have been loaded successfully, the RecyclerView is updated with the new data.
     *
     * @param productsViewModel the loaded car wash products.
     */
    override fun onItemsLoaded(productsViewModel: List<CarWashProductViewModel>) {
        // Hands the whole loaded list to the adapter in one call.
        productsAdapter.newData(productsViewModel)
    }

    /**
     * Marks the given filter chip as selected.
     */
    override fun onItemSelected(productItem: ChipsGroupData) {
        binding.carWashProductsFilterChipGroup.bindGroupState(productItem)
    }

    /**
     * Restores the top bar and main content, then hides the error dialog and stops its animation,
     * undoing onSkip.
     */
    override fun onConfirm() {
        binding.run {
            beaconCarWashSelectProductTopBar.show()
            beaconCarWashSelectProductMainContent.show()
            beaconCarWashSelectProductFullScreenDialog.run {
                hide()
                stopAnimation()
            }
        }
    }

    override fun onCancel() {
        // Only records a screen view with an empty property map; no views change.
        analyticsViewModel.trackScreen("Buy Car Wash Select Product", emptyMap())
    }

    /**
     * Hides the normal screen and shows the full-screen dialog with its animation running.
     */
    override fun onSkip() {
        binding.run {
            beaconCarWashSelectProductTopBar.hide()
            beaconCarWashSelectProductMainContent.hide()
            beaconCarWashSelectProductFullScreenDialog.run {
                show()
                startAnimation()
            }
        }
    }

    override fun onRetry() {
        // The snackbar is attached to the activity's content root, which is cast to ViewGroup,
        // with no action passed.
        ShellSnackbar.make(
            requireActivity().findViewById<View>(
                android.R.id.content
            ) as ViewGroup,
            getString(R.string.car_wash_buy_error_snackbar),
            null
        )
            .show(null)
    }

    override fun onTextChanged(newName: String) {
        // Records a tile click with a fixed back-button call to action.
        analyticsViewModel.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Buy Car Wash Select Product",
                "shellapp_tile_cta" to "back button"
            )
        )
    }

    /**
     * Records a tile click whose call to action is the given product name.
     */
    override fun onLinkClicked(productName: String) {
        analyticsViewModel.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Buy Car Wash Select Product",
                "shellapp_tile_cta" to productName
            )
        )
    }

    /**
     * Sets up the views inside the screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // The top bar's navigation icon acts as the system back press.
            beaconCarWashSelectProductTopBar.setNavigationClickListener {
                requireActivity().onBackPressed()
            }
            beaconCarWashSelectProductRecycler.adapter = productsAdapter
            beaconCarWashSelectProductFullScreenDialog.apply {
                // Sets up the error dialog with title, body, a looping animation from frame 51,
                // and a single primary retry button.
                setViewModel(
                    ShellFSDialogViewModel(
                        true,
                        true,
                        titleText = getString(R.string.car_wash_buy_error_title),
                        subTitleText = getString(R.string.car_wash_buy_error_body),
                        animationResId = R.raw.ani_cone,
                        animationLoopStartFrame = 51,
                        stickyButtonsViewModel = StickyButtonsViewModel(
                            primaryButtonText = getString(R.string.car_wash_buy_error_retry_button),
                        )
                    )
                )
                setOnFSDialogListener(object : DialogListener {
                    // Retry reloads the products first, then asks the presenter to confirm, which
                    // can lead back to onConfirm restoring the screen.
                    override fun onPrimaryButtonClick() {
                        this@BeaconCarWashSelectProductFragment.viewModel.run {
                            loadProducts()
                            onConfirm()
                        }
                    }

                    override fun onCloseButtonClick() {
                        // Closing the dialog is passed to the presenter's onSkip.
                        this@BeaconCarWashSelectProductFragment.viewModel.onSkip()
                    }
                })
            }

            // The chip group tells the presenter which chip was tapped and whether it is now
            // selected.
            carWashProductsFilterChipGroup.onChipClickListener = { position, isSelected ->
                viewModel.onFilterChipSelected(position, isSelected)
            }
        }
    }

    /**
     * The label is taken from a string resource.
     */
    override fun getLabel(): String {
        return getString(R.string.payments_transaction_confirm_card_mask)
    }

}
