/*
 * Pairs a promotional content entity with its list of language translations as an immutable value
 * object. Equality compares the entity and the translations through areEqual. The hash code and
 * string form are built from the same two fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PromotionalContentWithTranslations {
    public final PromotionalContentEntity promotionalContentDatabaseEntity;
    public final List<LanguagePromotionalContentEntity> translations;

    /**
     * The translations must be non-null, while the entity has no such check. The list is stored as
     * passed, without copying.
     */
    public PromotionalContentWithTranslations(PromotionalContentEntity promotionalContentDatabaseEntity, ArrayList translations)
    {
        Preconditions3.checkNotNullParameter(translations, "translations");
        this.promotionalContentDatabaseEntity = promotionalContentDatabaseEntity;
        this.translations = (List) translations;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        } else if (!(other instanceof PromotionalContentWithTranslations)) {
            return false;
        } else {
            PromotionalContentWithTranslations that = (PromotionalContentWithTranslations) other;
            // Entities are compared first. If they differ, the translations are never compared.
            if (!Preconditions3.areEqual(this.promotionalContentDatabaseEntity, that.promotionalContentDatabaseEntity))
            {
                return false;
            } else if (!Preconditions3.areEqual(this.translations, that.translations))
            {
                return false;
            } else
            {
                return true;
            }
        }
    }

    @Override
    public final int hashCode()
    {
        // Combines the two field hashes with the multiplier 31: an entity hash of 2 and a list
        // hash of 5 give 5 + 2 * 31 = 67.
        return this.translations.hashCode() + this.promotionalContentDatabaseEntity.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        // The result includes each field's own toString output.
        return
                "PromotionalContentWithTranslations(promotionalContentDatabaseEntity=" + this.promotionalContentDatabaseEntity + ", translations=" + this.translations + ")";
    }
}
