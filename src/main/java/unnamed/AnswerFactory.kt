package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Helper class to create [PresenterCallbacks] instances via Koin
 */
internal class AnswerFactory : Function2<Scope, ParametersHolder, PresenterCallbacks> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PresenterCallbacks {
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
