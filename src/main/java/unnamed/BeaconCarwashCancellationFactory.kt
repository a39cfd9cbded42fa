package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation.CancellationViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates the cancellation view model; the Context parameter only feeds the navigator.
 */
object BeaconCarwashCancellationFactory : Function2<Scope, ParametersHolder, CancellationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CancellationViewModel {
        // The first parameter must be a Context, or destructuring fails.
        val (context: Context) = p2
        return CancellationViewModel(
            p1.get(),
            p1.get(),
            p1.get<CarWashAnalyticsTracker>(),
            CarWashNavigator(context),
            p1.get()
        )
    }
}
