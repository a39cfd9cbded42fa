package unnamed

import android.app.Activity

object BeaconCarWashScanPassFactory : BinaryFunction<Scope, DefinitionParameters, ViewStateObserver> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewStateObserver {
        // The fragment is cast to CarWashScanView, and its activity to Activity for
        // NavigationHelperImpl.
        val (fragment: androidx.fragment.app.Fragment) = parameters
        return ViewStateObserver(
            scope.get(), fragment as CarWashScanView,
            scope.get(), NavigationHelperImpl(
                fragment.activity as Activity
            ), scope.get()
        )
    }
}
