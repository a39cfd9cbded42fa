package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Parameter 0 is a Context that also implements OtpLoginContract (the code sign-in screen); it is
 * reused for the screen's navigator.
 */
internal object OtpLoginFactory : (Scope, ParametersHolder) -> OtpPresenter {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    OtpPresenter(
      parameters.get<Context>(0) as OtpLoginContract,
      scope.get<OtpLoginInteractor>(),
      OtpLoginNavigator(parameters.get<Context>(0)),
      scope.inject<CouponConfigFetchUseCase>(),
      scope.get<OtpLoginCommonRefB>(),
      LocalDataStatusAction(scope.get()),
      scope.get<OtpLoginConfig>(),
      scope.get<SelectBuilder>(),
    )
}
