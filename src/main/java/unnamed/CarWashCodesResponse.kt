package unnamed

/**
 * The car wash codes answer (PaymentApi.getCarwashCodes and getCarwashCodeTransactions).
 * PaymentApiClient hands it whole to PaymentMethodMapper.toHistoryList, which reads its store
 * transactions (the codes bought at each store).
 */
class CarWashCodesResponse {
    var transactions: List<StoreTransaction>? = null
}
