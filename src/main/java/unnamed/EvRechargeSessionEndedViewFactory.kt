package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object EvRechargeSessionEndedViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val fragment = params.get<Fragment>(0)
        // The fragment must implement FragmentContract, and its activity must be non-null for the
        // navigator cast.
        return EvRechargeCompleteFragment(fragment as FragmentContract, scope.get<EvAnalyticsTracker>(), EvRechargeSessionEndedNavigator(fragment.activity as Activity), scope.get())
    }
}
