package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics

/**
 * Builds the error presenter; the fragment at parameter zero must implement the error view
 * translator and be attached to an Activity.
 */
object USPaymentsErrorFactory : BinaryFunction<KoinScope, FactoryParams, PaymentViewModel> {
    override fun invoke(bind: KoinScope, params: FactoryParams): PaymentViewModel {
        val fragment: Fragment = params[0]
        // A non-implementing fragment throws ClassCastException here.
        val subscriptionListView: SubscriptionListView = fragment as SubscriptionListView

        return PaymentViewModel(
            subscriptionListView,
            bind.get(),
            bind.get(),
            bind.get<USPaymentsAnalytics>(),
            NavigatorImpl(fragment.activity as Activity),
            bind.get()
        )
    }
}
