package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/** The car wash code details' presenter and view contract under the names its factory gives them. */
typealias CarwashDetailsPresenter = CarwashDetailsViewModel
typealias CarwashDetailsViewTranslator = CarwashDetailsView

/**
 * Builds a CarwashDetailsPresenter; the passed Context must implement
 * CarwashDetailsViewTranslator.
 * (CarwashDetailsActivity's presenter: its second argument is the navigator, the flow's PaymentsRouter
 * on the activity, where the other version's ResponseMapper stood.)
 */
object CarwashDetailsPresenterFactory : Function2<Scope, ParametersHolder, CarwashDetailsPresenter> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): CarwashDetailsPresenter {
        return parametersHolder.let { (activity: Context) ->
            CarwashDetailsPresenter(
                activity as CarwashDetailsViewTranslator,
                PaymentsRouter(activity),
                scope.get()
            )
        }
    }
}
