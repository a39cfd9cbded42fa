package unnamed

/**
 * Takes no parameters; it only needs NavigationHost2 from the container.
 */
internal val CarWashAnalyticsFactory = factory {
    CarWashAnalytics(get<NavigationHost2>())
}
