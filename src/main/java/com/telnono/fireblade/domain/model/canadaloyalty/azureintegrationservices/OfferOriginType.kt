/*
 * Where an offer comes from: one of two programs, or OTHER for anything else.
 */
package com.telnono.fireblade.domain.model.canadaloyalty.azureintegrationservices

enum class OfferOriginType {
    AIR_MILES,
    CAA,
    OTHER
}
