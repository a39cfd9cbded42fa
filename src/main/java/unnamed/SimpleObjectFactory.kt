package unnamed

/**
 * Ignores both scope and parameters, so every call returns a new SimpleObject.
 */
val simpleObjectFactory = { scope: Scope, params: ParametersHolder -> SimpleObject() }
