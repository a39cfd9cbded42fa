package unnamed

/**
 * Wraps the NavigationHost resolved from the scope; the explicit type argument selects that
 * binding.
 */
class EGiftCardsTrackerFactory : Function2<Scope, DefinitionParameters, EGiftCardsTracker> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters) =
        EGiftCardsTracker(scope.get<NavigationHost>())

    companion object {
        val INSTANCE = EGiftCardsTrackerFactory()
    }
}
