/*
 * The fragment must implement USPaymentsLocationTimeoutErrorViewTranslator; no activity is read,
 * and each presenter gets its own new ExecutorContext.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.uspayments.PaymentsView

internal val USPaymentsLocationTimeoutErrorFactory = factory { (fragment: Fragment) ->
    USPaymentsLocationTimeoutErrorPresenter(
        viewTranslator = fragment as USPaymentsLocationTimeoutErrorViewTranslator,
        paymentsView = get<PaymentsView>(),
        executorContext = ExecutorContext(),
        errorReporter = get<SelectBuilder>()
    )
}
