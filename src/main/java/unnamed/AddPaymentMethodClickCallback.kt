package unnamed

import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.CarWashSubscriptionDetailActivity

/**
 * The subscription detail's payment method row (written from its caller, CarWashSubscriptionDetailActivity):
 * it opens the payments screen (the navigator's request 101, whose answer the screen shows in a snackbar).
 */
internal class AddPaymentMethodClickCallback(private val activity: CarWashSubscriptionDetailActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.view.showDialog(viewModel.paymentMethod, viewModel.subscriptionModel)
    }
}
