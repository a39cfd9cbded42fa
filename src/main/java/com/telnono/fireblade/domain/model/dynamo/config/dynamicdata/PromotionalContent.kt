/*
 * Holds one promotional item as an immutable data class; every property is required, and its text
 * fields take lists of Language values.
 */
package com.telnono.fireblade.domain.model.dynamo.config.dynamicdata

data class PromotionalContent(
    val id: String,
    val body: List<Language>,
    val actionButtonText: List<Language>,
    val title: List<Language>,
    val actionURL: String,
    val imageURL: String
)
