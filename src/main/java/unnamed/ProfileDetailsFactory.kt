package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.ProfileAnalyticsTracker

// Factory: resolves all presenter dependencies from the Koin scope.
object ProfileDetailsFactory : BinaryFunction<Scope, DefinitionParameters, TaskFlowFragment> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): TaskFlowFragment {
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
