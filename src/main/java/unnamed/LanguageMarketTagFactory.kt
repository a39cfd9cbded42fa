package unnamed

/**
 * Builds LanguageMarketTag from a single dependency that Koin resolves by the constructor's
 * parameter type.
 */
class LanguageMarketTagFactory : Function2<Scope, DefinitionParameters, LanguageMarketTag> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters) =
        LanguageMarketTag(
            scope.get(),
        )

    companion object {
        val INSTANCE = LanguageMarketTagFactory()
    }
}
