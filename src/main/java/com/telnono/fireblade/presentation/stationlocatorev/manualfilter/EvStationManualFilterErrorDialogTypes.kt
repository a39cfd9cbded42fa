package com.telnono.fireblade.presentation.stationlocatorev.manualfilter

/**
 * Types of dialog viewed in manual filter by code on EV Station Locator.
 *
 *@see NOT_STATION_FOUND, OTHER_ERROR
 */
enum class EvStationManualFilterErrorDialogTypes {
    /**
     * Shown when the entered code matches no station.
     */
    NOT_STATION_FOUND,
    /**
     * Covers any other failure during manual filtering.
     */
    OTHER_ERROR
}
