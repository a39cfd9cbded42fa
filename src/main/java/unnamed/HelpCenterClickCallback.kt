package unnamed

import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.CarWashSubscriptionDetailActivity

/**
 * The subscription detail's help center row (written from its caller, CarWashSubscriptionDetailActivity).
 * The screen's navigator (AppNavigator10) has no help center route, so the click opens nothing here.
 */
internal class HelpCenterClickCallback(private val activity: CarWashSubscriptionDetailActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
