package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The home's presenter. The use cases that no source of this version answers (the payment
 * method lookup, the flag, Air Miles, card, car wash, session, survey, outage, promotion, SMS and US
 * payments use cases) are passed when the scope has one; the resource provider, the local data
 * fetcher, the result collector and the profile loader likewise.
 */
object HomeFactory : BinaryFunction<Scope, ParametersHolder, PaymentMethodsPresenter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PaymentMethodsPresenter {
        // The same Context serves as both view and navigator context, so it must implement
        // HomeViewTranslator.
        val context: Context = parameters.elementAt(0, Context::class)
        // Arguments are positional; reordering the constructor's parameters silently changes which
        // resolved dependency lands where, unless types differ enough to fail compilation.
        return PaymentMethodsPresenter(
            context as HomeViewTranslator, scope.get(),
            scope.getOrNull(), scope.getOrNull(),
            scope.get(), scope.getOrNull(),
            scope.getOrNull(), scope.getOrNull(),
            scope.getOrNull(), scope.getOrNull(),
            scope.getOrNull(), scope.getOrNull(),
            scope.getOrNull(), scope.get(),
            scope.getOrNull(), scope.getOrNull(),
            scope.getOrNull(), scope.get(),
            scope.getOrNull<SmsPromptUseCase>(), scope.get<HomeEvAnalyticsTracker>(),
            scope.getOrNull(), scope.getOrNull(),
            HomeNavigator(
                context
            ),
            scope.get()
        )
    }
}
