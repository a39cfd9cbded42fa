package unnamed

import org.koin.core.component.KoinComponent

/**
 * The soft update screen's reach into Koin, for the values its view model looks up.
 */
object SoftUpdateKoinComponent : KoinComponent
