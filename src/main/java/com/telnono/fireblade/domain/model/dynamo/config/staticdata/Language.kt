package com.telnono.fireblade.domain.model.dynamo.config.staticdata

/**
 * A language a market offers, with its ISO code.
 */
enum class Language(val language: String) {
    ENGLISH("en"),
    FRENCH("fr")
}
