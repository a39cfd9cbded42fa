package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the coordinator for a fragment passed as the first factory parameter; that fragment must
 * implement the view translator (the step's Dismissable) and sit in an Activity. The host is the
 * flow's (CarWashPaymentHost).
 */
object BeaconCarWashAuthorizationFactory : BinaryFunction<Scope, ParametersHolder, UsPaymentCoordinator> {
    override fun invoke(bind: Scope, params: ParametersHolder): UsPaymentCoordinator {
        // The cast fails with ClassCastException if parameter zero is not a Fragment.
        val fragment: Fragment = params.get(0)

        return UsPaymentCoordinator(
            bind.get(),
            fragment as Dismissable,
            bind.get<CarWashPaymentHost>(),
            NavigationLauncher(fragment.activity as Activity),
            bind.get<SelectBuilder>()
        )
    }
}
