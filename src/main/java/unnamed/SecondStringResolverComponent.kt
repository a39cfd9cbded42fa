package unnamed

import org.koin.core.component.KoinComponent

/**
 * ScopeResolver2's second string resolver lookup (its kind 4) reaches Koin through this.
 */
object SecondStringResolverComponent : KoinComponent
