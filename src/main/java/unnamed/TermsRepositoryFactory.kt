package unnamed

/**
 * Factory for TermsRepository; no parameters or scope dependencies are used.
 */
object TermsRepositoryFactory : Function2<FactoryScope, ParametersHolder, TermsRepository> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): TermsRepository {
        return parametersHolder.let {
            TermsRepository(
            )
        }
    }
}
