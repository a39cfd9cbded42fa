package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics

/**
 *  Helper class to create [ConfirmationPresenter] instances
 *  via Koin
 */
internal class ConfirmationFactory : Function2<Scope, DefinitionParameters, ConfirmationPresenter> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ConfirmationPresenter {
        // The first parameter must be a Context implementing ConfirmationViewTranslator, or the
        // cast throws.
        val (context: Context) = parametersHolder
        return ConfirmationPresenter(
            context as ConfirmationViewTranslator,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get<ConfirmationAnalytics>(),
            scope.get<AnalyticsViewModel>(),
            scope.get<USPaymentsAnalytics>(),
            scope.get(),
            ConfirmationNavigator(context)
        )
    }

    companion object {
        val INSTANCE = ConfirmationFactory()
    }
}
