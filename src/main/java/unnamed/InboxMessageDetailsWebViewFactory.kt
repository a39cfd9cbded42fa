package unnamed

import android.content.Context

internal class InboxMessageDetailsWebViewFactory : Function2<Scope, DefinitionParameters, DeepLinkAuthPresenter> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DeepLinkAuthPresenter {
        // The first parameter must be a Context implementing
        // InboxMessageDetailsWebViewViewTranslator, or the cast throws.
        val (context: Context) = parametersHolder
        return DeepLinkAuthPresenter(
            scope.get(),
            context as PresenterView,
            DeepLinkResolver(),
            InboxMessageDetailsNavigator(context),
            scope.get()
        )
    }

    companion object {
        val INSTANCE = InboxMessageDetailsWebViewFactory()
    }
}
