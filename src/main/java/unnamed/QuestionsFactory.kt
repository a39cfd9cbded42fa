package unnamed

import android.content.Context

/**
 * Helper class to create [ProfilePresenter] instances via Koin
 */
internal class QuestionsFactory : Function2<Scope, DefinitionParameters, ProfilePresenter> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ProfilePresenter {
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
