package unnamed

/**
 * Wraps the NavigationHost resolved from the scope; the explicit type argument selects that
 * binding.
 */
internal class ReacceptTermsNotifierFactory : Function2<Scope, DefinitionParameters, ReacceptTermsNotifier> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters) =
        ReacceptTermsNotifier(scope.get<NavigationHost>())

    companion object {
        val INSTANCE = ReacceptTermsNotifierFactory()
    }
}
