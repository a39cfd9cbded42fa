/*
 * Single-constant enum pairing a connector speed with its kilowatt figure held as text.
 */
package com.telnono.fireblade.domain.model.stationsev

enum class EvConnectorSpeed(val kw: String) {
    SPEED_50KW(kw = "50");

    companion object
}
