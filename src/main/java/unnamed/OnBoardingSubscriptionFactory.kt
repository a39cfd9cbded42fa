/*
 * Builds the onboarding subscription view model from the Context at parameter zero. Its args come
 * from the host activity's intent, and its navigator is a DefaultNavigator on that Context. The
 * scope resolves the remaining collaborators, including both trackers.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object OnBoardingSubscriptionFactory : BinaryFunction<Scope, ParametersHolder, OnBoardingSubscriptionViewModel> {
    override fun invoke(bind: Scope, params: ParametersHolder): OnBoardingSubscriptionViewModel  {
        val context: Context = params.elementAt(0, Context::class)

        // appConfigRepository receives the OnBoardingTracker binding, which the scope resolves by
        // that explicit type.
        return OnBoardingSubscriptionViewModel(
            // Reads the "data" extra from the hosting activity's intent, if any
            onboardingSubscriptionArgs = (context as? BaseActivity)?.intent?.let { intent ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // A non-null extra of another type throws ClassCastException here, whereas the
                    // pre-33 as? yields null.
                    OnBoardingSubscriptionArgsApi33.getExtra(intent) as OnBoardingSubscriptionArgs?
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("data") as? OnBoardingSubscriptionArgs
                }
            },
            stringKeyAdapter = bind.get(),
            syncStateCollector = bind.get(),
            onBoardingEvTracker = bind.get<OnBoardingAnalytics>(),
            appConfigRepository = bind.get<OnBoardingTracker>(),
            navigationRouter = DefaultNavigator(context),
            select = bind.get()
        )
    }
}
