/*
 * Map region bounded by its south-west and north-east corner coordinates.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

data class DefaultRegion(val southWest: Coordinate, val northEast: Coordinate)
