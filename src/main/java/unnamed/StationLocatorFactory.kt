/*
 * Builds the station locator host presenter from the Context at parameter zero, which is used as
 * its view and its navigator's base; the cast throws unless the Context implements
 * StationLocatorViewTranslator.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object StationLocatorFactory : BinaryFunction<Scope, ParametersHolder, StationLocatorHostPresenter> {
    override fun invoke(bind: Scope, params: ParametersHolder): StationLocatorHostPresenter {
    	val context: Context = params.elementAt(0, Context::class)
        return StationLocatorHostPresenter(
            view = context as StationLocatorViewTranslator,
            navigator = StationLocatorHostNavigator(context),
            select = bind.get()
        )
    }
}
