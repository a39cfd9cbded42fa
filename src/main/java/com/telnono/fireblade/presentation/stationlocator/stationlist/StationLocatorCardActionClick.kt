/*
 * Two places on a station card that a click can come from: the row itself or its action.
 */
package com.telnono.fireblade.presentation.stationlocator.stationlist

enum class StationLocatorCardActionClick {
    CARD_ROW,
    CARD_ACTION
}
