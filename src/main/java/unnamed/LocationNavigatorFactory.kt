package unnamed

/**
 * Builds a LocationNavigator with its single dependency resolved from the scope.
 */
object LocationNavigatorFactory : Function2<FactoryScope, ParametersHolder, LocationNavigator> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): LocationNavigator {
        return parametersHolder.let {
            LocationNavigator(
                scope.get()
            )
        }
    }
}
