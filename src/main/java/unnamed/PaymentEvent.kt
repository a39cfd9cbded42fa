package unnamed

/**
 * What the BIM account web form's view model asks of its screen once (declared nowhere; written from
 * its caller, USPaymentsAttachBimPaymentWebViewFragment): go back, or, once a payment method is added,
 * hand the page's messages to the screen's script bridge.
 */
sealed class PaymentEvent {
    object GoBack : PaymentEvent()

    object OnPaymentAdded : PaymentEvent()
}
