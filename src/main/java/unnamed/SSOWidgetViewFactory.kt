/*
 * Builds a SsoWidgetPresenter with the Context in parameter 0 as its SSOWidgetViewTranslator and
 * as the source of its navigator.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SSOWidgetViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val context = params.get<Context>(0)
        // A new SsoFlowStarter is built on each call from two scope dependencies rather than
        // fetched from the scope.
        return SsoWidgetPresenter(context as SSOWidgetViewTranslator, SsoFlowStarter(scope.get(), scope.get()), scope.get(), scope.get(), SsoWidgetNavigator(context), scope.get())
    }
}
