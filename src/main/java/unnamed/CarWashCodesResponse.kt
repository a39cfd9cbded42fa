package unnamed

/**
 * The car wash codes answer (PaymentApi.getCarwashCodes and getCarwashCodeTransactions).
 * PaymentApiClient hands it whole to PaymentMethodMapper.toHistoryList (declared nowhere): no
 * member is read yet.
 */
class CarWashCodesResponse
