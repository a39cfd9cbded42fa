/*
 * Builds a SsoDeleteAccountPresenter from two scoped use cases and parameter 0, a Context that
 * acts as both the view and the navigator's host.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SsoDeleteAccountFactory : (Scope, ParametersHolder) -> SsoDeleteAccountPresenter {
  /**
   * The Context must implement SsoDeleteAccountView, or the cast throws before the presenter is
   * built.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) = SsoDeleteAccountPresenter(
    loadTransactionUseCase = scope.get<LoadTransactionUseCase>(),
    repository = scope.get<DeleteAccountUseCase>(),
    view = parameters.get<Context>(0) as SsoDeleteAccountView,
    activityHelper = DeleteAccountNavigator(parameters.get<Context>(0)),
    errorReporter = scope.get<SelectBuilder>()
  )
}
