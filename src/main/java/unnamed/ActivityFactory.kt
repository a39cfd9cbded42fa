package unnamed

import android.app.Activity

object ActivityFactory : BinaryFunction<Scope, DefinitionParameters, EvRechargeSpeedInfoViewModel> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): EvRechargeSpeedInfoViewModel {
        // The first parameter must be a fragment; its activity is cast to Activity, which
        // throws if it is not one.
        val (fragment: androidx.fragment.app.Fragment) = parameters
        return EvRechargeSpeedInfoViewModel(
            evRechargeInteractor = scope.get(), evRechargeNavigator =
                ActivityNavigator(
                    activity = fragment.activity as Activity
                ), schedulerProvider = scope.get()
        )
    }

}
