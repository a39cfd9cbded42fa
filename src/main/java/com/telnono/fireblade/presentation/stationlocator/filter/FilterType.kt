/*
 * Five filter kinds as a plain enumeration, with no attached behaviour.
 */
package com.telnono.fireblade.presentation.stationlocator.filter

enum class FilterType {
    NONE, AMENITY, FUEL, VEHICLE, SHELL_CARD
}
