package unnamed

import android.content.Context

/**
 *  Helper class to create [HelpPresenter] instances
 *  via Koin
 */
internal class HelpViewModelFactory : Function2<Scope, DefinitionParameters, HelpPresenter> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): HelpPresenter {
        // The first parameter must be a Context that implements HelpViewTranslator, or the cast
        // throws ClassCastException.
        val (context: Context) = parametersHolder
        return HelpPresenter(
            context as HelpViewTranslator,
            scope.get(),
            HelpRouter(context),
            scope.get()
        )
    }

    companion object {
        val INSTANCE = HelpViewModelFactory()
    }
}
