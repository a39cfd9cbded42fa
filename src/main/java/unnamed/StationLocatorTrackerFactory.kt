package unnamed

/**
 * Takes no parameters; dependencies come from the container on each lookup.
 */
internal val StationLocatorTrackerFactory = factory {
    StationLocatorTracker(navigationHost = get<NavigationHost2>(), configToggle = get<ConfigToggle>())
}
