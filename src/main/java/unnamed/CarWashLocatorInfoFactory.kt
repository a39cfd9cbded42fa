/*
 * Builds the car wash locator info presenter from the passed context, which must implement
 * CarWashStationLocatorInfoViewTranslator and also backs the navigator.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val CarWashLocatorInfoFactory = { scope: Scope, params: ParametersHolder ->
    val (context: Context) = params
    CarWashLocatorInfoPresenter(
        context as CarWashStationLocatorInfoViewTranslator,
        CarWashLocatorInfoNavigator(context), scope.get()
    )
}
