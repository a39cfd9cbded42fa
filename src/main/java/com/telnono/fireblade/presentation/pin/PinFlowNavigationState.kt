/*
 * Enumerates the seven states PIN flow navigation can be in, including SSO login.
 */
package com.telnono.fireblade.presentation.pin

/**
 * PIN flow states.
 */
enum class PinFlowNavigationState {
    VERIFY_PIN,

    CHANGE_PIN,

    CREATE_PIN,

    PIN_LOCKED_INITIAL,

    PIN_LOCKED_INTERNAL,

    PIN_UNKNOWN_ERROR,

    LOGIN_SSO
}
