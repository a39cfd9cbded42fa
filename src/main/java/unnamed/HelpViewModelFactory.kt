package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 *  Helper class to create [ConfigPhoneNumberPresenter] instances
 *  via Koin
 */
internal class HelpViewModelFactory : Function2<Scope, ParametersHolder, ConfigPhoneNumberPresenter> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConfigPhoneNumberPresenter {
        // The first parameter must be a Context that implements HelpSectionView, or the cast
        // throws ClassCastException.
        val (context: Context) = parametersHolder
        return ConfigPhoneNumberPresenter(
            context as HelpSectionView,
            scope.get(),
            HelpNavigator(context),
            scope.get()
        )
    }

    companion object {
        val INSTANCE = HelpViewModelFactory()
    }
}
