package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the legal screen's LegalViewModel; the passed Context must implement FeatureView.
 */
object LegalPresenterFactory : Function2<Scope, ParametersHolder, LegalViewModel> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): LegalViewModel {
        // The tracker is the legal section's analytics, LegalPresenter.
        return parametersHolder.let { (activity: Context) ->
            LegalViewModel(
                activity as FeatureView,
                scope.get(),
                scope.get(),
                scope.get<LegalPresenter>(),
                LegalNavigator(
                    activity
                ),
                scope.get()
            )
        }
    }
}
