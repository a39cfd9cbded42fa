package unnamed

/** The payments error screen's presenter under the name PresentationDependenciesModule gives it. */
typealias USPaymentsError = PaymentViewModel
