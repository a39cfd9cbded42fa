package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Builds a ProfileTabPresenter from a fragment that must implement ProfileTabViewTranslator.
 */
object ProfileTabPresenterFactory : Function2<FactoryScope, ParametersHolder, ProfileTabPresenter> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): ProfileTabPresenter {
        // The fragment's activity is cast to Activity for ProfileNavigator; the scoped
        // ProfileTabAnalytics must be a ProfileTabAnalyticsTracker, or the cast throws.
        return parametersHolder.let { (fragment: f) ->
            ProfileTabPresenter(
                fragment as ProfileTabViewTranslator,
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get<ProfileTabAnalytics>() as ProfileTabAnalyticsTracker,
                ProfileNavigator(
                    fragment.activity as Activity
                ),
                scope.get()
            )
        }
    }
}
