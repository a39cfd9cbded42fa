package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.ProfileAnalyticsTracker
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Factory: resolves all presenter dependencies from the Koin scope.
object ProfileDetailsFactory : BinaryFunction<Scope, ParametersHolder, TaskFlowFragment> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): TaskFlowFragment {
        // The Context must implement ScreenContract; the tracker is fetched explicitly as
        // ProfileAnalyticsTracker, and the same Context backs ProfileDetailsNavigator.
        val (context: Context) = parameters
        return TaskFlowFragment(
            context as ScreenContract,
                scope.get(), scope.get(),
                scope.get<ProfileAnalyticsTracker>(),
            ProfileDetailsNavigator(
                context
            ), scope.get()
        )
    }
}
