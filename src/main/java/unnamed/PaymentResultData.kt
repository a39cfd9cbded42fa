package unnamed

/** A payment's result as PaymentsView.onPaymentResult takes it; nothing reads its members yet. */
class PaymentResultData
