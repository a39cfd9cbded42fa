package unnamed

/**
 * Params of the search's address autocomplete: the typed text, biased to the user's location when
 * it is known.
 */
data class AutocompleteRequest(val location: Location2?, val query: String)
