package unnamed

import com.telnono.fireblade.presentation.receipts.detail.model.TransactionsAndReceiptsDetailPaymentMethodEnum

/**
 * The receipt detail screen's content (declared nowhere; written from ReceiptDetailsViewModel, which
 * builds it in this order, and TransactionsAndReceiptsDetailActivity, which reads it under the names
 * below): the date row, the station rows, the payment, the purchased items, the earnings and
 * savings, the summary, the total and the footer. The payment method and the unformatted savings
 * are handed over but not shown; there is no footer icon.
 */
class ReceiptDetailsContent(
    date: String?,
    time: String?,
    stationName: String?,
    stationAddress: String?,
    transactionId: String?,
    paymentMethodType: TransactionsAndReceiptsDetailPaymentMethodEnum?,
    purchasedTitle: String?,
    purchaseItems: List<ReceiptItemUiModel>?,
    baseMilesValue: String?,
    bonusMilesValue: String?,
    savingsItems: List<SavingsItemUiModel?>?,
    totalSavings: Double?,
    formattedTotal: String?,
    milesUsedValue: String?,
    confirmationText: String?,
    screenTitle: String,
    paymentBanner: String?,
    paymentIcon: Int,
    paymentLabel: String,
    earningsTitle: String?,
    baseMilesLabel: String?,
    bonusMilesLabel: String?,
    summaryBannerText: String?,
    hasFormattedTotal: Boolean,
    summaryDiscountsText: String,
    subtotalText: String,
    taxText: String,
    totalText: String?,
    thanksFooter: String?,
    milesUsedLabel: String,
    totalPaidText: String,
    totalPaid: String?,
    nonFuelTaxesWarning: String?,
    carwashCodeWarning: String?,
    subTotal: String?,
    taxAmount: String?
) {
    val prominentText: String = screenTitle
    val title: String? = date
    val trailCaption: String? = time
    val subtitleTitle: String? = stationName
    val subtitle1: String? = stationAddress
    val subtitle2: String? = transactionId
    val paymentMethod: String? = paymentBanner
    val paymentTitle: String = paymentLabel
    val paymentIconResId: Int = paymentIcon
    val detailsTitle: String? = purchasedTitle
    val items: List<ReceiptItemUiModel>? = purchaseItems
    val savingsDividerText: String? = earningsTitle
    val savingsTitle: String? = baseMilesLabel
    val savingsValueText: String? = baseMilesValue
    val discountTitle: String? = bonusMilesLabel
    val discountValueText: String? = bonusMilesValue
    val savings: List<SavingsItemUiModel?>? = savingsItems
    val summaryTitle: String? = summaryBannerText
    val summaryVisible: Boolean = hasFormattedTotal
    val totalDiscountsTitle: String = summaryDiscountsText
    val totalDiscountsValue: String? = formattedTotal
    val subTotalTitle: String = subtotalText
    val subTotalValue: String? = subTotal
    val taxesTitle: String = taxText
    val taxesValue: String? = taxAmount
    val totalDividerText: String? = totalText
    val totalTitle: String = totalPaidText
    val totalValue: String? = totalPaid
    val airmilesTitle: String = milesUsedLabel
    val airmilesSubtitle: String? = confirmationText
    val airmilesValue: String? = milesUsedValue
    val fuelTaxesMessage: String? = nonFuelTaxesWarning
    val warningText: String? = carwashCodeWarning
    val footerText: String? = thanksFooter
    val footerIconRes: Int = 0
}
