package unnamed

import android.content.Context

object LoyaltyProgramWebViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val context = params.get<Context>(0)
        // The four untyped scope.get() calls resolve by constructor parameter type, so their order
        // must follow the presenter.
        return LoyaltyLinkPresenter(context as LoyaltyGameView, scope.get(), scope.get(), scope.get(), scope.get(), LoyaltyProgramNavigator(context), scope.get())
    }
}
