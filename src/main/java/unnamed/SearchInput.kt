package unnamed

import java.io.Serializable

/**
 * The station search screen's argument: the text to search again and whether it is a car wash
 * search.
 */
data class SearchInput(val query: String?, val carwash: Boolean) : Serializable
