package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Parameter 0 is a Context that must also implement DeleteAccountProcessView, because it is cast to
 * serve as the view.
 */
internal object SsoDeleteAccountProcessFactory : (Scope, ParametersHolder) -> DeleteAccountProcessPresenter {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = DeleteAccountProcessPresenter(
    view = parameters.get<Context>(0) as DeleteAccountProcessView,
    deleteAccountUseCase = scope.get<DeleteAccountUseCase>(),
    activityHelper = SsoDeleteAccountProcessActivityHelper(parameters.get<Context>(0)),
    errorReporter = scope.get<SelectBuilder>()
  )
}
