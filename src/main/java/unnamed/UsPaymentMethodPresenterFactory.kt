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
    val fetchProfileUseCase = get<ProfileFetchAction>()
    val onAppEventsChange = get<AppEventsNotifier>()
    val cacheHandler = get<ResourceFetcher>()
    val pagingUseCase = get<OfferPagingUseCase>()
    val dateTransformer = get<DateTransformer>()
    val itemLookupFlow = get<ItemLookupFlow>()
    val abTestMapper = get<AbTestMapper>()
    NestedGenerationPresenter(
        fragment,
        view,
        fetchProfileUseCase,
        onAppEventsChange,
        cacheHandler,
        pagingUseCase,
        dateTransformer,
        itemLookupFlow,
        abTestMapper,
        PaymentMethodNavigator(fragment.activity as Activity),
        get()
    )
}
