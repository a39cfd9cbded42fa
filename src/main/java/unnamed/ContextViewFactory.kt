/*
 * Builds a ContextWrapperPresenter around the Context passed as parameter 0 and ignores the scope.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ContextViewFactory : (Scope, ParametersHolder) -> ContextWrapperPresenter {
  override fun invoke(scope: Scope, parameters: ParametersHolder) =
    ContextWrapperPresenter(context = parameters.get<Context>(0))
}
