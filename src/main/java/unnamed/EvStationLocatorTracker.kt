package unnamed

/** The EV station locator screens' tracker: the station locator's, which names EV events by its config. */
typealias EvStationLocatorTracker = StationLocatorTracker
