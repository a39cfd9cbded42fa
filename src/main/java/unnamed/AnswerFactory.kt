package unnamed

import android.content.Context

/**
 * Helper class to create [AnswerPresenter] instances via Koin
 */
internal class AnswerFactory : Function2<Scope, DefinitionParameters, AnswerPresenter> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): AnswerPresenter {
        // The first parameter must be a Context implementing AnswerViewTranslator, or the cast
        // throws ClassCastException.
        val (context: Context) = parametersHolder
        return AnswerPresenter(
            context as AnswerViewTranslator,
            AnswerRouter(context),
            scope.get()
        )
    }

    companion object {
        val INSTANCE = AnswerFactory()
    }
}
