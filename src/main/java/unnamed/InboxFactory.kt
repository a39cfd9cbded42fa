package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal class InboxFactory : Function2<Scope, ParametersHolder, InboxPresenter> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InboxPresenter {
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
