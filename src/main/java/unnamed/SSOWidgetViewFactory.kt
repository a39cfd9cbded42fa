package unnamed

import android.content.Context

object SSOWidgetViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val context = params.get<Context>(0)
        // A new SsoFlowStarter is built on every call from two scope dependencies rather than
        // fetched from the scope.
        return SsoWidgetPresenter(context as SSOWidgetViewTranslator, SsoFlowStarter(scope.get(), scope.get()), scope.get(), scope.get(), SsoWidgetNavigator(context), scope.get())
    }
}
