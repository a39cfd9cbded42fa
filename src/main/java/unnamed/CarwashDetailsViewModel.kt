package unnamed

import java.util.Date

/**
 * Presenter of the car wash code details screen: shows the code the screen was opened with, and
 * its expiry date, or the no-expiry footer; an expired code is greyed out.
 */
class CarwashDetailsViewModel(
    private val view: ScreenView2,
    navigator: ScreenNavigator,
    invoker: SelectBuilder
) : BasePresenter<Any>(navigator, invoker) {

    override fun onStart() {
        val details = view.uiState ?: return
        view.setUiState(details)
        val expiryDate = details.expiryDate
        if (expiryDate == null) {
            view.onDismissed()
            return
        }
        view.showMessage(CarWashFormatter.INSTANCE.formatDate(expiryDate))
        if (Date().after(expiryDate)) {
            view.dismiss()
        }
    }
}
