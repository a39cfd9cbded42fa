package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object EvRechargeHelpViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val fragment = params.get<Fragment>(0)
        // The fragment must implement EvRechargeHelpView and be attached, or the cast to Activity throws.
        return EvRechargeHelpPresenter(fragment as EvRechargeHelpView, scope.get<EvAnalyticsTracker>(), EvRechargeHelpNavigator(fragment.activity as Activity), scope.get(), scope.get())
    }
}
