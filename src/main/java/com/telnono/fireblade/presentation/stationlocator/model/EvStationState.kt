/*
 * Four EV station states as a plain enumeration, with no attached behaviour.
 */
package com.telnono.fireblade.presentation.stationlocator.model

enum class EvStationState {
    NOT_NETWORK, AVAILABLE, OCCUPIED, UNKNOWN
}
