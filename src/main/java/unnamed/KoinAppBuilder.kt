package unnamed

import org.koin.core.Koin
import org.koin.core.KoinApplication

/**
 * Koin's KoinApplication (3.5.6) as the start builds it. KoinApplication's constructor and its
 * allowOverride field are private, so this holds one made by KoinApplication.init() and hands on.
 */
class KoinAppBuilder {
    val application: KoinApplication = KoinApplication.init()

    val koin: Koin
        get() = application.koin

    /** KoinApplication's default: a later definition of the same type replaces the earlier one. */
    val allowOverride: Boolean = true
}
