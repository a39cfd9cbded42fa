/*
 * Enum with a single identifier constant, NON_FR_ITEMS_ID.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

enum class ConfigNonFrOffer(){
    NON_FR_ITEMS_ID;
}
