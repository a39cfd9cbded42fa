package unnamed

/** The error beside a payment's result in PaymentsView.onPaymentResult; nothing reads its members yet. */
class PaymentErrorData
