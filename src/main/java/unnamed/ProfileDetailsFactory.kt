package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.ProfileAnalyticsTracker

// Factory: resolves all presenter dependencies from the Koin scope.
object ProfileDetailsFactory : BinaryFunction<Scope, DefinitionParameters, TaskFlowFragment> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): TaskFlowFragment {
        // The Context must implement ScreenContract; the tracker is fetched explicitly as
        // ProfileAnalyticsTracker, and the same Context backs ProfileNavigator.
        val (context: Context) = parameters
        return TaskFlowFragment(
            view = context as ScreenContract, paymentsLogoutUseCase =
                scope.get(), tecPaymentLinkUseCase = scope.get(), accountsUseCase =
                scope.get(), profileAnalyticsTracker = scope.get<ProfileAnalyticsTracker>(),
            accountsNavigator = ProfileNavigator(
                context = context
            ), schedulerProvider = scope.get()
        )
    }
}
