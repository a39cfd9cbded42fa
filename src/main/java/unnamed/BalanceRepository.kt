package unnamed

/**
 * Google Pay's readiness and transaction data (BalanceRepositoryImpl, over the stored config): whether
 * Google Pay can pay on this device (checkStatus) and the transaction data for an amount (getBalance).
 */
interface BalanceRepository {
    fun checkStatus(): Result<Boolean>

    fun getBalance(amount: String): Result<GooglePayTransactionData>
}
