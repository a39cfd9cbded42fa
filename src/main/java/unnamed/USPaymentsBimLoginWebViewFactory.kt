package unnamed

import android.content.Context

object USPaymentsBimLoginWebViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val context = params.get<Context>(0)
        // Parameter 0 must be a Context implementing USPaymentsBimLoginView (the screen; the other
        // version's USPaymentsBimLoginWebViewTranslator); the same context also backs the navigator,
        // the payments flow's (its USPaymentsBimLoginNavigator is declared nowhere).
        return USPaymentsBimLoginPresenter(context as USPaymentsBimLoginView, USPaymentsNavigator(context), scope.get())
    }
}
