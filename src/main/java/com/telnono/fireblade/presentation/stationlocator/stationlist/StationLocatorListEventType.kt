/*
 * User events in the station list: item clicks, action clicks and scrolling.
 */
package com.telnono.fireblade.presentation.stationlocator.stationlist

internal enum class StationLocatorListEventType {
    ITEM_CLICK, ACTION_CLICK, SCROLL
}
