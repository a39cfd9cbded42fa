/*
 * Four offer categories that an offer from this service can fall under.
 */
package com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices

enum class AisOfferType {
    NATIONAL,
    PERSONAL,
    NEWS,
    GAMES
}
