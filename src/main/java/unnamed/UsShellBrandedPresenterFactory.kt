package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.uspayments.PaymentsView
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Fragment must implement UsPaymentsAddBrandedCardView, and its activity must be
 * non-null, because the cast to Activity throws on null. Dependencies are resolved before the
 * casts, so a missing binding fails before a cast does.
 */
val UsShellBrandedPresenterFactory: Scope.(ParametersHolder) -> UsPaymentsFormPresenter = { (fragment: Fragment) ->
    val fetchUseCase = get<FetchStatusUseCase>()
    val cache = get<ResourceFetcher>()
    val itemLookupFlow = get<ItemLookupFlow>()
    val featureChecker = get<FlagChecker>()
    fragment as UsPaymentsAddBrandedCardView
    val view = get<PaymentsView>()
    val addNavigator: Any? = fragment.activity
    val navigator = PaymentsRouter(addNavigator as Activity)
    val errorReporter = get<ErrorReporter>()
    UsPaymentsFormPresenter(
        fetchUseCase,
        cache,
        itemLookupFlow,
        featureChecker,
        fragment,
        view,
        navigator,
        errorReporter
    )
}
