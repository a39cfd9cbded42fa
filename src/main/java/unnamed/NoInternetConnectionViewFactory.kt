package unnamed

import android.content.Context

object NoInternetConnectionViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val context = params.get<Context>(0)
        // Parameter 0 must be a Context that implements NoInternetView and NavigationController (its close);
        // otherwise the cast throws ClassCastException.
        return FeatureFlagViewModel(context as NoInternetView, context as NavigationController, NoInternetConnectionNavigator(context), scope.get())
    }
}
