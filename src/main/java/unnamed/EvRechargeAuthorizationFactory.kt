package unnamed

import android.app.Activity

object EvRechargeAuthorizationFactory : BinaryFunction<Scope, DefinitionParameters, RechargeViewModel> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): RechargeViewModel {
        // The fragment is cast to EvRechargeAuthorizationViewTranslator, and its activity to
        // Activity for NavigationDelegate; both casts must hold or construction throws.
        val (fragment: androidx.fragment.app.Fragment) = parameters
        return RechargeViewModel(
            view = fragment as EvRechargeAuthorizationViewTranslator,
            evRechargeInteractor = scope.get(), evAnalyticsTracker = scope.get<EvRechargeAnalyticsTracker>(),
            requestQuery = scope.get(), paymentsRepository = scope.get(),
            evRechargeNavigator = NavigationDelegate(
                activity = fragment.activity as Activity
            ), schedulerProvider = scope.get()
        )
    }
}
