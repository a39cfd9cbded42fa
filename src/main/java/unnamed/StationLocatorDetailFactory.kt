package unnamed

import android.content.Context

/**
 * The Context must implement StationLocatorDetailViewTranslator; the cast throws otherwise.
 */
object StationLocatorDetailFactory : Function2<Scope, ParametersHolder, StationLocatorDetailPresenter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): StationLocatorDetailPresenter {
        // One Context is both view and navigator host.
        val (context: Context) = p2
        return StationLocatorDetailPresenter(
            view = context as StationLocatorDetailViewTranslator,
            navigator = ActivityNavigator(context),
            featureManager = p1.get(),
            analyticsTracker = p1.get<StationLocatorAnalytics>(),
            selectBuilder = p1.get()
        )
    }
}
