package unnamed

import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.CarWashSubscriptionDetailActivity

/**
 * Binds the subscription's on-hold payment notice (written from its caller, CarWashSubscriptionDetailActivity):
 * its text and background, then shows it.
 */
internal class PaymentOnHoldNotificationBinder(private val activity: CarWashSubscriptionDetailActivity) :
    (String, ShellInlineNotification.InlineNotificationTypeBackground) -> Unit {
    override fun invoke(text: String, background: ShellInlineNotification.InlineNotificationTypeBackground) {
        activity.findViewById<ShellInlineNotification>(R.id.carwashSubscriptionDetailWithSubscriptionPaymentMethodNotification)?.apply {
            this.text = text
            inlineType = background
            showNotification()
        }
    }
}
