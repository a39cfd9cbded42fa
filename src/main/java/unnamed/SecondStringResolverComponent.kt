package unnamed

import org.koin.core.component.KoinComponent

/**
 * ConfigContractResolver's second string resolver lookup (its kind 4) reaches Koin through this.
 */
object SecondStringResolverComponent : KoinComponent
