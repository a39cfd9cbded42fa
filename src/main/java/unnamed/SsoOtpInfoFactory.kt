/*
 * Builds an OtpResendPresenter from one Context parameter, cast to PlaybackView and also handed to
 * OtpNavigator; the remaining arguments are resolved from the Koin scope.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SsoOtpInfoFactory : BinaryFunction<Scope, ParametersHolder, OtpResendPresenter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): OtpResendPresenter {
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
