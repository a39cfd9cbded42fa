/*
 * Builds StationLocatorTracker from the container's AnalyticsClient and ConfigToggle, per request.
 */
package unnamed

internal val StationLocatorTrackerFactory = factory {
    StationLocatorTracker(get<AnalyticsClient>(), get<ConfigToggle>())
}
