package unnamed

import android.app.Activity

/**
 * Takes two positional parameters: the interactor at index 0 and the Activity at index 1; nothing
 * comes from scope.
 */
internal object CommandHandlerFactory : (Scope, ParametersHolder) -> ProcessPresenter {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ProcessPresenter =
    ProcessPresenter(
      interactor = parameters.get<ProcessInteractor>(0),
      activityHelper = ProcessActivityHelper(parameters.get<Activity>(1)),
    )
}
