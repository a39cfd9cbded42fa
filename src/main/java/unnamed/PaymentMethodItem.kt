package unnamed

/** The payment method choice's row: USPaymentMethodItem (model, notification, loader flag) under the screen's name. */
typealias PaymentMethodItem = USPaymentMethodItem

/** The payment method choice's "data" argument: the payment screens' arguments, PaymentScreenState. */
typealias PaymentArguments = PaymentScreenState
