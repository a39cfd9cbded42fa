/*
 * Four product kinds, made Serializable so they can go into a Bundle.
 */
package com.telnono.fireblade.presentation.beaconcarwash.model

import java.io.Serializable

enum class BeaconCarWashTypeProductViewModel : Serializable {
    SINGLE,
    SUBSCRIPTIONS,
    FLEX,
    SELF_RENEWAL_SUBSCRIPTIONS,
}
