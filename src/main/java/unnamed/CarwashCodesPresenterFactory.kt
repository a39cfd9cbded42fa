/*
 * Builds a CarwashCodesPresenter from the first Koin parameter, which serves twice: it is cast to
 * the view contract and wrapped in a new IntentRouter, while the remaining two arguments are
 * resolved from the scope by type.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds a CarwashCodesPresenter; the passed Context must implement
 * PaymentMethodsView.
 */
object CarwashCodesPresenterFactory : Function2<Scope, ParametersHolder, CarwashCodesPresenter> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): CarwashCodesPresenter {
        return parametersHolder.let { (activity: Context) ->
            CarwashCodesPresenter(
                activity as PaymentMethodsView,
                scope.get(),
                IntentRouter(activity),
                scope.get()
            )
        }
    }
}
