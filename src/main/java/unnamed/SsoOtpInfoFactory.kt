package unnamed

import android.content.Context

object SsoOtpInfoFactory : BinaryFunction<Scope, DefinitionParameters, OtpResendPresenter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): OtpResendPresenter {
        // The Context must implement PlaybackView; it is reused for OtpNavigator, and the
        // analytics dependency is resolved explicitly by type.
        val (context: Context) = parameters
        return OtpResendPresenter(
            context as PlaybackView,
                scope.get(), scope.get(), scope.get(),
            scope.get<OtpTracker>(), OtpNavigator(
                context
            ), scope.get()
        )
    }
}
