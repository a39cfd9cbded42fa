package com.telnono.fireblade.domain.model.dynamo.config.dynamicdata

/**
 * This data class is the representation of the possible languages you can choose inside the bagel
 *
 * @param text to show inside the bagel and represents the language selected
 * @param countryCode is the lowercase 2 letters for recognizing the language
 */
data class Language(
    val text: String,
    val countryCode: String
)
