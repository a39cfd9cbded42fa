package unnamed

import java.io.Serializable

/**
 * A payment's receipt as PaymentViewStateMapper builds it: the paper (short) receipt or the full
 * one with its lines, fees, discounts and payment method. The receipt screens get it in their
 * "data" (PaperReceiptArgs).
 */
data class Receipt @JvmOverloads constructor(
    @JvmField val paperReceipt: Boolean,
    @JvmField val transactionId: String?,
    @JvmField val amount: Double,
    @JvmField val transactionValue: String?,
    @JvmField val formattedDiscount: String?,
    @JvmField val formattedTax: String?,
    @JvmField val items: List<String>?,
    @JvmField val province: String?,
    @JvmField val stationName: String?,
    @JvmField val address: String?,
    @JvmField val auditNumber: String?,
    @JvmField val date: String?,
    @JvmField val time: String?,
    @JvmField val lines: List<CaboReceiptLine>?,
    @JvmField val fees: FeeSummary?,
    @JvmField val discounts: MeasureSummary?,
    @JvmField val reward: StatusMessage?,
    @JvmField val paymentMethod: USPaymentMethodViewModel?,
    @JvmField val hasDiscount: Boolean,
    /** The details' total discount is above zero (toDetailState): the receipt screen's savings row shows it. */
    @JvmField val hasSavings: Boolean,
    @JvmField val taxExempt: Boolean?,
    /** Set for a receipt with the car wash line (code 102); the receipt screen shows the station and the wash's date for it. */
    @JvmField val hasCarWashDetails: Boolean,
    @JvmField val receiptOrder: String?,
    @JvmField val taxDetails: String?,
    @JvmField val balance: String?,
    /** What the completion screen reads beside the amount; no mapper sets them yet. */
    @JvmField val enabled: Boolean? = null,
    @JvmField val hasError: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val errorTitle: String? = null,
    /** What the US payments receipt screen reads beside the above; no mapper sets them yet. */
    @JvmField val merchantAddress: String? = null,
    @JvmField val invoiceNumber: String? = null,
    @JvmField val authCode: String? = null,
    @JvmField val airMilesDetail: String? = null,
    @JvmField val fuelItems: List<FuelReceiptLineItem> = emptyList(),
    @JvmField val nonFuelItem: NonFuelItem? = null
) : Serializable {
    /** The receipt screen's subtotal: the amount the mappers put in `reward` (the details' formatted subtotal). */
    val subtotal: String? get() = reward?.amount
}

/** One sold item of a full receipt, its amounts formatted. */
data class CaboReceiptLine(
    @JvmField val name: String?,
    @JvmField val grade: String?,
    @JvmField val quantity: String?,
    @JvmField val unitPrice: String?,
    @JvmField val upc: String?,
    @JvmField val amount: String?,
    @JvmField val discount: String?,
    @JvmField val total: String?,
    @JvmField val hasDiscount: Boolean
) : Serializable

/**
 * A receipt's car wash (or delivery) block as the US payments receipt screen shows it (the screen named it
 * CarWashDetails): the washes bought, the amount shown beside each (`date`) and the discount shown under each.
 */
data class FeeSummary(
    @JvmField val count: String?,
    @JvmField val date: String?,
    @JvmField val subtotal: String?,
    @JvmField val discountAmount: String?,
    @JvmField val hasDiscount: Boolean,
    @JvmField val items: List<FeeLine>
) : Serializable

/** One wash of a receipt: its code's expiry, its title and its code. */
data class FeeLine(@JvmField val expiry: String?, @JvmField val title: String?, @JvmField val code: String?) : Serializable

/** A receipt's discount block. */
data class MeasureSummary(
    @JvmField val count: String?,
    @JvmField val amount: String?,
    @JvmField val tax: String?,
    @JvmField val hasDiscount: Boolean,
    @JvmField val discount: String?
) : Serializable

/** A formatted amount shown under the receipt (reward or paid amount). */
data class StatusMessage(@JvmField val amount: String?) : Serializable
