/*
 * Builds a ConfirmationPresenter for Koin from a Context passed as the first parameter and five
 * dependencies resolved from the scope. The Context serves as the view and also backs the
 * navigator.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 *  Helper class to create [ConfirmationPresenter] instances
 *  via Koin
 */
internal class ConfirmationFactory : Function2<Scope, ParametersHolder, ConfirmationPresenter> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConfirmationPresenter {
        val (context: Context) = parametersHolder
        // The cast requires the Context to implement ConfirmationViewTranslator. The fourth
        // argument is resolved with that same Context passed on as its own definition parameter.
        return ConfirmationPresenter(
            context as ConfirmationViewTranslator,
            scope.get<RegistrationConfirmationContract>(),
            scope.get(),
            scope.get { org.koin.core.parameter.parametersOf(context) },
            scope.get(),
            ConfirmationNavigator(context),
            scope.get()
        )
    }

    companion object {
        val INSTANCE = ConfirmationFactory()
    }
}
