package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.SecurityAnalyticsTracker

object TwoFactorInfoViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val context = params.get<Context>(0)
        // Parameter 0 is the screen's Context (its view), which also builds the navigator.
        return TwoFactorInfoViewModel(context as TwoFactorInfoView, scope.get(), scope.get<SecurityAnalyticsTracker>(), TwoFactorInfoNavigator(context), scope.get())
    }
}
