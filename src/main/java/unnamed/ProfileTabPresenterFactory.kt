package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the More tab's presenter (ProfileHelpPresenter) from a fragment that must implement ProfileTabViewTranslator.
 */
object ProfileTabPresenterFactory : Function2<Scope, ParametersHolder, ProfileHelpPresenter> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileHelpPresenter {
        // The held collaborators that nothing binds (the presenter runs none of them) are passed when bound.
        // The fragment's activity is cast to Activity for ProfileNavigator; the scoped
        // ProfileTabAnalytics must be a ProfileAnalyticsTracker, or the cast throws.
        return parametersHolder.let { (fragment: Fragment) ->
            ProfileHelpPresenter(
                fragment as ProfileTabViewTranslator,
                scope.getOrNull(),
                scope.get(),
                scope.get(),
                scope.getOrNull(),
                scope.getOrNull(),
                scope.getOrNull(),
                scope.getOrNull(),
                scope.getOrNull(),
                scope.get<ProfileTabAnalytics>() as ProfileAnalyticsTracker,
                ProfileNavigator(
                    fragment.activity as Activity
                ),
                scope.get()
            )
        }
    }
}
