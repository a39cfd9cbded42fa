package unnamed

import android.content.Context
import android.os.Build
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.SubscriptionDetailViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the subscription detail view model; arguments are null when the context is not a
 * BaseActivity or carries no "data" extra.
 */
object BeaconCarWashSubscriptionDetailFactory : BinaryFunction<Scope, ParametersHolder, SubscriptionDetailViewModel> {
    override fun invoke(bind: Scope, params: ParametersHolder): SubscriptionDetailViewModel {
        val context: Context = params.elementAt(0, Context::class)
        // The screen's view and router: the subscription detail's navigator (FaqScreenView).
        val navigator = CarWashSubscriptionDetailNavigator(context)
        return SubscriptionDetailViewModel(
            // Reads the "data" extra from the hosting activity's intent, if any
            (context as? BaseActivity)?.intent?.let { intent ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // API 33 and above use the typed extra helper; a missing extra produces null.
                    intent.getSerializableExtra("data", CarWashSubscriptionDetailParams::class.java)
                } else {
                    // Below API 33 the deprecated getter is used, and the safe cast maps a wrong
                    // type to null.
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("data") as? CarWashSubscriptionDetailParams
                }
            },
            // The products (ForwardingCollector), the payment methods, the subscription's status and
            // its cancellation; the car wash tracker; the navigator as router and view; the invoker.
            bind.get(),
            bind.get(),
            bind.get(),
            bind.get(),
            bind.get<CarWashAnalyticsTracker>(),
            navigator,
            navigator,
            bind.get()
        )
    }
}
