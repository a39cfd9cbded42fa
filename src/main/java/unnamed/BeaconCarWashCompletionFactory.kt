package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Builds the completion presenter; the fragment at parameter zero serves as the view and must
 * implement the completion translator.
 */
object BeaconCarWashCompletionFactory : BinaryFunction<KoinScope, FactoryParams, BeaconCarWashCompletionPresenter> {
    override fun invoke(bind: KoinScope, params: FactoryParams): BeaconCarWashCompletionPresenter {
        val fragment: Fragment = params.elementAt(0, Fragment::class)
        // The navigator needs the fragment's Activity, so creation only works while attached.
        return BeaconCarWashCompletionPresenter(
            paymentStateCollector = bind.get(),
            viewActions = fragment as BeaconCarWashCompletionViewTranslator,
            geoFenceLocationCallback = bind.get(),
            activityNavigator = SplashNavigator2(fragment.activity as Activity),
            select = bind.get()
        )
    }
}
