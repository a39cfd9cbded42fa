/*
 * Builds a LoginPresenter for Koin from a Context passed as the first parameter and four
 * dependencies resolved from the scope.
 */
package unnamed

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Helper class to create [LoginPresenter] instances
 * via Koin
 */
internal class SsoLoginFactory : Function2<Scope, ParametersHolder, LoginPresenter> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoginPresenter {
        val (context: Context) = parametersHolder
        // The Context must implement OnBoardingView or the cast throws ClassCastException. The
        // same Context also backs the SsoLoginNavigator.
        return LoginPresenter(
            context as OnBoardingView,
            scope.get(),
            scope.get(),
            scope.get(),
            SsoLoginNavigator(context),
            scope.get(),
        )
    }

    companion object {
        val INSTANCE = SsoLoginFactory()
    }
}
