package unnamed

import com.telnono.fireblade.presentation.uspayments.PaymentsView

/**
 * Presenter of the car wash selection step of a fuel payment: lists the payment's car washes with
 * the one already chosen selected, and keeps the row the user picks; the screen's buttons hand the
 * choice to the payment (paymentsView).
 */
class CarwashSelectionViewModel(
    @JvmField val carwashView: CarwashSelectionView,
    @JvmField val paymentsView: PaymentsView,
    navigator: ScreenNavigator,
    invoker: SelectBuilder
) : BasePresenter<Any>(navigator, invoker) {

    var selectedCarwash: USPaymentsCarWashViewModel? = null

    override fun onStart() {
        carwashView.trackCarwashScreen()
        carwashView.setCarwashList(paymentsView.transactionList)
        selectedCarwash = paymentsView.currentTransaction
        carwashView.setSelectedCarwash(selectedCarwash)
    }

    fun onCarwashSelected(carwash: USPaymentsCarWashViewModel) {
        selectedCarwash = carwash
    }
}
