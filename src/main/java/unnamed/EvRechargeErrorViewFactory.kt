package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

object EvRechargeErrorViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val fragment = params.get<Fragment>(0)
        // The fragment passed as parameter 0 must also implement ItemListener,
        // and it must be attached, since activity is cast non-null.
        return ItemLoader(fragment as ItemListener, scope.get<ScreenStateProvider>(), scope.get<EvAnalyticsTracker>(), LoaderConfig(fragment.activity as Activity), scope.get())
    }
}
