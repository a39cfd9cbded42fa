package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

object EvRechargeHelpViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val fragment = params.get<Fragment>(0)
        // The fragment must implement EvRechargeHelpView and be attached, or the cast to Activity throws.
        return EvRechargeHelpPresenter(fragment as EvRechargeHelpView, scope.get<EvAnalyticsTracker>(), EvRechargeHelpNavigator(fragment.activity as Activity), scope.get(), scope.get())
    }
}
