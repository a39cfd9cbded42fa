package unnamed

import android.content.Context

/**
 * Builds a CarwashDetailsPresenter; the passed Context must implement
 * CarwashDetailsViewTranslator.
 */
object CarwashDetailsPresenterFactory : Function2<FactoryScope, ParametersHolder, CarwashDetailsPresenter> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): CarwashDetailsPresenter {
        // A new ResponseMapper is created per presenter rather than taken from the scope.
        return parametersHolder.let { (activity: Context) ->
            CarwashDetailsPresenter(
                activity as CarwashDetailsViewTranslator,
                ResponseMapper(
                ),
                scope.get()
            )
        }
    }
}
