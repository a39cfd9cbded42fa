package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Helper class to create [StartChargePresenter] instances
 * via Koin.
 */
internal class EvRechargeConfirmationFactory : Function2<Scope, DefinitionParameters, StartChargePresenter> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): StartChargePresenter {
        // This factory takes a Fragment, not a Context, and the Fragment must implement
        // EvRechargeConfirmationViewTranslator.
        val (fragment: Fragment) = parametersHolder
        return StartChargePresenter(
            fragment as EvRechargeConfirmationViewTranslator,
            scope.get(),
            scope.get<SettingsRepositoryRef>(),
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
