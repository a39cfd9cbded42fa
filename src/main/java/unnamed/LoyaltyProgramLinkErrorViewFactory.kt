package unnamed

import android.content.Context

object LoyaltyProgramLinkErrorViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val context = params.get<Context>(0)
        // The context must implement LoyaltyProgramLinkErrorViewTranslator; otherwise the cast
        // throws ClassCastException.
        return LoyaltyProgramLinkErrorPresenter(context as LoyaltyProgramLinkErrorViewTranslator, LoyaltyProgramLinkErrorNavigator(context), scope.get())
    }
}
