/*
 * Builds the SettingsViewModel: ten collaborators are resolved from the scope by constructor
 * parameter type, followed by the analytics, a SettingsNavigator made from the Context passed as
 * first Koin parameter, and one more scoped dependency.
 */
package unnamed

import android.content.Context

import com.telnono.fireblade.presentation.analytics.SettingsAnalytics
import com.telnono.fireblade.presentation.settings.SettingsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SettingsPresenterFactory : Function2<Scope, ParametersHolder, SettingsViewModel> {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): SettingsViewModel {
        // The bound SettingsAnalytics must also be a ToggleTracker, or the cast throws
        // ClassCastException when the view model is created.
        return parametersHolder.let { (activity: Context) ->
            SettingsViewModel(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get<SettingsAnalytics>() as ToggleTracker,
                SettingsNavigator(
                    activity
                ),
                scope.get()
            )
        }
    }
}
