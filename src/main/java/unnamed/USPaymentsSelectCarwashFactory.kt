package unnamed

import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.uspayments.PaymentsView

/**
 * The fragment must implement USPaymentsSelectCarwashViewTranslator; a fresh ConfigMapper is made
 * for each presenter.
 */
internal val USPaymentsSelectCarwashFactory = factory { (fragment: Fragment) ->
    USPaymentsSelectCarwashPresenter(
        viewTranslator = fragment as USPaymentsSelectCarwashViewTranslator,
        paymentsView = get<PaymentsView>(),
        configMapper = ConfigMapper(),
        errorReporter = get<SelectBuilder>()
    )
}
