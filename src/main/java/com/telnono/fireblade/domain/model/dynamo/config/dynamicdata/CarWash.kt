/*
 * Car wash renewal settings, where both the date string and the price may be null.
 */
package com.telnono.fireblade.domain.model.dynamo.config.dynamicdata

data class CarWash(
    var renewalDate: String?,
    var renewalPrice: Double?
)
