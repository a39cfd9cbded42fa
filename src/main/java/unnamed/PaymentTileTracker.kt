package unnamed

/** Tracks the add-payment tile. */
interface PaymentTileTracker {
    fun trackAddPaymentTileClick()
}
