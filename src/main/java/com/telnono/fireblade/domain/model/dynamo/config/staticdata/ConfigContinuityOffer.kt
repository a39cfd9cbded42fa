/*
 * Enum with a single identifier constant, CONTINUITY_OFFER_ID.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

enum class ConfigContinuityOffer(){
    CONTINUITY_OFFER_ID;
}
