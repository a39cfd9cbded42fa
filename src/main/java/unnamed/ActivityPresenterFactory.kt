package unnamed

import android.app.Activity

/**
 * Builds the Samsung Pay client (the sources' ActivityPresenter, declared nowhere: SamsungPayClient is the
 * VisibilityController built from an activity); the first parameter must be an Activity, not just a Context.
 */
object ActivityPresenterFactory : Function2<FactoryScope, ParametersHolder, VisibilityController> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): VisibilityController {
        return parametersHolder.let { (activity: Activity) ->
            SamsungPayClient(
                activity
            )
        }
    }
}
