package unnamed

/**
 * Ignores both scope and parameters, so every call returns a new PaymentMethodResources.
 */
val emptyModelFactory = { scope: Scope, params: ParametersHolder ->
    PaymentMethodResources()
}
