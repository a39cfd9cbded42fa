package unnamed

import android.content.Context

/**
 * Builds a LegalPresenter; the passed Context must implement LegalViewTranslator.
 */
object LegalPresenterFactory : Function2<FactoryScope, ParametersHolder, LegalPresenter> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): LegalPresenter {
        // The scoped LegalAnalytics is cast to LegalAnalyticsTracker, so binding another
        // implementation throws ClassCastException.
        return parametersHolder.let { (activity: Context) ->
            LegalPresenter(
                activity as LegalViewTranslator,
                scope.get(),
                scope.get(),
                scope.get<LegalAnalytics>() as LegalAnalyticsTracker,
                LegalNavigator(
                    activity
                ),
                scope.get()
            )
        }
    }
}
