/*
 * Offer tags, each paired with its capitalised display string.
 */
package com.telnono.fireblade.domain.model.loyalty

enum class OfferTag(val value: String) {
    FUEL("Fuel"),
    EV("EV"),
    NATIONAL("National")
}
