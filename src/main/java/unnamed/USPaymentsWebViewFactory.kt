package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The fragment must implement USPaymentsWebViewViewTranslator and be attached, since a null
 * activity fails the Activity cast.
 */
object USPaymentsWebViewFactory : Function2<Scope, ParametersHolder, USPaymentsWebViewPresenter> {
    override fun invoke(p1: Scope, p2: ParametersHolder): USPaymentsWebViewPresenter {
        // The first parameter must be a Fragment.
        val (fragment: Fragment) = p2
        return USPaymentsWebViewPresenter(
            view = fragment as USPaymentsWebViewViewTranslator,
            paymentsView = p1.get(),
            webViewUrlUseCase = p1.get(),
            listItemPayment = p1.get(),
            applyAndBuyUseCase = p1.get(),
            ssoAuthTokenViewModel = p1.get(),
            navigator = USPaymentsWebViewNavigator(fragment.activity as Activity),
            selectBuilder = p1.get()
        )
    }
}
