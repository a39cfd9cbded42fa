/*
 * Declares two country selection states that carry no data.
 */
package com.telnono.fireblade.presentation.marketselection

/**
 * Country selection state.
 */
enum class CountrySelectionState {
    UNKNOWN_MARKET,
    LOGOUT_SETTINGS
}
