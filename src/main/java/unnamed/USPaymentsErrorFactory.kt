/*
 * Builds the payment view model from the Fragment at parameter zero. The Fragment must implement
 * SubscriptionListView and be attached, because NavigatorImpl is built on its Activity. The scope
 * supplies the analytics and the other collaborators.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object USPaymentsErrorFactory : BinaryFunction<Scope, ParametersHolder, PaymentViewModel> {
    override fun invoke(bind: Scope, params: ParametersHolder): PaymentViewModel {
        val fragment: Fragment = params[0]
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
