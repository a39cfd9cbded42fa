package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.SecurityAnalyticsTracker
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SecurityProfileViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val context = params.get<Context>(0)
        // The untyped scope.get() calls resolve by constructor parameter type, so reordering
        // presenter parameters changes which dependency each receives.
        return SecurityProfileViewModel(context as SecurityProfileView, scope.get(), scope.get(), scope.get(), scope.get<SecurityAnalyticsTracker>(), SecurityProfileNavigator(context), scope.get())
    }
}
