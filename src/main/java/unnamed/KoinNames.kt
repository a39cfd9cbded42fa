package unnamed

/** A Koin definition written as a lambda with the scope as receiver, for a module's factory or single to take. */
fun <T> factory(definition: org.koin.core.definition.Definition<T>): org.koin.core.definition.Definition<T> = definition
