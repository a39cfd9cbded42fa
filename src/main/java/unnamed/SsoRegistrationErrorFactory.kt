package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Helper class to create [SsoRegistrationErrorPresenter] instances
 * via Koin
 */
internal class SsoRegistrationErrorFactory : Function2<Scope, ParametersHolder, SsoRegistrationErrorPresenter> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SsoRegistrationErrorPresenter {
        // The first parameter must be a Context implementing
        // SsoWidgetErrorView; any other context makes the cast throw
        // ClassCastException.
        val (context: Context) = parametersHolder
        return SsoRegistrationErrorPresenter(
            context as SsoWidgetErrorView,
            SsoErrorRouter(context),
            scope.get(),
        )
    }

    companion object {
        val INSTANCE = SsoRegistrationErrorFactory()
    }
}
