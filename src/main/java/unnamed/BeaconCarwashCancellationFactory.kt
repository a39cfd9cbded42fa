/*
 * Builds a CancellationViewModel from four scope dependencies and a CarWashNavigator made from the
 * Context passed as the first Koin parameter.
 */
package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation.CancellationViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BeaconCarwashCancellationFactory : Function2<Scope, ParametersHolder, CancellationViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CancellationViewModel {
        // The Context is used only for the navigator; a missing or non-Context first parameter
        // makes this throw.
        val (context: Context) = parametersHolder
        return CancellationViewModel(
            scope.get(),
            scope.get(),
            scope.get<CarWashAnalyticsTracker>(),
            CarWashNavigator(context),
            scope.get()
        )
    }
}
