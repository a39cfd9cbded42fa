package unnamed

import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.CarWashSubscriptionDetailActivity

/**
 * The subscription detail's help center row (written from its caller, CarWashSubscriptionDetailActivity): it opens
 * how the car wash works, the screen's navigator's help route (CarWashSubscriptionDetailNavigator.showLoading), as the cancellation's help
 * center row does.
 */
internal class HelpCenterClickCallback(private val activity: CarWashSubscriptionDetailActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.viewModel.view.showLoading()
    }
}
