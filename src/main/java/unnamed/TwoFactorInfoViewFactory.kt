/*
 * Builds a TwoFactorInfoViewModel, taking its view and navigator from the Context in parameter 0
 * and its remaining dependencies from the scope.
 */
package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.SecurityAnalyticsTracker
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object TwoFactorInfoViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // A Context that does not implement TwoFactorInfoView makes the cast throw
        // ClassCastException when the factory runs.
        val context = params.get<Context>(0)
        // Parameter 0 is the screen's Context (its view), which also builds the navigator.
        return TwoFactorInfoViewModel(context as TwoFactorInfoView, scope.get(), scope.get<SecurityAnalyticsTracker>(), TwoFactorInfoNavigator(context), scope.get())
    }
}
