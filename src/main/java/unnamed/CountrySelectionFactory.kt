package unnamed

import android.content.Context

object CountrySelectionFactory : BinaryFunction<Scope, DefinitionParameters, CountrySelectionPresenter> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): CountrySelectionPresenter {
        // The first parameter must be a Context that also implements
        // CountrySelectionViewTranslator; otherwise the cast below throws ClassCastException.
        val (context: Context) = parameters
        return CountrySelectionPresenter(
            view = context as CountrySelectionViewTranslator, marketConfigRepository = scope.get(), userStateRepository = scope.get(),
            paymentsLogoutUseCase = scope.get(), countrySelectorNavigator = CountrySelectionNavigator(
                context = context
            ), schedulerProvider = scope.get()
        )
    }
}
