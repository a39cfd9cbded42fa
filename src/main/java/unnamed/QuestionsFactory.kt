package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Helper class to create [ProfilePresenter] instances via Koin
 */
internal class QuestionsFactory : Function2<Scope, ParametersHolder, ProfilePresenter> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfilePresenter {
        // The first parameter must be a Context implementing ListenerRegistry, or the cast
        // throws ClassCastException.
        val (context: Context) = parametersHolder
        return ProfilePresenter(
            context as ListenerRegistry,
            QuestionsRouter(context),
            scope.get()
        )
    }

    companion object {
        val INSTANCE = QuestionsFactory()
    }
}
