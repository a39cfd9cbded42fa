package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Helper class to create [ReacceptTermsViewModel] instances via Koin.
 */
internal class ReacceptTermsFactory : Function2<Scope, ParametersHolder, ReacceptTermsViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReacceptTermsViewModel {
        // The first parameter must be a Context implementing ReacceptTermsView, or the
        // cast throws ClassCastException.
        val (context: Context) = parametersHolder
        return ReacceptTermsViewModel(
            view = context as ReacceptTermsView,
            reacceptTermsRepository = scope.get(),
            navigator = ReacceptTermsNavigator(context),
            errorReporter = scope.get()
        )
    }

    companion object {
        val INSTANCE = ReacceptTermsFactory()
    }
}
