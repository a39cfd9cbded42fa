/*
 * Holds two constants, ACTIVE_SESSION and REGISTRATION, with no fields or methods.
 */
package com.telnono.fireblade.presentation.splashev

enum class EvIsHereFlow {
    ACTIVE_SESSION,
    REGISTRATION
}
