package unnamed

/**
 * Factory for PaymentMethodCache; no parameters or scope dependencies are used.
 */
object PaymentMethodCacheFactory : Function2<FactoryScope, ParametersHolder, PaymentMethodCache> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): PaymentMethodCache {
        return parametersHolder.let {
            PaymentMethodCache(
            )
        }
    }
}
