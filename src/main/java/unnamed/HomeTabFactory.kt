package unnamed

import android.app.Activity

object HomeTabFactory : BinaryFunction<Scope, DefinitionParameters, HomePresenter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): HomePresenter {
        // The fragment must implement HomeTabViewTranslator, and its activity must be an Activity for
        // HomeTabNavigator.
        val (fragment: androidx.fragment.app.Fragment) = parameters
        // Every argument is positional; the explicit type arguments pin those two slots, while
        // every other slot is inferred from the constructor's parameter order.
        return HomePresenter(
            fragment as HomeTabViewTranslator, scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get<GamificationInteractor>(), scope.get<HomeFeatureProvider>(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            HomeTabNavigator(
                activity = fragment.activity as Activity
            ), scope.get()
        )
    }
}
