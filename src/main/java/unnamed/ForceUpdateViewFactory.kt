/*
 * Builds a ForceUpdatePresenter whose view and navigator both come from the Context in parameter
 * 0, which must implement ForceUpdateViewTranslator or the cast throws.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ForceUpdateViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val context = params.get<Context>(0)
        return ForceUpdatePresenter(context as ForceUpdateViewTranslator, ForceUpdateNavigator(context), scope.get())
    }
}
