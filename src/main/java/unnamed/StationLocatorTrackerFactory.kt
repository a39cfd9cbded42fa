package unnamed

/**
 * Takes no parameters; dependencies come from the container on each lookup.
 */
internal val StationLocatorTrackerFactory = factory {
    StationLocatorTracker(get<NavigationHost2>(), get<ConfigToggle>())
}
