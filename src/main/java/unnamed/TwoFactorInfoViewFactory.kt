package unnamed

import android.content.Context

object TwoFactorInfoViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val context = params.get<Context>(0)
        // Parameter 0 must be a Context implementing TwoFactorInfoViewTranslator, which also
        // builds the navigator.
        return TwoFactorInfoPresenter(context as TwoFactorInfoViewTranslator, scope.get<TwoFactorInfoSource>(), NavigatorImpl3(context), scope.get())
    }
}
