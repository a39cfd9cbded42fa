/*
 * Builds a PaymentMethodViewModel from a Fragment passed as the first Koin parameter: the fragment
 * becomes its actions and its activity backs the navigator, while the other six arguments come
 * from the scope.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object USPaymentsPaymentMethodDetailsFactory : Function2<Scope, ParametersHolder, PaymentMethodViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentMethodViewModel {
        // The fragment must be attached when this runs, because a null activity fails the cast to
        // Activity.
        val (fragment: Fragment) = params
        return PaymentMethodViewModel(
            actions = fragment as USPaymentsPaymentMethodDetailsViewTranslator,
            interactor = scope.get(),
            usPaymentStateHandler = scope.get(),
            paymentsView = scope.get(),
            carWashSubscriptionStatusUseCase = scope.get(),
            eosAnalyticsTracker = scope.get<ProfileAnalytics>(),
            navigator = USPaymentsPaymentMethodDetailsNavigator(fragment.activity as Activity),
            selectBuilder = scope.get()
        )
    }
}
