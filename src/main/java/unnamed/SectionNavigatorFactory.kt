package unnamed

/**
 * Builds a SectionNavigator with its single dependency resolved from the scope.
 */
object SectionNavigatorFactory : Function2<FactoryScope, ParametersHolder, SectionNavigator> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): SectionNavigator {
        return parametersHolder.let {
            SectionNavigator(
                scope.get()
            )
        }
    }
}
