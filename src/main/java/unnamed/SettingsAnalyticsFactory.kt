/*
 * Builds SettingsAnalytics from two dependencies resolved by type from the scope, in constructor
 * order, and ignores the parameters.
 */
package unnamed

import com.telnono.fireblade.presentation.analytics.SettingsAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val settingsAnalyticsFactory = { scope: Scope, params: ParametersHolder ->
    SettingsAnalytics(
        scope.get(),
        scope.get(),
    )
}
