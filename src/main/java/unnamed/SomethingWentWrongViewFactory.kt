package unnamed

import android.content.Context

object SomethingWentWrongViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val context = params.get<Context>(0)
        // Parameter 0 must be a Context implementing SomethingWentWrongViewTranslator; a plain
        // Context makes the cast throw.
        return SomethingWentWrongPresenter(context as SomethingWentWrongViewTranslator, scope.get<SomethingWentWrongSource>(), SomethingWentWrongNavigator(context), scope.get())
    }
}
