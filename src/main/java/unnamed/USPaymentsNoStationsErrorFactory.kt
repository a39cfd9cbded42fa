package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.uspayments.PaymentsView

/**
 * The fragment itself must implement StationCallbacks and be attached to an
 * activity, or the casts throw.
 */
internal val USPaymentsNoStationsErrorFactory = factory { (fragment: Fragment) ->
    AttachBimPaymentWebViewModel(
        /* viewTranslator = */ fragment as StationCallbacks,
        /* paymentsView = */ get<PaymentsView>(),
        /* navigator = */ PaymentsRouter(fragment.activity as Activity),
        /* errorReporter = */ get<SelectBuilder>()
    )
}
