package unnamed

import org.koin.core.component.KoinComponent

/**
 * The reach into Koin of the lookups that resolve the app's configuration (ConfigContractResolver).
 */
object ConfigurationComponent : KoinComponent
