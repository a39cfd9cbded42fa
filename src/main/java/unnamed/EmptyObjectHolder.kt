package unnamed

/**
 * Typed with Any, for responses whose payload is not read.
 */
class EmptyObjectHolder: ObjectBaseEntity<Any>()
