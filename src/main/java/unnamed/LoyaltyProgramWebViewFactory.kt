/*
 * Builds a LoyaltyLinkPresenter with the Context in parameter 0 as its LoyaltyGameView and as the
 * source of its LoyaltyProgramNavigator.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object LoyaltyProgramWebViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val context = params.get<Context>(0)
        // Each of the five untyped scope.get() calls resolves by the type of the matching
        // constructor parameter.
        return LoyaltyLinkPresenter(context as LoyaltyGameView, scope.get(), scope.get(), scope.get(), scope.get(), LoyaltyProgramNavigator(context), scope.get())
    }
}
