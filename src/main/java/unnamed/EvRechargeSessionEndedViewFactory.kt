package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

object EvRechargeSessionEndedViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val fragment = params.get<Fragment>(0)
        // The fragment must implement FragmentContract, and its activity must be non-null for the
        // navigator cast.
        return EvRechargeCompleteFragment(fragment as FragmentContract, scope.get<EvAnalyticsTracker>(), EvRechargeSessionEndedNavigator(fragment.activity as Activity), scope.get())
    }
}
