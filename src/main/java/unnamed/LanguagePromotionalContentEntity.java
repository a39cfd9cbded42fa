/*
 * Holds one stored text of a promotional content: the content it belongs to, the part of it that
 * the type names, the text itself and the country code it is for.
 */
package unnamed;

import com.telnono.fireblade.localdatasource.model.dynamo.config.PromotionalContentTypeComponentDatabaseEntity;

/**
 * Row of LanguagePromotionalContentDatabaseEntity: one text of a promotional content for one
 * country.
 */
public final class LanguagePromotionalContentEntity {
    public final String idPromotionalContent;
    /**
     * Stored by its enum name (see LanguageInsertAdapter).
     */
    public final PromotionalContentTypeComponentDatabaseEntity type;
    public final String text;
    public final String countryCode;

    public LanguagePromotionalContentEntity(String idPromotionalContent, PromotionalContentTypeComponentDatabaseEntity type, String text, String countryCode) {
        this.idPromotionalContent = idPromotionalContent;
        this.type = type;
        this.text = text;
        this.countryCode = countryCode;
    }
}
