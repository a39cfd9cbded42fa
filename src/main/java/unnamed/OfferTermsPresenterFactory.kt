/*
 * Builds an OfferTermsPresenter from a single fragment parameter, which supplies the view contract
 * by cast to OfferDetailsTermsAndConditionsViewTranslator and, through its host activity, a new
 * OfferTermsNavigator; the last argument comes from the scope.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object OfferTermsPresenterFactory : Function2<Scope, ParametersHolder, OfferTermsPresenter> {
    /**
     * A fragment's activity is null until it is attached, so this must run after attachment.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): OfferTermsPresenter {
        // The fragment's activity is cast to Activity for OfferTermsNavigator; a non-Activity result
        // throws.
        return parametersHolder.let { (fragment: f) ->
            OfferTermsPresenter(
                fragment as OfferDetailsTermsAndConditionsViewTranslator,
                OfferTermsNavigator(
                    fragment.activity as Activity
                ),
                scope.get()
            )
        }
    }
}
