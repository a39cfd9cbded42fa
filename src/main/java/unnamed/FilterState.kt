package unnamed

/**
 * The EV filters as stored: the saved filter (the one applied) and the filter of the current
 * search, if one was edited.
 */
class FilterState(
    @JvmField val appliedFilter: EvStationLocatorFilter?,
    @JvmField val editedFilter: EvStationLocatorFilter?
)
