package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CountrySelectionFactory : BinaryFunction<Scope, ParametersHolder, CountrySelectionPresenter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CountrySelectionPresenter {
        // The first parameter must be a Context that also implements
        // MainView; otherwise the cast below throws ClassCastException.
        val (context: Context) = parameters
        return CountrySelectionPresenter(
            context as MainView, scope.get(), scope.get(),
            scope.get(), CountrySelectionNavigator(
                context
            ), scope.get()
        )
    }
}
