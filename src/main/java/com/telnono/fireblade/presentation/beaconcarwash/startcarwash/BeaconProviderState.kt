/*
 * Ranks beacon proximity and treats only IMMEDIATE as valid, with every other value invalid.
 */
package com.telnono.fireblade.presentation.beaconcarwash.startcarwash

enum class BeaconProviderState {
    IMMEDIATE,
    NEAR,
    FAR,
    UNKNOWN;

    fun isValidState() = this == IMMEDIATE

    /**
     * This is the exact complement of isValidState over the four values, so exactly one of the two
     * is true for any state.
     */
    fun isNotValidState() = this == NEAR || this == FAR || this == UNKNOWN

    companion object
}
