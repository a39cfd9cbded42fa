/*
 * Builds a LoyaltyProgramLinkErrorPresenter; the Context in parameter 0 serves as its view
 * translator and backs the navigator, so a Context lacking LoyaltyProgramLinkErrorViewTranslator
 * makes the cast throw.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object LoyaltyProgramLinkErrorViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val context = params.get<Context>(0)
        return LoyaltyProgramLinkErrorPresenter(context as LoyaltyProgramLinkErrorViewTranslator, LoyaltyProgramLinkErrorNavigator(context), scope.get())
    }
}
