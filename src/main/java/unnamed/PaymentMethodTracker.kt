package unnamed

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum

/** Tracks the payment method chosen, attached or tapped on a tile. */
interface PaymentMethodTracker {
    fun trackPaymentTypeSelected(paymentMethodEnum: USPaymentMethodEnum?)
    fun trackPaymentAttached(paymentMethod: String)
    fun trackPaymentMethodTileClick(paymentMethod: USPaymentMethodEnum)
}
