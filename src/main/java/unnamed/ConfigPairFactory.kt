package unnamed

/**
 * Builds the tracker from two resolved dependencies; factory parameters are ignored.
 */
object ConfigPairFactory : BinaryFunction<KoinScope, FactoryParams, HomeEvAnalyticsTracker> {
    override fun invoke(bind: KoinScope, params: FactoryParams): HomeEvAnalyticsTracker = HomeEvAnalyticsTracker(
        bind.get(),
        bind.get()
    )
}
