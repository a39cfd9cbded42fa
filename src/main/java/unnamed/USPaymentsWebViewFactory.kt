/*
 * Builds a USPaymentsWebViewPresenter from a Fragment passed as the first Koin parameter, cast to
 * its view, with six scope dependencies and a navigator made from the fragment's activity.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object USPaymentsWebViewFactory : Function2<Scope, ParametersHolder, USPaymentsWebViewPresenter> {
    override fun invoke(scope: Scope, params: ParametersHolder): USPaymentsWebViewPresenter {
        // This throws if the fragment does not implement USPaymentsWebViewViewTranslator or is
        // detached, since its activity is then null.
        val (fragment: Fragment) = params
        return USPaymentsWebViewPresenter(
            view = fragment as USPaymentsWebViewViewTranslator,
            paymentsView = scope.get(),
            webViewUrlUseCase = scope.get(),
            listItemPayment = scope.get(),
            applyAndBuyUseCase = scope.get(),
            ssoAuthTokenViewModel = scope.get(),
            navigator = USPaymentsWebViewNavigator(fragment.activity as Activity),
            selectBuilder = scope.get()
        )
    }
}
