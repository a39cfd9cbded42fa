package unnamed

import android.content.Context

object CountrySelectionFactory : BinaryFunction<Scope, DefinitionParameters, CountrySelectionPresenter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): CountrySelectionPresenter {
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
