package unnamed

import android.content.Context

internal class InboxFactory : Function2<Scope, DefinitionParameters, InboxPresenter> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): InboxPresenter {
        // The first parameter must be a Context implementing InboxView, or the cast
        // throws ClassCastException.
        val (context: Context) = parametersHolder
        return InboxPresenter(
            scope.get(),
            context as InboxView,
            InboxNavigator(context),
            scope.get()
        )
    }

    companion object {
        val INSTANCE = InboxFactory()
    }
}
