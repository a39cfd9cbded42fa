/*
 * Search screen outcomes, returned by ordinal, so their order matters.
 */
package com.telnono.fireblade.presentation.stationlocator.search

enum class StationLocatorSearchResultEnum {
    RESULT_OK,
    RESULT_BACK_PRESSED,
    RESULT_AUTOCOMPLETE_ERROR,
    RESULT_AUTOCOMPLETE_NO_RESULTS
}
