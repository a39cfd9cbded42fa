package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.uspayments.PaymentsView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory: the first parameter must be a Fragment that also implements
 * USPaymentsAddPaymentMethodViewTranslator, and it must be attached to an activity, or the casts
 * throw. Argument order must match the NestedGenerationPresenter constructor.
 */
val UsPaymentMethodPresenterFactory: Scope.(ParametersHolder) -> NestedGenerationPresenter = { (fragment: Fragment) ->
    fragment as USPaymentsAddPaymentMethodViewTranslator
    val view = get<PaymentsView>()
    // The PayPal token (ProfileFetchAction), the attachable methods and the promo cards (OfferPagingUseCase); the other version's event
    // notifier, date and A/B mappers are declared nowhere; its navigator is the flow's router.
    NestedGenerationPresenter(
        fragment,
        view,
        get(),
        get<ProfileFetchAction>(),
        get<CheckoutPaymentMethodsUseCase>(),
        get<OfferPagingUseCase>(),
        get(),
        PaymentsRouter(fragment.activity as Activity),
        get()
    )
}
