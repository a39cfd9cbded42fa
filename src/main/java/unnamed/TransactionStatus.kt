package unnamed

/**
 * The user's payment methods as CheckoutPaymentMethodsUseCase splits them: the ones that can pay
 * (paymentMethods) and the kinds that may still be attached (attachablePaymentMethods).
 */
class TransactionStatus(
    @JvmField val paymentMethods: List<PaymentMethodDto>,
    @JvmField val attachablePaymentMethods: List<PaymentMethodDto>
)
