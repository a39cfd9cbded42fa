/*
 * Builds a ViewStateObserver from one Fragment parameter. Three constructor arguments come from
 * the Koin scope, and the fragment's activity is wrapped in a NavigationHelperImpl.
 */
package unnamed

import android.app.Activity
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BeaconCarWashScanPassFactory : BinaryFunction<Scope, ParametersHolder, ViewStateObserver> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ViewStateObserver {
        // The fragment is cast to CarWashScanView, and its activity to Activity for
        // NavigationHelperImpl.
        val (fragment: androidx.fragment.app.Fragment) = parameters
        // Each scope.get() is resolved by the type of its constructor parameter at that position.
        return ViewStateObserver(
            scope.get(), fragment as CarWashScanView,
            scope.get(), NavigationHelperImpl(
                fragment.activity as Activity
            ), scope.get()
        )
    }
}
