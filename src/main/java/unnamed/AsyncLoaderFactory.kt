package unnamed

/**
 * Factory for AsyncLoader; no parameters or scope dependencies are used.
 */
object AsyncLoaderFactory : Function2<FactoryScope, ParametersHolder, AsyncLoader> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): AsyncLoader {
        return parametersHolder.let {
            AsyncLoader(
            )
        }
    }
}
