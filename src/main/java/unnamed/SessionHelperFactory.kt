package unnamed

/**
 * Factory for SessionHelper; no parameters or scope dependencies are used.
 */
object SessionHelperFactory : Function2<FactoryScope, ParametersHolder, SessionHelper> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): SessionHelper {
        return parametersHolder.let {
            SessionHelper(
            )
        }
    }
}
