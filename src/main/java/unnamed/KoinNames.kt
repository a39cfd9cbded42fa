package unnamed

/** Koin's scope and definition parameters under the bare names that the Kotlin definitions use. */
typealias Scope = org.koin.core.scope.Scope

typealias ParametersHolder = org.koin.core.parameter.ParametersHolder

/** A Koin definition written as a lambda with the scope as receiver, for a module's factory or single to take. */
fun <T> factory(definition: org.koin.core.definition.Definition<T>): org.koin.core.definition.Definition<T> = definition
