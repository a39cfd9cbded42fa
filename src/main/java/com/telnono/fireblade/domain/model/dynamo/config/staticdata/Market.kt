/*
 * Markets, each with an id, a country code and its languages; fromCountryId matches on id rather
 * than country, so "testca" gives TEST_CANADA while an unknown id such as "fr" falls back to USA.
 */
package com.telnono.fireblade.domain.model.dynamo.config.staticdata

enum class Market(val id: String, val country: String, val languages: List<Language>) {
    USA("us", "us", listOf(Language.ENGLISH)),
    CANADA("ca", "ca", listOf(Language.ENGLISH, Language.FRENCH)),
    TEST_USA("testus", "us", listOf(Language.ENGLISH)),
    TEST_CANADA("testca", "ca", listOf(Language.ENGLISH, Language.FRENCH));

    companion object {
        fun fromCountryId(countryId: String): Market = try {
            values().first { it.id == countryId }
        } catch (e: NoSuchElementException) {
            USA
        }
    }
}
