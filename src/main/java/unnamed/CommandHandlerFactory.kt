/*
 * Builds a ProcessPresenter only from the call's parameters and resolves nothing from the scope.
 */
package unnamed

import android.app.Activity
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CommandHandlerFactory : (Scope, ParametersHolder) -> ProcessPresenter {
  /**
   * Parameter 0 is the interactor and parameter 1 the Activity that ProcessActivityHelper wraps,
   * so callers must pass them in that order.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): ProcessPresenter =
    ProcessPresenter(
      interactor = parameters.get<ProcessInteractor>(0),
      activityHelper = ProcessActivityHelper(parameters.get<Activity>(1)),
    )
}
