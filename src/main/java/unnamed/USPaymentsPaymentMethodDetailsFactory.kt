package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The fragment must implement USPaymentsPaymentMethodDetailsViewTranslator and be attached, since
 * its activity is cast to non-null Activity.
 */
object USPaymentsPaymentMethodDetailsFactory : Function2<Scope, ParametersHolder, PaymentMethodViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PaymentMethodViewModel {
        // The first parameter must be a Fragment.
        val (fragment: Fragment) = p2
        return PaymentMethodViewModel(
            actions = fragment as USPaymentsPaymentMethodDetailsViewTranslator,
            interactor = p1.get(),
            usPaymentStateHandler = p1.get(),
            paymentsView = p1.get(),
            carWashSubscriptionStatusUseCase = p1.get(),
            eosAnalyticsTracker = p1.get<ProfileAnalytics>(),
            navigator = USPaymentsPaymentMethodDetailsNavigator(fragment.activity as Activity),
            selectBuilder = p1.get()
        )
    }
}
