package unnamed

import android.content.Context

/**
 * Builds a CarwashCodesPresenter; the passed Context must implement
 * PaymentMethodsView.
 */
object CarwashCodesPresenterFactory : Function2<FactoryScope, ParametersHolder, CarwashCodesPresenter> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): CarwashCodesPresenter {
        // The same Context serves as view translator and as the IntentRouter host.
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
