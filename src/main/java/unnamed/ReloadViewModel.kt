package unnamed

import com.shell.sitibv.motorist.america.R

/**
 * Presenter of the car wash balance flow's reload step (the factory's
 * BeaconCarWashSelectReloadProductPresenter; declared nowhere, written from the screen's calls):
 * lists the user's car wash codes, the passes that can be reloaded; a picked pass goes on in
 * the flow, an unreadable one or a failed load to the flow's reload error, "buy new" to the
 * purchase.
 */
class ReloadViewModel(
    private val view: CarWashReloadProductView,
    private val loadFormsUseCase: LoadFormsUseCase,
    private val flow: BeaconCarWashSelectReloadProductRouter,
    navigator: LauncherNavigator,
    invoker: SelectBuilder
) : BasePresenter<Any>(navigator, invoker) {

    override fun onViewReady() {
        view.trackScreenView()
        // Every code: the payments repository hands them without a date, which the valid-only filter would drop.
        loadFormsUseCase.params = LoadParams(includeCodes = true, remote = true, includeAll = false, onlyValid = false)
        invoker.invoke<LoadParams, BalanceWrapper>(loadFormsUseCase) { result ->
            val codes = ((result as? Success<*>)?.data as? BalanceWrapper)?.codes
            if (codes == null) {
                goToError(result as? BeaconCarWashError ?: BeaconCarWashError("unknown", null, null))
            } else {
                view.showProducts(codes.map {
                    BeaconCarWashItemMapper.createSingleWashItem(it, false, null, R.string.car_wash_select_specific_location_valid, 8)
                })
            }
        }
    }

    fun trackBuyPassTap(mainText: String) {
        view.trackReloadTap(mainText)
    }

    fun onReloadProductClicked(code: String, product: BeaconCarWashPurchasedProductViewModel) {
        flow.onReloadPassSelected(code, product)
    }

    fun goToError(error: BeaconCarWashError) {
        flow.onReloadPassError(error)
    }

    fun onBuyNewButtonClicked() {
        flow.onBuyNewPass()
    }
}
