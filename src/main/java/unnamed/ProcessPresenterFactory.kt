/*
 * Builds a SettingsPresenter from the scoped interactor, repository and error reporter, using
 * parameter 0, a Fragment, only for its host activity.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ProcessPresenterFactory : (Scope, ParametersHolder) -> SettingsPresenter {
  /**
   * The scoped SettingsRepository must also be a SettingsPresenterRepository, and the Fragment
   * must be attached, or a cast throws.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ) = SettingsPresenter(
    interactor = scope.get<SettingsInteractor>(),
    repository = scope.get<SettingsRepository>() as SettingsPresenterRepository,
    activityHelper = SettingsActivityHelper(parameters.get<Fragment>(0).activity as Activity),
    errorReporter = scope.get<ErrorReporter>(),
  )
}
