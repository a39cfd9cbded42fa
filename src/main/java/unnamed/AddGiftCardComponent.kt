package unnamed

import org.koin.core.component.KoinComponent

/** The Koin component the add eGift card presenter resolves its strings through. */
object AddGiftCardComponent : KoinComponent
