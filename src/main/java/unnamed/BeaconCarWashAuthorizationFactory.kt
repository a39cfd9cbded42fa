package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Builds the coordinator for a fragment passed as the first factory parameter; that fragment must
 * implement the view translator and sit in an Activity.
 */
object BeaconCarWashAuthorizationFactory : BinaryFunction<KoinScope, FactoryParams, UsPaymentCoordinator> {
    override fun invoke(bind: KoinScope, params: FactoryParams): UsPaymentCoordinator {
        // The cast fails with ClassCastException if parameter zero is not an f.
        val fragment: f = params[0, kType<f>()]

        return UsPaymentCoordinator(
            paymentRequest = bind.get(),
            paymentView = fragment as BeaconCarWashAuthorizationViewTranslator,
            viewActions = bind.get<ActionHandler5>(),
            navigationLauncher = NavigationLauncher(fragment.activity as Activity),
            selectBuilder = bind.get<SelectBuilder>()
        )
    }
}
