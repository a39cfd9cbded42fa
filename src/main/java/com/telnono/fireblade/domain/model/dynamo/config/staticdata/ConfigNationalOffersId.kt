/*
 * National offers identifiers, one constant each for US and CA.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

enum class ConfigNationalOffersId {
    NATIONAL_OFFERS_ID_US,
    NATIONAL_OFFERS_ID_CA
}
