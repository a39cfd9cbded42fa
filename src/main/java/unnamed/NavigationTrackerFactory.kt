package unnamed

/**
 * Wraps the NavigationHost resolved from the scope; the explicit type argument selects that
 * binding.
 */
internal class NavigationTrackerFactory : Function2<Scope, DefinitionParameters, NavigationTracker> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters) =
        NavigationTracker(scope.get<NavigationHost>())

    companion object {
        val INSTANCE = NavigationTrackerFactory()
    }
}
