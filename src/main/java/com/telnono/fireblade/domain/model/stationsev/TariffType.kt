/*
 * Tariff kinds with their string codes; only PARKING's code differs from its constant name.
 */
package com.telnono.fireblade.domain.model.stationsev

enum class TariffType(val type: String) {
    FLAT("FLAT"),
    ENERGY("ENERGY"),
    TIME("TIME"),
    PARKING("PARKING_TIME");

    companion object
}
