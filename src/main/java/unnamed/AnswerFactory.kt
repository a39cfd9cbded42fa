package unnamed

import android.content.Context

/**
 * Helper class to create [PresenterCallbacks] instances via Koin
 */
internal class AnswerFactory : Function2<Scope, DefinitionParameters, PresenterCallbacks> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PresenterCallbacks {
        // The first parameter must be a Context implementing AnswerView, or the cast
        // throws ClassCastException.
        val (context: Context) = parametersHolder
        return PresenterCallbacks(
            context as AnswerView,
            AnswerRouter(context),
            scope.get()
        )
    }

    companion object {
        val INSTANCE = AnswerFactory()
    }
}
