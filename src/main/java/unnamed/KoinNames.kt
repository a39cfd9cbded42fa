package unnamed

/** Koin's scope and definition parameters under the bare names that the Kotlin definitions use. */
typealias Scope = org.koin.core.scope.Scope

typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
