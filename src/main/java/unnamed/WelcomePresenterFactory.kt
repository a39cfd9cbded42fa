/*
 * Builds a WelcomePresenter from a Context first parameter that doubles as the view, cast to
 * WelcomeViewTranslator, and as the source of a new WelcomeNavigator; two arguments come from the
 * scope.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object WelcomePresenterFactory : Function2<Scope, ParametersHolder, WelcomePresenter> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): WelcomePresenter {
        return parametersHolder.let { (context: Context) ->
            WelcomePresenter(
                context as WelcomeViewTranslator,
                scope.get(),
                WelcomeNavigator(
                    context
                ),
                scope.get()
            )
        }
    }
}
