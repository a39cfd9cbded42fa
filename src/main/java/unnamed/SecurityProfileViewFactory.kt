package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.SecurityAnalyticsTracker

object SecurityProfileViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val context = params.get<Context>(0)
        // The untyped scope.get() calls resolve by constructor parameter type, so reordering
        // presenter parameters changes which dependency each receives.
        return SecurityProfileViewModel(context as SecurityProfileView, scope.get(), scope.get(), scope.get(), scope.get<SecurityAnalyticsTracker>(), SecurityProfileNavigator(context), scope.get())
    }
}
