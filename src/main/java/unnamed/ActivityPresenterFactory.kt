package unnamed

import android.app.Activity

/**
 * Builds an ActivityPresenter; the first parameter must be an Activity, not just a Context.
 */
object ActivityPresenterFactory : Function2<FactoryScope, ParametersHolder, ActivityPresenter> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): ActivityPresenter {
        return parametersHolder.let { (activity: Activity) ->
            ActivityPresenter(
                activity
            )
        }
    }
}
