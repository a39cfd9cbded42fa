package unnamed

/**
 * Wraps the NavigationHost2 resolved from the scope; the explicit type argument selects that
 * binding.
 */
class EGiftCardsTrackerFactory : Function2<Scope, DefinitionParameters, EGiftCardsTracker> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters) =
        EGiftCardsTracker(scope.get<NavigationHost2>())

    companion object {
        val INSTANCE = EGiftCardsTrackerFactory()
    }
}
