package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object USPaymentsBimLoginWebViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val context = params.get<Context>(0)
        // Parameter 0 must be a Context implementing USPaymentsBimLoginView (the screen; the other
        // version's USPaymentsBimLoginWebViewTranslator); the same context also backs the navigator,
        // the payments flow's (its USPaymentsBimLoginNavigator is declared nowhere).
        return USPaymentsBimLoginPresenter(context as USPaymentsBimLoginView, USPaymentsNavigator(context), scope.get())
    }
}
