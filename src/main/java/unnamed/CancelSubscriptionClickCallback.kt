package unnamed

import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.CarWashSubscriptionDetailActivity

/**
 * The subscription detail's cancel button (written from its caller, CarWashSubscriptionDetailActivity): it
 * opens the cancellation screen (request 11004) with the subscription's renewal date, price and subscriber id.
 */
internal class CancelSubscriptionClickCallback(private val activity: CarWashSubscriptionDetailActivity, private val kind: Int) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        val subscription = activity.viewModel.subscriptionModel ?: return
        activity.viewModel.view.navigateTo(
            // The price as the detail shows it; the cancellation's key is the subscriber id (the back end's subscriberId).
            CancellationParams(subscription.renewalDate?.time ?: 0L, subscription.price?.let { CurrencyFormatter.INSTANCE.formatPrice(it) },
                subscription.customerId.toString())
        )
    }
}
