package unnamed

/** The payment methods screen's edit event. */
interface PaymentTracker {
    fun trackEditPaymentAction(removed: Boolean)
}
