package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.uspayments.PaymentsView

/**
 * The fragment itself must implement USPaymentsNoStationsErrorViewTranslator and be attached to an
 * activity, or the casts throw.
 */
internal val USPaymentsNoStationsErrorFactory = factory { (fragment: Fragment) ->
    AttachBimPaymentWebViewModel(
        viewTranslator = fragment as USPaymentsNoStationsErrorViewTranslator,
        paymentsView = get<PaymentsView>(),
        navigator = ActivityWrapper2(activity = fragment.activity as Activity),
        errorReporter = get<SelectBuilder>()
    )
}
