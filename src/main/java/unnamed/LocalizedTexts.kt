package unnamed

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Language

/**
 * Texts of the configuration given in one language.
 */
object LocalizedTexts {
    /** A list holding the one text in the given language. */
    @JvmStatic
    fun of(text: String, countryCode: String): List<Language> = listOf(Language(text, countryCode))
}
