/*
 * Lists the user's purchased car-wash products and acts as the view the view model drives through
 * BeaconCarWashCheckBalanceViewTranslatorRef, showing items, snackbars, prompts and sending
 * analytics. onCreate builds the adapter with tap and swipe callbacks, and onViewCreated wires the
 * top bar, the add-balance sticky button, the recycler and a swipe helper to it. Taps and swipes
 * first store the product and its position in viewModel.selectedProduct and
 * viewModel.pendingCount. The bottom-sheet callbacks of the prompts later read those two fields
 * and hand them to ValueCombiner.combine with a removal action.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashPurchasedProductViewModelType
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Shows information about the user balances.
 * It also gives the option of buying new car washes.
 */
class CarWashBalanceFragment(
        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBeaconCarWashCheckBalanceBinding = FragmentBeaconCarWashCheckBalanceBinding::inflate
) : BaseFragment<FragmentBeaconCarWashCheckBalanceBinding>(), BeaconCarWashCheckBalanceViewTranslatorRef {

    /**
     * Assigned in onCreate, so showProducts or a swipe setup called before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var carWashProductsAdapter: PurchasedCarWashProductAdapter

    /**
     * Resolved by Koin on first access, with this fragment passed as the injection parameter.
     */
    val analytics: CarWashAnalyticsTracker by inject { parametersOf(this) }

    /**
     * The primary button records the add-balance event before navigating, so the event is sent
     * even though the screen changes right after.
     */
    private val stickyButtonsListener: StickyButtonsListener = object : StickyButtonsListener {
        override fun onPrimaryButtonClick() {
            viewModel.viewTranslator.trackAddBalanceClicked()
            viewModel.navigator.navigateToAddBalance()
        }

        override fun onSecondaryButtonClick() {
            // No secondary action
        }
    }

    /**
     * Also lazily injected with this fragment as parameter; every callback below reaches
     * navigator, viewTranslator and the shared selection through it.
     */
    override val viewModel: BeaconCarWashViewModel by inject { parametersOf(this) }

    /**
     * The adapter takes the full list each time, so the view model must pass every item to show,
     * not only new ones.
     */
    override fun showProducts(productsViewModel: List<BeaconCarWashPurchasedProductViewModel>) {
        carWashProductsAdapter.setItems(productsViewModel)
    }

    /**
     * All click events share the name "shellapp_tile_click" and differ only in the click area,
     * call-to-action text and, here, a category.
     */
    override fun trackProductSelected(productName: String, category: String) {
        analytics.trackEvent("shellapp_tile_click", mapOf(
                "shellapp_tile_clickarea" to "Car Wash Balance overview",
                "shellapp_tile_cta" to "Info $productName",
                "shellapp_tile_category" to category
        ))
    }

    override fun trackAddBalanceClicked() {
        analytics.trackEvent("shellapp_tile_click", mapOf(
                "shellapp_tile_clickarea" to "Car Wash Balance overview",
                "shellapp_tile_cta" to "Add balance"
        ))
    }

    override fun trackRemovePromptShown() {
        analytics.trackEvent("shellapp_tile_click", mapOf(
                "shellapp_tile_clickarea" to "Confirmation prompt",
                "shellapp_tile_cta" to "Remove"
        ))
    }

    override fun trackRemoveCancelled() {
        analytics.trackEvent("shellapp_tile_click", mapOf(
                "shellapp_tile_clickarea" to "Confirmation prompt",
                "shellapp_tile_cta" to "Don’t remove"
        ))
    }

    /**
     * Screen views carry no extra attributes, hence the empty map.
     */
    override fun trackOverviewViewed() {
        analytics.trackScreen("Car Wash Balance overview", emptyMap())
    }

    override fun trackConfirmationPromptShown() {
        analytics.trackScreen("Car wash balance  confirmation prompt", emptyMap())
    }

    override fun showMarkUsedSnackbar() {
        // isVisible is true only while the fragment is added and shown, so a late call after the
        // view is gone shows nothing and never reaches requireActivity on a detached fragment.
        if (isVisible) {
            ShellSnackbar.Companion.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.car_wash_balance_mark_used_snackbar),
                    markUsedSnackbarConfig,
                    12
            ).show(null)
        }
    }

    override fun showMarkUsedError() {
        if (isVisible) {
            ShellSnackbar.Companion.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.car_wash_balance_mark_used_snackbar_error),
                    markUsedErrorSnackbarConfig,
                    12
            ).show(null)
        }
    }

    /**
     * The dialog model travels in the sheet's arguments under the key "params", and the anonymous
     * RatingFeedbackView receives the sheet's outcomes.
     */
    override fun showRemovePrompt(om: ShellDialogViewModel) {
        FilterBottomSheet().apply {
            val bundleKey = "params"
            arguments = Bundle()
                    .apply {
                        putSerializable(bundleKey, om)
                    }
        }.show(requireActivity().supportFragmentManager, object : RatingFeedbackView {
            override fun showSuccess() {
            }

            // On close the removal-prompt event is sent, then the stored product and position go
            // to ValueCombiner with a ConfirmRemoveAction.
            override fun close() {
                viewModel.viewTranslator.trackRemovePromptShown()
                with(viewModel) {
                    ValueCombiner.combine(selectedProduct, pendingCount, ConfirmRemoveAction(this))
                }
            }

            override fun setRating(rating: Int, fromUser: Boolean) {
            }

            // On showError the cancel event is sent, then the same stored pair goes to
            // ValueCombiner with a RemoveAction.
            override fun showError() {
                viewModel.viewTranslator.trackRemoveCancelled()
                with(viewModel) {
                    ValueCombiner.combine(selectedProduct, pendingCount, RemoveAction(this))
                }
            }
        })
    }

    override fun showRemoveError() {
        if (isVisible) {
            ShellSnackbar.Companion.make(
                    requireActivity().findViewById(android.R.id.content),
                    getString(R.string.car_wash_balance_remove_error),
                    removeErrorSnackbarConfig,
                    8
            ).show(null)
        }
    }

    /**
     * Same sheet setup as the remove prompt, but close does nothing here and only showError passes
     * the stored selection on with a RemoveAction, without analytics.
     */
    override fun showSubscriptionPrompt(om: ShellDialogViewModel) {
        FilterBottomSheet().apply {
            val bundleKey = "params"
            arguments = Bundle()
                    .apply {
                        putSerializable(bundleKey, om)
                    }
        }.show(requireActivity().supportFragmentManager, object : RatingFeedbackView {
            override fun showSuccess() {
            }

            override fun close() {
                // Do nothing
            }

            override fun setRating(rating: Int, fromUser: Boolean) {
            }

            override fun showError() {
                with(viewModel) {
                    ValueCombiner.combine(selectedProduct, pendingCount, RemoveAction(this))
                }
            }
        })
    }

    /**
     * The adapter is built here rather than in onViewCreated, so it exists before any view is
     * created; showBalance is fixed to true for this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        carWashProductsAdapter = PurchasedCarWashProductAdapter(
                requireContext(),
                showBalance = true,
                onItemClick = this::onProductSelected,
                onItemSwiped = this::onProductSwiped
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the binding property once into a local used by all the wiring below.
        val binding = binding

        binding.beaconCarWashCheckBalanceTopBar.setNavigationClickListener {
            onNavigationClick()
        }

        binding.beaconCarWashCheckBalanceAddButton.apply {
            setStickyButtonsListener(stickyButtonsListener)
            stickyButtonsViewModel = StickyButtonsViewModel(
                    getString(R.string.car_wash_balance_add_button),
                    stickyButtonsElevation = ShellStickyButtons.ShellStickyButtonsElevation.RAISED
            )
        }

        // The top bar reacts to the recycler's scrolling; null is passed for the second argument.
        binding.beaconCarWashCheckBalanceTopBar.attachScrollListener(binding.beaconCarWashCheckBalanceRecycler, null)

        binding.beaconCarWashCheckBalanceRecycler.apply {
            isNestedScrollingEnabled = false
            adapter = carWashProductsAdapter
        }

        // The swipe callback shows this label on the revealed action and shares the same adapter
        // the recycler uses.
        val removeButton = getString(R.string.car_wash_balance_remove_button)
        val removeColor = requireContext()
        val callback = SwipeCallback(
                buttonName = removeButton,
                context = removeColor,
                adapter = carWashProductsAdapter
        )

        // Swipe gestures on the list are handled only after this attach; without it onItemSwiped
        // would never be reached.
        ItemTouchHelper(callback).apply {
            attachToRecyclerView(binding.beaconCarWashCheckBalanceRecycler)
        }
    }

    /**
     * Selection is stored for every product, but only CAR_WASH items are tracked and opened; e.g.
     * tapping a non-car-wash item at position 3 sets pendingCount to 3 and does nothing else.
     */
    private fun onProductSelected(product: BeaconCarWashPurchasedProductViewModel, position: Int) = with(viewModel) {
        selectedProduct = product
        pendingCount = position
        if (product.type == BeaconCarWashPurchasedProductViewModelType.CAR_WASH) {
            viewTranslator.trackProductSelected(product.mainText, product.analyticsCategory)
            // The detail model is copied field by field from the list item, so a new field on the
            // item must be added here to reach the detail screen.
            navigator.navigateToBalanceDetail(
                    BeaconCarWashBalanceDetailViewModel(
                            product.mainText,
                            product.type,
                            product.codeNumber,
                            product.productId,
                            product.codeTypeId,
                            product.showDivider,
                            product.secondaryText,
                            product.isDisabled,
                            product.analyticsCategory,
                            product.provider,
                            product.expiryDate,
                            product.productName,
                            product.visibleProductName,
                            product.dailyLimitReached,
                            product.fullAddress
                    )
            )
        }
    }

    /**
     * Selection is stored before any prompt opens, because the prompt callbacks read
     * selectedProduct and pendingCount when the sheet reports back.
     */
    private fun onProductSwiped(product: BeaconCarWashPurchasedProductViewModel, position: Int) = with(viewModel) {
        selectedProduct = product
        pendingCount = position
        viewTranslator.trackConfirmationPromptShown()
        // Subscription items get a notice with one OK button; other items get a two-button prompt
        // whose cancel and unlink texts come from translations.
        if (product.isSubscriptionType) {
            viewTranslator.showSubscriptionPrompt(ShellDialogViewModel(
                    header = null,
                    body = translations.resolve(R.string.car_wash_balance_remove_subscription_body),
                    stickyButtonsViewModel = StickyButtonsViewModel(
                            primaryButtonText = translations.resolve(R.string.car_wash_subscription_tc_error_ok_button)
                    )
            ))
        } else {
            viewTranslator.showRemovePrompt(ShellDialogViewModel(
                    header = null,
                    body = translations.resolve(R.string.car_wash_balance_remove_prompt_body),
                    stickyButtonsViewModel = StickyButtonsViewModel(
                            primaryButtonText = translations.resolve(R.string.car_wash_balance_remove_prompt_cancel),
                            secondaryButtonText = translations.resolve(R.string.car_wash_balance_remove_prompt_unlink)
                    )
            ))
        }

        // toList makes a separate copy, so later changes to productItems leave lastItems as it was
        // when the prompt opened.
        lastItems = productItems.toList()
    }
}
