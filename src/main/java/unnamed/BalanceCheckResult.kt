package unnamed

import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsBalanceState

/**
 * The balance of an eGift card (EGiftBalanceCheckUseCase) and whether it reaches the configured
 * minimum; ApplyGiftUpdates puts both on the card's row.
 */
class BalanceCheckResult(
    @JvmField val amount: Double?,
    @JvmField val balanceState: USPaymentsBalanceState
)

/** A payment source's balance as the payments repository answers it (PaymentRepository.getPaymentSource). */
class BalancePaymentSourceModel(@JvmField val balanceAmount: Double?)

/** A balance's state against the configured minimum (minimum, balance): enough when it reaches the minimum. */
object BalanceStateResolver : (Any, Any) -> Any? {
    override fun invoke(minimum: Any, balance: Any): Any? =
        if ((balance as Double) >= (minimum as Double)) USPaymentsBalanceState.SUFFICIENT_FUNDS
        else USPaymentsBalanceState.NO_SUFFICIENT_FUNDS
}
