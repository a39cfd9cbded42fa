package unnamed

/**
 * A resolved search location: the origin the station locator moves to. Declared nowhere; written
 * from its readers (StationLocatorBasePresenter, DispatchingCallback's kind 2).
 */
data class LocationUpdate(@JvmField val location: Location2)
