package unnamed

import org.koin.core.scope.Scope

/** Koin's scope under the names the Koin definitions use for their receiver. */
typealias KoinScope = Scope

typealias FactoryScope = Scope
