package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds a PollingPresenterTask from the first parameter, which must be a Context that also
 * implements StringStore (the Samsung Pay screen).
 */
object SamsungPayPresenterFactory : Function2<Scope, ParametersHolder, PollingPresenterTask> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): PollingPresenterTask {
        // The destructured Context doubles as view and navigator host; a plain Context fails the
        // cast with ClassCastException.
        return parametersHolder.let { (activity: Context) ->
            PollingPresenterTask(
                activity as StringStore,
                SamsungPayNavigator(activity),
                scope.get()
            )
        }
    }
}
