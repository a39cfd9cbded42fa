package unnamed

/**
 * Wraps the NavigationHost resolved from the scope; the explicit type argument selects that
 * binding.
 */
internal class SettingsRepositoryRefFactory : Function2<Scope, DefinitionParameters, SettingsRepositoryRef> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters) =
        SettingsRepositoryRef(scope.get<NavigationHost>())

    companion object {
        val INSTANCE = SettingsRepositoryRefFactory()
    }
}
