package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object NoInternetConnectionViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val context = params.get<Context>(0)
        // Parameter 0 must be a Context that implements NoInternetView and NavigationController (its close);
        // otherwise the cast throws ClassCastException.
        return FeatureFlagViewModel(context as NoInternetView, context as NavigationController, NoInternetConnectionNavigator(context), scope.get())
    }
}
