package unnamed

/** The payment session PaymentsView hands out (PaymentsView.getPaymentSession); nothing reads its members yet. */
class PaymentSession
