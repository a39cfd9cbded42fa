package unnamed

import android.content.Context

object HomeFactory : BinaryFunction<Scope, DefinitionParameters, PaymentMethodsPresenter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentMethodsPresenter {
        // The same Context serves as both view and navigator context, so it must implement
        // HomeViewTranslator.
        val (context: Context) = parameters
        // Arguments are positional; reordering the constructor's parameters silently changes which
        // resolved dependency lands where, unless types differ enough to fail compilation.
        return PaymentMethodsPresenter(
            context as HomeViewTranslator, scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get<HomeViewDataProvider>(), scope.get<GamificationHomeProvider>(),
            scope.get(), scope.get(),
            HomeNavigator(
                context
            ),
            scope.get()
        )
    }
}
