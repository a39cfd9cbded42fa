package unnamed

import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.CarWashSubscriptionDetailActivity

/**
 * The subscription card without a subtitle (written from its caller, CarWashSubscriptionDetailActivity):
 * it hides the subtitle.
 */
internal class ActivityCallback(private val activity: CarWashSubscriptionDetailActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.findViewById<android.view.View>(R.id.carwashSubscriptionDetailWithSubscriptionSubtitle)?.hide()
    }
}
