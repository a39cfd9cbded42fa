package unnamed

/**
 * Builds a ReceiptNavigator with its single dependency resolved from the scope.
 */
object ReceiptNavigatorFactory : Function2<FactoryScope, ParametersHolder, ReceiptNavigator> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): ReceiptNavigator {
        return parametersHolder.let {
            ReceiptNavigator(
                scope.get()
            )
        }
    }
}
