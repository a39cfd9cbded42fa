package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** The EV session-ended texts come from the app's StringResolver, taken from Koin once. */
object RechargeCompleteStrings : KoinComponent {
    private val stringResolver: StringResolver by inject()

    @JvmField
    val stringResolverLazy: LazyValue<StringResolver> = LazyValue { stringResolver }
}
