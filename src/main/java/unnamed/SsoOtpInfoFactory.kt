package unnamed

import android.content.Context

object SsoOtpInfoFactory : BinaryFunction<Scope, DefinitionParameters, OtpResendPresenter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): OtpResendPresenter {
        // The Context must implement PlaybackView; it is reused for OtpNavigator, and the
        // analytics dependency is resolved explicitly by type.
        val (context: Context) = parameters
        return OtpResendPresenter(
            view = context as PlaybackView, otpInteractor =
                scope.get(), smsCodeRepository = scope.get(), ssoOtpInteractor = scope.get(),
            ssoOtpInfoAnalytics = scope.get<SsoOtpInfoAnalytics>(), otpNavigator = OtpNavigator(
                context = context
            ), schedulerProvider = scope.get()
        )
    }
}
