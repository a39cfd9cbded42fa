/*
 * Builds a UsPaymentMethodsPresenter from a Fragment passed as the first Koin parameter, which
 * serves as its view and whose activity backs a PaymentsRouter; seven further arguments are
 * resolved from the scope.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object USPaymentsSelectPaymentMethodFactory : Function2<Scope, ParametersHolder, UsPaymentMethodsPresenter> {
    override fun invoke(scope: Scope, params: ParametersHolder): UsPaymentMethodsPresenter {
        val (fragment: Fragment) = params
        // The two analytics arguments name their types explicitly, so USPaymentsAnalytics and
        // ProfileAnalytics are each looked up as separate definitions; the fragment must be
        // attached for the Activity cast to succeed.
        return UsPaymentMethodsPresenter(
            view = fragment as USPaymentsSelectPaymentMethodViewTranslator,
            paymentsMethodUseCase = scope.get(),
            resourceFetcher = scope.get(),
            authTokenFlow = scope.get(),
            paymentsView = scope.get(),
            analyticsTracker = scope.get<USPaymentsAnalytics>(),
            eosAnalyticsTracker = scope.get<ProfileAnalytics>(),
            navigator = PaymentsRouter(fragment.activity as Activity),
            selectBuilder = scope.get()
        )
    }
}
