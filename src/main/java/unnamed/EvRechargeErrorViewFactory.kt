package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object EvRechargeErrorViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val fragment = params.get<Fragment>(0)
        // The fragment passed as parameter 0 must also implement ItemListener,
        // and it must be attached, since activity is cast non-null.
        return ItemLoader(fragment as ItemListener, scope.get<ScreenStateProvider>(), scope.get<EvAnalyticsTracker>(), LoaderConfig(fragment.activity as Activity), scope.get())
    }
}
