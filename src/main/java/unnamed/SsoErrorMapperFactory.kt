package unnamed

/**
 * Factory for SsoErrorMapper; no parameters or scope dependencies are used.
 */
object SsoErrorMapperFactory : Function2<FactoryScope, ParametersHolder, SsoErrorMapper> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): SsoErrorMapper {
        return parametersHolder.let {
            SsoErrorMapper(
            )
        }
    }
}
