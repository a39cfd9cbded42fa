package unnamed

import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.CarWashSubscriptionDetailActivity
import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen

/**
 * The subscription detail's terms row (written from its caller, CarWashSubscriptionDetailActivity): it opens
 * the car wash subscription terms through the screen's navigator (the terms screen, request 11003).
 */
internal class TermsAndConditionsClickCallback(private val activity: CarWashSubscriptionDetailActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.viewModel.view.showError(
            TermsAndPrivacyScreenParams(activity.getString(R.string.car_wash_subscription_detail_terms), "", LegalScreen.CAR_WASH_SUBSCRIPTIONS_TERMS)
        )
    }
}
