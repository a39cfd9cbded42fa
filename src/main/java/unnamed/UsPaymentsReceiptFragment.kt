/*
 * Shows a payment receipt on screen, drawing the rows from view binding and list row components,
 * with a presenter driving what appears. The presenter is injected lazily with this fragment as
 * its parameter, and calls back through the PaymentsReceiptView methods: bindReceipt fills the
 * header, summary and footer, and the other show methods reveal or build the optional sections.
 * The binding is the shared state all of these write into. Screen and event analytics go through
 * two injected trackers. The back button in the top bar is wired in onViewCreated and only
 * forwards to the presenter.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import com.telnono.fireblade.presentation.databinding.FragmentUspaymentsReceiptBinding
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Fragment used to display receipts for US Payments.
 * It uses ShellListComponent to display some rows in the view.
 */
class UsPaymentsReceiptFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUspaymentsReceiptBinding =
        FragmentUspaymentsReceiptBinding::inflate
) : BaseFragment2<FragmentUspaymentsReceiptBinding>(),
    PaymentsReceiptView {

    /**
     * Resolved lazily by Koin on first access, with this fragment passed as a parameter, so the
     * presenter and the view share one instance pair.
     */
    private val receiptPresenter by inject<UsPaymentsPresenter> { parametersOf(this) }

    /**
     * A fixed value, so it is the same for every receipt shown.
     */
    override val title: String? = "USPaymentsReceiptFragment"

    private val analytics by inject<USPaymentsAnalytics>()

    /**
     * Used only by the car wash screen and back-click tracking; payment method tracking goes
     * through analytics instead.
     */
    private val tracker by inject<CarWashAnalytics>()

    /**
     * The receipt to be shown
     */
    override val receipt: Receipt?
        get() {
            // Yields null when the fragment has no arguments or when neither read path finds a
            // PaperReceiptArgs under the bundle.
            return arguments?.let {
                // From API 33 (TIRAMISU) the untyped getSerializable is deprecated, so the bundle
                // is read through ReceiptArgsBundleReader there and through the deprecated call with a
                // safe cast below that level; both paths must yield a PaperReceiptArgs or null.
                val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ReceiptArgsBundleReader.getSecondaryData(it)
                } else {
                    // Below API 33, the safe cast turns a missing or differently typed "data"
                    // entry into null rather than throwing.
                    @Suppress("DEPRECATION")
                    it.getSerializable("data") as? PaperReceiptArgs
                }
                (data as PaperReceiptArgs?)?.receipt
            }
        }

    /**
     * Bind the receipt data so it can be displayed on the appropriate UI elements
     */
    override fun bindReceipt(
        receipt: Receipt,
        isCarWash: Boolean
    ) {
        // The nested scopes let bare names such as stationName resolve to the receipt while row
        // names resolve to the binding.
        binding.run {

            receipt.apply {
                //Header
                usPaymentsReceiptAddress.applyElementsWithDefaults(
                    textContentElement = TextContentElement.SUBTITLE
                )
                // The title and subtitle take the station name and address only when isCarWash is
                // false; a car wash receipt shows fixed string resources. Swapping the branches changes
                // which receipts show live station data.
                usPaymentsReceiptAddress.titleText = if (!isCarWash) {
                    // orEmpty turns a missing station name into an empty title rather than a null.
                    stationName.orEmpty()
                } else {
                    getString(R.string.receipt_details_car_wash_station_name)
                }

                usPaymentsReceiptAddress.subtitleText = if (!isCarWash) {
                    address.orEmpty()
                } else {
                    getString(R.string.receipt_details_car_wash_station_address)
                }

                // The merchant row is shown and filled only when an address exists; with null it
                // keeps whatever visibility the layout gives it.
                merchantAddress?.let {
                    usPaymentsReceiptMerchant.applyElementsWithDefaults(
                        textContentElement = TextContentElement.SUBTITLE
                    )
                    usPaymentsReceiptMerchant.show()
                    usPaymentsReceiptMerchant.subtitleText = it
                }

                // Exactly one of the two date rows is shown per bind. A car wash receipt uses a
                // row with the date as title and the time as trailing text; otherwise the date
                // goes into a subtitle.
                if (hasCarWashDetails) {
                    usPaymentsReceiptCarWashDate.applyElementsWithDefaults(
                        textContentElement = TextContentElement.MULTI_SUBTITLE,
                        trailElement = TrailElement.META_BODY_AND_CAPTION
                    )
                    usPaymentsReceiptCarWashDate.show()
                    usPaymentsReceiptCarWashDate.titleText = date.orEmpty()
                    usPaymentsReceiptCarWashDate.metaBodyText = time.orEmpty()
                } else {
                    usPaymentsReceiptDate.applyElementsWithDefaults(
                        textContentElement = TextContentElement.SUBTITLE
                    )
                    usPaymentsReceiptDate.show()
                    usPaymentsReceiptDate.subtitleText = date.orEmpty()
                }

                //Summary
                usPaymentsReceiptSummarySubtotal.applyElementsWithDefaults(
                    textContentElement = TextContentElement.MULTI_SUBTITLE,
                    trailElement = TrailElement.META_BODY_AND_CAPTION
                )
                // The subtotal row gets no show or hide call here, so its visibility comes from
                // the layout.
                usPaymentsReceiptSummarySubtotal.metaBodyText = subtotal.orEmpty()

                // The discounts container is only ever shown by this method, never hidden, so a
                // receipt without a discount leaves it as the layout sets it.
                if (hasDiscount) {
                    usPaymentsReceiptDiscountsContainer.show()
                    usPaymentsReceiptDiscountsItem.applyElementsWithDefaults(
                        textContentElement = TextContentElement.MULTI_SUBTITLE,
                        trailElement = TrailElement.META_BODY_AND_CAPTION
                    )
                    usPaymentsReceiptDiscountsItem.setMetaBodyTextColor(ShellTextView.TextViewColor.GREEN)
                    usPaymentsReceiptDiscountsItem.metaBodyText = formattedDiscount.orEmpty()
                }

                // When savings exist, the row shows formattedDiscount in green text. Otherwise the
                // savings row, its divider and the rewards icon are all hidden together.
                if (hasSavings) {
                    usPaymentsReceiptSummaryTotalSavings.applyElementsWithDefaults(
                        textContentElement = TextContentElement.MULTI_SUBTITLE,
                        trailElement = TrailElement.META_BODY_AND_CAPTION
                    )
                    usPaymentsReceiptSummaryTotalSavings.metaBodyText = formattedDiscount.orEmpty()
                    usPaymentsReceiptSummaryTotalSavings.setMetaBodyTextColor(ShellTextView.TextViewColor.GREEN)
                    usPaymentsReceiptSummaryTotalSavings.title.setTextColor(ShellTextView.TextViewColor.GREEN)
                } else {
                    usPaymentsReceiptSummaryTotalSavings.hide()
                    usPaymentsReceiptIconDivider.hide()
                    usPaymentsReceiptFuelRewardsIcon.hide()
                }

                // Footer
                invoiceNumber?.let {
                    // The invoice row is filled only for a non-null number and hidden otherwise.
                    usPaymentsReceiptInvoice.applyElementsWithDefaults(
                        textContentElement = TextContentElement.SUBTITLE
                    )
                    usPaymentsReceiptInvoice.subtitleText = invoiceNumber
                    // A divider is turned on under the date row whenever an invoice row follows
                    // it.
                    usPaymentsReceiptDate.setDividerVisible(true)
                } ?: run {
                    usPaymentsReceiptInvoice.hide()
                }

                // With an auth code present, both the date and invoice rows get dividers. For
                // example, with no invoice number but an auth code, the invoice row is hidden yet
                // still has its divider set.
                authCode?.let {
                    usPaymentsReceiptAuth.applyElementsWithDefaults(
                        textContentElement = TextContentElement.SUBTITLE
                    )
                    usPaymentsReceiptAuth.subtitleText = authCode
                    usPaymentsReceiptDate.setDividerVisible(true)
                    usPaymentsReceiptInvoice.setDividerVisible(true)
                } ?: run {
                    usPaymentsReceiptAuth.hide()
                }

                // The air miles row is shown only when a detail string exists, and its text goes
                // in the trailing slot.
                airMilesDetail?.let {
                    usPaymentsReceiptAirMilesCashUsed.applyElementsWithDefaults(
                        textContentElement = TextContentElement.MULTI_SUBTITLE,
                        trailElement = TrailElement.META_BODY_AND_CAPTION
                    )
                    usPaymentsReceiptAirMilesCashUsed.show()
                    usPaymentsReceiptAirMilesCashUsed.metaBodyText = airMilesDetail
                }

                usPaymentsReceiptSummaryTotalPaid.applyElementsWithDefaults(
                    textContentElement = TextContentElement.MULTI_SUBTITLE,
                    trailElement = TrailElement.META_BODY_AND_CAPTION
                )
                // The total paid row always gets transactionValue, or an empty string when that is
                // null.
                usPaymentsReceiptSummaryTotalPaid.metaBodyText = transactionValue.orEmpty()
            }
        }
    }

    /**
     * This fills one fixed row from the binding, so a second call overwrites the first item
     * instead of adding another row.
     */
    override fun showNonFuelItem(nonFuelItem: NonFuelItem) = binding.run {
        usPaymentsReceiptNonFuelItems.run {
            applyElementsWithDefaults(
                textContentElement = TextContentElement.MULTI_SUBTITLE,
                trailElement = TrailElement.META_BODY_AND_CAPTION
            )
            show()
            // The item name is substituted into the receipt_details_instore_item format string.
            titleText = String.format(
                getString(R.string.receipt_details_instore_item),
                nonFuelItem.name
            )
            this.metaBodyText = nonFuelItem.metaBodyText
            // The list stays empty unless the item is highlighted. In that case it holds one entry
            // with an empty first text and the caption in green.
            multipleSubtitleTexts = mutableListOf<MultipleSubtitleTextModel>().apply {
                if (nonFuelItem.highlighted) {
                    add(
                        MultipleSubtitleTextModel(
                            "",
                            nonFuelItem.caption,
                            ShellTextView.TextViewColor.VERY_DARK_GREY,
                            ShellTextView.TextViewColor.GREEN
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds a new row for each fuel line and appends it to the container. Nothing here removes
     * earlier rows, so calling this again adds duplicates.
     */
    override fun showFuelItems(
        fuelItemList: List<FuelReceiptLineItem>,
        itemsDividerEnabled: Boolean,
    ) {
        for (item in fuelItemList) {
            binding.run {
                // requireContext throws if the fragment is not attached when this runs.
                val host = ShellListComponent(requireContext()).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    applyElementsWithDefaults(
                        textContentElement = TextContentElement.MULTI_SUBTITLE,
                        trailElement = TrailElement.META_BODY_AND_CAPTION
                    )
                }
                host.run {
                    // The format arguments are passed in the order volume, unit, then product
                    // description.
                    titleText = getString(R.string.receipt_details_fuel_volume).format(
                        item.volumeQuantity,
                        item.unitOfMeasure,
                        item.productDescription
                    )
                    // The trailing amount is the price before any discount; the discount appears
                    // as a separate green subtitle.
                    metaBodyText = item.amountBeforeDiscount
                    multipleSubtitleTexts = mutableListOf<MultipleSubtitleTextModel>().apply {
                        if (item.hasDiscount) {
                            add(
                                MultipleSubtitleTextModel(
                                    getString(R.string.payments_transaction_confirm_fr_header),
                                    item.itemDiscount,
                                    ShellTextView.TextViewColor.GREEN,
                                    ShellTextView.TextViewColor.GREEN
                                )
                            )
                        }
                    }
                    // Comparison uses equals, so any item equal to the value CollectionJoiner.last
                    // returns gets no divider. For example, with three distinct items and
                    // itemsDividerEnabled true, the first two rows get dividers; with the flag
                    // false, none do.
                    setDividerVisible(itemsDividerEnabled && item != CollectionJoiner.last(fuelItemList))
                }
                usPaymentsReceiptFuelItemsContainer.addView(host)
            }
        }
    }

    /**
     * Reveals the car wash section and appends one row per item in the fee summary. Like the fuel
     * rows, these accumulate across calls.
     */
    override fun showCarWashDetails(carWashDetails: FeeSummary) = binding.run {
        usPaymentsReceiptCarwashContainer.show()

        for (item in carWashDetails.items) {
            // requireView throws if the fragment's view has not been created or has been
            // destroyed.
            val carwashItemComponent = ShellListComponent(requireView().context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                applyElementsWithDefaults(
                    textContentElement = TextContentElement.MULTI_SUBTITLE,
                    trailElement = TrailElement.META_BODY_AND_CAPTION
                )
            }
            carwashItemComponent.run {
                val items: MutableList<MultipleSubtitleTextModel> = mutableListOf()
                titleText = item.title.orEmpty()
                // Every row shows the summary's date as its trailing text, not a per-item value.
                metaBodyText = carWashDetails.date.orEmpty()
                // The discount is summary-wide, so when hasDiscount is set, the same amount is
                // added to every item's row.
                if (carWashDetails.hasDiscount) {
                    items.add(
                        MultipleSubtitleTextModel(
                            "",
                            carWashDetails.discountAmount,
                            ShellTextView.TextViewColor.VERY_DARK_GREY,
                            ShellTextView.TextViewColor.GREEN
                        )
                    )
                }
                // The expiry line is added only when the item has an expiry, formatted through
                // receipt_details_car_wash_expiry.
                item.expiry?.let {
                    items.add(
                        MultipleSubtitleTextModel(
                            String.format(
                                getString(R.string.receipt_details_car_wash_expiry),
                                it
                            ),
                            "", ShellTextView.TextViewColor.VERY_DARK_GREY, 8
                        )
                    )
                }
                // The code line is added only for a non-null code, built with the string
                // resource's own format argument.
                item.code?.let {
                    items.add(
                        MultipleSubtitleTextModel(
                            requireContext().getString(R.string.receipt_details_car_wash_code, it),
                            "", ShellTextView.TextViewColor.VERY_DARK_GREY, 8
                        )
                    )
                }
                // The list is assigned only after all optional lines are added, so its order is
                // discount, then expiry, then code.
                multipleSubtitleTexts = items
                // The divider is hidden on any item equal to what CollectionJoiner.last returns
                // for the item list.
                setDividerVisible(item != CollectionJoiner.last(carWashDetails.items))
            }
            usPaymentsReceiptCarwashItemsContainer.addView(carwashItemComponent)
        }
    }

    /**
     * The taxes row is shown only through this call, with the amount as trailing text.
     */
    override fun showTaxesAmount(taxesAmount: String) = binding.run {
        usPaymentsReceiptSummaryTaxes.applyElementsWithDefaults(
            trailElement = TrailElement.META_BODY_AND_CAPTION,
            textContentElement = TextContentElement.MULTI_SUBTITLE
        )
        usPaymentsReceiptSummaryTaxes.show()
        usPaymentsReceiptSummaryTaxes.metaBodyText = taxesAmount
    }

    /**
     * The payment method row shows the display text beside the icon resource, and always has its
     * divider turned off.
     */
    override fun showPaymentMethod(paymentMethod: USPaymentMethodViewModel) = binding.run {
        usPaymentsReceiptPaymentMethod.applyElementsWithDefaults(
            leadingElement = LeadingElement.IMAGE_SQUARE
        )
        usPaymentsReceiptPaymentMethod.titleText = paymentMethod.displayText
        usPaymentsReceiptPaymentMethod.setImageResId(paymentMethod.icon)
        usPaymentsReceiptPaymentMethod.setDividerVisible(false)
    }

    /**
     * Only ever shows the divider; nothing here hides it again.
     */
    override fun showItemsDivider() = binding.run {
        usPaymentsReceiptItemsDivider.show()
    }

    /**
     * Records the car wash details screen with no extra parameters.
     */
    override fun trackCarWashScreen() {
        tracker.trackScreen("Car Wash Transaction details", mapOf())
    }

    /**
     * Records the back tap as a click on the car wash details area.
     */
    override fun trackBackClick() {
        tracker.trackEvent(
            "shellapp_tile_click", mapOf(
                "shellapp_tile_clickarea" to "Car Wash Transaction details",
                "shellapp_tile_cta" to "Back"
            )
        )
    }

    /**
     * The listener only forwards the tap to the presenter. The presenter is resolved on the first
     * tap if nothing has used it before.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            usPaymentsReceiptTopBar.setNavigationClickListener {
                receiptPresenter.onBackClick()
            }
        }
    }

    /**
     * A null payment method id is sent as an empty string rather than being left out of the
     * parameters.
     */
    override fun trackPaymentMethod(paymentMethod: USPaymentMethodEnum) {
        val selectedPaymentId = paymentMethod.id ?: ""
        analytics.trackScreen(
            "Payments_Transaction_Details",
            mapOf("shellapp_payments_type" to selectedPaymentId),
        )
    }

    /**
     * Exposes the same lazily injected instance held in receiptPresenter, so both names refer to
     * one presenter.
     */
    override val presenter: UsPaymentsPresenter get() {
        return receiptPresenter
    }
}
