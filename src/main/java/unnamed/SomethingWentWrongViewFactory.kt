/*
 * Builds a SomethingWentWrongPresenter from the Context in parameter 0, which must implement
 * SomethingWentWrongViewTranslator and also backs the navigator, plus a SomethingWentWrongSource
 * and one more dependency from the scope.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SomethingWentWrongViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val context = params.get<Context>(0)
        return SomethingWentWrongPresenter(context as SomethingWentWrongViewTranslator, scope.get<SomethingWentWrongSource>(), SomethingWentWrongNavigator(context), scope.get())
    }
}
