package unnamed

import android.app.Activity

object BeaconCarWashScanPassFactory : BinaryFunction<Scope, DefinitionParameters, ViewStateObserver> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ViewStateObserver {
        // The fragment is cast to ScanPassView, and its activity to Activity for
        // NavigationHelperImpl.
        val (fragment: androidx.fragment.app.Fragment) = parameters
        return ViewStateObserver(
            loginInteractor = scope.get(), ssoInteractor = fragment as ScanPassView,
            navigationManager = scope.get(), navigationHelper = NavigationHelperImpl(
                context = fragment.activity as Activity
            ), schedulerProvider = scope.get()
        )
    }
}
