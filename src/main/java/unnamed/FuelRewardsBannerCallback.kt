package unnamed

import com.telnono.fireblade.domain.model.fuelrewards.FuelRewardsTier

/**
 * The payment confirmation's fuel rewards banner tapped with the offer's balance, the member's tier
 * and the flow's station: the flow shows the fuel rewards for the station's place and that tier
 * (PaymentsView.showFuelRewards). Declared nowhere; written from the screen's call.
 */
class FuelRewardsBannerCallback(private val presenter: UsPaymentsConfirmationPresenter) : (Double, FuelRewardsTier, Station) -> Unit {
    override fun invoke(offer: Double, account: FuelRewardsTier, station: Station) {
        presenter.paymentsModel.showFuelRewards(station.latitude, station.longitude, account)
    }
}
