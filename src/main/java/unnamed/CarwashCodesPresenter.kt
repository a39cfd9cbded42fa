package unnamed

import android.app.Activity

/**
 * Presenter of the car wash codes screen: loads the user's codes and lists them, shows the
 * no-code state when there are none and the error screen when they can't be loaded; a code opens
 * its details.
 */
class CarwashCodesPresenter(
    private val view: PaymentMethodsView,
    private val loadFormsUseCase: LoadFormsUseCase,
    private val navigator: IntentRouter,
    invoker: SelectBuilder
) : BasePresenter<Any>(navigator, invoker) {

    override fun onStart() {
        // Every code: the payments repository hands them without a date (PaymentRepository.filterPaymentMethods), which
        // the list shows with no expiry and the valid-only filter would drop.
        loadFormsUseCase.params = LoadParams(includeCodes = true, remote = true, includeAll = false, onlyValid = false)
        invoker.invoke<LoadParams, BalanceWrapper>(loadFormsUseCase) { result ->
            view.hideLoading()
            // A refused codes answer still comes as a success with the balance, marked without data (combineResults).
            val codes = ((result as? Success<*>)?.data as? BalanceWrapper)?.takeIf { it.hasData }?.codes
            when {
                codes == null -> {
                    view.showError()
                    navigator.showLoading()
                }
                codes.isEmpty() -> view.dismiss()
                else -> view.showPaymentMethods(codes)
            }
        }
    }

    fun navigateToDetails(details: CarwashPaymentDetails) {
        navigator.showContent(details)
    }

    fun navigateBack() {
        (navigator.context as? Activity)?.finish()
    }
}
