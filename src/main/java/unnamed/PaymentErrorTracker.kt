package unnamed

/** Tracks a payment error and the button pressed on its screen. */
interface PaymentErrorTracker {
    fun trackPaymentError(errorStatus: String, errorMessage: String)
    fun trackErrorButtonClick(buttonClicked: String, errorStatus: String)
}
