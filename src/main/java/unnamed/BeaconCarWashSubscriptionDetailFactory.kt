package unnamed

import android.content.Context
import android.os.Build
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.SubscriptionDetailViewModel

/**
 * Builds the subscription detail view model; arguments are null when the context is not a
 * BaseActivity or carries no "data" extra.
 */
object BeaconCarWashSubscriptionDetailFactory : BinaryFunction<KoinScope, FactoryParams, SubscriptionDetailViewModel> {
    override fun invoke(bind: KoinScope, params: FactoryParams): SubscriptionDetailViewModel {
        val context: Context = params.elementAt(0, Context::class)
        return SubscriptionDetailViewModel(
            // Reads the "data" extra from the hosting activity's intent, if any
            params = (context as? BaseActivity)?.intent?.let { intent ->
                if (Build.VERSION.SDK_INT >= 33) {
                    // API 33 and above use the typed extra helper; a missing extra produces null.
                    SubscriptionDetailArgsApi33.getExtra(intent) as SubscriptionDetailArgs?
                } else {
                    // Below API 33 the deprecated getter is used, and the safe cast maps a wrong
                    // type to null.
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("data") as? SubscriptionDetailArgs
                }
            },
            interactor = bind.get(),
            resultMapper = bind.get(),
            checkoutPaymentMethodsUseCase = bind.get(),
            subscriptionStatusUseCase = bind.get(),
            subscriptionInfoUseCase = bind.get(),
            tracker = bind.get<BeaconCarWashAnalytics>(),
            carWashNavigator = AppNavigator10(context),
            select = bind.get()
        )
    }
}
