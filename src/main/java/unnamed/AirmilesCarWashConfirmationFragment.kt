/*
 * Renders a car-wash purchase confirmation screen by implementing the ScreenEvents callbacks,
 * while the injected CarWashPresenter receives the fragment and handles taps. Screen views and
 * taps are reported through CarWashAnalyticsTracker. Several callbacks only log analytics or
 * switch a loading indicator, so each body, not its name, shows what it does. dismiss raises a
 * placeholder and hides the content views, and showError, showMessage, showBanner and
 * submitPaymentMethod then show and fill the cart, airmilesCell, terms and payment views again.
 * Dividers beside automaticPaymentsDivider are recomputed only by the airmilesCell methods and
 * submitPaymentMethod, so cells shown by showError get corrected dividers only after one of those
 * runs.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * bindingInflater defaults to ConfirmationBindingInflater, so the views come from that object
 * unless a caller passes another TriFunction with the same shape.
 */
class AirmilesCarWashConfirmationFragment(override val bindingInflater: TriFunction<LayoutInflater, ViewGroup, Boolean, ConfirmationBinding> = ConfirmationBindingInflater) : BaseFragment<ConfirmationBinding>(), ScreenEvents {

    /**
     * Koin's inject resolves lazily on first access, and parametersOf(this) hands this fragment to
     * the presenter's definition.
     */
    override val viewModel: CarWashPresenter by inject { parametersOf(this) }

    /**
     * Resolved the same lazy way as viewModel, also receiving this fragment as its parameter.
     */
    private val analytics: CarWashAnalyticsTracker by inject { parametersOf(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top-bar navigation tap goes through onBackPressed, which here only stops the primary
        // button's loading state.
        binding.navigationBar.setNavigationClickListener {
            onBackPressed()
        }
    }
    override fun navigateBack() {
        // Only records a screen view; no navigation happens in this method.
        analytics.trackScreen("payments_air_miles", emptyMap())
    }

    override fun onBackPressed() {
        binding.button.hideLoading()
    }

    override fun dismiss() {
        // Puts the screen into a skeleton state by showing loadingCell as a placeholder and hiding
        // the cart, payment, airmilesCell, banner and terms views. clearState later removes the
        // placeholder, and the show methods bring each view back.
        with(binding) {
            with(loadingCell) {
                applyPlaceholder()
                ViewUtils2.show(this)
            }
            ViewUtils2.hide(totalPaymentCell)
            ViewUtils2.hide(productCell)
            ViewUtils2.hide(subTotalCell)
            ViewUtils2.hide(totalPriceCell)
            ViewUtils2.hide(button)
            ViewUtils2.hide(googlePayMainButton)
            ViewUtils2.hide(airmilesCell)
            ViewUtils2.hide(exclusiveProgramCell)
            ViewUtils2.hide(caaCell)
            ViewUtils2.hide(totalDiscountCell)
            ViewUtils2.hide(taxesCell)
            ViewUtils2.hide(automaticPaymentsDivider)
            ViewUtils2.hide(inlineNotification)
            ViewUtils2.hide(termsConditionsDivider)
            ViewUtils2.hide(termsConditionsCell)
        }
    }

    override fun refresh() {
        // Only logs the apply tap with a fixed call-to-action value.
        analytics.trackEvent("shellapp_airmiles_apply", mapOf("shellapp_tile_cta" to "Apply"))
    }

    override fun showContent(sheetViewModel: ShellBottomSheetViewModel) {
        val bottomSheetFragment = BottomSheetFragment()
        val bundle = Bundle()
        // putSerializable requires ShellBottomSheetViewModel to be Serializable; the sheet reads
        // it from its arguments under this key.
        bundle.putSerializable("sheet_view_model", sheetViewModel)
        bottomSheetFragment.arguments = bundle
        // activity?. passes a null fragment manager when the fragment is not attached to an
        // activity.
        bottomSheetFragment.showSheet(activity?.supportFragmentManager, "airmilesCarWashBottomSheet", viewModel)
    }

    override fun setRefreshing(isSubscription: Boolean) {
        // The same two screen names are reused as the click area in showToggle, so they must stay
        // in step.
        if (isSubscription) {
            analytics.trackScreen("Payments_Confirm_and_Pay_Subs", emptyMap())
        } else {
            analytics.trackScreen("Car Wash Payment confirmation details", emptyMap())
        }
    }

    override fun showEmptyState() {
        // Starts the primary button's loading state; onBackPressed is the only method here that
        // stops it.
        binding.button.showLoading()
    }

    override fun clearState() {
        with(binding.loadingCell) {
            // restoreDefaults undoes the applyPlaceholder call made in dismiss before the cell is
            // hidden.
            restoreDefaults()
            ViewUtils2.hide(this)
        }
    }

    override fun setEnabled(isVisible: Boolean) {
        // Toggles the whole loadingView, separate from the loadingCell placeholder used by dismiss
        // and clearState.
        with(binding.loadingView) {
            if (isVisible) {
                ViewUtils2.show(this)
            } else {
                ViewUtils2.hide(this)
            }
        }
    }

    override fun showTitle(appliedCashMiles: String) {
        analytics.trackEvent("shellapp_tile_click", mapOf("shellapp_payments_discount" to appliedCashMiles))
    }

    override fun showError(cartUiState: CartUiState) {
        val isSubscription = cartUiState.isSubscription
        val title = cartUiState.title
        val totalPrice = cartUiState.total
        // Subscriptions show the product without a trailing icon and label the total as monthly.
        // One-time purchases get a chevron and an optional subtitle.
        if (isSubscription) {
            with(binding.productCell) {
                ViewUtils2.show(this)
                applyElements(trailingElement = null)
                setTitleText(title)
            }

            with(binding.totalPriceCell) {
                ViewUtils2.show(this)
                setTitleText(getString(R.string.car_wash_buy_confirmation_monthly_total))
                setMetaBodyText(totalPrice.toString())
            }
        } else {
            with(binding.productCell) {
                ViewUtils2.show(this)
                applyElements(trailingElement = TrailElement.ICON)
                setTrailIconResId(R.drawable.ic_chevron_right)
                setTitleText(title)

                val subTitle = cartUiState.productSubtitle
                if (subTitle != null) {
                    // The second applyElements call repeats TrailElement.ICON so the chevron set
                    // just above survives when the subtitle layout is added.
                    applyElements(
                        textContentElement = TextContentElement.SUBTITLE,
                        trailingElement = TrailElement.ICON,
                    )
                    setSubtitleText(subTitle)
                }

                setOnClickListener { }
            }

            with(binding.totalPriceCell) {
                ViewUtils2.show(this)
                setTitleText(getString(R.string.car_wash_buy_confirmation_total_cell))
                setMetaBodyText(totalPrice.toString())
            }
        }

        val discount = cartUiState.discountText
        // The discount cell is shown only for a non-null, non-empty text. Otherwise it keeps its
        // earlier state, which is hidden after dismiss.
        if (!discount.isNullOrEmpty()) {
            with(binding.totalDiscountCell) {
                ViewUtils2.show(this)
                setMetaBodyText(discount)
                setMetaBodyTextColor(ShellTextView.TextViewColor.GREEN)
            }
        }

        with(binding.taxesCell) {
            ViewUtils2.show(this)
            applyElements(textContentElement = TextContentElement.MULTI_SUBTITLE, trailingElement = TrailElement.META_BODY)
            // Each line item becomes one subtitle row, with a null description or total shown as
            // an empty string. For example, two items give two rows.
            val texts = cartUiState.lineItems.map {
                MultipleSubtitleTextModel(it.itemDescription.orEmpty(), it.formattedTotal.orEmpty(), null, 8)
            }
            setMultipleSubtitleTexts(texts)
        }

        with(binding.subTotalCell) {
            ViewUtils2.show(this)
            setTitleText(getString(R.string.car_wash_buy_confirmation_price_cell))
            setMetaBodyText(cartUiState.price)
        }

        // Each banner cell is either bound and shown or hidden, so a banner removed from the state
        // does not linger from an earlier call.
        with(binding.caaCell) {
            val leadingBanner = cartUiState.leadingBanner
            if (leadingBanner != null) {
                bindSummaryCell(leadingBanner)
            } else {
                ViewUtils2.hide(this)
            }
        }

        with(binding.exclusiveProgramCell) {
            val trailingBanner = cartUiState.trailingBanner
            if (trailingBanner != null) {
                bindSummaryCell(trailingBanner)
            } else {
                ViewUtils2.hide(this)
            }
        }
    }

    override fun showMessage(cashMiles: String, miles: String) {
        with(binding.airmilesCell) {
            ViewUtils2.show(this)
            applyElements(LeadingElement.IMAGE, TextContentElement.SUBTITLE, TrailElement.ICON)
            setImageResId(R.drawable.airmiles_bilingual_logo_blue)
            setTitleText(getString(R.string.payments_airmiles_banner_title))
            // The format string takes cashMiles and miles in that order as its two arguments.
            setSubtitleText(String.format(getString(R.string.payments_airmiles_banner_balance), cashMiles, miles))
            setSubtitleTextColor(ShellTextView.TextViewColor.DARK_GREY)
            setTrailIconResId(R.drawable.ic_chevron_right)
            // A tap on the balance cell asks the presenter to refresh the amount.
            ViewUtils2.onClick(this) {
                viewModel.refreshAmount()
            }
        }
        updateDividerVisibility()
    }

    override fun showDialog(cashmiles: String, miles: String) {
        // Uses the transaction strings but never calls show, so the cell keeps whatever visibility
        // it already had.
        with(binding.airmilesCell) {
            applyElements(LeadingElement.IMAGE, TextContentElement.SUBTITLE, TrailElement.ICON)
            setImageResId(R.drawable.airmiles_bilingual_logo_blue)
            setTitleText(getString(R.string.payments_transaction_airmiles_banner_title))
            setSubtitleText(String.format(getString(R.string.payments_transaction_airmiles_banner_balance), cashmiles, miles))
            setSubtitleTextColor(ShellTextView.TextViewColor.DARK_GREY)
            setTrailIconResId(R.drawable.ic_chevron_right)
            ViewUtils2.onClick(this) {
            }
        }
        updateDividerVisibility()
    }

    override fun showLoading() {
        with(binding.airmilesCell) {
            // Only makes airmilesCell visible and leaves its content unchanged.
            ViewUtils2.show(this)
        }
    }

    override fun hideLoading() {
        with(binding.airmilesCell) {
            ViewUtils2.show(this)
            // The linked state drops the trailing element, so no chevron is shown, and the
            // subtitle turns green instead of dark grey.
            applyElements(
                LeadingElement.IMAGE,
                TextContentElement.SUBTITLE,
            )
            setImageResId(R.drawable.airmiles_bilingual_logo_blue)
            setTitleText(getString(R.string.payments_airmiles_banner_title))
            setSubtitleText(getString(R.string.payments_airmiles_banner_linked))
            setSubtitleTextColor(ShellTextView.TextViewColor.GREEN)
        }
        updateDividerVisibility()
    }

    override fun onRetry() {
        // Fragment.isVisible is false unless the fragment is added, not hidden and its view is
        // attached and visible, so calls made at other times do nothing.
        if (isVisible) {
            with(binding.airmilesCell) {
                applyPlaceholder()
                ViewUtils2.show(this)
            }
        }
    }

    override fun hideAirmilesCell() {
        // Guarded like onRetry, so the cell is only reset and hidden while the fragment is
        // visible.
        if (isVisible) {
            with(binding.airmilesCell) {
                restoreDefaults()
                ViewUtils2.hide(this)
            }
        }
    }

    override fun showToggle(action: String, isSubscription: Boolean) {
        // Picks the same screen name that setRefreshing reports for the given flag.
        val clickArea = if (isSubscription) "Payments_Confirm_and_Pay_Subs" else "Car Wash Payment confirmation details"
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf("shellapp_tile_clickarea" to clickArea, "shellapp_tile_cta" to action),
        )
    }

    override fun trackTransactionDetails() {
        analytics.trackScreen("Car Wash Transaction details", mapOf("shellapp_loyalty_offer_name" to "Air Miles"))
    }

    override fun showBanner(termsAndConditions: TermsAndConditionsSectionViewModel) {
        with(binding.termsConditionsDivider) {
            ViewUtils2.show(this)
            text = termsAndConditions.dividerText
        }
        with(binding.termsConditionsCell) {
            ViewUtils2.show(this)
            setTitleText(termsAndConditions.body)

            // The trailing icon is applied only when a resource id is given, and the cell
            // otherwise keeps its current elements.
            termsAndConditions.trailingResId?.let {
                applyElements(trailingElement = TrailElement.ICON)
                setTrailIconResId(it)
            }
        }
        // submitPaymentMethod also sets the button text, so whichever of the two runs last decides
        // the label.
        termsAndConditions.buttonText?.let {
            binding.button.text = it
        }
    }

    /**
     * The viewModel parameter shadows the fragment's presenter property, so the presenter is
     * reached through this@AirmilesCarWashConfirmationFragment below.
     */
    override fun submitPaymentMethod(viewModel: USPaymentMethodViewModel, isSubscription: Boolean, isGooglePayAvailable: Boolean, banner: PaymentBanner?) {
        with(binding) {
            with(totalPaymentCell) {
                ViewUtils2.show(this)
                applyElements(LeadingElement.IMAGE, trailingElement = TrailElement.ICON)
                setTitleText(viewModel.displayText)
                if (viewModel.showsCardImage()) {
                    // A null cardImageUrl is passed as an empty string.
                    setImageUrl(viewModel.cardImageUrl.orEmpty())
                } else {
                    setImageResId(viewModel.icon)
                }
                ViewUtils2.onClick(this) {
                    this@AirmilesCarWashConfirmationFragment.viewModel.showPaymentContent()
                }
            }

            // A banner shows the inline notification under the payment cell, drops that cell's
            // divider and, through banner == null below, disables whichever pay button is shown.
            if (banner != null) {
                with(inlineNotification) {
                    ViewUtils2.show(this)
                    text = banner.message
                    inlineType = banner.background
                }

                totalPaymentCell.setDividerVisible(false)
            } else {
                ViewUtils2.hide(inlineNotification)
                totalPaymentCell.setDividerVisible(true)
            }

            // The Google Pay button is used only for one-time purchases when it is available;
            // subscriptions always get the primary button.
            if (isGooglePayAvailable && !isSubscription) {
                ViewUtils2.hide(button)
                ViewUtils2.show(googlePayMainButton)
                googlePayMainButton.setEnabled(banner == null)
                googlePayMainButton.setSingleClickListener {
                    this@AirmilesCarWashConfirmationFragment.viewModel.submitPayment()
                }
            } else {
                ViewUtils2.show(button)
                button.setEnabled(banner == null)
                // Only subscriptions show automaticPaymentsDivider, which is what makes
                // updateDividerVisibility act.
                if (isSubscription) {
                    ViewUtils2.show(automaticPaymentsDivider)
                    button.text = getString(R.string.car_wash_buy_confirmation_continue_button)
                } else {
                    button.text = getString(R.string.car_wash_buy_confirmation_buy_button)
                }
                ViewUtils2.hide(googlePayMainButton)
                button.setSingleClickListener {
                    this@AirmilesCarWashConfirmationFragment.viewModel.submitPayment()
                }
            }
        }
        // Runs last so it sees the final visibility of automaticPaymentsDivider and of the payment
        // views.
        updateDividerVisibility()
    }

    /**
     * Lays out a banner cell from its config and makes it visible only after it is filled.
     */
    private fun ShellListComponent.bindSummaryCell(model: CarWashBannerConfig) {
        applyElements(
            leadingElement = model.leadingElement,
            textContentElement = model.textContent,
        )
        setImageResId(model.icon)
        setTitleText(model.title)
        setSubtitleText(model.subtitle)
        setSubtitleTextColor(model.subtitleTextColor)
        ViewUtils2.show(this)
    }

    /**
     * Hides the divider of the listed cell shown right above the automatic payments divider.
     */
    private fun updateDividerVisibility() {
        with(binding.automaticPaymentsDivider) {
            // When automaticPaymentsDivider is not visible, nothing changes, so dividers hidden by
            // an earlier call stay hidden.
            if (visibility == View.VISIBLE) {
                val listElements = listOf(
                    binding.totalPriceCell.id,
                    binding.caaCell.id,
                    binding.exclusiveProgramCell.id,
                    binding.airmilesCell.id,
                )
                val viewGroup = binding.containerListItems
                // Only visible views count, so hidden cells between a listed cell and the divider
                // do not break the adjacency check.
                val shownViews =
                    ViewGroupViewsIterable(viewGroup).filter(VisibleViewFilter).toList()
                // If the divider is not among these views, indexOf returns -1, it.index + 1 never
                // matches, and every listed cell shows its divider.
                val index = shownViews.indexOf(this)
                shownViews.withIndex().forEach {
                    if (listElements.contains(it.value.id)) {
                        // For example, with visible views [productCell, totalPriceCell,
                        // automaticPaymentsDivider], the divider's index is 2 and totalPriceCell
                        // sits at 1, so 1 + 1 == 2 hides its divider while the other listed cells
                        // keep theirs.
                        val showDivider = it.index + 1 != index
                        (it.value as? ShellListComponent)?.setDividerVisible(showDivider)
                    }
                }
            }
        }
    }
}
