package unnamed

import android.content.Context

object NoInternetConnectionViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val context = params.get<Context>(0)
        // Parameter 0 must be a Context that implements NoInternetView;
        // otherwise the cast throws ClassCastException.
        return FeatureFlagViewModel(context as NoInternetView, scope.get<NavigationController>(), NavigationLauncher3(context), scope.get())
    }
}
