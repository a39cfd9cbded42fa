package com.telnono.fireblade.domain.model.dynamo.config.staticdata

/**
 * A point of a map region, latitude first.
 */
data class Coordinate(val lat: Double, val lng: Double)
