/*
 * Three distance levels plus UNKNOWN; the empty companion lets extension functions be called on
 * the type itself.
 */
package com.telnono.fireblade.presentation.beaconcarwash.model

enum class CardProviderState {
    IMMEDIATE,
    NEAR,
    FAR,
    UNKNOWN;

    companion object
}
