/*
 * Builds the fuelling value presenter from a fragment that must implement
 * USPaymentsFuellingValueViewTranslator and be attached, since its activity backs the navigator;
 * the other dependencies come from the container.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.uspayments.PaymentsView

internal val USPaymentsFuellingValueFactory = factory { (fragment: Fragment) ->
    FuellingValuePresenter(
        viewTranslator = fragment as USPaymentsFuellingValueViewTranslator,
        fuellingValueStore = get<FuellingValueStore>(),
        formatter = get<FuellingValueFormatter>(),
        paymentsView = get<PaymentsView>(),
        navigator = FuellingValueActivityWrapper(activity = fragment.activity as Activity),
        errorReporter = get<SelectBuilder>()
    )
}
