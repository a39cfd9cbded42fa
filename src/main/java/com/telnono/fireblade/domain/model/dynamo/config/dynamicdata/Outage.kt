package com.telnono.fireblade.domain.model.dynamo.config.dynamicdata

/**
 * This data class are the extras settings from the dynamic data table, related to specific outages information.
 *
 * @param americaOutage is the flag that indicates if there is an outage in America.
 */
data class Outage(
    var americaOutage: Boolean = false
)
