/*
 * Whether a SIM card was detected, or the check doesn't apply.
 */
package com.telnono.fireblade.domain.model.splash

enum class SimCardState{
    SIM_DETECTED,
    SIM_NOT_DETECTED,
    NOT_APPLICABLE,
}
