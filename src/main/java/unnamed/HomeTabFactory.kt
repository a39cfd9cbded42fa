package unnamed

import android.app.Activity
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object HomeTabFactory : BinaryFunction<Scope, ParametersHolder, HomePresenter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): HomePresenter {
        // The fragment must implement RewardsScreenView (the tab's view), and be attached: its activity is the
        // navigator's context. The navigator (HomeTabNavigator, declared nowhere) is the home's, HomeNavigator, whose
        // activity hosts the tab.
        val (fragment: androidx.fragment.app.Fragment) = parameters
        // Every argument is positional. The presenter's sources that this version binds are looked up; those it
        // holds as UseCase (another version's, bound nowhere) and the abstract ones that nothing implements are
        // passed when the scope has one. The games source is the games read (FuelUseCase) as well (UseCase2 here
        // is the soft update check).
        return HomePresenter(
            fragment as RewardsScreenView, scope.get(),
            scope.get(), scope.get(),
            scope.getOrNull(), scope.getOrNull(),
            scope.get(), scope.get(),
            scope.getOrNull(), scope.getOrNull(),
            scope.get(), scope.getOrNull(),
            scope.get(), scope.get(),
            scope.getOrNull(), scope.get(),
            scope.get(), scope.getOrNull(),
            scope.get(), scope.getOrNull(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.get(), scope.get(),
            scope.getOrNull(), scope.get(),
            scope.getOrNull<HelpView>(), scope.get<CarWashAnalyticsTracker>(),
            scope.get(), scope.get(),
            scope.getOrNull<TypedAction>(), scope.get<FuelUseCase>(),
            scope.getOrNull(), scope.get(),
            HomeNavigator(
                fragment.activity as Activity
            ), scope.get()
        )
    }
}
