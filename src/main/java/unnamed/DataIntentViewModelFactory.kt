/*
 * Builds a PresenterWithRouter for Koin. It reads an optional EvIsHereParams from the "data" extra
 * of the launching activity's intent and pairs it with collaborators resolved from the scope.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Helper class to create [PresenterWithRouter] instances via Koin
 */
internal class DataIntentViewModelFactory : Function2<Scope, ParametersHolder, PresenterWithRouter> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PresenterWithRouter {
        val (context: Context) = parametersHolder
        // This is a safe cast, so a Context that is not a BaseActivity gives a null action instead
        // of throwing.
        val activity = context as? BaseActivity
        val action =
            activity?.intent?.let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 (TIRAMISU) and later, the class-typed overload is used; older API
                    // levels fall back to the untyped call below.
                    intent.getSerializableExtra("data", EvIsHereParams::class.java)
                } else {
                    // The "data" extra yields null when it is absent or is not an EvIsHereParams.
                    intent.getSerializableExtra("data") as? EvIsHereParams
                }
            }

        // The analytics binding is resolved as OnBoardingAnalytics and then cast to
        // StatusCallback, so that binding must implement StatusCallback.
        return PresenterWithRouter(
            action,
            scope.get<OnBoardingAnalytics>() as StatusCallback,
            EvIsHereNavigator(context),
            scope.get()
        )
    }

    companion object {
        val INSTANCE = DataIntentViewModelFactory()
    }
}
