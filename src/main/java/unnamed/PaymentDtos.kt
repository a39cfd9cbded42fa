package unnamed

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.domain.model.uspayments.USPaymentsTransactionStatusEnum
import java.util.Date

/*
 * The payments client's answers and the repository's stored models that DomainMappers reads and
 * no source declares, written from their callers: the fields are named after the values that
 * PaymentApiClient writes into them (its constructor calls and field sets) or, where the client
 * makes none, after the model parameters DomainMappers hands them to (the mapper's shrunk names
 * a, b, ... follow this order).
 */

/** A stored payment method: the client's funding source (its method, PIN flag, account payload, card, limit). */
data class PaymentMethodModel(
    @JvmField val paymentMethodEnum: USPaymentMethodEnum,
    @JvmField val pinRequired: Boolean,
    @JvmField val payload: SerializableMarker?,
    @JvmField val card: PaymentCardModel?,
    @JvmField val authLimit: Int?
)

/**
 * A back end error as a Failure holds it: its code, message and type. Its readers cast the code
 * (OrderConfirmationHandler, UiStateHandler: the payments key, a String) or compare it
 * (ResultCallback14: the sign-in's SsoErrorEnum), so it is held untyped.
 */
data class ErrorTriple(@JvmField val code: Any?, @JvmField val message: String?, @JvmField val type: String?)

/** A result that the payments back end refused with an explained error. */
class Failure<T>(@JvmField val error: ErrorTriple) : Result<T>() {
    override fun toString(): String = "Failure(error=$error)"
}

/**
 * A payment's status as the client's getTransactionStatus answers it: the status and its date
 * (DomainMappers.toTransactionStatusModel reads the status). The session store's one-value loyalty
 * card that also had this name is LoyaltyCardSnapshot.
 */
data class TransactionStatusDto(@JvmField val status: USPaymentsTransactionStatusEnum, @JvmField val date: Date?)

/** The card code contract that the Citi card calls answer; this version's ContractModel keeps its id. */
data class ContractDto(@JvmField val contractId: String?)

/**
 * The car wash order as the confirmation reads it (OrderConfirmationHandler: the id, the items by
 * code, the total, tax, discount and final amounts); the other fields as the order answer gives them.
 */
class CarWashOrderModel(@Suppress("UNUSED_PARAMETER") unused: Int) {
    @JvmField var id: String? = null
    @JvmField var merchantId: String? = null
    @JvmField var storeName: String? = null
    @JvmField var address: CarWashAddress? = null
    @JvmField var cardType: String? = null
    @JvmField var cardLastFour: String? = null
    @JvmField var fundingProviderName: String? = null
    @JvmField var subtotal: Double? = null
    @JvmField var totalAmount: Double? = null
    @JvmField var taxAmount: Double? = null
    @JvmField var discountAmount: Double? = null
    @JvmField var posDateTimeUtc: String? = null
    @JvmField var basketPaymentState: String? = null
    @JvmField var items: List<CarWashItemModel> = ArrayList()
    @JvmField var carWashDetails: CarWashLocationDto? = null
    @JvmField var finalAmount: Double? = null
}

/** One item of the car wash order (the checkout's line item, its fields). */
class CarWashItemModel {
    @JvmField var unitPrice: Double? = null
    @JvmField var unitOfMeasure: String? = null
    @JvmField var formattedUnitPrice: String? = null
    @JvmField var itemId: String? = null
    @JvmField var itemDescription: String? = null
    @JvmField var posCode: String? = null
    @JvmField var paymentSystemProductCode: String? = null
    @JvmField var quantity: Int? = null
    @JvmField var total: Double? = null
    @JvmField var formattedTotal: String? = null
    @JvmField var isFuelItem: Boolean? = null
}

/** A past purchase (the client's transaction summary), in the order of UsPaymentTransaction's parameters. */
data class PurchaseDto(
    @JvmField val transactionId: String,
    @JvmField val receiptId: String?,
    @JvmField val storeName: String,
    @JvmField val storeAddress: String,
    @JvmField val storeCity: String,
    @JvmField val storeState: String,
    @JvmField val storeZip: String,
    @JvmField val timeStamp: Date,
    @JvmField val merchantId: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val amount: Double,
    @JvmField val paymentMethod: USPaymentMethodEnum?,
    @JvmField val cardType: String,
    @JvmField val cardLastFour: String,
    @JvmField val basketPaymentState: String,
    @JvmField val basketDetails: MoneyAmount?,
    @JvmField val lineItems: List<PointDto>,
    @JvmField val discountInfo: MeasureDto?,
    @JvmField val deliveryInfo: FeeDto?,
    @JvmField val sequenceNumber: Int?,
    @JvmField val authCode: String?,
    @JvmField val errorMessage: String?,
    @JvmField val discountAmount: Double = 0.0,
    @JvmField val taxAmount: Double = 0.0,
    @JvmField val auditNumber: String? = null,
    @JvmField val receiptOrder: String? = null,
    @JvmField val taxDetails: String? = null
)

/** A purchase's sold line (CaboLineItem's fields). */
data class PointDto(
    @JvmField val name: String?,
    @JvmField val grade: String?,
    @JvmField val quantity: Double,
    @JvmField val unitPrice: Double,
    @JvmField val upc: String?,
    @JvmField val amount: Double,
    @JvmField val discount: Double,
    @JvmField val total: Double
)

/** A purchase's discount block (MeasureModel's fields). */
data class MeasureDto(@JvmField val count: Int, @JvmField val amount: Double, @JvmField val tax: Double, @JvmField val discount: Double)

/** A purchase's delivery (fee) block and its lines (FeeModel's fields). */
data class FeeDto(
    @JvmField val count: Int,
    @JvmField val unitPrice: Double,
    @JvmField val subtotal: Double,
    @JvmField val total: Double,
    @JvmField val lines: List<FeeLineDto>
)

/** A fee block's line (FeeLineModel's fields); the name FeeItemDto holds another class here. */
data class FeeLineDto(@JvmField val date: String?, @JvmField val description: String?, @JvmField val number: String?)

/** A PayPal account's funding answer as the repository's getPayPalDetails gives it. */
data class PayPalAccountModel(@JvmField val ssoUUID: String?, @JvmField val nonce: String?)

/** The wallet id that the repository's getWalletId answers. */
data class WalletIdModel(@JvmField val walletId: String?)
