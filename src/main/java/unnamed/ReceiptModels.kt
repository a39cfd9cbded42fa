package unnamed

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import java.util.Date

/*
 * The receipt models that PaymentViewStateMapper reads and no source declares, written from its
 * reads (toDetailState, toReceiptState, findFinancingItem): each holds what it is given.
 */

/** A payment's details for its receipt: the cart items, amounts, store and card. */
data class PaymentDetailsModel(
    @JvmField val receiptId: String?,
    @JvmField val items: List<CartItemSummary>,
    @JvmField val total: Double,
    @JvmField val formattedTotal: String?,
    @JvmField val formattedTax: String?,
    @JvmField val formattedAmount: String?,
    @JvmField val rawAmount: Double,
    @JvmField val fee: Double,
    @JvmField val balance: Number?,
    @JvmField val address: StoreAddress,
    @JvmField val stationName: String?,
    @JvmField val date: Date,
    @JvmField val paymentMethod: USPaymentMethodEnum?,
    @JvmField val cardIssuer: String,
    @JvmField val cardNumber: String,
    @JvmField val messages: List<String>?
)

/** The store's address lines. */
data class StoreAddress(
    @JvmField val addressLine: String?,
    @JvmField val city: String?,
    @JvmField val zipCode: String?,
    @JvmField val state: String?
)

/** A cart item's price details (its dated, numbered price when active). */
data class ItemDetailsModel(@JvmField val isActive: Boolean, @JvmField val date: Date?, @JvmField val number: String?)

/** One sold line of a full receipt. */
data class CaboLineItem(
    @JvmField val name: String?,
    @JvmField val grade: String?,
    @JvmField val quantity: Double,
    @JvmField val unitPrice: Double,
    @JvmField val upc: String?,
    @JvmField val amount: Double,
    @JvmField val discount: Double,
    @JvmField val total: Double
)

/** A transaction's delivery (fee) block and its lines. */
data class FeeModel(
    @JvmField val count: Int,
    @JvmField val unitPrice: Double,
    @JvmField val subtotal: Double,
    @JvmField val total: Double,
    @JvmField val lines: List<FeeLineModel>
)

data class FeeLineModel(@JvmField val date: String?, @JvmField val description: String?, @JvmField val number: String?)

/** A transaction's discount block. */
data class MeasureModel(
    @JvmField val count: Int,
    @JvmField val amount: Double,
    @JvmField val tax: Double,
    @JvmField val discount: Double
)

/** A transaction's basket reward. */
data class RewardModel(@JvmField val amount: Double)

/** A transaction's items, of which findFinancingItem picks the financing one (product code "102"). */
data class TransactionDetails(@JvmField val items: List<TransactionItem>)

data class TransactionItem(@JvmField val productCode: String?)
