package com.telnono.fireblade.domain.model.dynamo.config

/**
 * Data class to hold the force update response.
 *
 */
data class ForceUpdateErrorWrapper(
    val minOsSupportedVersion: String? = null
)
