package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The strings of the BIM account web form's dialogs, for a lazy value (declared nowhere; written
 * from its callers, USPaymentsAttachBimPaymentViewModel and EnrollmentStatusCallback, which read
 * their dialog texts from it): the app's StringResolver from Koin. index numbers the caller's
 * lambda; every one answers the same resolver.
 */
class InjectedStringsFactory(private val index: Int) : () -> StringResolver, KoinComponent {
    override fun invoke(): StringResolver = get()
}
