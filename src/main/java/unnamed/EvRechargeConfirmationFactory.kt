package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Helper class to create [StartChargeViewModel] instances
 * via Koin.
 */
internal class EvRechargeConfirmationFactory : Function2<Scope, ParametersHolder, StartChargeViewModel> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StartChargeViewModel {
        // This factory takes a Fragment, not a Context, and the Fragment must implement
        // EvRechargeConfirmationView.
        val (fragment: Fragment) = parametersHolder
        return StartChargeViewModel(
            fragment as EvRechargeConfirmationView,
            scope.get(),
            scope.get<EvAnalyticsTracker>(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            StartChargeNavigator(fragment.activity as Activity),
            scope.get()
        )
    }

    companion object {
        val INSTANCE = EvRechargeConfirmationFactory()
    }
}
