package unnamed

/**
 * Wraps the AnalyticsClient resolved from the scope; the explicit type argument selects that
 * binding.
 */
class EGiftCardsTrackerFactory : Function2<Scope, DefinitionParameters, EGiftCardsTracker> {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters) =
        EGiftCardsTracker(scope.get<AnalyticsClient>())

    companion object {
        val INSTANCE = EGiftCardsTrackerFactory()
    }
}
