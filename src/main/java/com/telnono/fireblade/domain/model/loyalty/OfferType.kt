/*
 * Eight offer categories, running from national offers to EV scoop.
 */
package com.telnono.fireblade.domain.model.loyalty

enum class OfferType {
    NATIONAL,
    NEWS_AND_PRODUCTS,
    LOCAL,
    NON_FR, //non Fuel Rewards
    PROMO_CARD,
    PERSONAL,
    IN_STORE,
    EV_SCOOP
}
