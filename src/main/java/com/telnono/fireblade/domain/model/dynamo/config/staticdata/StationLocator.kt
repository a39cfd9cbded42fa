/*
 * Holds the station locator's default region in a mutable data class.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

data class StationLocator(
    var defaultRegion: DefaultRegion
)
