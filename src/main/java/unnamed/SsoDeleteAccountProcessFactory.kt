package unnamed

import android.content.Context

/**
 * Parameter 0 is a Context that must also implement ProcessListener, because it is cast to serve
 * as the view.
 */
internal object SsoDeleteAccountProcessFactory : (Scope, ParametersHolder) -> SsoDeleteAccountProcessPresenter {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = SsoDeleteAccountProcessPresenter(
    view = parameters.get<Context>(0) as ProcessListener,
    deleteAccountUseCase = scope.get<DeleteAccountUseCase>(),
    activityHelper = SsoDeleteAccountProcessActivityHelper(parameters.get<Context>(0)),
    errorReporter = scope.get<ErrorReporter>()
  )
}
