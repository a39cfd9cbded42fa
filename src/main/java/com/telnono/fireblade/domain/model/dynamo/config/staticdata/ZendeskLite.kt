/*
 * Pairs two required strings, language and url, with value-based equality.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

data class ZendeskLite (
        val language: String,
        val url: String
)
