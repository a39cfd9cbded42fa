/*
 * Country settings that hold exactly one Market value.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

data class Country( val market: Market)
