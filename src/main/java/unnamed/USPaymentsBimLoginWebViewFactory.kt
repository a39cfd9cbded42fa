package unnamed

import android.content.Context

object USPaymentsBimLoginWebViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val context = params.get<Context>(0)
        // Parameter 0 must be a Context implementing USPaymentsBimLoginWebViewTranslator; the same
        // context also backs the navigator.
        return BimLoginWebViewPresenter(context as USPaymentsBimLoginWebViewTranslator, USPaymentsBimLoginNavigator(context), scope.get())
    }
}
