package unnamed

/**
 * Factory for PaymentMethodNonceMapper; no parameters or scope dependencies are used.
 */
object PaymentMethodNonceMapperFactory : Function2<FactoryScope, ParametersHolder, PaymentMethodNonceMapper> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): PaymentMethodNonceMapper {
        return parametersHolder.let {
            PaymentMethodNonceMapper(
            )
        }
    }
}
