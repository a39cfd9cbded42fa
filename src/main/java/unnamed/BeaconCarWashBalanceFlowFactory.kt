/*
 * Builds a CarWashStationPresenter for the fragment in parameter 0, picking its error communicator
 * by the hosting activity; the fragment also serves as the ScreenTracker.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.beaconcarwash.flows.addbalance.BeaconCarWashBalanceFlowActivity
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BeaconCarWashBalanceFlowFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val fragment = params.get<Fragment>(0)
        // The error communicator depends on which flow hosts the fragment.
        val qualifier = if (fragment.activity is BeaconCarWashBalanceFlowActivity) {
            "CarWashBalanceFlowErrorCommunicator"
        } else {
            "CarWashStartFlowErrorCommunicator"
        }
        // A detached fragment (null activity) fails the `is` check and selects the start-flow
        // communicator, then throws at the Activity cast.
        return CarWashStationPresenter(fragment as ScreenTracker<*>,
            scope.get(qualifier = Qualifier(qualifier)),
            IntentLauncher(fragment.activity as Activity), scope.get())
    }
}
