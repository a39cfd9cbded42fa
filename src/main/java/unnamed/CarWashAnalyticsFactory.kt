package unnamed

/**
 * Takes no parameters; it only needs AnalyticsClient from the container.
 */
internal val CarWashAnalyticsFactory = factory {
    CarWashAnalytics(get<AnalyticsClient>())
}
