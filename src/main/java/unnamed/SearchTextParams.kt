package unnamed

/**
 * The typed address that the station locator's address search resolves to a location. Declared
 * nowhere; written from StationLocatorBasePresenter's search result.
 */
data class SearchTextParams(val text: String)
