package unnamed

import android.content.Context

/**
 * Parameter 0 is a Context that also implements OtpLoginView; the scoped OtpLoginCommonRefB must
 * also implement OtpLoginCommonRef.
 */
internal object OtpLoginFactory : (Scope, ParametersHolder) -> OtpLoginPresenter {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder) =
    OtpLoginPresenter(
      view = parameters.get<Context>(0) as OtpLoginView,
      interactor = scope.get<OtpLoginInteractor>(),
      repository = scope.get<OtpLoginRepository>(),
      loginConfig = scope.get<OtpLoginConfig>(),
      commonRef = scope.get<OtpLoginCommonRefB>() as OtpLoginCommonRef,
      activityHelper = OtpLoginActivityHelper(parameters.get<Context>(0)),
      errorReporter = scope.get<ErrorReporter>(),
    )
}
