package unnamed

import android.app.Activity
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the Samsung Pay client (the sources' ActivityPresenter, declared nowhere: SamsungPayClient is the
 * VisibilityController built from an activity); the first parameter must be an Activity, not just a Context.
 */
object ActivityPresenterFactory : Function2<Scope, ParametersHolder, VisibilityController> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): VisibilityController {
        return parametersHolder.let { (activity: Activity) ->
            SamsungPayClient(
                activity
            )
        }
    }
}
