/*
 * Builds a DeepLinkAuthPresenter for Koin from a Context passed as the first parameter and two
 * dependencies resolved from the scope.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class InboxMessageDetailsWebViewFactory : Function2<Scope, ParametersHolder, DeepLinkAuthPresenter> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeepLinkAuthPresenter {
        val (context: Context) = parametersHolder
        // The Context must implement PresenterView for the cast to succeed, and each presenter
        // gets its own new DeepLinkResolver.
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
