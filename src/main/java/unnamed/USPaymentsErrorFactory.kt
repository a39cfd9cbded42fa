package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics

/**
 * Builds the error presenter; the fragment at parameter zero must implement the error view
 * translator and be attached to an Activity.
 */
object USPaymentsErrorFactory : BinaryFunction<KoinScope, FactoryParams, UsPaymentsErrorPresenter> {
    override fun invoke(bind: KoinScope, params: FactoryParams): UsPaymentsErrorPresenter {
        val fragment: f = params[0, kType<f>()]
        // A non-implementing fragment throws ClassCastException here.
        val subscriptionListView: USPaymentsErrorViewTranslator = fragment as USPaymentsErrorViewTranslator

        return UsPaymentsErrorPresenter(
            view = subscriptionListView,
            paymentsView = bind.get(),
            coordinator = bind.get(),
            analytics = bind.get<USPaymentsAnalytics>(),
            navigator = NavigatorImpl(fragment.activity as Activity),
            select = bind.get()
        )
    }
}
