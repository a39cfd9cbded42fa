/*
 * Loyalty programs, each paired with its lowercase string value.
 */
package com.telnono.fireblade.domain.model.loyalty

enum class LoyaltyProgram(val value: String) {
    AIR_MILES("airmiles"),
    CAA("caa")
}
