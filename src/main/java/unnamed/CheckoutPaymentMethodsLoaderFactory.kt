package unnamed

/**
 * Builds the loader from three dependencies that Koin resolves by the constructor's parameter
 * types, in declaration order.
 */
class CheckoutPaymentMethodsLoaderFactory : Function2<Scope, DefinitionParameters, CheckoutPaymentMethodsLoader> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters) =
        CheckoutPaymentMethodsLoader(
            scope.get(),
            scope.get(),
            scope.get(),
        )

    companion object {
        val INSTANCE = CheckoutPaymentMethodsLoaderFactory()
    }
}
