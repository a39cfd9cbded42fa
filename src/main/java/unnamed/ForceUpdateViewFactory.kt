package unnamed

import android.content.Context

object ForceUpdateViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val context = params.get<Context>(0)
        // The context must implement ForceUpdateViewTranslator; only the final dependency comes
        // from the scope.
        return ForceUpdatePresenter(context as ForceUpdateViewTranslator, ForceUpdateNavigator(context), scope.get())
    }
}
