package unnamed

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/**
 * Koin's global context (GlobalContext, Koin 3.5.6) as the start uses it: its lock, the started
 * container, and the registration of a new application.
 */
object KoinPlatform {
    val lock: Any = GlobalContext

    val koin: Koin?
        get() = GlobalContext.getOrNull()

    /** Makes the builder's container the global one; throws when one is already started. */
    fun register(builder: KoinAppBuilder) {
        GlobalContext.startKoin(builder.application)
    }
}
