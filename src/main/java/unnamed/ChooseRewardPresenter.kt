package unnamed

import com.telnono.fireblade.presentation.uspayments.PaymentsView

/**
 * Presenter of the fuel rewards choice of a payment: shows the balances of the account the screen
 * was opened with, the payment's current choice (paymentsView) selected.
 */
class ChooseRewardPresenter(
    @JvmField val view: SavingsBalanceView,
    @JvmField val paymentsView: PaymentsView,
    navigator: ScreenNavigator,
    invoker: SelectBuilder
) : BasePresenter<Any>(navigator, invoker) {

    override fun onViewReady() {
        val account = view.selectedAccount ?: return
        view.updateBalance(account, paymentsView.savingsBalance)
    }
}
