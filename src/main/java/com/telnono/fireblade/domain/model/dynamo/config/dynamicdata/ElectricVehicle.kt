/*
 * Holds two required EV polling interval integers; their units are not stated here.
 */
package com.telnono.fireblade.domain.model.dynamo.config.dynamicdata

data class ElectricVehicle(
    var evPollingInterval: Int,
    var evPrePluggedPollingInterval: Int
)
