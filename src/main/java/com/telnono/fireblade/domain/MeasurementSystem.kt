package com.telnono.fireblade.domain

/** Distance units of the station searches; value is the units parameter the distance service takes. */
enum class MeasurementSystem(val value: String) {
    METRIC("metric"),
    IMPERIAL("imperial")
}
