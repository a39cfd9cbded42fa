package unnamed

import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.CarWashSubscriptionDetailActivity

/**
 * A link in the subscription card's subtitle (written from its caller, CarWashSubscriptionDetailActivity):
 * the subtitle's link is the on-hold notice's, so it opens the payments screen as the payment row does.
 */
internal class SubtitleLinkClickHandler(private val activity: CarWashSubscriptionDetailActivity, private val kind: Int) : (String) -> Unit {
    override fun invoke(tag: String) {
        val viewModel = activity.viewModel
        viewModel.view.showDialog(viewModel.paymentMethod, viewModel.subscriptionModel)
    }
}
